/*
 * Binds the crop screen: five LinearLayout option rows, the CropImageView, a return image, a
 * confirm text view, and a title bar. The title bar's RelativeLayout and title text are looked up
 * as plain views rather than through a nested binding. inflate creates the tree from
 * activity_crop_image and passes it to bind. bind checks all ten children in declaration order and
 * builds the object only when every one is present, so callers never see a partly filled binding.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.widget.crop.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRect12;

  @NonNull
  public final LinearLayout llRect169;

  @NonNull
  public final LinearLayout llRect32;

  @NonNull
  public final LinearLayout llRect43;

  @NonNull
  public final LinearLayout llRectCustom;

  /**
   * Typed as the app's own CropImageView. findViewById returns a generic type, so a view under
   * this ID of another class fails with ClassCastException inside bind.
   */
  @NonNull
  public final CropImageView mCropImageView;

  @NonNull
  public final ImageView returnImg;

  /**
   * Unlike the other screens here, this is the raw RelativeLayout found under title_layout, not a
   * nested binding.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvConfirm;

  private ActivityCropImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRect12,
      @NonNull LinearLayout llRect169, @NonNull LinearLayout llRect32,
      @NonNull LinearLayout llRect43, @NonNull LinearLayout llRectCustom,
      @NonNull CropImageView mCropImageView, @NonNull ImageView returnImg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llRect12 = llRect12;
    this.llRect169 = llRect169;
    this.llRect32 = llRect32;
    this.llRect43 = llRect43;
    this.llRectCustom = llRectCustom;
    this.mCropImageView = mCropImageView;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each one records its ID before searching. The error
    // below therefore names the earliest missing child, even when several are absent.
    missingId: {
      id = R.id.llRect1_2;
      LinearLayout llRect12 = rootView.findViewById(id);
      if (llRect12 == null) {
        break missingId;
      }

      id = R.id.llRect16_9;
      LinearLayout llRect169 = rootView.findViewById(id);
      if (llRect169 == null) {
        break missingId;
      }

      id = R.id.llRect3_2;
      LinearLayout llRect32 = rootView.findViewById(id);
      if (llRect32 == null) {
        break missingId;
      }

      id = R.id.llRect4_3;
      LinearLayout llRect43 = rootView.findViewById(id);
      if (llRect43 == null) {
        break missingId;
      }

      id = R.id.llRectCustom;
      LinearLayout llRectCustom = rootView.findViewById(id);
      if (llRectCustom == null) {
        break missingId;
      }

      id = R.id.mCropImageView;
      CropImageView mCropImageView = rootView.findViewById(id);
      if (mCropImageView == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = rootView.findViewById(id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // findViewById searches the whole tree under the root, so title_tv and return_img are found
      // without going through this layout.
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root's type is checked only by this cast. A root that is not a LinearLayout passes
      // every lookup and then throws ClassCastException here.
      return new ActivityCropImageBinding((LinearLayout) rootView, llRect12, llRect169, llRect32,
          llRect43, llRectCustom, mCropImageView, returnImg, titleLayout, titleTv, tvConfirm);
    }
    // Example: if return_img is the first missing view, id equals R.id.return_img and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
