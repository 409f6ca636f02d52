/*
 * The constructor looks up the activity's views by id in a source view, writes them into the
 * activity's fields, and routes clicks on the invitation button and the back image to the
 * activity's OnClick; unbind clears those fields and listeners. The one-argument constructor
 * searches the window's decor view, so setContentView must already have run. unbind may run only
 * once, and a second call throws.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

/**
 * Binds FillInInvitationCodeActivity's four views and its two click targets (confirm and back).
 */
public class FillInInvitationCodeActivity_ViewBinding implements Unbinder {
  private FillInInvitationCodeActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners; the back image has no activity field at all.
   */
  private View invitationView;

  private View returnView;

  public FillInInvitationCodeActivity_ViewBinding(FillInInvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FillInInvitationCodeActivity_ViewBinding(final FillInInvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invitationBtn, "field 'invitationBtn' and method 'OnClick'");
    target.invitationBtn = Utils.castView(view, R.id.invitationBtn, "field 'invitationBtn'", Button.class);
    invitationView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its next
    // task, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    FillInInvitationCodeActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.titleLayout = null;
    target.editText = null;
    target.invitationBtn = null;

    invitationView.setOnClickListener(null);
    invitationView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
