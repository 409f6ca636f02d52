/*
 * Connects ScanImageGridFragment to its views. The constructor looks each id up in the source
 * view, stores five views in the fragment's fields, and routes clicks on ivHelp, llScanBtn and
 * ivClose to the fragment's onClick. unbind() clears those fields and listeners and may run only
 * once.
 */
package com.example.light_year.view.scan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

public class ScanImageGridFragment_ViewBinding implements Unbinder {
  private ScanImageGridFragment target;

  /**
   * The three clickable views are kept here only so unbind() can remove their listeners.
   */
  private View ivHelpView;

  private View llScanBtnView;

  private View ivCloseView;

  @UiThread
  public ScanImageGridFragment_ViewBinding(final ScanImageGridFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing or has
    // another type, so a layout change breaks at bind time rather than later.
    target.titleGif = Utils.findRequiredViewAsType(source, R.id.titleGif, "field 'titleGif'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.ivHelp, "field 'ivHelp' and method 'onClick'");
    target.ivHelp = Utils.castView(view, R.id.ivHelp, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    // llScanBtn has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.llScanBtn, "method 'onClick'");
    llScanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanImageGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a second unbind() fails the check above.
    this.target = null;

    target.titleGif = null;
    target.ivHelp = null;
    target.mRecyclerView = null;
    target.mRootView = null;
    target.title_layout = null;

    // The listeners hold the fragment, so removing them stops the view tree from keeping it alive.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    llScanBtnView.setOnClickListener(null);
    llScanBtnView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
