/*
 * Connects HistoryActivity to its layout. The constructor looks up each bound view in source by
 * id, casts it and writes it into the activity's fields, then gives ivHelp and return_img
 * debouncing click listeners that forward to HistoryActivity.OnClick. The one-argument constructor
 * uses the activity window's decor view as source. unbind reverses all of this once: it nulls
 * every field, detaches both listeners and drops its own references, and a second call throws.
 */
package com.example.light_year.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so it also marks whether the bindings are still
   * live.
   */
  private HistoryActivity target;

  /**
   * Kept only so unbind can detach the ivHelp listener.
   */
  private View helpView;
  private View returnView;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field or method, if the id is missing from source or
   * the view has the wrong type.
   */
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.history_toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHelp, "field 'ivHelp' and method 'OnClick'");
    target.ivHelp = Utils.castView(view, R.id.ivHelp, "field 'ivHelp'", ImageView.class);
    // ivHelp is both a field and a click target, so one lookup serves both.
    helpView = view;
    // The debouncing listener drops clicks that come too close together, on top of the activity's
    // own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_history_recycler, "field 'recyclerView'", RecyclerView.class);
    target.noList = Utils.findRequiredViewAsType(source, R.id.history_no_list, "field 'noList'", ImageView.class);
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.fragment_history_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.noText = Utils.findRequiredViewAsType(source, R.id.history_no_list_text, "field 'noText'", TextView.class);
    target.llBannerAd = Utils.findRequiredViewAsType(source, R.id.llBannerAd, "field 'llBannerAd'", LinearLayout.class);
    // return_img has no field in the activity; it is found only to attach the click listener.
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
    HistoryActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHelp = null;
    target.recyclerView = null;
    target.noList = null;
    target.maxLayout = null;
    target.noText = null;
    target.llBannerAd = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    helpView.setOnClickListener(null);
    helpView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
