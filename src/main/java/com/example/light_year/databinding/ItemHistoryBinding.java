/*
 * Wraps the item_history layout, exposing a nested RecyclerView and a time text under a
 * RelativeLayout root. inflate builds the layout and hands its root to bind. bind looks up the
 * recycler first and then the time view, and builds the binding only when both are found.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemHistoryRecycler;

  @NonNull
  public final TextView itemHistoryTime;

  private ItemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemHistoryRecycler, @NonNull TextView itemHistoryTime) {
    this.rootView = rootView;
    this.itemHistoryRecycler = itemHistoryRecycler;
    this.itemHistoryTime = itemHistoryTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent but leaves it
    // detached.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_history_recycler;
      RecyclerView itemHistoryRecycler = rootView.findViewById(id);
      if (itemHistoryRecycler == null) {
        break missingId;
      }

      // Reached only when the recycler was found, so if both views are missing, the error names
      // item_history_recycler.
      id = R.id.item_history_time;
      TextView itemHistoryTime = rootView.findViewById(id);
      if (itemHistoryTime == null) {
        break missingId;
      }

      return new ItemHistoryBinding((RelativeLayout) rootView, itemHistoryRecycler,
          itemHistoryTime);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
