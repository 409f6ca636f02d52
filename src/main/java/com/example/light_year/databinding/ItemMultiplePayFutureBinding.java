/*
 * Wraps the item_multiple_pay_future layout, whose root is a RelativeLayout with six required
 * descendants: five TextViews and a RelativeLayout. inflate creates the tree and passes it to
 * bind. bind finds each descendant by id in a fixed order and either builds the instance or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ItemMultiplePayFutureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payContent;

  @NonNull
  public final TextView payDeletePrice;

  @NonNull
  public final TextView payGive;

  /**
   * Found by id lookup, so it is a descendant of the root rather than the root itself.
   */
  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTitle;

  private ItemMultiplePayFutureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView payContent, @NonNull TextView payDeletePrice, @NonNull TextView payGive,
      @NonNull RelativeLayout payLayout, @NonNull TextView payPrice, @NonNull TextView payTitle) {
    this.rootView = rootView;
    this.payContent = payContent;
    this.payDeletePrice = payDeletePrice;
    this.payGive = payGive;
    this.payLayout = payLayout;
    this.payPrice = payPrice;
    this.payTitle = payTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiplePayFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiplePayFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; adding to parent is done separately and only when attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_multiple_pay_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiplePayFutureBinding bind(@NonNull View rootView) {
    int id;
    // For example, if payGive is missing, payContent and payDeletePrice were found, the break
    // leaves id equal to R.id.payGive, and payLayout, payPrice and payTitle are never checked.
    missingId: {
      id = R.id.payContent;
      TextView payContent = rootView.findViewById(id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.payDeletePrice;
      TextView payDeletePrice = rootView.findViewById(id);
      if (payDeletePrice == null) {
        break missingId;
      }

      id = R.id.payGive;
      TextView payGive = rootView.findViewById(id);
      if (payGive == null) {
        break missingId;
      }

      id = R.id.payLayout;
      RelativeLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      return new ItemMultiplePayFutureBinding((RelativeLayout) rootView, payContent,
          payDeletePrice, payGive, payLayout, payPrice, payTitle);
    }
    // Turns the id left at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
