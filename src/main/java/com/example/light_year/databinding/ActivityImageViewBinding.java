/*
 * Wraps an inflated activity_image_view tree and exposes its children through typed final fields.
 * Both inflate overloads inflate the layout and pass the root to bind. bind checks each required
 * id in a fixed order and throws a NullPointerException naming the first one absent. When all are
 * present, bind casts the root and calls the private constructor.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityImageViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; unlike the public fields, it comes from the argument of bind
   * rather than from an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityImageViewRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llSaveShare;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityImageViewRecycler, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull LinearLayout llSaveShare,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityImageViewRecycler = activityImageViewRecycler;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llSaveShare = llSaveShare;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, and addView does the attach afterwards. That
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id naming the failed lookup.
    missingId: {
      id = R.id.activity_image_view_recycler;
      RecyclerView activityImageViewRecycler = rootView.findViewById(id);
      if (activityImageViewRecycler == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llSaveShare;
      LinearLayout llSaveShare = rootView.findViewById(id);
      if (llSaveShare == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // passes every check and then fails here with ClassCastException.
      return new ActivityImageViewBinding((LinearLayout) rootView, activityImageViewRecycler, ivBack,
          ivImage, llSaveShare, rlTitleBar, tvTitle);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
