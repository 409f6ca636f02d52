/*
 * Draws page dots for a ViewPager2, with a spinning arc around one of them. setViewPager2 hooks
 * the pager so that page selection moves the filled dot and adapter changes re-read the count.
 * setLoadingIndex starts or stops a ValueAnimator whose angle turns the arc. onMeasure and onDraw
 * both work from count and cellSize, so the dots sit centred with one cell per page.
 */
package com.example.light_year.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Row of dots, one per page of a ViewPager2: the current page's dot is filled white, and the page
 * being processed (the loading index, -1 for none) has a spinning arc around its dot.
 */
public class LoadingDotsIndicator extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float dotRadius;
    /**
     * Width of one dot's cell, 24dp; the view is count cells wide and one cell tall.
     */
    private final float cellSize;
    private ViewPager2 viewPager2;
    private int count;
    private int currentItem;
    /**
     * Index of the dot with the spinning arc; any negative value means none.
     */
    private int loadingIndex = -1;
    /**
     * Start angle of the arc in degrees, from 0 to 360, set by the spinner on each frame.
     */
    private float arcStart;
    private ValueAnimator spinner;

    public LoadingDotsIndicator(Context context) {
        this(context, null);
    }

    public LoadingDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        cellSize = 24 * density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setColor(Color.WHITE);
    }

    /**
     * Follows the pager's page changes, and its adapter's item count as items are added or removed.
     */
    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                invalidate();
            }
        });
        // The count observer is attached only if the pager already has an adapter, so set the
        // adapter before calling this; otherwise refreshDots() must be called after each change.
        if (viewPager2.getAdapter() != null) {
            viewPager2.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refreshDots();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    refreshDots();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    refreshDots();
                }
            });
        }
        refreshDots();
    }

    /**
     * Shows page item in the pager and marks its dot.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        if (viewPager2 != null) {
            // ViewPager2 then fires onPageSelected, which sets currentItem to the same value
            // again.
            viewPager2.setCurrentItem(item);
        }
        invalidate();
    }

    public void setLoadingIndex(int index) {
        loadingIndex = index;
        // One animator serves every non-negative index, so moving the arc from dot 1 to dot 2
        // keeps it spinning without a restart.
        if (index >= 0 && spinner == null) {
            // Turns 360 degrees every 800 ms at constant speed and repeats until cancelled.
            spinner = ValueAnimator.ofFloat(0, 360);
            spinner.setDuration(800);
            spinner.setRepeatCount(ValueAnimator.INFINITE);
            spinner.setInterpolator(new LinearInterpolator());
            spinner.addUpdateListener(a -> {
                arcStart = (float) a.getAnimatedValue();
                invalidate();
            });
            spinner.start();
        } else if (index < 0 && spinner != null) {
            spinner.cancel();
            spinner = null;
        }
        invalidate();
    }

    /**
     * Re-reads the page count after the adapter's data changed.
     */
    public void refreshDots() {
        count = viewPager2 != null && viewPager2.getAdapter() != null ? viewPager2.getAdapter().getItemCount() : 0;
        // requestLayout is needed because the measured width depends on count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops and drops the animator so it does not keep calling invalidate on a detached view;
        // loadingIndex becomes -1.
        setLoadingIndex(-1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (count * cellSize), widthMeasureSpec),
                resolveSize((int) cellSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the row: with count 3, cellSize 48 px and width 300 px, startX is (300 - 144) /
        // 2 + 24 = 102, which puts the dots at 102, 150 and 198.
        float startX = (getWidth() - count * cellSize) / 2 + cellSize / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * cellSize;
            // The other dots use half-transparent white.
            dotPaint.setColor(i == currentItem ? Color.WHITE : Color.argb(0x80, 0xFF, 0xFF, 0xFF));
            canvas.drawCircle(cx, cy, dotRadius, dotPaint);
            if (i == loadingIndex) {
                // The arc's circle is 2.2 times the dot radius (8.8dp) and covers 270 degrees,
                // leaving a 90-degree gap that turns with arcStart.
                float r = dotRadius * 2.2f;
                arcRect.set(cx - r, cy - r, cx + r, cy + r);
                canvas.drawArc(arcRect, arcStart, 270, false, arcPaint);
            }
        }
    }
}
