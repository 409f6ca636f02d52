/*
 * The constructor finds the WebView and the title text in the source view, stores them in the
 * activity's fields, and sends debounced clicks on the back image to the activity's OnClick.
 * unbind clears the two fields and that listener, and it throws if called twice.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

/**
 * Binds ZQWebViewActivity's WebView and title, and its back button.
 */
public class ZQWebViewActivity_ViewBinding implements Unbinder {
  private ZQWebViewActivity target;

  private View returnView;

  public ZQWebViewActivity_ViewBinding(ZQWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQWebViewActivity_ViewBinding(final ZQWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
    // The back image has no field in the activity; returnView keeps it only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.textView = null;

    returnView.setOnClickListener(null);
    returnView = null;
  }
}
