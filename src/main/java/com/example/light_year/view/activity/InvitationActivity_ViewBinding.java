/*
 * Binds InvitationActivity's webView field to the view with id invitationWeb and sets it back to
 * null on unbind. When only the activity is given, the view is looked up in its decor view. A
 * second unbind throws because the target has already been cleared.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.invitationWeb, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
