/*
 * Binds the crop image and its overlay from a layout that is inflated straight into a
 * caller-supplied parent rather than becoming its own root. inflate requires a non-null parent,
 * inflates into it, and binds against that parent, so getRoot returns the parent. bind throws a
 * NullPointerException naming the first missing id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.widget.crop.CropOverlayView;

import java.util.Objects;

public final class CropImageViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, with no cast, so any View type is accepted here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final CropOverlayView overlayCrop;

  private CropImageViewBinding(@NonNull View rootView, @NonNull ImageView imgCrop,
      @NonNull CropOverlayView overlayCrop) {
    this.rootView = rootView;
    this.imgCrop = imgCrop;
    this.overlayCrop = overlayCrop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory, because the two-argument inflate attaches the inflated children to
    // it; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.crop_image_view, parent);
    // Binds the parent itself, since the inflated views sit directly under it and there is no
    // separate new root.
    return bind(parent);
  }

  @NonNull
  public static CropImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.img_crop;
      ImageView imgCrop = rootView.findViewById(id);
      if (imgCrop == null) {
        break missingId;
      }

      // If both views are missing, the message names img_crop, because it is checked first.
      id = R.id.overlay_crop;
      CropOverlayView overlayCrop = rootView.findViewById(id);
      if (overlayCrop == null) {
        break missingId;
      }

      return new CropImageViewBinding(rootView, imgCrop, overlayCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
