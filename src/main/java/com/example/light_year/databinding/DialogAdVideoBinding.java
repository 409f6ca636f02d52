/*
 * Gives typed access to the eleven views of the video-ad dialog layout. These are three CardViews
 * with three numbered images, a close image, two RelativeLayouts and two TextViews. inflate
 * inflates R.layout.dialog_ad_video detached, adds it to the parent when asked, and passes the
 * root to bind. bind checks every id in declaration order and builds the instance only when all
 * eleven are found. Otherwise it throws a NullPointerException naming the first id it failed to
 * find. The root must be a RelativeLayout, because bind casts it.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * Every field is final and set once in the private constructor, so the binding holds no mutable
 * state of its own.
 */
public final class DialogAdVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * caredView1 through caredView3 are each bound to the id of the same name, as are ivImage1
   * through ivImage3.
   */
  @NonNull
  public final CardView caredView1;

  @NonNull
  public final CardView caredView2;

  @NonNull
  public final CardView caredView3;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final RelativeLayout rlAdVideo;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so every instance passes through bind's null checks; the argument order matches the
   * order of the fields.
   */
  private DialogAdVideoBinding(@NonNull RelativeLayout rootView, @NonNull CardView caredView1,
      @NonNull CardView caredView2, @NonNull CardView caredView3,
      @NonNull ImageView ivCloseVideo, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage3, @NonNull RelativeLayout rlAdVideo,
      @NonNull RelativeLayout rlVip, @NonNull TextView tvUnlock, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.caredView1 = caredView1;
    this.caredView2 = caredView2;
    this.caredView3 = caredView3;
    this.ivCloseVideo = ivCloseVideo;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.rlAdVideo = rlAdVideo;
    this.rlVip = rlVip;
    this.tvUnlock = tvUnlock;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is created detached and without parent layout
   * params.
   */
  @NonNull
  public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // Eleven lookups run in a fixed order; for example, if ivImage2 is missing, the four earlier
    // views are found, id ends as R.id.ivImage2, and rlAdVideo onward is never searched.
    missingId: {
      id = R.id.caredView1;
      CardView caredView1 = rootView.findViewById(id);
      if (caredView1 == null) {
        break missingId;
      }

      id = R.id.caredView2;
      CardView caredView2 = rootView.findViewById(id);
      if (caredView2 == null) {
        break missingId;
      }

      id = R.id.caredView3;
      CardView caredView3 = rootView.findViewById(id);
      if (caredView3 == null) {
        break missingId;
      }

      id = R.id.ivCloseVideo;
      ImageView ivCloseVideo = rootView.findViewById(id);
      if (ivCloseVideo == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      // rlAdVideo and rlVip are found by lookup like the other views; neither is taken from the
      // root.
      id = R.id.rlAdVideo;
      RelativeLayout rlAdVideo = rootView.findViewById(id);
      if (rlAdVideo == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogAdVideoBinding((RelativeLayout) rootView, caredView1, caredView2, caredView3,
          ivCloseVideo, ivImage1, ivImage2, ivImage3, rlAdVideo, rlVip, tvUnlock, tvVip);
    }
    // getResourceName converts the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
