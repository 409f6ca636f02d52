/*
 * Wraps an inflated activity_history view tree and exposes its children through typed final fields
 * that the private constructor sets once. Both inflate overloads inflate the layout and hand the
 * root to bind, which callers may also use on an existing tree. bind looks up each required id in
 * a fixed order. The first missing id jumps to a NullPointerException naming it, so a constructed
 * binding has every field set.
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

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; fragmentHistoryMaxLayout holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityHistoryRecycler;

  /**
   * Typed as a plain View, so the lookup accepts whatever widget carries the bottom id.
   */
  @NonNull
  public final View bottom;

  /**
   * Filled with the root itself, not by an id lookup, so it is always the instance getRoot
   * returns.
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

  @NonNull
  public final ImageView returnImg;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityHistoryRecycler, @NonNull View bottom,
      @NonNull RelativeLayout fragmentHistoryMaxLayout, @NonNull ImageView historyNoList,
      @NonNull TextView historyNoListText, @NonNull RelativeLayout historyToolbar,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llBannerAd, @NonNull ImageView returnImg) {
    this.rootView = rootView;
    this.activityHistoryRecycler = activityHistoryRecycler;
    this.bottom = bottom;
    this.fragmentHistoryMaxLayout = fragmentHistoryMaxLayout;
    this.historyNoList = historyNoList;
    this.historyNoListText = historyNoListText;
    this.historyToolbar = historyToolbar;
    this.ivHelp = ivHelp;
    this.llBannerAd = llBannerAd;
    this.returnImg = returnImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps parent available for layout
    // params. A null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id holding the failed lookup, so the code after the block
    // can report it.
    missingId: {
      id = R.id.activity_history_recycler;
      RecyclerView activityHistoryRecycler = rootView.findViewById(id);
      if (activityHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      // Cast instead of looked up; a root of another type raises ClassCastException before the
      // remaining lookups run.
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

      id = R.id.return_img;
      ImageView returnImg = rootView.findViewById(id);
      if (returnImg == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((RelativeLayout) rootView, activityHistoryRecycler, bottom,
          fragmentHistoryMaxLayout, historyNoList, historyNoListText, historyToolbar, ivHelp,
          llBannerAd, returnImg);
    }
    // The resource name, in package:type/entry form, tells which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
