/*
 * Wires a ZQPhotoAnalysisActivity to its layout. The constructor looks up the close, manual-repair
 * and intelligent-repair TextViews and the process ImageView, stores them in the activity's
 * fields, and routes each button click to the activity's OnClick method. The clickable views are
 * also kept here so that unbind, which may run only once, can clear the activity's fields and
 * detach the listeners.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQPhotoAnalysisActivity_ViewBinding implements Unbinder {
  private ZQPhotoAnalysisActivity target;

  /**
   * Held only so unbind can remove their click listeners; processImg has no listener and so has no
   * entry here.
   */
  private View closeBtnView,intelligentRepairBtnView,manualRepairBtnView;

  public ZQPhotoAnalysisActivity_ViewBinding(ZQPhotoAnalysisActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ZQPhotoAnalysisActivity_ViewBinding(final ZQPhotoAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is absent, so a
    // layout without this button stops binding here.
    view = Utils.findRequiredView(source, R.id.analysis_close_btn, "field 'closeBtn' and method 'OnClick'");
    target.closeBtn = Utils.castView(view, R.id.analysis_close_btn, "field 'closeBtn'", TextView.class);
    closeBtnView = view;
    // All three buttons share target.OnClick, which must tell them apart by the clicked view's id.
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.processImg = Utils.findRequiredViewAsType(source, R.id.process_img, "field 'processImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.manual_repair_btn, "field 'manualRepairBtn' and method 'OnClick'");
    target.manualRepairBtn = Utils.castView(view, R.id.manual_repair_btn, "field 'manualRepairBtn'", TextView.class);
    manualRepairBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intelligent_repair_btn, "field 'intelligentRepairBtn' and method 'OnClick'");
    target.intelligentRepairBtn = Utils.castView(view, R.id.intelligent_repair_btn, "field 'intelligentRepairBtn'", TextView.class);
    intelligentRepairBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQPhotoAnalysisActivity target = this.target;
    // target is set to null on the first call, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.processImg = null;
    target.manualRepairBtn = null;
    target.intelligentRepairBtn = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    intelligentRepairBtnView.setOnClickListener(null);
    intelligentRepairBtnView = null;
    manualRepairBtnView.setOnClickListener(null);
    manualRepairBtnView = null;
  }
}
