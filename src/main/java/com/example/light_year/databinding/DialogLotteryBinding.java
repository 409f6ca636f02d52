/*
 * Binds the dialog_lottery layout: a LinearLayout root holding an ImageView, ivClose, and a
 * LotteryView, mLotteryView, both required. inflate creates the tree from the layout and then
 * calls bind. bind finds ivClose and then mLotteryView by id and builds the binding only when both
 * exist. If either is missing, it ends in a NullPointerException that names the id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.widget.turnable.LotteryView;

public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LotteryView mLotteryView;

  private DialogLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LotteryView mLotteryView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mLotteryView = mLotteryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout parameters for the root; attaching is done separately
    // below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mLotteryView;
      // findViewById returns a generic view type that is cast to LotteryView on assignment, so a
      // view with this id but of another type throws ClassCastException here instead of returning
      // null.
      LotteryView mLotteryView = rootView.findViewById(id);
      if (mLotteryView == null) {
        break missingId;
      }

      return new DialogLotteryBinding((LinearLayout) rootView, ivClose, mLotteryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
