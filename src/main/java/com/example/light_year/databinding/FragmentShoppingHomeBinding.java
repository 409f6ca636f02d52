/*
 * Binds the fragment_shopping_home layout, a LinearLayout root holding a single required WebView,
 * to final fields. inflate inflates the layout and calls bind, which checks for that WebView and
 * throws with its resource name if it is missing.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class FragmentShoppingHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView shoppingHomeWebView;

  private FragmentShoppingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull WebView shoppingHomeWebView) {
    this.rootView = rootView;
    this.shoppingHomeWebView = shoppingHomeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens separately, so the
    // inflated root, not the parent, goes to bind. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_shopping_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shoppingHomeWebView;
      WebView shoppingHomeWebView = rootView.findViewById(id);
      if (shoppingHomeWebView == null) {
        break missingId;
      }

      // The cast makes a root of any other class fail with ClassCastException instead of the
      // missing-view exception.
      return new FragmentShoppingHomeBinding((LinearLayout) rootView, shoppingHomeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
