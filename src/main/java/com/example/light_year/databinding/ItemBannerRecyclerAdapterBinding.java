/*
 * Wraps item_banner_recycler_adapter, exposing two child views found by id under a RelativeLayout
 * root. Both fields are typed as plain View, so bind accepts any widget class for those ids, and a
 * caller must cast to use a more specific type. inflate builds the layout and passes its root to
 * bind.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ItemBannerRecyclerAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so only View methods are available without a cast, and no class check is made
   * on lookup.
   */
  @NonNull
  public final View itemBannerRecyclerView;

  @NonNull
  public final View itemBannerRecyclerView2;

  private ItemBannerRecyclerAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemBannerRecyclerView, @NonNull View itemBannerRecyclerView2) {
    this.rootView = rootView;
    this.itemBannerRecyclerView = itemBannerRecyclerView;
    this.itemBannerRecyclerView2 = itemBannerRecyclerView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_recycler_adapter, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerRecyclerAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_banner_recycler_view;
      View itemBannerRecyclerView = rootView.findViewById(id);
      if (itemBannerRecyclerView == null) {
        break missingId;
      }

      // Checked only after the first view is found. If both are missing, the error names
      // item_banner_recycler_view, not this one.
      id = R.id.item_banner_recycler_view2;
      View itemBannerRecyclerView2 = rootView.findViewById(id);
      if (itemBannerRecyclerView2 == null) {
        break missingId;
      }

      return new ItemBannerRecyclerAdapterBinding((RelativeLayout) rootView, itemBannerRecyclerView,
          itemBannerRecyclerView2);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
