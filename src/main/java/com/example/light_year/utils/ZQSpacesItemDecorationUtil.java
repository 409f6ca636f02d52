/*
 * Adds pixel gaps around items of a grid RecyclerView. Each item's column, found as its adapter
 * position modulo spanCount, decides the gaps; every row gets a full top gap and a half bottom
 * gap.
 */
package com.example.light_year.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 设置item间距工具
 */
public class ZQSpacesItemDecorationUtil extends RecyclerView.ItemDecoration {

    /**
     * Number of grid columns; it is the divisor for every position, so it must not be zero.
     */
    private int spanCount;
    private int spacing;//间隔大小，单位px

    public ZQSpacesItemDecorationUtil(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter position decides the column, so gaps follow data order, not on-screen
        // layout.
        int position = parent.getChildAdapterPosition(view);
        // The last column gets the full gap on its right, the others half of it.
        int right = position % spanCount == spanCount - 1 ? spacing : spacing / 2;
        //按item所在列设置间距，第一列左边距为完整间隔
        if (position % spanCount == 0) {
            // Worked example, spanCount 3 and spacing 20: column 0 gets left 20 and right 10,
            // column 1 left 10 and right 10, column 2 left 10 and right 20; every item gets top 20
            // and bottom 10.
            outRect.right = right;
            outRect.left = spacing;
            outRect.top = spacing;
            outRect.bottom = spacing / 2;
        } else if (position % spanCount == 1) {
            outRect.right = right;
            outRect.left = spacing / 2;
            outRect.top = spacing;
            outRect.bottom = spacing / 2;
        } else if (position % spanCount == 2) {
            outRect.right = right;
            outRect.left = spacing / 2;
            outRect.top = spacing;
            outRect.bottom = spacing / 2;
        } else {
            outRect.right = right;
            outRect.left = spacing / 2;
            outRect.top = spacing;
            outRect.bottom = spacing / 2;
        }
    }
}
