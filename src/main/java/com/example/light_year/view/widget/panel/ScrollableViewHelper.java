/*
 * Estimates how many pixels a scrollable view has scrolled from its top when sliding upward, or
 * how many remain below when sliding downward. It handles ScrollView, ListView and RecyclerView
 * and returns 0 for any other view, for null, and for a list with no attached children. The list
 * estimates assume every row is as tall as the edge row they measure.
 */
package com.example.light_year.view.widget.panel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 计算ScrollView的滑动进度
 */
public class ScrollableViewHelper {
  /**
   * 获取ScrollableView所滑动的高度
   *
   * @param isSlidingUpward 是否向上滑动
   */
  public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUpward) {
    // A missing view counts as not scrolled, so callers need no null check.
    if (scrollableView == null) {
      return 0;
    }

    if (scrollableView instanceof ScrollView) {
      if (isSlidingUpward) {
        return scrollableView.getScrollY();
      } else {
        ScrollView sv = (ScrollView) scrollableView;
        // The remaining distance is the content bottom minus the viewport's lower edge, e.g.
        // bottom 2000, height 800, scrollY 700 gives 500.
        return sv.getChildAt(0).getBottom() - (sv.getHeight() + sv.getScrollY());
      }
    } else if (scrollableView instanceof ListView) {
      ListView lv = (ListView) scrollableView;
      if (lv.getChildCount() > 0) {
        if (lv.getAdapter() == null) return 0;
        if (isSlidingUpward) {
          View firstChild = lv.getChildAt(0);
          // The rows above are estimated as position times first-row height, plus the part of the
          // first row already hidden, e.g. position 3, height 100, top -20 gives 320.
          return lv.getFirstVisiblePosition() * firstChild.getHeight() - firstChild.getTop();
        } else {
          View lastChild = lv.getChildAt(lv.getChildCount() - 1);
          // The rows after the last visible one are estimated from the last row's height, then the
          // part of the last row that sits below the list's bottom is added.
          return (lv.getAdapter().getCount() - lv.getLastVisiblePosition() - 1) * lastChild.getHeight() + lastChild.getBottom() - lv.getBottom();
        }
      }
    } else if (scrollableView instanceof RecyclerView) {
      RecyclerView rv = (RecyclerView) scrollableView;
      if (rv.getChildCount() > 0) {
        RecyclerView.LayoutManager linearLayoutManager = rv.getLayoutManager();
        if (rv.getAdapter() == null) return 0;
        if (isSlidingUpward) {
          View firstChild = rv.getChildAt(0);
          // Uses the layout manager's decorated sizes, so item decorations count toward each row's
          // height.
          return rv.getChildLayoutPosition(firstChild) * linearLayoutManager.getDecoratedMeasuredHeight(firstChild) - linearLayoutManager.getDecoratedTop(firstChild);
        } else {
          View lastChild = rv.getChildAt(rv.getChildCount() - 1);
          return (rv.getAdapter().getItemCount() - rv.getChildLayoutPosition(lastChild) - 1) * linearLayoutManager.getDecoratedMeasuredHeight(lastChild) + linearLayoutManager.getDecoratedBottom(lastChild) - rv.getBottom();
        }
      }
    }

    // Reached for other view types and for lists that have no children laid out yet.
    return 0;
  }
}
