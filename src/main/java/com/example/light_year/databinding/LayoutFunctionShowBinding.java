/*
 * Wraps the layout_function_show view tree so callers can reach its five LinearLayout children
 * through fields instead of lookups. Both inflate overloads end in bind, which checks the children
 * in a fixed order and builds the holder only when all five are found. Otherwise bind throws a
 * NullPointerException naming the first absent ID. The holder keeps no other state, and its
 * references never change after construction.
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
 * 功能展示的布局
 */
public final class LayoutFunctionShowBinding implements ViewBinding {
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

  /**
   * Private: the only caller is bind, after each argument has been checked for null.
   */
  private LayoutFunctionShowBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFunctionShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the layout_width and
    // layout_height on its top element are not kept and the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_function_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss, so a layout lacking both
    // mineMoveLayout and mineRepairLayout reports only mineMoveLayout.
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

      // Casting rootView requires the layout's top element to be a LinearLayout. Any other root
      // type throws ClassCastException here instead of the missing-ID error.
      return new LayoutFunctionShowBinding((LinearLayout) rootView, mineCartoonLayout,
          mineMoveLayout, mineOlderYoungerLayout, mineRepairAiLayout, mineRepairLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
