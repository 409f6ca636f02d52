/*
 * Wraps title_layout, a RelativeLayout header with a title text, two text actions, four ImageViews
 * and the root container itself. bind checks seven ids in order, stops at the first one missing
 * and throws with its resource name; otherwise it returns an instance whose fields are all
 * non-null. The same root object is stored twice, as rootView and as titleLayoutRelativelayout, so
 * changes through either reference affect one container.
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
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancellationText;

  @NonNull
  public final TextView cropText;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ImageView returnImgWhite;

  @NonNull
  public final ImageView returnXiaImg;

  /**
   * Not looked up by id; bind assigns it the same object as rootView.
   */
  @NonNull
  public final RelativeLayout titleLayoutRelativelayout;

  @NonNull
  public final TextView titleTv;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancellationText, @NonNull TextView cropText,
      @NonNull ImageView imageDelete, @NonNull ImageView returnImg,
      @NonNull ImageView returnImgWhite, @NonNull ImageView returnXiaImg,
      @NonNull RelativeLayout titleLayoutRelativelayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancellationText = cancellationText;
    this.cropText = cropText;
    this.imageDelete = imageDelete;
    this.returnImg = returnImg;
    this.returnImgWhite = returnImgWhite;
    this.returnXiaImg = returnXiaImg;
    this.titleLayoutRelativelayout = titleLayoutRelativelayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header's root has no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // After a break, names the view that was not found.
    int id;
    missingId: {
      // Checked in order: cancellation_text, cropText, image_delete, return_img, return_img_white,
      // return_xia_img, then title_tv; if return_img is missing, for instance, the later image
      // lookups and title_tv never run and the error names return_img.
      id = R.id.cancellation_text;
      TextView cancellationText = rootView.findViewById(id);
      if (cancellationText == null) {
        break missingId;
      }

      id = R.id.cropText;
      TextView cropText = rootView.findViewById(id);
      if (cropText == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = rootView.findViewById(id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.return_img_white;
      ImageView returnImgWhite = rootView.findViewById(id);
      if (returnImgWhite == null) {
        break missingId;
      }

      id = R.id.return_xia_img;
      ImageView returnXiaImg = rootView.findViewById(id);
      if (returnXiaImg == null) {
        break missingId;
      }

      // The root view itself is the title layout container.
      RelativeLayout titleLayoutRelativelayout = (RelativeLayout) rootView;

      // The cast above runs before title_tv is checked, so a root that is not a RelativeLayout
      // throws ClassCastException even when title_tv is also missing.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, cancellationText, cropText,
          imageDelete, returnImg, returnImgWhite, returnXiaImg, titleLayoutRelativelayout, titleTv);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
