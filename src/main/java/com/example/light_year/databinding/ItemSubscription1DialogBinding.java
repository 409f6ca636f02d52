/*
 * Binds the item_subscription1_dialog layout: a RelativeLayout root with a single RadiusImageView
 * child found under iv_icon. bind returns a binding when that view exists and otherwise throws a
 * NullPointerException carrying its resource name.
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
import com.example.light_year.view.home.view.RadiusImageView;

public final class ItemSubscription1DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named ivIcon although the layout ID is iv_icon; bind maps one to the other.
   */
  @NonNull
  public final RadiusImageView ivIcon;

  private ItemSubscription1DialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static ItemSubscription1DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscription1DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription1_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscription1DialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup here, so a failure always reports iv_icon.
      id = R.id.iv_icon;
      RadiusImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only when ivIcon was found, and the root must be a RelativeLayout for the cast to
      // pass.
      return new ItemSubscription1DialogBinding((RelativeLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
