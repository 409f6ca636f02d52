/*
 * Connects ZQOpinionActivity to its layout. The constructor finds the title, feedback, counter and
 * email views in source by id and stores them in the activity's fields, then attaches debouncing
 * click listeners on return_img and opinion_btn that forward to ZQOpinionActivity.OnClick. The
 * one-argument constructor binds against the activity window's decor view. unbind can run once,
 * nulling fields and detaching listeners; a repeat call throws.
 */
package com.example.light_year.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQOpinionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and checks it to reject a second call.
   */
  private ZQOpinionActivity target;

  private View returnView;

  private View opinionView;

  public ZQOpinionActivity_ViewBinding(ZQOpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming its field or method, when the id is missing from source or has the
   * wrong view type.
   */
  public ZQOpinionActivity_ViewBinding(final ZQOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.opinionEdit = Utils.findRequiredViewAsType(source, R.id.opinion_edit, "field 'opinionEdit'", EditText.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'countTv'", TextView.class);
    target.editEmil = Utils.findRequiredViewAsType(source, R.id.edit_emil, "field 'editEmil'", EditText.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Both buttons are found only for their clicks; the activity keeps no fields for them.
    view = Utils.findRequiredView(source, R.id.opinion_btn, "method 'OnClick'");
    opinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQOpinionActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.opinionEdit = null;
    target.countTv = null;
    target.editEmil = null;

    // Removing the listeners lets the views stop referencing the activity once it is unbound.
    returnView.setOnClickListener(null);
    returnView = null;
    opinionView.setOnClickListener(null);
    opinionView = null;
  }
}
