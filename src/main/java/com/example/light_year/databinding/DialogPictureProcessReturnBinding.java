/*
 * Gives typed access to the views of the dialog_picture_process_return layout. inflate turns that
 * layout into a view tree, optionally adds it to a parent, and passes its root to bind. bind looks
 * up each required child by id and either builds a binding through the private constructor or
 * throws an exception naming the first id it could not find.
 */
package com.example.light_year.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class DialogPictureProcessReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RadiusImageView pathImg;

  private DialogPictureProcessReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTV, @NonNull TextView confirmTv, @NonNull RadiusImageView pathImg) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.confirmTv = confirmTv;
    this.pathImg = pathImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureProcessReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root gets none until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogPictureProcessReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent; a
    // non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_picture_process_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureProcessReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.pathImg;
      RadiusImageView pathImg = rootView.findViewById(id);
      if (pathImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new DialogPictureProcessReturnBinding((RelativeLayout) rootView, cancelTV, confirmTv,
          pathImg);
    }
    // Reached only through a break, with id still holding the failed lookup: if confirmTv is
    // absent, id is R.id.confirmTv and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
