/*
 * Scrolls with one Runnable that posts itself every 16 ms while running is true; start() and
 * stop() switch the loop on and off, and detaching from the window stops it.
 */
package com.example.light_year.view.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself slowly and steadily (a ticker) once started; at the end of the
 * list it starts again from the first item.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME = 16;
    /**
     * Pixels per tick: 2 px every 16 ms is roughly 125 px per second.
     */
    private static final int STEP = 2;
    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // A tick that runs after stop() ends the loop here instead of posting itself again.
            if (!running) {
                return;
            }
            // The direction is read from the layout manager on every tick; with no layout manager
            // the list scrolls vertically.
            boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
            if (horizontal ? canScrollHorizontally(1) : canScrollVertically(1)) {
                scrollBy(horizontal ? STEP : 0, horizontal ? 0 : STEP);
            } else {
                scrollToPosition(0);
            }
            postDelayed(this, FRAME);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Removes any pending tick first, so two calls to start() never run two loops at double
        // speed.
        stop();
        running = true;
        postDelayed(poll, FRAME);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
