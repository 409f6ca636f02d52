/*
 * Wraps the image_processing_popup layout, whose one required child is a RecyclerView. inflate
 * builds the layout and hands its root to bind. bind looks up the recycler by id and either
 * returns the binding or throws with the name of the missing id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ImageProcessingPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageProcessingPopupRecycler;

  private ImageProcessingPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageProcessingPopupRecycler) {
    this.rootView = rootView;
    this.imageProcessingPopupRecycler = imageProcessingPopupRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without attaching it;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.image_processing_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProcessingPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_processing_popup_recycler;
      RecyclerView imageProcessingPopupRecycler = rootView.findViewById(id);
      if (imageProcessingPopupRecycler == null) {
        break missingId;
      }

      return new ImageProcessingPopupBinding((RelativeLayout) rootView,
          imageProcessingPopupRecycler);
    }
    // The recycler is the only lookup, so when this runs, the message always names
    // image_processing_popup_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
