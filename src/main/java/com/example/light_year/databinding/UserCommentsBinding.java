/*
 * Wraps the user_comments layout, whose LinearLayout root is the only view exposed. No child views
 * are looked up, so bind succeeds for any non-null LinearLayout and fails only on null or on
 * another root type.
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

public final class UserCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserCommentsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens in one place; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCommentsBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup follows that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new UserCommentsBinding((LinearLayout) rootView);
  }
}
