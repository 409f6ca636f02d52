/*
 * Gives typed access to the native-ad dialog layout's feed container and close image. inflate
 * inflates R.layout.dialog_ad_native detached, adds it to the parent when asked, and hands it to
 * bind. bind looks up feed_container and then ivClose, throws a NullPointerException naming the
 * first id it cannot find, and casts the root to LinearLayout.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class DialogAdNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found by R.id.feed_container inside the root's subtree.
   */
  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView ivClose;

  private DialogAdNativeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout feedContainer,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_ad_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If binding fails, the root has already been added to the parent when attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static DialogAdNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // feed_container is checked before ivClose, so it is named if both are missing.
    missingId: {
      id = R.id.feed_container;
      FrameLayout feedContainer = rootView.findViewById(id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogAdNativeBinding((LinearLayout) rootView, feedContainer, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
