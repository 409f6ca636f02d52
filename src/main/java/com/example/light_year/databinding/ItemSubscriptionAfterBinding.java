/*
 * Binds the item_subscription_after layout, a LinearLayout root with one ImageView and one
 * TextView. Both are located by their underscore-separated IDs and stored in camel-case fields.
 * inflate builds the tree and calls bind. bind constructs the object only when both lookups
 * succeed and otherwise throws, naming the ID that failed.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ItemSubscriptionAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSubscriptionAfterImg;

  @NonNull
  public final TextView itemSubscriptionAfterText;

  /**
   * Private; instances come only from bind, once both views have been found.
   */
  private ItemSubscriptionAfterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSubscriptionAfterImg,
      @NonNull TextView itemSubscriptionAfterText) {
    this.rootView = rootView;
    this.itemSubscriptionAfterImg = itemSubscriptionAfterImg;
    this.itemSubscriptionAfterText = itemSubscriptionAfterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-style LayoutParams without attaching it. The
    // explicit addView afterwards does the attaching only when it is requested.
    View root = inflater.inflate(R.layout.item_subscription_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionAfterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the image view is absent, the text view is never looked up.
      id = R.id.item_subscription_after_img;
      ImageView itemSubscriptionAfterImg = rootView.findViewById(id);
      if (itemSubscriptionAfterImg == null) {
        break missingId;
      }

      id = R.id.item_subscription_after_text;
      TextView itemSubscriptionAfterText = rootView.findViewById(id);
      if (itemSubscriptionAfterText == null) {
        break missingId;
      }

      return new ItemSubscriptionAfterBinding((LinearLayout) rootView, itemSubscriptionAfterImg,
          itemSubscriptionAfterText);
    }
    // Reached only through a break, so id always holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
