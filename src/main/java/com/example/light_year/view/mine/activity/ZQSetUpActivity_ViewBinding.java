/*
 * Connects ZQSetUpActivity's @BindView fields and its @OnClick handler to views found under a root
 * view, and undoes that in unbind. The constructor looks up each required id, throwing if a view
 * is missing or has the wrong type. It assigns the three fields and gives all nine clickable views
 * a DebouncingOnClickListener that forwards to target.OnClick. Each clickable view is also kept in
 * its own field so unbind can clear its listener; unbind can run only once.
 */
package com.example.light_year.view.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQSetUpActivity_ViewBinding implements Unbinder {
  private ZQSetUpActivity target;

  private View view7f0a0390;

  private View view7f0a0491;

  private View view7f0a038b;

  private View view7f0a0387;

  private View view7f0a038d;

  private View view7f0a0386;

  private View view7f0a038f;

  private View view7f0a0385;

  private View view7f0a0389;

  public ZQSetUpActivity_ViewBinding(ZQSetUpActivity target) {
    // Binds against the activity's decor view, so ids are searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ZQSetUpActivity_ViewBinding(final ZQSetUpActivity target, View source) {
    this.target = target;

    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.maxLayout, "field 'maxLayout'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
    View view;
    // The sign-out view is both a field and a click target, so it is looked up once with a
    // description naming both, then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.mine_sign_out_layout, "field 'signOutLayout' and method 'OnClick'");
    target.signOutLayout = Utils.castView(view, R.id.mine_sign_out_layout, "field 'signOutLayout'", TextView.class);
    view7f0a0390 = view;
    // The debouncing listener collapses rapid repeated taps before they reach OnClick, so a quick
    // double tap does not open two screens or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0a0491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_opinion_layout, "method 'OnClick'");
    view7f0a038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_clear_layout, "method 'OnClick'");
    view7f0a0387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_praise_layout, "method 'OnClick'");
    view7f0a038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_aboutus_layout, "method 'OnClick'");
    view7f0a0386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_serviceAgreement_layout, "method 'OnClick'");
    view7f0a038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_PrivacyPolicy_layout, "method 'OnClick'");
    view7f0a0385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_customer_service_layout, "method 'OnClick'");
    view7f0a0389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQSetUpActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maxLayout = null;
    target.titleText = null;
    target.signOutLayout = null;

    // Each held view's listener is removed so the anonymous listener no longer keeps the activity
    // reachable through that view.
    view7f0a0390.setOnClickListener(null);
    view7f0a0390 = null;
    view7f0a0491.setOnClickListener(null);
    view7f0a0491 = null;
    view7f0a038b.setOnClickListener(null);
    view7f0a038b = null;
    view7f0a0387.setOnClickListener(null);
    view7f0a0387 = null;
    view7f0a038d.setOnClickListener(null);
    view7f0a038d = null;
    view7f0a0386.setOnClickListener(null);
    view7f0a0386 = null;
    view7f0a038f.setOnClickListener(null);
    view7f0a038f = null;
    view7f0a0385.setOnClickListener(null);
    view7f0a0385 = null;
    view7f0a0389.setOnClickListener(null);
    view7f0a0389 = null;
  }
}
