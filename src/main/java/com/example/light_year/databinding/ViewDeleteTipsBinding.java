/*
 * Wraps the view_delete_tips layout and exposes only its LinearLayout root, with no child views
 * looked up. The inflate overloads build the tree and pass it to bind, which rejects a null root
 * and casts the rest, so the layout's root must be a LinearLayout.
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

public final class ViewDeleteTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDeleteTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; with attachToParent true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_delete_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteTipsBinding bind(@NonNull View rootView) {
    // Without child lookups this is the only place that rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a LinearLayout throws ClassCastException here.
    return new ViewDeleteTipsBinding((LinearLayout) rootView);
  }
}
