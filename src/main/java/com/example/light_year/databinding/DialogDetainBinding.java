/*
 * Binds the dialog_detain layout by looking up five required views inside a RelativeLayout root.
 * Both inflate paths end in bind, which fails with the name of the first missing id and otherwise
 * builds a holder of those views whose fields are final.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * Unlike the daily-task bindings, it has no public field pointing at the root, so the root is
 * reached only through getRoot.
 */
public final class DialogDetainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button detainCancel;

  @NonNull
  public final Button detainConfirm;

  @NonNull
  public final TextView detainContent;

  @NonNull
  public final LinearLayout detainLayout;

  @NonNull
  public final TextView detainTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogDetainBinding(@NonNull RelativeLayout rootView, @NonNull Button detainCancel,
      @NonNull Button detainConfirm, @NonNull TextView detainContent,
      @NonNull LinearLayout detainLayout, @NonNull TextView detainTitle) {
    this.rootView = rootView;
    this.detainCancel = detainCancel;
    this.detainConfirm = detainConfirm;
    this.detainContent = detainContent;
    this.detainLayout = detainLayout;
    this.detainTitle = detainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; addView below is
    // the only attach step and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_detain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // detainCancel is checked first, so if it and detainTitle are both missing, the thrown
      // message names detainCancel.
      id = R.id.detainCancel;
      Button detainCancel = rootView.findViewById(id);
      if (detainCancel == null) {
        break missingId;
      }

      id = R.id.detainConfirm;
      Button detainConfirm = rootView.findViewById(id);
      if (detainConfirm == null) {
        break missingId;
      }

      id = R.id.detainContent;
      TextView detainContent = rootView.findViewById(id);
      if (detainContent == null) {
        break missingId;
      }

      id = R.id.detainLayout;
      LinearLayout detainLayout = rootView.findViewById(id);
      if (detainLayout == null) {
        break missingId;
      }

      id = R.id.detainTitle;
      TextView detainTitle = rootView.findViewById(id);
      if (detainTitle == null) {
        break missingId;
      }

      // The cast here is the only type check on the root in this class, so a root that is not a
      // RelativeLayout passes every lookup and then fails with ClassCastException.
      return new DialogDetainBinding((RelativeLayout) rootView, detainCancel, detainConfirm,
          detainContent, detainLayout, detainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
