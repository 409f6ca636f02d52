/*
 * Binds the item_scan_image_grid layout: the RelativeLayout root and one RoundedImageView from the
 * shapeimageview library, found by ID. mRootView is not a separate view; bind assigns it the root
 * itself, so mRootView and getRoot() return the same object.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemScanImageGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Same instance as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final RelativeLayout mRootView;

  private ItemScanImageGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull RelativeLayout mRootView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanImageGridBinding bind(@NonNull View rootView) {
    int id;
    // Only ivImage can fail the lookup, so it is the only ID the exception can ever name.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast without a null check. rootView is non-null by contract and must be a RelativeLayout.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      return new ItemScanImageGridBinding((RelativeLayout) rootView, ivImage, mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
