/*
 * Binds ShoppingAddressListActivity's webView field for ButterKnife's @BindView. The one-argument
 * constructor searches the activity's decor view, and findRequiredViewAsType throws if
 * shoppingAddressWebView is missing or not a WebView. unbind clears the field and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.example.light_year.view.shoppingmall;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ShoppingAddressListActivity_ViewBinding implements Unbinder {
  private ShoppingAddressListActivity target;

  public ShoppingAddressListActivity_ViewBinding(ShoppingAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingAddressListActivity_ViewBinding(ShoppingAddressListActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.shoppingAddressWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
