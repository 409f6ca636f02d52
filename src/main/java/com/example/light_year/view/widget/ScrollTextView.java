/*
 * Shows a list of text lines one at a time in two stacked single-line TextViews, sliding the next
 * line up into place on a repeating timer. setList stores the lines and the interval and shows the
 * first line at once. startScroll posts the `next` runnable after one interval. Each run moves to
 * the next line, slides tvBanner1 up and out while tvBanner2 comes in from below, and then posts
 * itself again. Call setList before startScroll, or the loop runs with an empty list and the 2000
 * ms default. Detaching the view stops the loop.
 */
package com.example.light_year.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line vertical ticker: every few seconds the shown line slides up out of view while the next
 * one of the list slides in from below, round and round.
 */
public class ScrollTextView extends FrameLayout {
    /**
     * Length of one slide animation, in milliseconds.
     */
    private static final long SLIDE = 500;
    private final TextView tvBanner1;
    private final TextView tvBanner2;
    private List<String> list = new ArrayList<>();
    /**
     * Delay between slides in milliseconds, used until setList replaces it.
     */
    private long intervalMillis = 2000;
    /**
     * Position in list of the line shown last; setList resets it to 0.
     */
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (list.size() > 1) {
                // Wraps around to the start: with 3 lines, index 2 becomes 0.
                index = (index + 1) % list.size();
                // tvBanner1 always holds the shown line; the two swap roles after each slide.
                tvBanner2.setText(list.get(index));
                // Starts the incoming line one full view height down, below the visible area.
                tvBanner2.setTranslationY(getHeight());
                tvBanner1.animate().translationY(-getHeight()).setDuration(SLIDE).start();
                // When the slide ends, the new line goes into tvBanner1 at its rest position and
                // tvBanner2 is parked below again, ready for the next run.
                tvBanner2.animate().translationY(0).setDuration(SLIDE).withEndAction(() -> {
                    tvBanner1.setText(list.get(index));
                    tvBanner1.setTranslationY(0);
                    tvBanner2.setTranslationY(getHeight());
                }).start();
            }
            // Reposts even when there are fewer than two lines, so the loop keeps running and
            // picks up a longer list set later.
            postDelayed(this, intervalMillis);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvBanner1 = newLine(context);
        tvBanner2 = newLine(context);
    }

    private TextView newLine(Context context) {
        TextView tv = new TextView(context);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return tv;
    }

    /**
     * The lines to show, each for intervalSeconds.
     */
    public void setList(Context context, List<String> list, int intervalSeconds) {
        this.list = list;
        // Multiplies as long: 3 seconds gives 3000 ms. A run that is already posted keeps its old
        // delay, and the new one applies from its repost.
        this.intervalMillis = intervalSeconds * 1000L;
        index = 0;
        // An empty list shows a blank line instead of failing on get(0).
        tvBanner1.setText(list.isEmpty() ? "" : list.get(0));
        tvBanner2.setText("");
    }

    public void startScroll() {
        // Drops any pending run first, so calling this twice does not start two loops.
        removeCallbacks(next);
        postDelayed(next, intervalMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-posting loop once the view leaves the window.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
