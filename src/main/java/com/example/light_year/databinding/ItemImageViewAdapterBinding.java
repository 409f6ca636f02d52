/*
 * Holds the views of the item_image_view_adapter layout in typed final fields. inflate creates the
 * tree and calls bind. bind finds the image, its enclosing layout and the name text by id, and
 * throws a NullPointerException naming the first missing id. Otherwise it constructs the instance
 * with the root cast to RelativeLayout.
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

public final class ItemImageViewAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImageViewImg;

  @NonNull
  public final RelativeLayout itemImageViewImgLayout;

  /**
   * Refers to the root view itself, not a separate child; bind assigns it without a lookup or null
   * check.
   */
  @NonNull
  public final RelativeLayout itemImageViewLayout;

  @NonNull
  public final TextView itemImageViewName;

  private ItemImageViewAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImageViewImg, @NonNull RelativeLayout itemImageViewImgLayout,
      @NonNull RelativeLayout itemImageViewLayout, @NonNull TextView itemImageViewName) {
    this.rootView = rootView;
    this.itemImageViewImg = itemImageViewImg;
    this.itemImageViewImgLayout = itemImageViewImgLayout;
    this.itemImageViewLayout = itemImageViewLayout;
    this.itemImageViewName = itemImageViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_view_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image_view_img;
      ImageView itemImageViewImg = rootView.findViewById(id);
      if (itemImageViewImg == null) {
        break missingId;
      }

      // Searched after the image view, so if both are missing only item_image_view_img is
      // reported.
      id = R.id.item_image_view_img_layout;
      RelativeLayout itemImageViewImgLayout = rootView.findViewById(id);
      if (itemImageViewImgLayout == null) {
        break missingId;
      }

      RelativeLayout itemImageViewLayout = (RelativeLayout) rootView;

      id = R.id.item_image_view_name;
      TextView itemImageViewName = rootView.findViewById(id);
      if (itemImageViewName == null) {
        break missingId;
      }

      return new ItemImageViewAdapterBinding((RelativeLayout) rootView, itemImageViewImg,
          itemImageViewImgLayout, itemImageViewLayout, itemImageViewName);
    }
    // id holds the last id tried, which is the missing one, because every failing check breaks
    // immediately after its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
