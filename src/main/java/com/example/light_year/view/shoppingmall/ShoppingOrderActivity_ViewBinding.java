/*
 * Binds ShoppingOrderActivity's webView field to shoppingOrderWebView and clears it in unbind(),
 * which may run only once.
 */
package com.example.light_year.view.shoppingmall;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ShoppingOrderActivity_ViewBinding implements Unbinder {
  private ShoppingOrderActivity target;

  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.shoppingOrderWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
