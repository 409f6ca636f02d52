/*
 * Binds the loading_dot_layout tree, whose root must be a RelativeLayout, to an ImageView field
 * and an AVLoadingIndicatorView field from the com.wang.avi library. inflate creates the tree and
 * passes it to bind, which looks up ivDot and then ivLoading and returns a holder only when both
 * exist.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 加载中圆点布局的绑定
 */
public final class LoadingDotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final AVLoadingIndicatorView ivLoading;

  private LoadingDotLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDot,
      @NonNull AVLoadingIndicatorView ivLoading) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller positions the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivDot;
      ImageView ivDot = (ImageView) rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      // The cast requires the view with this ID to be an AVLoadingIndicatorView or a subclass. A
      // plain view with the same ID would throw ClassCastException.
      AVLoadingIndicatorView ivLoading = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      return new LoadingDotLayoutBinding((RelativeLayout) rootView, ivDot, ivLoading);
    }
    // Reached only through a break, with id holding whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
