/*
 * Wraps the item_commodity_buy layout: a selection image, a tag text, a name text, a price text
 * and an AnimRelativeLayout container. inflate builds the layout and hands its root to bind. bind
 * looks up the five views in a fixed order and builds the binding only when all five are present;
 * otherwise it throws, naming the first id not found.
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
import com.example.light_year.view.home.view.AnimRelativeLayout;

public final class ItemCommodityBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commoditySelectImg;

  @NonNull
  public final TextView commodityTag;

  /**
   * The generic findViewById result is cast on assignment in bind. A view with this id but of
   * another class therefore fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final AnimRelativeLayout itemCommodityOtherLayout;

  @NonNull
  public final TextView otherName;

  @NonNull
  public final TextView otherPrice;

  private ItemCommodityBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commoditySelectImg, @NonNull TextView commodityTag,
      @NonNull AnimRelativeLayout itemCommodityOtherLayout, @NonNull TextView otherName,
      @NonNull TextView otherPrice) {
    this.rootView = rootView;
    this.commoditySelectImg = commoditySelectImg;
    this.commodityTag = commodityTag;
    this.itemCommodityOtherLayout = itemCommodityOtherLayout;
    this.otherName = otherName;
    this.otherPrice = otherPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout params from it but leaves it detached.
    View root = inflater.inflate(R.layout.item_commodity_buy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commoditySelectImg;
      ImageView commoditySelectImg = rootView.findViewById(id);
      if (commoditySelectImg == null) {
        break missingId;
      }

      id = R.id.commodityTag;
      TextView commodityTag = rootView.findViewById(id);
      if (commodityTag == null) {
        break missingId;
      }

      id = R.id.item_commodity_other_layout;
      AnimRelativeLayout itemCommodityOtherLayout = rootView.findViewById(id);
      if (itemCommodityOtherLayout == null) {
        break missingId;
      }

      id = R.id.otherName;
      TextView otherName = rootView.findViewById(id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.otherPrice;
      TextView otherPrice = rootView.findViewById(id);
      if (otherPrice == null) {
        break missingId;
      }

      return new ItemCommodityBuyBinding((RelativeLayout) rootView, commoditySelectImg,
          commodityTag, itemCommodityOtherLayout, otherName, otherPrice);
    }
    // Lookup order is commoditySelectImg, commodityTag, item_commodity_other_layout, otherName,
    // then otherPrice. If otherName and otherPrice are both missing, the message names only
    // otherName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
