/*
 * Wraps the activity_dialog layout, which has no child views bound, so the binding exposes only
 * its RelativeLayout root. Creation follows the usual path: inflate builds the tree, then bind
 * wraps it.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. Without it a null root would
    // pass the cast and be stored, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDialogBinding((RelativeLayout) rootView);
  }
}
