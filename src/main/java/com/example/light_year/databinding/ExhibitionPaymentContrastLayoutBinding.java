/*
 * Gives typed access to the fourteen named views of the exhibition_payment_contrast_layout tree: a
 * button, five image views, several nested layouts, a VideoView, a plain View and a text label.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * tree to bind, and both routes end in bind. bind resolves every child by ID before the private
 * constructor stores them. The fields are final and set only there, so a binding either has every
 * view or is never created.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ExhibitionPaymentContrastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button contrastBottomBtn;

  @NonNull
  public final ImageView contrastBottomDrag;

  @NonNull
  public final ImageView contrastClose;

  @NonNull
  public final ImageView contrastGaussianBlur;

  @NonNull
  public final RelativeLayout contrastMaxLayout;

  @NonNull
  public final ImageView contrastPath;

  @NonNull
  public final LinearLayout contrastPathLayout;

  @NonNull
  public final ImageView contrastResultPath;

  @NonNull
  public final RelativeLayout contrastResultPathLayout;

  @NonNull
  public final VideoView contrastVideoView;

  /**
   * Declared as the base View type, so the lookup accepts whatever widget carries contrast_view,
   * and callers needing a subclass must cast.
   */
  @NonNull
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final RelativeLayout videoVisibilityLayout;

  /**
   * Argument order matches the field order and the order of lookups in bind, so a reordering here
   * must be mirrored in the constructor call there.
   */
  private ExhibitionPaymentContrastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button contrastBottomBtn, @NonNull ImageView contrastBottomDrag,
      @NonNull ImageView contrastClose, @NonNull ImageView contrastGaussianBlur,
      @NonNull RelativeLayout contrastMaxLayout, @NonNull ImageView contrastPath,
      @NonNull LinearLayout contrastPathLayout, @NonNull ImageView contrastResultPath,
      @NonNull RelativeLayout contrastResultPathLayout, @NonNull VideoView contrastVideoView,
      @NonNull View contrastView, @NonNull RelativeLayout contrastVisibilityLayout,
      @NonNull TextView pathText, @NonNull RelativeLayout videoVisibilityLayout) {
    this.rootView = rootView;
    this.contrastBottomBtn = contrastBottomBtn;
    this.contrastBottomDrag = contrastBottomDrag;
    this.contrastClose = contrastClose;
    this.contrastGaussianBlur = contrastGaussianBlur;
    this.contrastMaxLayout = contrastMaxLayout;
    this.contrastPath = contrastPath;
    this.contrastPathLayout = contrastPathLayout;
    this.contrastResultPath = contrastResultPath;
    this.contrastResultPathLayout = contrastResultPathLayout;
    this.contrastVideoView = contrastVideoView;
    this.contrastView = contrastView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.pathText = pathText;
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, which is the inflated RelativeLayout itself and not any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it, while false defers
    // attachment to the step below. parent must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.exhibition_payment_contrast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionPaymentContrastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom in the listed order, and each first records its ID in id.
    // findViewById searches the root and its descendants and returns null when nothing matches.
    missingId: {
      id = R.id.contrast_bottom_btn;
      // The generic findViewById casts to the declared type, so a view with this ID but of another
      // type raises ClassCastException rather than the missing-view error.
      Button contrastBottomBtn = rootView.findViewById(id);
      if (contrastBottomBtn == null) {
        break missingId;
      }

      id = R.id.contrast_bottomDrag;
      ImageView contrastBottomDrag = rootView.findViewById(id);
      if (contrastBottomDrag == null) {
        break missingId;
      }

      id = R.id.contrast_close;
      ImageView contrastClose = rootView.findViewById(id);
      if (contrastClose == null) {
        break missingId;
      }

      id = R.id.contrast_gaussian_blur;
      ImageView contrastGaussianBlur = rootView.findViewById(id);
      if (contrastGaussianBlur == null) {
        break missingId;
      }

      id = R.id.contrast_max_layout;
      RelativeLayout contrastMaxLayout = rootView.findViewById(id);
      if (contrastMaxLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path;
      ImageView contrastPath = rootView.findViewById(id);
      if (contrastPath == null) {
        break missingId;
      }

      id = R.id.contrast_pathLayout;
      LinearLayout contrastPathLayout = rootView.findViewById(id);
      if (contrastPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_resultPath;
      ImageView contrastResultPath = rootView.findViewById(id);
      if (contrastResultPath == null) {
        break missingId;
      }

      id = R.id.contrast_resultPathLayout;
      RelativeLayout contrastResultPathLayout = rootView.findViewById(id);
      if (contrastResultPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_video_view;
      VideoView contrastVideoView = rootView.findViewById(id);
      if (contrastVideoView == null) {
        break missingId;
      }

      id = R.id.contrast_view;
      View contrastView = rootView.findViewById(id);
      if (contrastView == null) {
        break missingId;
      }

      id = R.id.contrast_visibility_layout;
      RelativeLayout contrastVisibilityLayout = rootView.findViewById(id);
      if (contrastVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.pathText;
      TextView pathText = rootView.findViewById(id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = rootView.findViewById(id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ExhibitionPaymentContrastLayoutBinding((RelativeLayout) rootView,
          contrastBottomBtn, contrastBottomDrag, contrastClose, contrastGaussianBlur,
          contrastMaxLayout, contrastPath, contrastPathLayout, contrastResultPath,
          contrastResultPathLayout, contrastVideoView, contrastView, contrastVisibilityLayout,
          pathText, videoVisibilityLayout);
    }
    // Worked case: if every view through contrast_view is found but contrast_visibility_layout is
    // not, id still holds that ID and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
