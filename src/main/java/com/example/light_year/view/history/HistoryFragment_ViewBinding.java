/*
 * Assigns HistoryFragment's view fields by looking up each id in the inflated layout, failing if
 * one is missing or of the wrong type, and routes clicks on the help icon to the fragment's
 * OnClick. unbind reverses this and may be called only once.
 */
package com.example.light_year.view.history;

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

/**
 * <pre>
 *     desc   : 历史记录
 * </pre>
 */
public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  private View ivHelpView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.history_toolbar, "field 'toolbar'", RelativeLayout.class);
    // The help view is fetched once as a plain View so it can be cast into the field and also kept
    // for removing its listener later.
    View view = Utils.findRequiredView(source, R.id.ivHelp, "field 'ivHelp' and method 'OnClick'");
    target.ivHelp = Utils.castView(view, R.id.ivHelp, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    // This listener drops clicks that come in quick succession before calling OnClick, which adds
    // its own fast-click check.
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
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHelp = null;
    target.recyclerView = null;
    target.noList = null;
    target.maxLayout = null;
    target.noText = null;
    target.llBannerAd = null;

    // Removing the listener stops the help view from keeping the fragment reachable after unbind.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
  }
}
