/*
 * Wraps an inflated activity_hd_amplification view tree so callers reach its child views through
 * typed final fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass the resulting root to bind, and bind can also be called on a tree that already exists. bind
 * resolves each required id under the root in a fixed order. The first id it cannot find ends the
 * call with a NullPointerException that names it. The private constructor runs only after every
 * lookup succeeds, so a finished binding never holds a null view.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.light_year.R;
import com.example.light_year.view.widget.LoadingDotsIndicator;
import com.example.light_year.view.widget.panel.SlidingUpPanelLayout;
import com.example.light_year.view.widget.seekbar.StepSeekBar;

public final class ActivityHdAmplificationBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind also stores the same object in mRootView.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final TextView btStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LoadingDotsIndicator mIndicator;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final SlidingUpPanelLayout mRootView;

  @NonNull
  public final StepSeekBar sbEnhance;

  @NonNull
  public final StepSeekBar sbQuality;

  @NonNull
  public final StepSeekBar sbSize;

  @NonNull
  public final ViewPager2 vpImage;

  private ActivityHdAmplificationBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView btStart, @NonNull ImageView ivClose, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llPanel, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llShare, @NonNull LoadingDotsIndicator mIndicator,
      @NonNull SlidingUpPanelLayout mRootView, @NonNull StepSeekBar sbEnhance,
      @NonNull StepSeekBar sbQuality, @NonNull StepSeekBar sbSize, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.ivClose = ivClose;
    this.llAdd = llAdd;
    this.llDelete = llDelete;
    this.llPanel = llPanel;
    this.llSave = llSave;
    this.llShare = llShare;
    this.mIndicator = mIndicator;
    this.mRootView = mRootView;
    this.sbEnhance = sbEnhance;
    this.sbQuality = sbQuality;
    this.sbSize = sbSize;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ActivityHdAmplificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdAmplificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still use parent to build layout
    // params while the attach itself is done by addView. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_hd_amplification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdAmplificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed. For example, if btStart is found but ivClose is not,
    // the message names the ivClose resource.
    missingId: {
      id = R.id.btStart;
      TextView btStart = rootView.findViewById(id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = rootView.findViewById(id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      LoadingDotsIndicator mIndicator = rootView.findViewById(id);
      if (mIndicator == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a SlidingUpPanelLayout
      // fails here with ClassCastException instead of the missing-view exception.
      SlidingUpPanelLayout mRootView = (SlidingUpPanelLayout) rootView;

      id = R.id.sbEnhance;
      StepSeekBar sbEnhance = rootView.findViewById(id);
      if (sbEnhance == null) {
        break missingId;
      }

      id = R.id.sbQuality;
      StepSeekBar sbQuality = rootView.findViewById(id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.sbSize;
      StepSeekBar sbSize = rootView.findViewById(id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager2 vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      return new ActivityHdAmplificationBinding((SlidingUpPanelLayout) rootView, btStart, ivClose,
          llAdd, llDelete, llPanel, llSave, llShare, mIndicator, mRootView, sbEnhance, sbQuality,
          sbSize, vpImage);
    }
    // getResourceName gives the id in package:type/entry form, and that text is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
