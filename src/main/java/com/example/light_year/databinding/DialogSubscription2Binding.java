/*
 * Gives typed access to the views of the dialog_subscription2 layout: three numbered comment
 * ImageViews and TextViews, a ScrollTextView, a background LinearLayout and further text views.
 * inflate inflates the layout and hands its root to bind. bind finds each required child by id and
 * constructs the binding only if all are present; otherwise it throws with the first missing id.
 */
package com.example.light_year.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.widget.ScrollTextView;

/**
 * Holds references only; it sets no text, images or listeners, so callers fill in the views after
 * binding.
 */
public final class DialogSubscription2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentImg1;

  @NonNull
  public final ImageView commentImg2;

  @NonNull
  public final ImageView commentImg3;

  @NonNull
  public final TextView commentTv1;

  @NonNull
  public final TextView commentTv2;

  @NonNull
  public final TextView commentTv3;

  @NonNull
  public final LinearLayout dialogBgLayout;

  @NonNull
  public final TextView leaveTv;

  /**
   * Typed as the project's own ScrollTextView, so the view with id scrollTv must be that class or
   * a subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ScrollTextView scrollTv;

  @NonNull
  public final RelativeLayout textScroll;

  @NonNull
  public final TextView wantToTv;

  /**
   * The parameter list mirrors the field order; commentTv1 to commentTv3 and commentImg1 to
   * commentImg3 share types, so mixing up their positions would still compile.
   */
  private DialogSubscription2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentImg1, @NonNull ImageView commentImg2,
      @NonNull ImageView commentImg3, @NonNull TextView commentTv1, @NonNull TextView commentTv2,
      @NonNull TextView commentTv3, @NonNull LinearLayout dialogBgLayout,
      @NonNull TextView leaveTv, @NonNull ScrollTextView scrollTv,
      @NonNull RelativeLayout textScroll, @NonNull TextView wantToTv) {
    this.rootView = rootView;
    this.commentImg1 = commentImg1;
    this.commentImg2 = commentImg2;
    this.commentImg3 = commentImg3;
    this.commentTv1 = commentTv1;
    this.commentTv2 = commentTv2;
    this.commentTv3 = commentTv3;
    this.dialogBgLayout = dialogBgLayout;
    this.leaveTv = leaveTv;
    this.scrollTv = scrollTv;
    this.textScroll = textScroll;
    this.wantToTv = wantToTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscription2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogSubscription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand below means root is the layout's own
    // top view, which bind requires to be a RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_subscription2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscription2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Numbered views are checked in ascending order, before commentTv1; if commentImg2 and
    // commentTv1 were both missing, only commentImg2 would be reported.
    missingId: {
      id = R.id.commentImg1;
      ImageView commentImg1 = rootView.findViewById(id);
      if (commentImg1 == null) {
        break missingId;
      }

      id = R.id.commentImg2;
      ImageView commentImg2 = rootView.findViewById(id);
      if (commentImg2 == null) {
        break missingId;
      }

      id = R.id.commentImg3;
      ImageView commentImg3 = rootView.findViewById(id);
      if (commentImg3 == null) {
        break missingId;
      }

      id = R.id.commentTv1;
      TextView commentTv1 = rootView.findViewById(id);
      if (commentTv1 == null) {
        break missingId;
      }

      id = R.id.commentTv2;
      TextView commentTv2 = rootView.findViewById(id);
      if (commentTv2 == null) {
        break missingId;
      }

      id = R.id.commentTv3;
      TextView commentTv3 = rootView.findViewById(id);
      if (commentTv3 == null) {
        break missingId;
      }

      id = R.id.dialogBgLayout;
      LinearLayout dialogBgLayout = rootView.findViewById(id);
      if (dialogBgLayout == null) {
        break missingId;
      }

      id = R.id.leaveTv;
      TextView leaveTv = rootView.findViewById(id);
      if (leaveTv == null) {
        break missingId;
      }

      id = R.id.scrollTv;
      ScrollTextView scrollTv = rootView.findViewById(id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.textScroll;
      RelativeLayout textScroll = rootView.findViewById(id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.wantToTv;
      TextView wantToTv = rootView.findViewById(id);
      if (wantToTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null.
      return new DialogSubscription2Binding((RelativeLayout) rootView, commentImg1, commentImg2,
          commentImg3, commentTv1, commentTv2, commentTv3, dialogBgLayout, leaveTv, scrollTv,
          textScroll, wantToTv);
    }
    // E.g. a layout lacking wantToTv passes the ten earlier lookups, leaves id at R.id.wantToTv,
    // and reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
