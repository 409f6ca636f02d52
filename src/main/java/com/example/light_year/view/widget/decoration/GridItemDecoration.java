/*
 * Spaces the cells of a grid that comes after headerCount full-width header rows, and gives the
 * headers no gap. It shifts each adapter position back by headerCount and then uses
 * AlbumDecoration.setGridOffsets with the outer edges included.
 */
package com.example.light_year.view.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps (spacing in dp, outer edges included) between grid cells that follow headerCount
 * full-width header rows; the headers get none.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacingDp;
    private final int headerCount;

    public GridItemDecoration(int spanCount, int spacingDp, int headerCount) {
        this.spanCount = spanCount;
        this.spacingDp = spacingDp;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With headerCount 1, adapter position 0 becomes -1 and is skipped, while position 1
        // becomes grid cell 0 and gets the top gap. NO_POSITION (-1) also ends up negative.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            return;
        }
        // Converts dp to pixels: 4 dp at density 2.5 rounds to 10 px.
        int spacing = Math.round(spacingDp * parent.getResources().getDisplayMetrics().density);
        AlbumDecoration.setGridOffsets(outRect, position, spanCount, spacing, true);
    }
}
