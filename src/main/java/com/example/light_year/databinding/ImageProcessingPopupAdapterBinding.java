/*
 * Wraps the image_processing_popup_adapter layout, giving typed access to a count text, an image,
 * a name text and the layout that holds them. inflate builds the layout and hands its root to
 * bind. bind looks up three views by id and takes the fourth, imageProcessingPopupAdapterLayout,
 * from the root itself. Because of that, imageProcessingPopupAdapterLayout and getRoot() return
 * the same RelativeLayout object, and a change made through either one affects the whole item.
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

public final class ImageProcessingPopupAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageProcessingPopupAdapterCount;

  @NonNull
  public final ImageView imageProcessingPopupAdapterImg;

  /**
   * Not found by id: bind fills it with the root view itself, so it is never missing and is
   * identical to rootView.
   */
  @NonNull
  public final RelativeLayout imageProcessingPopupAdapterLayout;

  @NonNull
  public final TextView imageProcessingPopupAdapterName;

  private ImageProcessingPopupAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageProcessingPopupAdapterCount,
      @NonNull ImageView imageProcessingPopupAdapterImg,
      @NonNull RelativeLayout imageProcessingPopupAdapterLayout,
      @NonNull TextView imageProcessingPopupAdapterName) {
    this.rootView = rootView;
    this.imageProcessingPopupAdapterCount = imageProcessingPopupAdapterCount;
    this.imageProcessingPopupAdapterImg = imageProcessingPopupAdapterImg;
    this.imageProcessingPopupAdapterLayout = imageProcessingPopupAdapterLayout;
    this.imageProcessingPopupAdapterName = imageProcessingPopupAdapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; false leaves attaching to the
    // addView below.
    View root = inflater.inflate(R.layout.image_processing_popup_adapter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_processing_popup_adapter_count;
      TextView imageProcessingPopupAdapterCount = rootView.findViewById(id);
      if (imageProcessingPopupAdapterCount == null) {
        break missingId;
      }

      id = R.id.image_processing_popup_adapter_img;
      ImageView imageProcessingPopupAdapterImg = rootView.findViewById(id);
      if (imageProcessingPopupAdapterImg == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so there is no null check for this field. A root
      // that is not a RelativeLayout fails here with ClassCastException before the name lookup
      // runs.
      RelativeLayout imageProcessingPopupAdapterLayout = (RelativeLayout) rootView;

      id = R.id.image_processing_popup_adapter_name;
      TextView imageProcessingPopupAdapterName = rootView.findViewById(id);
      if (imageProcessingPopupAdapterName == null) {
        break missingId;
      }

      return new ImageProcessingPopupAdapterBinding((RelativeLayout) rootView,
          imageProcessingPopupAdapterCount, imageProcessingPopupAdapterImg,
          imageProcessingPopupAdapterLayout, imageProcessingPopupAdapterName);
    }
    // The id here is the last one assigned before the break. For example, if count and image are
    // found but the name is not, the message names image_processing_popup_adapter_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
