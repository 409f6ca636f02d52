/*
 * Binds the pop_clear layout: a LinearLayout root whose three TextView children, cancel, confirm
 * and pop_clear_text, are found by ID and exposed as final fields. inflate always leads into bind,
 * so both ways of creating a binding apply the same checks. Both throw the same
 * NullPointerException when any child ID is absent from the tree.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * 清除确认弹窗的布局
 */
public final class PopClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView popClearText;

  /**
   * Argument order matches the lookup order in bind. All three views are TextViews, so swapping
   * two arguments would still compile.
   */
  private PopClearBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView popClearText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.popClearText = popClearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns a view with this ID, so a
      // nested view that reuses the generic cancel or confirm ID could be the one bound.
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.pop_clear_text;
      TextView popClearText = (TextView) rootView.findViewById(id);
      if (popClearText == null) {
        break missingId;
      }

      return new PopClearBinding((LinearLayout) rootView, cancel, confirm, popClearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
