/*
 * Gives typed access to the views of the item_home_enhance_adapter layout. inflate builds the
 * tree, and bind checks the four children it needs by id in turn. It throws a NullPointerException
 * that names the first child not found. On success the private constructor stores the children in
 * final fields alongside the root.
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

public final class ItemHomeEnhanceAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHomeBgImg;

  @NonNull
  public final ImageView itemHomeContentImg;

  /**
   * Same object as rootView, taken from the root in bind without a lookup, so it has no null
   * check.
   */
  @NonNull
  public final RelativeLayout itemHomeMaxLayout;

  @NonNull
  public final TextView itemHomeText;

  @NonNull
  public final ImageView itemHomeTopImg;

  private ItemHomeEnhanceAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemHomeBgImg, @NonNull ImageView itemHomeContentImg,
      @NonNull RelativeLayout itemHomeMaxLayout, @NonNull TextView itemHomeText,
      @NonNull ImageView itemHomeTopImg) {
    this.rootView = rootView;
    this.itemHomeBgImg = itemHomeBgImg;
    this.itemHomeContentImg = itemHomeContentImg;
    this.itemHomeMaxLayout = itemHomeMaxLayout;
    this.itemHomeText = itemHomeText;
    this.itemHomeTopImg = itemHomeTopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEnhanceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEnhanceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_enhance_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEnhanceAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it holding the missing view's id; for
    // example, if item_home_text is absent, both image views were found, the break reports
    // item_home_text, and item_home_top_img is not checked.
    missingId: {
      id = R.id.item_home_bg_img;
      ImageView itemHomeBgImg = rootView.findViewById(id);
      if (itemHomeBgImg == null) {
        break missingId;
      }

      id = R.id.item_home_content_img;
      ImageView itemHomeContentImg = rootView.findViewById(id);
      if (itemHomeContentImg == null) {
        break missingId;
      }

      RelativeLayout itemHomeMaxLayout = (RelativeLayout) rootView;

      id = R.id.item_home_text;
      TextView itemHomeText = rootView.findViewById(id);
      if (itemHomeText == null) {
        break missingId;
      }

      id = R.id.item_home_top_img;
      ImageView itemHomeTopImg = rootView.findViewById(id);
      if (itemHomeTopImg == null) {
        break missingId;
      }

      return new ItemHomeEnhanceAdapterBinding((RelativeLayout) rootView, itemHomeBgImg,
          itemHomeContentImg, itemHomeMaxLayout, itemHomeText, itemHomeTopImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
