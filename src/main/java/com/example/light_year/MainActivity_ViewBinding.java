/*
 * Binds MainActivity's navigation views and containers from a view tree into the activity's
 * fields, and sends taps on six of those views to the activity's single OnClick method. The
 * constructor finds each view by id and casts it to the field's layout class. For each clickable
 * view it also keeps its own reference, so unbind can remove the listener after the activity's
 * fields are already nulled. Both the constructor and unbind run on the UI thread, and unbind may
 * run only once.
 */
package com.example.light_year;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which then sets it to null; that null is how a second
   * unbind call is detected.
   */
  private MainActivity target;

  /**
   * The clickable views are kept here apart from the activity's fields so unbind can still detach
   * their listeners. navAiRepair exists only here because the activity has no field for it.
   */
  private View navHomeView;

  private View navHistoryView;

  private View navMeView;

  private View navScanView;

  private View navAiRepairView;

  private View tvTabShopHintView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the tree; the description string names the
    // field and handler in that failure message.
    view = Utils.findRequiredView(source, R.id.navHome, "field 'navHome' and method 'OnClick'");
    // castView checks that the found view really is a LinearLayout before it is stored in the
    // activity's field.
    target.navHome = Utils.castView(view, R.id.navHome, "field 'navHome'", LinearLayout.class);
    navHomeView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap does not call OnClick
    // twice. All six handlers call the same OnClick, which must tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navHistory, "field 'navHistory' and method 'OnClick'");
    target.navHistory = Utils.castView(view, R.id.navHistory, "field 'navHistory'", LinearLayout.class);
    navHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.navHomeIcon = Utils.findRequiredViewAsType(source, R.id.navHomeIcon, "field 'navHomeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navMe, "field 'navMe' and method 'OnClick'");
    target.navMe = Utils.castView(view, R.id.navMe, "field 'navMe'", RelativeLayout.class);
    navMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.navMeIcon = Utils.findRequiredViewAsType(source, R.id.navMeIcon, "field 'navMeIcon'", ImageView.class);
    target.navHistoryIcon = Utils.findRequiredViewAsType(source, R.id.navHistoryIcon, "field 'navHistoryIcon'", ImageView.class);
    // The field name differs from the layout id: maxLayout is bound to R.id.container.
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'maxLayout'", FrameLayout.class);
    target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.flAdContainer, "field 'flAdContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.navScan, "field 'navScan' and method 'OnClick'");
    target.navScan = Utils.castView(view, R.id.navScan, "field 'navScan'", RelativeLayout.class);
    navScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.navScanIcon = Utils.findRequiredViewAsType(source, R.id.navScanIcon, "field 'navScanIcon'", ImageView.class);
    // meRedView is stored as a plain View, so no cast is needed.
    target.meRedView = Utils.findRequiredView(source, R.id.meRedView, "field 'meRedView'");
    view = Utils.findRequiredView(source, R.id.tvTabShopHint, "field 'tvTabShopHint' and method 'OnClick'");
    target.tvTabShopHint = Utils.castView(view, R.id.tvTabShopHint, "field 'tvTabShopHint'", LinearLayout.class);
    tvTabShopHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // navAiRepair is bound only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.navAiRepair, "method 'OnClick'");
    navAiRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a repeated call fails even if a later step
    // throws.
    this.target = null;

    target.navHome = null;
    target.navHistory = null;
    target.navHomeIcon = null;
    target.navMe = null;
    target.navMeIcon = null;
    target.navHistoryIcon = null;
    target.maxLayout = null;
    target.flAdContainer = null;
    target.navScan = null;
    target.navScanIcon = null;
    target.meRedView = null;
    target.tvTabShopHint = null;

    // Each anonymous listener holds the final target parameter, so removing it drops the views'
    // last reference to the activity.
    navHomeView.setOnClickListener(null);
    navHomeView = null;
    navHistoryView.setOnClickListener(null);
    navHistoryView = null;
    navMeView.setOnClickListener(null);
    navMeView = null;
    navScanView.setOnClickListener(null);
    navScanView = null;
    navAiRepairView.setOnClickListener(null);
    navAiRepairView = null;
    tvTabShopHintView.setOnClickListener(null);
    tvTabShopHintView = null;
  }
}
