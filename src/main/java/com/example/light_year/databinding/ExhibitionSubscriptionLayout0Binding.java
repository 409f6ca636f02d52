/*
 * Binds the exhibition_subscription_layout0 tree to typed fields for its inner dialog layout, buy
 * text, close icon, title and RecyclerView. The inflate overloads produce the tree and delegate to
 * bind. bind resolves the five children in declaration order and constructs the holder of final
 * fields, or throws naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ExhibitionSubscriptionLayout0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySubscriptionAfterDialogLayout;

  @NonNull
  public final TextView subscription0PopupBuyBtn;

  @NonNull
  public final ImageView subscription0PopupClose;

  @NonNull
  public final TextView subscriptionDialogTitle;

  /**
   * Only the view reference is held, so any adapter or layout manager for this RecyclerView must
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView subscriptionRecycler0;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ExhibitionSubscriptionLayout0Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySubscriptionAfterDialogLayout,
      @NonNull TextView subscription0PopupBuyBtn, @NonNull ImageView subscription0PopupClose,
      @NonNull TextView subscriptionDialogTitle, @NonNull RecyclerView subscriptionRecycler0) {
    this.rootView = rootView;
    this.activitySubscriptionAfterDialogLayout = activitySubscriptionAfterDialogLayout;
    this.subscription0PopupBuyBtn = subscription0PopupBuyBtn;
    this.subscription0PopupClose = subscription0PopupClose;
    this.subscriptionDialogTitle = subscriptionDialogTitle;
    this.subscriptionRecycler0 = subscriptionRecycler0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionSubscriptionLayout0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attaching is left to the check
    // below, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.exhibition_subscription_layout0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout0Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single failure exit: any failed lookup breaks to the throw after it
    // and skips the remaining lookups.
    missingId: {
      id = R.id.activity_subscription_after_dialog_layout;
      RelativeLayout activitySubscriptionAfterDialogLayout = rootView.findViewById(id);
      if (activitySubscriptionAfterDialogLayout == null) {
        break missingId;
      }

      id = R.id.subscription0_popup_buy_btn;
      TextView subscription0PopupBuyBtn = rootView.findViewById(id);
      if (subscription0PopupBuyBtn == null) {
        break missingId;
      }

      id = R.id.subscription0_popup_close;
      ImageView subscription0PopupClose = rootView.findViewById(id);
      if (subscription0PopupClose == null) {
        break missingId;
      }

      // The layout1 holder looks up the same subscription_dialog_title ID, and each holder
      // resolves it only within its own tree.
      id = R.id.subscription_dialog_title;
      TextView subscriptionDialogTitle = rootView.findViewById(id);
      if (subscriptionDialogTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionRecycler0;
      RecyclerView subscriptionRecycler0 = rootView.findViewById(id);
      if (subscriptionRecycler0 == null) {
        break missingId;
      }

      return new ExhibitionSubscriptionLayout0Binding((RelativeLayout) rootView,
          activitySubscriptionAfterDialogLayout, subscription0PopupBuyBtn, subscription0PopupClose,
          subscriptionDialogTitle, subscriptionRecycler0);
    }
    // The resource name is resolved only on failure. For example, a layout without
    // subscriptionRecycler0 yields a message ending in id/subscriptionRecycler0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
