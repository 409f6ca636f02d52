/*
 * Binds the views of the activity_free_exhibition layout to typed final fields so callers can
 * reach them without their own lookups. Callers either use inflate, which inflates the layout,
 * optionally adds it to a parent and then binds it, or call bind directly on a view tree that is
 * already inflated. bind looks up twenty-two IDs under the root in a fixed order and casts each to
 * its expected widget type. It builds an instance only if every ID is found, and otherwise throws
 * naming the first missing ID. The instance holds nothing but references into the tree passed to
 * bind.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityFreeExhibitionBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout because bind casts the
   * passed root to that type.
   */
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
  public final VideoView contrastVideoView;

  @NonNull
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final LinearLayout editTopLayout;

  @NonNull
  public final LinearLayout freeSave;

  @NonNull
  public final LinearLayout freeShare;

  @NonNull
  public final GifImageView gifImg;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ImageView returnLeft;

  @NonNull
  public final ImageView returnRight;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout videoVisibilityLayout;

  private ActivityFreeExhibitionBinding(@NonNull LinearLayout rootView, @NonNull View blackLockBg,
      @NonNull ImageView contrastBottomDrag, @NonNull ImageView contrastGaussianBlur,
      @NonNull RelativeLayout contrastMaxLayout, @NonNull ImageView contrastPath,
      @NonNull LinearLayout contrastPathLayout, @NonNull TextView contrastPathText,
      @NonNull ImageView contrastResultPath, @NonNull RelativeLayout contrastResultPathLayout,
      @NonNull VideoView contrastVideoView, @NonNull View contrastView,
      @NonNull RelativeLayout contrastVisibilityLayout, @NonNull LinearLayout editTopLayout,
      @NonNull LinearLayout freeSave, @NonNull LinearLayout freeShare,
      @NonNull GifImageView gifImg, @NonNull ImageView returnImg, @NonNull ImageView returnLeft,
      @NonNull ImageView returnRight, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv, @NonNull RelativeLayout videoVisibilityLayout) {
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
    this.editTopLayout = editTopLayout;
    this.freeSave = freeSave;
    this.freeShare = freeShare;
    this.gifImg = gifImg;
    this.returnImg = returnImg;
    this.returnLeft = returnLeft;
    this.returnRight = returnRight;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the top of the bound tree, which is the
   * view to attach to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root gets no parent-derived
   * layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityFreeExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params for the root, and
   * attachToRoot stays false so the root itself is returned. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityFreeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout and must hold all twenty-two IDs, since findViewById
   * searches the view and its descendants.
   */
  @NonNull
  public static ActivityFreeExhibitionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed check one shared exit: break skips the return and falls
    // through to the throw while id still holds the ID just searched. For example, if freeSave is
    // absent, id equals R.id.freeSave at the break and that name is reported even if later IDs are
    // missing too.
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

      id = R.id.contrast_video_view;
      VideoView contrastVideoView = (VideoView) rootView.findViewById(id);
      if (contrastVideoView == null) {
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

      id = R.id.editTopLayout;
      LinearLayout editTopLayout = (LinearLayout) rootView.findViewById(id);
      if (editTopLayout == null) {
        break missingId;
      }

      id = R.id.freeSave;
      LinearLayout freeSave = (LinearLayout) rootView.findViewById(id);
      if (freeSave == null) {
        break missingId;
      }

      id = R.id.freeShare;
      LinearLayout freeShare = (LinearLayout) rootView.findViewById(id);
      if (freeShare == null) {
        break missingId;
      }

      id = R.id.gifImg;
      GifImageView gifImg = (GifImageView) rootView.findViewById(id);
      if (gifImg == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = (ImageView) rootView.findViewById(id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.returnLeft;
      ImageView returnLeft = (ImageView) rootView.findViewById(id);
      if (returnLeft == null) {
        break missingId;
      }

      id = R.id.returnRight;
      ImageView returnRight = (ImageView) rootView.findViewById(id);
      if (returnRight == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = (RelativeLayout) rootView.findViewById(id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast of rootView is the one check
      // the null tests do not cover and fails with ClassCastException.
      return new ActivityFreeExhibitionBinding((LinearLayout) rootView, blackLockBg,
          contrastBottomDrag, contrastGaussianBlur, contrastMaxLayout, contrastPath,
          contrastPathLayout, contrastPathText, contrastResultPath, contrastResultPathLayout,
          contrastVideoView, contrastView, contrastVisibilityLayout, editTopLayout, freeSave,
          freeShare, gifImg, returnImg, returnLeft, returnRight, titleLayout, titleTv,
          videoVisibilityLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no try block at call sites and makes a layout
    // without a required view fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
