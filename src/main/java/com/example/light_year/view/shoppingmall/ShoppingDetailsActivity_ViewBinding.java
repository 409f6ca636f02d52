/*
 * Binds the activity's webView field to the view with id shoppingDetailsWebView and clears it
 * again. The one-argument constructor searches the window's decor view. Calling unbind twice
 * throws IllegalStateException, because target is already null after the first call.
 */
package com.example.light_year.view.shoppingmall;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ShoppingDetailsActivity_ViewBinding implements Unbinder {
  private ShoppingDetailsActivity target;

  public ShoppingDetailsActivity_ViewBinding(ShoppingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingDetailsActivity_ViewBinding(ShoppingDetailsActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.shoppingDetailsWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
