/*
 * Gives typed access to the views of the dialog_process_active layout, including a GifImageView
 * and an AndroidX CardView. inflate builds the view tree and calls bind. bind finds every required
 * id before constructing the binding, and a missing id ends in an exception that names it.
 */
package com.example.light_year.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogProcessActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView gifViewActive;

  @NonNull
  public final ImageView ivCloseProcess;

  @NonNull
  public final CardView mCaredView;

  @NonNull
  public final RelativeLayout rlActiveProcess;

  @NonNull
  public final TextView tvUnlock;

  private DialogProcessActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gifViewActive, @NonNull ImageView ivCloseProcess,
      @NonNull CardView mCaredView, @NonNull RelativeLayout rlActiveProcess,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.gifViewActive = gifViewActive;
    this.ivCloseProcess = ivCloseProcess;
    this.mCaredView = mCaredView;
    this.rlActiveProcess = rlActiveProcess;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogProcessActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_process_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gifViewActive;
      // findViewById is generic, so assigning its result here adds a cast to GifImageView: a view
      // with this id but of another class throws ClassCastException instead of taking the null
      // branch.
      GifImageView gifViewActive = rootView.findViewById(id);
      if (gifViewActive == null) {
        break missingId;
      }

      id = R.id.ivCloseProcess;
      ImageView ivCloseProcess = rootView.findViewById(id);
      if (ivCloseProcess == null) {
        break missingId;
      }

      id = R.id.mCaredView;
      CardView mCaredView = rootView.findViewById(id);
      if (mCaredView == null) {
        break missingId;
      }

      id = R.id.rlActiveProcess;
      RelativeLayout rlActiveProcess = rootView.findViewById(id);
      if (rlActiveProcess == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The root cast and the child rlActiveProcess are both RelativeLayout, so passing them in
      // swapped positions would still compile and point getRoot at the wrong view.
      return new DialogProcessActiveBinding((RelativeLayout) rootView, gifViewActive,
          ivCloseProcess, mCaredView, rlActiveProcess, tvUnlock);
    }
    // Only reachable via break; e.g. without an ivCloseProcess view, gifViewActive is found, id
    // then becomes R.id.ivCloseProcess, the lookup returns null, and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
