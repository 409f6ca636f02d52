/*
 * Binds the item_new_payment2 layout, a RelativeLayout root with fourteen required descendants, to
 * typed final fields. inflate creates the view tree and hands it to bind. bind looks each
 * descendant up by id, in alphabetical order of the ids, and stops at the first one missing,
 * throwing a NullPointerException with its resource name. When every lookup succeeds, the private
 * constructor stores the views.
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
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ItemNewPayment2Binding implements ViewBinding {
  /**
   * No lookup for this one; bind casts the inflated root, so a layout whose root element is
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countDownLayout;

  @NonNull
  public final ImageView countDownTagImg;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView millisecondTv;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final TextView payContent;

  @NonNull
  public final TextView payDayPrice;

  @NonNull
  public final TextView payDeletePrice;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final LinearLayout weekCountTimeLayout;

  /**
   * Private so instances come only from bind, after each of the fourteen lookups has returned a
   * view.
   */
  private ItemNewPayment2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countDownLayout, @NonNull ImageView countDownTagImg,
      @NonNull TextView countDownTv, @NonNull TextView hourTv, @NonNull TextView millisecondTv,
      @NonNull TextView minuteTv, @NonNull TextView payContent, @NonNull TextView payDayPrice,
      @NonNull TextView payDeletePrice, @NonNull RelativeLayout payLayout,
      @NonNull TextView payPrice, @NonNull TextView payTitle, @NonNull TextView secondTv,
      @NonNull LinearLayout weekCountTimeLayout) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.countDownTagImg = countDownTagImg;
    this.countDownTv = countDownTv;
    this.hourTv = hourTv;
    this.millisecondTv = millisecondTv;
    this.minuteTv = minuteTv;
    this.payContent = payContent;
    this.payDayPrice = payDayPrice;
    this.payDeletePrice = payDeletePrice;
    this.payLayout = payLayout;
    this.payPrice = payPrice;
    this.payTitle = payTitle;
    this.secondTv = secondTv;
    this.weekCountTimeLayout = weekCountTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element are ignored; the other overload
    // accepts a parent for when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the view is added only below; a RecyclerView adapter
    // passes false, since the RecyclerView attaches item views itself.
    View root = inflater.inflate(R.layout.item_new_payment2, parent, false);
    // addView needs a non-null parent, so attachToParent set to true with a null parent fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPayment2Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, at a break, it identifies the view that was not found.
    int id;
    // A failure stops all later checks; for example, a layout lacking hourTv and secondTv reports
    // only hourTv, because hourTv is looked up fourth and secondTv thirteenth.
    missingId: {
      id = R.id.countDownLayout;
      RelativeLayout countDownLayout = rootView.findViewById(id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.countDownTagImg;
      ImageView countDownTagImg = rootView.findViewById(id);
      if (countDownTagImg == null) {
        break missingId;
      }

      id = R.id.countDownTv;
      TextView countDownTv = rootView.findViewById(id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.hourTv;
      TextView hourTv = rootView.findViewById(id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.millisecondTv;
      TextView millisecondTv = rootView.findViewById(id);
      if (millisecondTv == null) {
        break missingId;
      }

      id = R.id.minuteTv;
      TextView minuteTv = rootView.findViewById(id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.payContent;
      TextView payContent = rootView.findViewById(id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.payDayPrice;
      TextView payDayPrice = rootView.findViewById(id);
      if (payDayPrice == null) {
        break missingId;
      }

      id = R.id.payDeletePrice;
      TextView payDeletePrice = rootView.findViewById(id);
      if (payDeletePrice == null) {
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

      id = R.id.secondTv;
      TextView secondTv = rootView.findViewById(id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.weekCountTimeLayout;
      LinearLayout weekCountTimeLayout = rootView.findViewById(id);
      if (weekCountTimeLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView is cast to RelativeLayout here.
      return new ItemNewPayment2Binding((RelativeLayout) rootView, countDownLayout,
          countDownTagImg, countDownTv, hourTv, millisecondTv, minuteTv, payContent, payDayPrice,
          payDeletePrice, payLayout, payPrice, payTitle, secondTv, weekCountTimeLayout);
    }
    // getResourceName gives the full resource name for the stored id, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
