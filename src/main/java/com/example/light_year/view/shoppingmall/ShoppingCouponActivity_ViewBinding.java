/*
 * Binds ShoppingCouponActivity's webView field for ButterKnife's @BindView. The one-argument
 * constructor searches the decor view, and findRequiredViewAsType throws if shoppingCouponWebView
 * is absent or not a WebView. unbind clears the field and target, so calling it twice throws
 * IllegalStateException.
 */
package com.example.light_year.view.shoppingmall;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ShoppingCouponActivity_ViewBinding implements Unbinder {
  private ShoppingCouponActivity target;

  public ShoppingCouponActivity_ViewBinding(ShoppingCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCouponActivity_ViewBinding(ShoppingCouponActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.shoppingCouponWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
