/*
 * Binds ZQPictureProcessActivity to its layout by resolving 25 views into the activity's fields,
 * casting each one to its declared type. It attaches a debounced click listener to 7 views, and
 * every listener forwards to the activity's single OnClick handler. Two of those clickable views,
 * the continue text and llVip, have no field in the activity and are reachable only through their
 * listener. unbind reverses both steps: it nulls every field, then detaches and drops each stored
 * clickable view. It is valid once per binding.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class ZQPictureProcessActivity_ViewBinding implements Unbinder {
  private ZQPictureProcessActivity target;

  /**
   * Holds one entry per view that has a click listener, so unbind can detach it; views bound
   * without a listener are not stored here.
   */
  private View processBtnView,continueTextView,llVipView,noVipImgPlayVideoView,llSeeAdView,noVipImgView,returnImgView;

  public ZQPictureProcessActivity_ViewBinding(ZQPictureProcessActivity target) {
    // Searches from the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZQPictureProcessActivity_ViewBinding(final ZQPictureProcessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType requires the id and also checks that the view is a RadiusImageView.
    // If the layout changes this view to another class, binding fails here with an exception
    // rather than later when the field is used.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_img, "field 'imageView'", RadiusImageView.class);
    target.processLayout = Utils.findRequiredViewAsType(source, R.id.processLayout, "field 'processLayout'", RelativeLayout.class);
    // For clickable views the raw view is fetched first, so the same reference can be cast into
    // the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.activity_picture_process_btn, "field 'processBtn' and method 'OnClick'");
    target.processBtn = Utils.castView(view, R.id.activity_picture_process_btn, "field 'processBtn'", Button.class);
    processBtnView = view;
    // Debounced, so a double tap delivers one OnClick call. A second click on any debounced view
    // is dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.process_progressBar, "field 'progressBar'", ProgressBar.class);
    target.processText = Utils.findRequiredViewAsType(source, R.id.picture_process_text, "field 'processText'", TextView.class);
    target.tvAccelerate = Utils.findRequiredViewAsType(source, R.id.tvAccelerate, "field 'tvAccelerate'", TextView.class);
    target.tvAdHint = Utils.findRequiredViewAsType(source, R.id.tvAdHint, "field 'tvAdHint'", TextView.class);
    target.processImgBg = Utils.findRequiredViewAsType(source, R.id.process_image_bg, "field 'processImgBg'", ImageView.class);
    target.pictureProcessImgBg = Utils.findRequiredViewAsType(source, R.id.picture_process_bg_icon, "field 'pictureProcessImgBg'", ImageView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.process_history_layout, "field 'historyLayout'", RelativeLayout.class);
    target.failLayout = Utils.findRequiredViewAsType(source, R.id.process_fail_layout, "field 'failLayout'", RelativeLayout.class);
    target.textLayout = Utils.findRequiredViewAsType(source, R.id.picture_process_text_layout, "field 'textLayout'", LinearLayout.class);
    target.llNoVipButtons = Utils.findRequiredViewAsType(source, R.id.llNoVipButtons, "field 'llNoVipButtons'", LinearLayout.class);
    target.llBannerAd = Utils.findRequiredViewAsType(source, R.id.llBannerAd, "field 'llBannerAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSeeAd, "field 'llSeeAd' and method 'OnClick'");
    target.llSeeAd = Utils.castView(view, R.id.llSeeAd, "field 'llSeeAd'", RelativeLayout.class);
    llSeeAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.svgaImg = Utils.findRequiredViewAsType(source, R.id.svgaImg, "field 'svgaImg'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.noVipImg, "field 'noVipImg' and method 'OnClick'");
    // noVipImg and noVipImgPlayVideo are both cast to CardView, so these ids must stay CardViews
    // in the layout.
    target.noVipImg = Utils.castView(view, R.id.noVipImg, "field 'noVipImg'", CardView.class);
    noVipImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noVipImgPlayVideo, "field 'noVipImgPlayVideo' and method 'OnClick'");
    target.noVipImgPlayVideo = Utils.castView(view, R.id.noVipImgPlayVideo, "field 'noVipImgPlayVideo'", CardView.class);
    noVipImgPlayVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnImg, "field 'returnImg' and method 'OnClick'");
    target.returnImg = Utils.castView(view, R.id.returnImg, "field 'returnImg'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.processNoVipLayout = Utils.findRequiredViewAsType(source, R.id.processNoVipLayout, "field 'processNoVipLayout'", LinearLayout.class);
    target.processNoVipImg = Utils.findRequiredViewAsType(source, R.id.picture_process_no_vip_img, "field 'processNoVipImg'", RadiusImageView.class);
    // noVipBg is taken as a plain View with no type check, so any view class at this id binds.
    target.noVipBg = Utils.findRequiredView(source, R.id.noVipBg, "field 'noVipBg'");
    target.paySvgaImg = Utils.findRequiredViewAsType(source, R.id.paySvgaImg, "field 'paySvgaImg'", SVGAImageView.class);
    target.processNoVipTv = Utils.findRequiredViewAsType(source, R.id.processNoVipTv, "field 'processNoVipTv'", TextView.class);
    target.lockImg = Utils.findRequiredViewAsType(source, R.id.lockImg, "field 'lockImg'", ImageView.class);
    // Bound for its click only. The activity holds no field for it, so continueTextView is the
    // only reference that lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.picture_process_continue_text, "method 'OnClick'");
    continueTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // llVip is also bound only for its click, so OnClick must recognise R.id.llVip by its id
    // because no field points to it.
    view = Utils.findRequiredView(source, R.id.llVip, "method 'OnClick'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQPictureProcessActivity target = this.target;
    // Clearing this.target first makes any further unbind call fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor must be
    // added to this list too.
    target.imageView = null;
    target.processLayout = null;
    target.processBtn = null;
    target.progressBar = null;
    target.processText = null;
    target.tvAccelerate = null;
    target.tvAdHint = null;
    target.processImgBg = null;
    target.pictureProcessImgBg = null;
    target.historyLayout = null;
    target.failLayout = null;
    target.textLayout = null;
    target.llNoVipButtons = null;
    target.llBannerAd = null;
    target.llSeeAd = null;
    target.svgaImg = null;
    target.noVipImg = null;
    target.noVipImgPlayVideo = null;
    target.returnImg = null;
    target.processNoVipLayout = null;
    target.processNoVipImg = null;
    target.noVipBg = null;
    target.paySvgaImg = null;
    target.processNoVipTv = null;
    target.lockImg = null;

    // Each anonymous listener captures the final target. Removing it stops the view from holding
    // the activity, and the stored reference is then dropped.
    processBtnView.setOnClickListener(null);
    processBtnView = null;
    continueTextView.setOnClickListener(null);
    continueTextView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    noVipImgPlayVideoView.setOnClickListener(null);
    noVipImgPlayVideoView = null;
    llSeeAdView.setOnClickListener(null);
    llSeeAdView = null;
    noVipImgView.setOnClickListener(null);
    noVipImgView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
