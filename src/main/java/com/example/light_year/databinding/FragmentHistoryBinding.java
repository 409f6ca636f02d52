/*
 * Binds fragment_history, whose root is a RelativeLayout, to eight typed fields, seven of them
 * found by id under the root. Both inflate overloads end in bind, which looks the ids up in order
 * and throws a NullPointerException naming the first missing one. fragmentHistoryMaxLayout is not
 * searched for: bind assigns the root itself to it, so that field and getRoot return the same
 * object.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityHistoryRecycler;

  @NonNull
  public final View bottom;

  /**
   * Holds the same object as rootView, because bind fills it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout fragmentHistoryMaxLayout;

  @NonNull
  public final ImageView historyNoList;

  @NonNull
  public final TextView historyNoListText;

  @NonNull
  public final RelativeLayout historyToolbar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llBannerAd;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityHistoryRecycler, @NonNull View bottom,
      @NonNull RelativeLayout fragmentHistoryMaxLayout, @NonNull ImageView historyNoList,
      @NonNull TextView historyNoListText, @NonNull RelativeLayout historyToolbar,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llBannerAd) {
    this.rootView = rootView;
    this.activityHistoryRecycler = activityHistoryRecycler;
    this.bottom = bottom;
    this.fragmentHistoryMaxLayout = fragmentHistoryMaxLayout;
    this.historyNoList = historyNoList;
    this.historyNoListText = historyNoListText;
    this.historyToolbar = historyToolbar;
    this.ivHelp = ivHelp;
    this.llBannerAd = llBannerAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned instead of the parent. Parent only turns
    // the root's layout attributes into LayoutParams.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_history_recycler;
      RecyclerView activityHistoryRecycler = rootView.findViewById(id);
      if (activityHistoryRecycler == null) {
        break missingId;
      }

      // Typed as View, so any view class with this id passes. Only absence triggers the error.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      // No lookup and no update to id, since the root cannot be missing. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout fragmentHistoryMaxLayout = (RelativeLayout) rootView;

      id = R.id.history_no_list;
      ImageView historyNoList = rootView.findViewById(id);
      if (historyNoList == null) {
        break missingId;
      }

      id = R.id.history_no_list_text;
      TextView historyNoListText = rootView.findViewById(id);
      if (historyNoListText == null) {
        break missingId;
      }

      id = R.id.history_toolbar;
      RelativeLayout historyToolbar = rootView.findViewById(id);
      if (historyToolbar == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.llBannerAd;
      LinearLayout llBannerAd = rootView.findViewById(id);
      if (llBannerAd == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as fragmentHistoryMaxLayout.
      return new FragmentHistoryBinding((RelativeLayout) rootView, activityHistoryRecycler, bottom,
          fragmentHistoryMaxLayout, historyNoList, historyNoListText, historyToolbar, ivHelp,
          llBannerAd);
    }
    // getResourceName reports in package:type/entry form, so a missing help icon appears as
    // com.example.light_year:id/ivHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
