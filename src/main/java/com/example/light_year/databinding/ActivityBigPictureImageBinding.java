/*
 * Gives typed access to the big-picture screen: its root layout, two images, a button container
 * and the title bar. inflate builds the tree from activity_big_picture_image and passes it to
 * bind. bind casts the root, finds the children by ID in a fixed order and wraps the title bar
 * view in its own binding. Only then does it construct the object, so a missing child leaves no
 * partial binding behind.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityBigPictureImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView: bind casts the root once for each.
   */
  @NonNull
  public final LinearLayout activityBigPictureLayout;

  @NonNull
  public final ImageView bigPictureImg;

  @NonNull
  public final RelativeLayout bigPictureLayoutbtn;

  @NonNull
  public final ImageView imageCutting;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityBigPictureImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBigPictureLayout, @NonNull ImageView bigPictureImg,
      @NonNull RelativeLayout bigPictureLayoutbtn, @NonNull ImageView imageCutting,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityBigPictureLayout = activityBigPictureLayout;
    this.bigPictureImg = bigPictureImg;
    this.bigPictureLayoutbtn = bigPictureLayoutbtn;
    this.imageCutting = imageCutting;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigPictureImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigPictureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView attaches the view afterwards. That
    // addView throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_big_picture_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigPictureImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root of the wrong type throws ClassCastException at
      // once instead of reaching the missing-view message.
      LinearLayout activityBigPictureLayout = (LinearLayout) rootView;

      id = R.id.big_picture_img;
      ImageView bigPictureImg = rootView.findViewById(id);
      if (bigPictureImg == null) {
        break missingId;
      }

      id = R.id.big_picture_layoutbtn;
      RelativeLayout bigPictureLayoutbtn = rootView.findViewById(id);
      if (bigPictureLayoutbtn == null) {
        break missingId;
      }

      id = R.id.image_cutting;
      ImageView imageCutting = rootView.findViewById(id);
      if (imageCutting == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding receives only the view found under title_layout, not the whole screen.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityBigPictureImageBinding((LinearLayout) rootView,
          activityBigPictureLayout, bigPictureImg, bigPictureLayoutbtn, imageCutting,
          binding_titleLayout);
    }
    // id still holds the ID of the lookup that failed. A missing image_cutting, for example, gives
    // a message ending in image_cutting's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
