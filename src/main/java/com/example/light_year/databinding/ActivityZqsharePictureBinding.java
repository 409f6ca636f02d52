/*
 * Binds the views of the share-picture activity layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates
 * R.layout.activity_zqshare_picture without attaching it, adds the root to the parent when asked,
 * and then hands the root to bind. bind looks up each required id in a fixed order and wraps the
 * included title view in its own TitleLayoutBinding. Only after all of that does it call the
 * private constructor. The first id that cannot be found ends binding with a NullPointerException
 * that names that resource, and no instance is returned.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * The layout root must be a RelativeLayout, because bind casts the view it is given; any other
 * root type throws ClassCastException before an instance exists.
 */
public final class ActivityZqsharePictureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySharePictureBottomLayout;

  @NonNull
  public final ImageView activitySharePictureImg;

  @NonNull
  public final Button activitySharePictureNextBtn;

  @NonNull
  public final LinearLayout activitySharePictureSave;

  @NonNull
  public final VideoView activitySharePictureVideo;

  @NonNull
  public final View activitySharePictureView;

  @NonNull
  public final LinearLayout activitySharePictureWechat;

  @NonNull
  public final LinearLayout activitySharePictureWechat2;

  @NonNull
  public final View shareView;

  /**
   * A nested binding rather than a View, so the title's own children are reached through it; bind
   * builds it from the included view.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityZqsharePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySharePictureBottomLayout,
      @NonNull ImageView activitySharePictureImg, @NonNull Button activitySharePictureNextBtn,
      @NonNull LinearLayout activitySharePictureSave, @NonNull VideoView activitySharePictureVideo,
      @NonNull View activitySharePictureView, @NonNull LinearLayout activitySharePictureWechat,
      @NonNull LinearLayout activitySharePictureWechat2, @NonNull View shareView,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activitySharePictureBottomLayout = activitySharePictureBottomLayout;
    this.activitySharePictureImg = activitySharePictureImg;
    this.activitySharePictureNextBtn = activitySharePictureNextBtn;
    this.activitySharePictureSave = activitySharePictureSave;
    this.activitySharePictureVideo = activitySharePictureVideo;
    this.activitySharePictureView = activitySharePictureView;
    this.activitySharePictureWechat = activitySharePictureWechat;
    this.activitySharePictureWechat2 = activitySharePictureWechat2;
    this.shareView = shareView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivityZqsharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqsharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, though attachToRoot is false, so the root gets layout params
    // generated by that parent. Passing true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_zqshare_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view throws when the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * rootView must be the root inflated from this layout; each lookup searches that view and its
   * subtree.
   */
  @NonNull
  public static ActivityZqsharePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // Each id is stored before its lookup, so after a break it holds the failing one; for example,
    // a missing image leaves id = R.id.activity_share_picture_img, and the later ids are never
    // searched.
    missingId: {
      id = R.id.activity_share_picture_bottom_layout;
      RelativeLayout activitySharePictureBottomLayout = rootView.findViewById(id);
      if (activitySharePictureBottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_img;
      ImageView activitySharePictureImg = rootView.findViewById(id);
      if (activitySharePictureImg == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_next_btn;
      Button activitySharePictureNextBtn = rootView.findViewById(id);
      if (activitySharePictureNextBtn == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_save;
      LinearLayout activitySharePictureSave = rootView.findViewById(id);
      if (activitySharePictureSave == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_video;
      VideoView activitySharePictureVideo = rootView.findViewById(id);
      if (activitySharePictureVideo == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_view;
      View activitySharePictureView = rootView.findViewById(id);
      if (activitySharePictureView == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_wechat;
      LinearLayout activitySharePictureWechat = rootView.findViewById(id);
      if (activitySharePictureWechat == null) {
        break missingId;
      }

      id = R.id.activity_share_picture_wechat2;
      LinearLayout activitySharePictureWechat2 = rootView.findViewById(id);
      if (activitySharePictureWechat2 == null) {
        break missingId;
      }

      id = R.id.share_view;
      View shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      // The included title layout is fetched as a plain View; TitleLayoutBinding.bind then checks
      // its children and can throw on its own.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityZqsharePictureBinding((RelativeLayout) rootView,
          activitySharePictureBottomLayout, activitySharePictureImg, activitySharePictureNextBtn,
          activitySharePictureSave, activitySharePictureVideo, activitySharePictureView,
          activitySharePictureWechat, activitySharePictureWechat2, shareView, binding_titleLayout);
    }
    // getResourceName turns the int id into a readable "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
