/*
 * Binds the views of the activity_function_introduction layout to typed fields, with one
 * difference from a flat binding: the title_layout element is stored as its own
 * TitleLayoutBinding. inflate inflates the layout, optionally adds it to a parent and calls bind.
 * bind looks up twenty IDs in a fixed order, casting each to its widget type, and throws naming
 * the first one absent. The videoView field is typed as IVideoView from the app's fragment
 * package, so the layout needs an element castable to that class under that ID.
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
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

public final class ActivityFunctionIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final LinearLayout layoutContent3;

  @NonNull
  public final TextView selectPhotoTv;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IVideoView videoView;

  /**
   * Private; bind is the only caller, and it passes a non-null reference for each of the
   * twenty-one arguments, including the nested title binding.
   */
  private ActivityFunctionIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull View blackLockBg, @NonNull ImageView contrastBottomDrag,
      @NonNull ImageView contrastGaussianBlur, @NonNull RelativeLayout contrastMaxLayout,
      @NonNull ImageView contrastPath, @NonNull LinearLayout contrastPathLayout,
      @NonNull TextView contrastPathText, @NonNull ImageView contrastResultPath,
      @NonNull RelativeLayout contrastResultPathLayout, @NonNull View contrastView,
      @NonNull RelativeLayout contrastVisibilityLayout, @NonNull TextView freeTv,
      @NonNull LinearLayout layoutContent3, @NonNull TextView selectPhotoTv,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvTitle,
      @NonNull IVideoView videoView) {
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
    this.contrastView = contrastView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.freeTv = freeTv;
    this.layoutContent3 = layoutContent3;
    this.selectPhotoTv = selectPhotoTv;
    this.titleLayout = titleLayout;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only supplies layout params for the
    // root, and it must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_function_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null check breaks to the throw below with id still holding the ID just searched; for
    // example, if selectPhotoTv is absent, id is R.id.selectPhotoTv at the break and no later IDs
    // are checked.
    missingId: {
      id = R.id.blackLockBg;
      View blackLockBg = rootView.findViewById(id);
      if (blackLockBg == null) {
        break missingId;
      }

      id = R.id.contrast_bottomDrag;
      ImageView contrastBottomDrag = (ImageView) rootView.findViewById(id);
      if (contrastBottomDrag == null) {
        break missingId;
      }

      id = R.id.contrast_gaussian_blur;
      ImageView contrastGaussianBlur = (ImageView) rootView.findViewById(id);
      if (contrastGaussianBlur == null) {
        break missingId;
      }

      id = R.id.contrast_max_layout;
      RelativeLayout contrastMaxLayout = (RelativeLayout) rootView.findViewById(id);
      if (contrastMaxLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path;
      ImageView contrastPath = (ImageView) rootView.findViewById(id);
      if (contrastPath == null) {
        break missingId;
      }

      id = R.id.contrast_pathLayout;
      LinearLayout contrastPathLayout = (LinearLayout) rootView.findViewById(id);
      if (contrastPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path_text;
      TextView contrastPathText = (TextView) rootView.findViewById(id);
      if (contrastPathText == null) {
        break missingId;
      }

      id = R.id.contrast_resultPath;
      ImageView contrastResultPath = (ImageView) rootView.findViewById(id);
      if (contrastResultPath == null) {
        break missingId;
      }

      id = R.id.contrast_resultPathLayout;
      RelativeLayout contrastResultPathLayout = (RelativeLayout) rootView.findViewById(id);
      if (contrastResultPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_view;
      View contrastView = rootView.findViewById(id);
      if (contrastView == null) {
        break missingId;
      }

      id = R.id.contrast_visibility_layout;
      RelativeLayout contrastVisibilityLayout = (RelativeLayout) rootView.findViewById(id);
      if (contrastVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.freeTv;
      TextView freeTv = (TextView) rootView.findViewById(id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.layoutContent3;
      LinearLayout layoutContent3 = (LinearLayout) rootView.findViewById(id);
      if (layoutContent3 == null) {
        break missingId;
      }

      id = R.id.selectPhotoTv;
      TextView selectPhotoTv = (TextView) rootView.findViewById(id);
      if (selectPhotoTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only the binding built from it is stored, not the view.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Nesting happens mid-sequence, so any exception TitleLayoutBinding.bind throws propagates
      // out of this method before tvContent1 through videoView are checked.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tvContent1;
      TextView tvContent1 = (TextView) rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = (TextView) rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = (TextView) rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      IVideoView videoView = (IVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast requires rootView itself to be a
      // LinearLayout.
      return new ActivityFunctionIntroductionBinding((LinearLayout) rootView, blackLockBg,
          contrastBottomDrag, contrastGaussianBlur, contrastMaxLayout, contrastPath,
          contrastPathLayout, contrastPathText, contrastResultPath, contrastResultPathLayout,
          contrastView, contrastVisibilityLayout, freeTv, layoutContent3, selectPhotoTv,
          binding_titleLayout, tvContent1, tvContent2, tvContent3, tvTitle, videoView);
    }
    // Builds the message from the ID's full package:type/entry resource name and throws an
    // unchecked NullPointerException, so a layout without a required view fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
