/*
 * Binds the exhibition_subscription_layout1 tree, a RelativeLayout root holding a
 * NestedScrollView, a BannerViewPager, a RecyclerView, a title, a buy text and a close icon.
 * Inflation and direct binding both lead into bind, which looks the six children up in order and
 * only then calls the private constructor, so each public field is set once. A failed lookup ends
 * in a NullPointerException naming the first missing ID.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ExhibitionSubscriptionLayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as NestedScrollView, so the lookup casts to that type and fails with
   * ClassCastException if the ID marks a different kind of view.
   */
  @NonNull
  public final NestedScrollView activitySubscription1AfterDialogLayout;

  @NonNull
  public final TextView subscription1PopupBuyBtn;

  @NonNull
  public final ImageView subscription1PopupClose;

  /**
   * bind resolves this BannerViewPager the same way as the platform widgets, by ID within the
   * root's subtree.
   */
  @NonNull
  public final BannerViewPager subscription1Viewpager;

  @NonNull
  public final TextView subscriptionDialogTitle;

  @NonNull
  public final RecyclerView subscriptionRecycler1;

  private ExhibitionSubscriptionLayout1Binding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView activitySubscription1AfterDialogLayout,
      @NonNull TextView subscription1PopupBuyBtn, @NonNull ImageView subscription1PopupClose,
      @NonNull BannerViewPager subscription1Viewpager, @NonNull TextView subscriptionDialogTitle,
      @NonNull RecyclerView subscriptionRecycler1) {
    this.rootView = rootView;
    this.activitySubscription1AfterDialogLayout = activitySubscription1AfterDialogLayout;
    this.subscription1PopupBuyBtn = subscription1PopupBuyBtn;
    this.subscription1PopupClose = subscription1PopupClose;
    this.subscription1Viewpager = subscription1Viewpager;
    this.subscriptionDialogTitle = subscriptionDialogTitle;
    this.subscriptionRecycler1 = subscriptionRecycler1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated RelativeLayout root, which stays the same object for the binding's
    // lifetime because the field is final.
    return rootView;
  }

  @NonNull
  public static ExhibitionSubscriptionLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exhibition_subscription_layout1, parent, false);
    if (attachToParent) {
      // Adds the root here after inflating with false, so the returned binding still wraps the
      // inflated view rather than parent; parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout1Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, once the BannerViewPager is found, id becomes
    // R.id.subscription_dialog_title; if that title is absent, the throw reports it and
    // subscriptionRecycler1 is never looked up.
    missingId: {
      id = R.id.activity_subscription1_after_dialog_layout;
      NestedScrollView activitySubscription1AfterDialogLayout = rootView.findViewById(id);
      if (activitySubscription1AfterDialogLayout == null) {
        break missingId;
      }

      id = R.id.subscription1_popup_buy_btn;
      TextView subscription1PopupBuyBtn = rootView.findViewById(id);
      if (subscription1PopupBuyBtn == null) {
        break missingId;
      }

      id = R.id.subscription1_popup_close;
      ImageView subscription1PopupClose = rootView.findViewById(id);
      if (subscription1PopupClose == null) {
        break missingId;
      }

      id = R.id.subscription1Viewpager;
      BannerViewPager subscription1Viewpager = rootView.findViewById(id);
      if (subscription1Viewpager == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_title;
      TextView subscriptionDialogTitle = rootView.findViewById(id);
      if (subscriptionDialogTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionRecycler1;
      RecyclerView subscriptionRecycler1 = rootView.findViewById(id);
      if (subscriptionRecycler1 == null) {
        break missingId;
      }

      return new ExhibitionSubscriptionLayout1Binding((RelativeLayout) rootView,
          activitySubscription1AfterDialogLayout, subscription1PopupBuyBtn, subscription1PopupClose,
          subscription1Viewpager, subscriptionDialogTitle, subscriptionRecycler1);
    }
    // The message has the same form as in the other holders: the fixed prefix plus the full
    // resource name from getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
