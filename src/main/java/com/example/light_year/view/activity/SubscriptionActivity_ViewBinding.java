/*
 * Binds SubscriptionActivity's views. The constructor finds 18 views by id in the source view and
 * stores each in a field of the activity. For seven of them (bottomBtn, returnImg, wxPayLayout,
 * alPayLayout, alSelectImg and the two agreement texts) it also installs a debouncing click
 * listener that calls the activity's single OnClick. unbind nulls all 18 fields and removes the
 * seven listeners, and it can run only once.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.home.view.AutoPollRecyclerView;
import com.example.light_year.view.widget.ScrollTextView;
import com.opensource.svgaplayer.SVGAImageView;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  private SubscriptionActivity target;
  /**
   * Each of these holds a view that got a click listener, separate from the activity's field, so
   * unbind can remove the listener even after the activity's fields are nulled.
   */
  private View bottomBtnView;
  private View returnImgView;
  private View wxPayLayoutView;
  private View alPayLayoutView;
  private View alSelectImgView;
  private View alContinuityAgreementTvView;
  private View alVipAgreementTvView;

  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing from the layout, so a renamed id fails here at bind time rather than later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.subscription_bottom_btn, "field 'bottomBtn' and method 'OnClick'");
    // castView checks the found view's class and throws with the same description if, for example,
    // subscription_bottom_btn is not a RelativeLayout in the layout.
    target.bottomBtn = Utils.castView(view, R.id.subscription_bottom_btn, "field 'bottomBtn'", RelativeLayout.class);
    bottomBtnView = view;
    // All seven listeners pass the clicked view to the same OnClick, so that view is the only
    // thing that tells the click targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_img, "field 'returnImg' and method 'OnClick'");
    target.returnImg = Utils.castView(view, R.id.return_img, "field 'returnImg'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click action are bound with findRequiredViewAsType, which finds and casts in
    // one step.
    target.scrollTv = Utils.findRequiredViewAsType(source, R.id.scrollTv, "field 'scrollTv'", ScrollTextView.class);
    target.aliOrWxLayout = Utils.findRequiredViewAsType(source, R.id.aliOrWxLayout, "field 'aliOrWxLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wxPayLayout, "field 'wxPayLayout' and method 'OnClick'");
    target.wxPayLayout = Utils.castView(view, R.id.wxPayLayout, "field 'wxPayLayout'", RelativeLayout.class);
    wxPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alPayLayout, "field 'alPayLayout' and method 'OnClick'");
    target.alPayLayout = Utils.castView(view, R.id.alPayLayout, "field 'alPayLayout'", RelativeLayout.class);
    alPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.alAgreementLayout = Utils.findRequiredViewAsType(source, R.id.alAgreementLayout, "field 'alAgreementLayout'", LinearLayout.class);
    target.alAgreementTipsLayout = Utils.findRequiredViewAsType(source, R.id.alAgreementTipsLayout, "field 'alAgreementTipsLayout'", LinearLayout.class);
    target.payTitle = Utils.findRequiredViewAsType(source, R.id.payTitle, "field 'payTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alSelectImg, "field 'alSelectImg' and method 'OnClick'");
    target.alSelectImg = Utils.castView(view, R.id.alSelectImg, "field 'alSelectImg'", ImageView.class);
    alSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.alContentTv = Utils.findRequiredViewAsType(source, R.id.alContentTv, "field 'alContentTv'", TextView.class);
    target.alAgreementTv = Utils.findRequiredViewAsType(source, R.id.alAgreementTv, "field 'alAgreementTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alContinuityAgreementTv, "field 'alContinuityAgreementTv' and method 'OnClick'");
    target.alContinuityAgreementTv = Utils.castView(view, R.id.alContinuityAgreementTv, "field 'alContinuityAgreementTv'", TextView.class);
    alContinuityAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alVipAgreementTv, "field 'alVipAgreementTv' and method 'OnClick'");
    target.alVipAgreementTv = Utils.castView(view, R.id.alVipAgreementTv, "field 'alVipAgreementTv'", TextView.class);
    alVipAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Custom view types such as ScrollTextView, AutoPollRecyclerView and SVGAImageView are checked
    // the same way, so the layout must declare these classes or subclasses of them.
    target.svgaImg = Utils.findRequiredViewAsType(source, R.id.svgaImg, "field 'svgaImg'", SVGAImageView.class);
    target.subscriptionBgImg = Utils.findRequiredViewAsType(source, R.id.subscriptionBgImg, "field 'subscriptionBgImg'", ImageView.class);
    target.chatRecycler = Utils.findRequiredViewAsType(source, R.id.chatRecycler, "field 'chatRecycler'", AutoPollRecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscriptionActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views after unbinding.
    target.bottomBtn = null;
    target.returnImg = null;
    target.scrollTv = null;
    target.aliOrWxLayout = null;
    target.wxPayLayout = null;
    target.alPayLayout = null;
    target.alAgreementLayout = null;
    target.alAgreementTipsLayout = null;
    target.payTitle = null;
    target.alSelectImg = null;
    target.alContentTv = null;
    target.alAgreementTv = null;
    target.alContinuityAgreementTv = null;
    target.alVipAgreementTv = null;
    target.mRecyclerView = null;
    target.svgaImg = null;
    target.subscriptionBgImg = null;
    target.chatRecycler = null;

    // Each anonymous listener holds the activity as target, so removing it from the view releases
    // that reference.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    wxPayLayoutView.setOnClickListener(null);
    wxPayLayoutView = null;
    alPayLayoutView.setOnClickListener(null);
    alPayLayoutView = null;
    alSelectImgView.setOnClickListener(null);
    alSelectImgView = null;
    alContinuityAgreementTvView.setOnClickListener(null);
    alContinuityAgreementTvView = null;
    alVipAgreementTvView.setOnClickListener(null);
    alVipAgreementTvView = null;
  }
}
