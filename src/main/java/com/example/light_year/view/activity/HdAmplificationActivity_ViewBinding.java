/*
 * Binds HdAmplificationActivity's annotated fields to views in its layout and routes clicks on the
 * start, add, delete, share and save views to its OnClick method. The constructor looks up each
 * required view by id, and ButterKnife's Utils throws if a view is missing or of the wrong type.
 * The constructor also keeps every clickable view so unbind can detach its listener. unbind nulls
 * the activity's fields and works once; a second call throws.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.widget.LoadingDotsIndicator;
import com.example.light_year.view.widget.panel.SlidingUpPanelLayout;
import com.example.light_year.view.widget.seekbar.StepSeekBar;

public class HdAmplificationActivity_ViewBinding implements Unbinder {
  private HdAmplificationActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View btStartClickView;

  private View llAddClickView;

  private View llDeleteClickView;

  private View llShareClickView;

  private View llSaveClickView;

  /**
   * Uses the window's decor view as the root to search for ids.
   */
  public HdAmplificationActivity_ViewBinding(HdAmplificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HdAmplificationActivity_ViewBinding(final HdAmplificationActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", SlidingUpPanelLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vpImage, "field 'vpImage'", ViewPager2.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", LoadingDotsIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btStart, "field 'btStart' and method 'OnClick'");
    target.btStart = Utils.castView(view, R.id.btStart, "field 'btStart'", TextView.class);
    btStartClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still pending, then calls doClick, which forwards to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.sbSize = Utils.findRequiredViewAsType(source, R.id.sbSize, "field 'sbSize'", StepSeekBar.class);
    target.sbEnhance = Utils.findRequiredViewAsType(source, R.id.sbEnhance, "field 'sbEnhance'", StepSeekBar.class);
    target.sbQuality = Utils.findRequiredViewAsType(source, R.id.sbQuality, "field 'sbQuality'", StepSeekBar.class);
    view = Utils.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'OnClick'");
    target.llAdd = Utils.castView(view, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    llAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDelete, "field 'llDelete' and method 'OnClick'");
    target.llDelete = Utils.castView(view, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    llDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'OnClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSave, "field 'llSave' and method 'OnClick'");
    target.llSave = Utils.castView(view, R.id.llSave, "field 'llSave'", LinearLayout.class);
    llSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HdAmplificationActivity target = this.target;
    // The first unbind sets target to null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.ivClose = null;
    target.vpImage = null;
    target.mIndicator = null;
    target.btStart = null;
    target.sbSize = null;
    target.sbEnhance = null;
    target.sbQuality = null;
    target.llAdd = null;
    target.llDelete = null;
    target.llShare = null;
    target.llSave = null;

    // Clearing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer reference it.
    btStartClickView.setOnClickListener(null);
    btStartClickView = null;
    llAddClickView.setOnClickListener(null);
    llAddClickView = null;
    llDeleteClickView.setOnClickListener(null);
    llDeleteClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    llSaveClickView.setOnClickListener(null);
    llSaveClickView = null;
  }
}
