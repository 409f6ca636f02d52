/*
 * Holds typed references to the layout_mine_function_show view tree: its LinearLayout root and
 * five LinearLayout children. inflate creates the tree from the resource and always routes it
 * through bind. bind resolves each child with findViewById on the root and its descendants, and
 * constructs the holder only if every lookup succeeds. The fields are final, so a binding stays
 * tied to the one tree it was made from, and a new tree needs a new bind call.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * 我的界面功能展示的布局
 */
public final class LayoutMineFunctionShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineCartoonLayout;

  @NonNull
  public final LinearLayout mineMoveLayout;

  @NonNull
  public final LinearLayout mineOlderYoungerLayout;

  @NonNull
  public final LinearLayout mineRepairAiLayout;

  @NonNull
  public final LinearLayout mineRepairLayout;

  private LayoutMineFunctionShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineCartoonLayout, @NonNull LinearLayout mineMoveLayout,
      @NonNull LinearLayout mineOlderYoungerLayout, @NonNull LinearLayout mineRepairAiLayout,
      @NonNull LinearLayout mineRepairLayout) {
    this.rootView = rootView;
    this.mineCartoonLayout = mineCartoonLayout;
    this.mineMoveLayout = mineMoveLayout;
    this.mineOlderYoungerLayout = mineOlderYoungerLayout;
    this.mineRepairAiLayout = mineRepairAiLayout;
    this.mineRepairLayout = mineRepairLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFunctionShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFunctionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type be used for the root even when nothing is
    // attached. The inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.layout_mine_function_show, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFunctionShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID before the lookup, so after a break id identifies the child that
    // was not found.
    missingId: {
      id = R.id.mineCartoonLayout;
      LinearLayout mineCartoonLayout = (LinearLayout) rootView.findViewById(id);
      if (mineCartoonLayout == null) {
        break missingId;
      }

      id = R.id.mineMoveLayout;
      LinearLayout mineMoveLayout = (LinearLayout) rootView.findViewById(id);
      if (mineMoveLayout == null) {
        break missingId;
      }

      id = R.id.mineOlderYoungerLayout;
      LinearLayout mineOlderYoungerLayout = (LinearLayout) rootView.findViewById(id);
      if (mineOlderYoungerLayout == null) {
        break missingId;
      }

      id = R.id.mineRepairAiLayout;
      LinearLayout mineRepairAiLayout = (LinearLayout) rootView.findViewById(id);
      if (mineRepairAiLayout == null) {
        break missingId;
      }

      id = R.id.mineRepairLayout;
      LinearLayout mineRepairLayout = (LinearLayout) rootView.findViewById(id);
      if (mineRepairLayout == null) {
        break missingId;
      }

      return new LayoutMineFunctionShowBinding((LinearLayout) rootView, mineCartoonLayout,
          mineMoveLayout, mineOlderYoungerLayout, mineRepairAiLayout, mineRepairLayout);
    }
    // getResourceName turns the numeric ID into a package:id/entry string. For example, the string
    // ends in id/mineRepairAiLayout when that child is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
