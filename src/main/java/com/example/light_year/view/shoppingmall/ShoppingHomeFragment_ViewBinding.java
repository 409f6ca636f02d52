/*
 * Binds the shopping home fragment's webView field to shoppingHomeWebView in the given view and
 * clears it again in unbind().
 */
package com.example.light_year.view.shoppingmall;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ShoppingHomeFragment_ViewBinding implements Unbinder {
  private ShoppingHomeFragment target;

  public ShoppingHomeFragment_ViewBinding(ShoppingHomeFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.shoppingHomeWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind() throw instead of running twice.
    this.target = null;

    target.webView = null;
  }
}
