/*
 * Connects ZQScanningActivity's annotated fields to the views in its layout and routes clicks on
 * its four clickable views to the activity's onClick. The constructor looks up every view by id,
 * casts it to the field's type, and keeps each clickable view so unbind can detach its listener.
 * unbind must follow a completed constructor and may run only once.
 */
package com.example.light_year.view.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.otaliastudios.cameraview.CameraView;

public class ZQScanningActivity_ViewBinding implements Unbinder {
  private ZQScanningActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View view7f0a04d2;

  private View view7f0a0247;

  private View view7f0a0576;

  private View view7f0a04c9;

  public ZQScanningActivity_ViewBinding(ZQScanningActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ZQScanningActivity_ViewBinding(final ZQScanningActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with an exception naming the field, so layout
    // edits must keep these ids and types.
    view = Utils.findRequiredView(source, R.id.scanning_close, "field 'scanningClose' and method 'onClick'");
    target.scanningClose = Utils.castView(view, R.id.scanning_close, "field 'scanningClose'", TextView.class);
    view7f0a04d2 = view;
    // Each clickable view forwards to the single target.onClick, which switches on the view id;
    // the debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.flash_btn, "field 'flashBtn' and method 'onClick'");
    target.flashBtn = Utils.castView(view, R.id.flash_btn, "field 'flashBtn'", RelativeLayout.class);
    view7f0a0247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flashBtnImg = Utils.findRequiredViewAsType(source, R.id.flash_btn_img, "field 'flashBtnImg'", ImageView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onClick'");
    target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", ImageView.class);
    view7f0a0576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    view7f0a04c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQScanningActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the links between the views and the activity.
    target.scanningClose = null;
    target.titleBar = null;
    target.cameraView = null;
    target.flashBtn = null;
    target.flashBtnImg = null;
    target.preview = null;
    target.takePhoto = null;
    target.saveBtn = null;

    view7f0a04d2.setOnClickListener(null);
    view7f0a04d2 = null;
    view7f0a0247.setOnClickListener(null);
    view7f0a0247 = null;
    view7f0a0576.setOnClickListener(null);
    view7f0a0576 = null;
    view7f0a04c9.setOnClickListener(null);
    view7f0a04c9 = null;
  }
}
