/*
 * Binds the scroll-text widget layout, a RelativeLayout root holding two required text views, to
 * typed fields. `inflate` inflates without attaching, adds the root to the parent only when asked,
 * then calls `bind`. `bind` finds tv_banner1 and then tv_banner2, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class WidgetScrollTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBanner1;

  @NonNull
  public final TextView tvBanner2;

  private WidgetScrollTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBanner1, @NonNull TextView tvBanner2) {
    this.rootView = rootView;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the returned view the layout root rather
    // than the parent; a true attachToParent with a null parent throws at `addView`.
    View root = inflater.inflate(R.layout.widget_scroll_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each search so that, after a break, it names the view that was
      // not found.
      id = R.id.tv_banner1;
      TextView tvBanner1 = rootView.findViewById(id);
      if (tvBanner1 == null) {
        break missingId;
      }

      id = R.id.tv_banner2;
      TextView tvBanner2 = rootView.findViewById(id);
      if (tvBanner2 == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the bound root to be a
      // RelativeLayout.
      return new WidgetScrollTextLayoutBinding((RelativeLayout) rootView, tvBanner1, tvBanner2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
