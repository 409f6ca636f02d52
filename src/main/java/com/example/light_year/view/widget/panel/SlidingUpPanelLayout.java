/*
 * Positions the panel from one shared value, offset: ViewDragHelper callbacks clamp each drag
 * between the open and closed tops and update offset, and onLayout recomputes the panel's top from
 * offset on each layout pass. Releasing a drag starts a settle that computeScroll animates frame
 * by frame. onInterceptTouchEvent decides whether a gesture goes to the helper or stays with a
 * scrollable view inside the panel, and onTouchEvent feeds the panel's gestures to the helper.
 */
package com.example.light_year.view.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two children: the main content, and a panel lying over its lower part. The panel opens at its
 * full (measured) height and can be dragged down until only its top PANEL_HEIGHT shows, and back up;
 * on release it settles open or closed, whichever is nearer. The main content ends where the closed
 * panel begins. A list or scroll view inside the open panel scrolls first; the panel follows a
 * downward drag only once that view is back at its top (see ScrollableViewHelper).
 */
public class SlidingUpPanelLayout extends ViewGroup {
    private static final int PANEL_HEIGHT_DP = 68;

    private final int panelHeight;
    private final ViewDragHelper dragHelper;
    private final ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();
    /**
     * How far the panel is pushed down from open, between 0 and its height less panelHeight.
     */
    private int offset;
    private float downY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dp to pixels: at density 3, 68 dp gives 204 px.
        panelHeight = (int) (PANEL_HEIGHT_DP * getResources().getDisplayMetrics().density);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the second child can be dragged; the main content never moves.
                return child == panel();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return range();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Returning the current left keeps the panel from moving sideways.
                return child.getLeft();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                int openTop = getHeight() - getPaddingBottom() - child.getHeight();
                // Example: height 1000, no padding, a 600 px panel and panelHeight 204 give
                // openTop 400 and range 396, so the top stays within 400 to 796.
                return Math.max(openTop, Math.min(top, openTop + range()));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                offset = top - (getHeight() - getPaddingBottom() - changedView.getHeight());
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int openTop = getHeight() - getPaddingBottom() - releasedChild.getHeight();
                // Any downward fling closes and any upward fling opens; with no velocity the panel
                // closes once more than half the range is pulled down, e.g. offset 250 against
                // 198.
                boolean close = yvel > 0 || (yvel == 0 && offset > range() / 2);
                dragHelper.settleCapturedViewAt(releasedChild.getLeft(), close ? openTop + range() : openTop);
                // Invalidating starts the computeScroll loop that moves the panel to its target.
                invalidate();
            }
        });
    }

    private View panel() {
        // Null with fewer than two children; further children are measured and laid out like the
        // panel but never dragged.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int range() {
        View panel = panel();
        // 0 when the panel is no taller than panelHeight, so such a panel cannot move.
        return panel == null ? 0 : Math.max(0, panel.getHeight() - panelHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // With inner height 1000 and a panel present, the main content gets 796; without one
            // it gets all 1000.
            int childHeight = i == 0 ? innerHeight - (getChildCount() > 1 ? panelHeight : 0) : innerHeight;
            // The main content is always exact; the panel is exact for MATCH_PARENT or a fixed
            // height, and at most the inner height for WRAP_CONTENT.
            int heightSpec = i == 0 || lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                    : lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec);
        }
        // The layout takes the offered sizes whatever the spec mode.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = i == 0 ? getPaddingTop()
                    : getHeight() - getPaddingBottom() - child.getMeasuredHeight() + Math.min(offset, Math.max(0, child.getMeasuredHeight() - panelHeight));
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View panel = panel();
        if (panel == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Remembered so later moves can tell a downward drag.
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && offset == 0) {
            // Open panel: a drag down goes to its scrolled list until that is back at its top.
            View scrollable = findScrollableView(panel);
            if (ev.getY() > downY && scrollableViewHelper.getScrollableViewScrollPosition(scrollable, true) > 0) {
                // Cancelling clears any capture the helper began, so the inner view keeps the
                // whole gesture.
                dragHelper.cancel();
                return false;
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View panel = panel();
        // Touches outside the panel are left alone unless a drag is already in progress.
        if (panel == null || !dragHelper.isViewUnder(panel, (int) event.getX(), (int) event.getY())
                && dragHelper.getCapturedView() == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            // Keeps requesting frames while the settle is still moving the panel.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Depth-first search in child order; the first list, scroll or recycler view found wins,
     * possibly the panel itself.
     */
    private static View findScrollableView(View view) {
        if (view instanceof ScrollView || view instanceof ListView || view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollableView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
