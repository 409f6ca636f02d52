/*
 * Connects ZQAboutActivity to its layout. The constructor finds each required view in source by
 * id, casts it into the activity's fields, and attaches debouncing click listeners on
 * cancellation_text and return_img that forward to ZQAboutActivity.OnClick. The one-argument
 * constructor binds against the activity window's decor view. unbind can run once: it nulls the
 * fields, detaches both listeners and clears its own references, and any later call throws.
 */
package com.example.light_year.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQAboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to reject a second call.
   */
  private ZQAboutActivity target;

  /**
   * Held only so unbind can remove the listener from cancellation_text.
   */
  private View cancellationView;
  private View returnView;

  public ZQAboutActivity_ViewBinding(ZQAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup throws, naming the field or method it was for, when the id is absent from source or
   * the view has another type.
   */
  public ZQAboutActivity_ViewBinding(final ZQAboutActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.about_version_number, "field 'versionNumber'", TextView.class);
    // cancellation_text serves both as a field and as a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.cancellation_text, "field 'cancellationText' and method 'OnClick'");
    target.cancellationText = Utils.castView(view, R.id.cancellation_text, "field 'cancellationText'", TextView.class);
    cancellationView = view;
    // Debouncing drops clicks that arrive too soon after the previous one before OnClick sees
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.activity_about_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.aboutImg = Utils.findRequiredViewAsType(source, R.id.about_img, "field 'aboutImg'", ImageView.class);
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.activity_about_token_text, "field 'aboutText'", TextView.class);
    target.oaidText = Utils.findRequiredViewAsType(source, R.id.oaidText, "field 'oaidText'", TextView.class);
    // return_img is bound only for its click; the activity keeps no field for it.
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
    ZQAboutActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.versionNumber = null;
    target.cancellationText = null;
    target.maxLayout = null;
    target.aboutImg = null;
    target.aboutText = null;
    target.oaidText = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    cancellationView.setOnClickListener(null);
    cancellationView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
