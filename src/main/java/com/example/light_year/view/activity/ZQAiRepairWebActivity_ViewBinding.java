/*
 * Links ZQAiRepairWebActivity's annotated members to its layout. The constructor finds the title
 * TextView and routes the back arrow's clicks to OnClick through a debouncing listener, and unbind
 * undoes both.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQAiRepairWebActivity_ViewBinding implements Unbinder {
  private ZQAiRepairWebActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back arrow.
   */
  private View view7f0a0491;

  @UiThread
  public ZQAiRepairWebActivity_ViewBinding(ZQAiRepairWebActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZQAiRepairWebActivity_ViewBinding(final ZQAiRepairWebActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0a0491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZQAiRepairWebActivity target = this.target;
    // A second unbind fails here, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    view7f0a0491.setOnClickListener(null);
    view7f0a0491 = null;
  }
}
