/*
 * Binds fragment_guide_one, exposing thirteen views of its LinearLayout root as typed fields. Both
 * inflate overloads end in bind, which looks each id up in a fixed order and builds the object
 * only after all are found. The first missing id aborts with a NullPointerException that names it.
 * blackLockBg and contrastView are typed as plain View, so any view class carrying those ids is
 * accepted.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class FragmentGuideOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so its lookup in bind can fail only when the id is absent, never because of its
   * class.
   */
  @NonNull
  public final View blackLockBg;

  @NonNull
  public final ImageView contrastBottomDrag;

  @NonNull
  public final ImageView contrastGaussianBlur;

  @NonNull
  public final RelativeLayout contrastMaxLayout;

  @NonNull
  public final ImageView contrastPath;

  @NonNull
  public final LinearLayout contrastPathLayout;

  @NonNull
  public final TextView contrastPathText;

  @NonNull
  public final ImageView contrastResultPath;

  @NonNull
  public final RelativeLayout contrastResultPathLayout;

  @NonNull
  public final VideoView contrastVideoView;

  @NonNull
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final RelativeLayout videoVisibilityLayout;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private FragmentGuideOneBinding(@NonNull LinearLayout rootView, @NonNull View blackLockBg,
      @NonNull ImageView contrastBottomDrag, @NonNull ImageView contrastGaussianBlur,
      @NonNull RelativeLayout contrastMaxLayout, @NonNull ImageView contrastPath,
      @NonNull LinearLayout contrastPathLayout, @NonNull TextView contrastPathText,
      @NonNull ImageView contrastResultPath, @NonNull RelativeLayout contrastResultPathLayout,
      @NonNull VideoView contrastVideoView, @NonNull View contrastView,
      @NonNull RelativeLayout contrastVisibilityLayout,
      @NonNull RelativeLayout videoVisibilityLayout) {
    this.rootView = rootView;
    this.blackLockBg = blackLockBg;
    this.contrastBottomDrag = contrastBottomDrag;
    this.contrastGaussianBlur = contrastGaussianBlur;
    this.contrastMaxLayout = contrastMaxLayout;
    this.contrastPath = contrastPath;
    this.contrastPathLayout = contrastPathLayout;
    this.contrastPathText = contrastPathText;
    this.contrastResultPath = contrastResultPath;
    this.contrastResultPathLayout = contrastResultPathLayout;
    this.contrastVideoView = contrastVideoView;
    this.contrastView = contrastView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the inflated root rather than the parent. The parent is
    // used only to turn the root's layout attributes into LayoutParams.
    View root = inflater.inflate(R.layout.fragment_guide_one, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a bind failure leaves the tree already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id set to the failing id.
    // Success returns from within the block.
    missingId: {
      // The order here decides which id is reported: if blackLockBg and contrast_path are both
      // missing, only blackLockBg is named.
      id = R.id.blackLockBg;
      View blackLockBg = rootView.findViewById(id);
      if (blackLockBg == null) {
        break missingId;
      }

      id = R.id.contrast_bottomDrag;
      // Each typed local casts the found view, so a view with the right id but the wrong class
      // throws ClassCastException instead of the missing-view error.
      ImageView contrastBottomDrag = rootView.findViewById(id);
      if (contrastBottomDrag == null) {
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

      id = R.id.contrast_path_text;
      TextView contrastPathText = rootView.findViewById(id);
      if (contrastPathText == null) {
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
      // Declared as VideoView, so a subclass of VideoView placed in the layout under this id also
      // passes the cast.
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

      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = rootView.findViewById(id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout whose top view is another type fails
      // even after all thirteen children were found.
      return new FragmentGuideOneBinding((LinearLayout) rootView, blackLockBg, contrastBottomDrag,
          contrastGaussianBlur, contrastMaxLayout, contrastPath, contrastPathLayout,
          contrastPathText, contrastResultPath, contrastResultPathLayout, contrastVideoView,
          contrastView, contrastVisibilityLayout, videoVisibilityLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing contrast_path is reported as
    // com.example.light_year:id/contrast_path.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the mismatch surfaces at bind time without forcing callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
