/*
 * Binds the views of the fragment_scan_image_grid layout, whose root is a LinearLayout, to typed
 * final fields. inflate inflates the layout and hands the root to bind. bind looks up each
 * required child in order and throws with the name of the first missing id. Only a complete set of
 * views reaches the private constructor.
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

import pl.droidsonroids.gif.GifImageView;

public final class FragmentScanImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llScanBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Filled from the same cast root as rootView, not from an id lookup, so mRootView and getRoot()
   * are one object.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final GifImageView titleGif;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private FragmentScanImageGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelp,
      @NonNull LinearLayout llScanBtn, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mRootView, @NonNull GifImageView titleGif,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.llScanBtn = llScanBtn;
    this.mRecyclerView = mRecyclerView;
    this.mRootView = mRootView;
    this.titleGif = titleGif;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and attaches by hand below, so the return value is
    // always the new root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_scan_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanImageGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivHelp;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.llScanBtn;
      LinearLayout llScanBtn = rootView.findViewById(id);
      if (llScanBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root itself, cast without a lookup, so id is unchanged; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.titleGif;
      GifImageView titleGif = rootView.findViewById(id);
      if (titleGif == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when each of the six lookups found its view.
      return new FragmentScanImageGridBinding((LinearLayout) rootView, ivHelp, llScanBtn,
          mRecyclerView, mRootView, titleGif, titleLayout, titleTv);
    }
    // Runs only after a break, with id holding the first missing view's id, and resolves it to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
