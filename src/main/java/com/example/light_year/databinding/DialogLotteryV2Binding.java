/*
 * Binds the dialog_lottery_v2 layout: a RelativeLayout root holding ivClose and an mLotteryView
 * typed as LotteryViewV2. Control flows from inflate to bind to the private constructor. bind
 * checks ivClose first and mLotteryView second. It reports the first missing one by resource name
 * in a NullPointerException.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.widget.turnable.LotteryViewV2;

public final class DialogLotteryV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same field name and id as in the dialog_lottery binding but typed LotteryViewV2, so code that
   * handles both bindings cannot treat this field as the same type.
   */
  @NonNull
  public final LotteryViewV2 mLotteryView;

  private DialogLotteryV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LotteryViewV2 mLotteryView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mLotteryView = mLotteryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lottery_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mLotteryView;
      LotteryViewV2 mLotteryView = rootView.findViewById(id);
      if (mLotteryView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, not LinearLayout as for dialog_lottery, so
      // passing a dialog_lottery tree to this bind fails with ClassCastException after both
      // lookups succeed.
      return new DialogLotteryV2Binding((RelativeLayout) rootView, ivClose, mLotteryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
