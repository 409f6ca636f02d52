/*
 * Binds the item_subscription_chat layout: a RelativeLayout root with an ImageView headImg and a
 * TextView titleTv. inflate feeds the new root to bind, which resolves both IDs in order and
 * either builds the binding or throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ItemSubscriptionChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind calls it only after both lookups return non-null views.
   */
  private ItemSubscriptionChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent by hand, so bind always receives the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.item_subscription_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionChatBinding bind(@NonNull View rootView) {
    int id;
    // headImg is checked before titleTv, so with both absent the message names headImg.
    missingId: {
      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemSubscriptionChatBinding((RelativeLayout) rootView, headImg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
