package com.example.light_year.view.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager that measures all its rows, so a wrap_content RecyclerView inside a scrolling
 * parent gets its full height. RecyclerView's auto-measure (on for GridLayoutManager) does that
 * measuring; this class keeps the name the photo pickers use.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
