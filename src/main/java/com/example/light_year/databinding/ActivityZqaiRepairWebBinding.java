/*
 * Binds the activity_zqai_repair_web layout, a RelativeLayout root with a WebView and an included
 * title layout, to typed fields. inflate creates the tree and calls bind, which looks up aiWebView
 * and then title_layout and wraps the latter in a TitleLayoutBinding. The instance is constructed
 * only when both views exist.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityZqaiRepairWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView aiWebView;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityZqaiRepairWebBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView aiWebView, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.aiWebView = aiWebView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqaiRepairWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqaiRepairWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means bind receives this layout's root. When attachToParent is true, addView
    // attaches it, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_zqai_repair_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqaiRepairWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aiWebView;
      WebView aiWebView = rootView.findViewById(id);
      if (aiWebView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityZqaiRepairWebBinding((RelativeLayout) rootView, aiWebView,
          binding_titleLayout);
    }
    // Reached only by a break, with id still holding the failed lookup; for example, a missing
    // aiWebView gives a message ending in id/aiWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
