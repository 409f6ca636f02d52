/*
 * Holds typed references to the views of the item_new_payment layout, so callers reach them
 * through final fields instead of repeated lookups. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or from bind directly on a root view that
 * already exists. bind resolves sixteen child IDs one after another. It calls the private
 * constructor only after every lookup has succeeded, so a returned binding never holds a null
 * field. The root view is kept privately and exposed through getRoot.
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

public final class ItemNewPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once, by the constructor, from a bind lookup. Because bind throws
   * before construction when any lookup is null, these stay non-null for the life of the binding.
   */
  @NonNull
  public final LinearLayout alPayTipsLayout;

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
  public final TextView payDayPrice;

  @NonNull
  public final TextView payDeletePrice;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final LinearLayout weekCountTimeLayout;

  /**
   * Private so that every instance passes through bind's checks; it only stores the references it
   * is given.
   */
  private ItemNewPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alPayTipsLayout, @NonNull RelativeLayout countDownLayout,
      @NonNull ImageView countDownTagImg, @NonNull TextView countDownTv, @NonNull TextView hourTv,
      @NonNull TextView millisecondTv, @NonNull TextView minuteTv, @NonNull TextView payDayPrice,
      @NonNull TextView payDeletePrice, @NonNull LinearLayout payLayout,
      @NonNull TextView payPrice, @NonNull TextView payTitle, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceSymbol, @NonNull TextView secondTv,
      @NonNull LinearLayout weekCountTimeLayout) {
    this.rootView = rootView;
    this.alPayTipsLayout = alPayTipsLayout;
    this.countDownLayout = countDownLayout;
    this.countDownTagImg = countDownTagImg;
    this.countDownTv = countDownTv;
    this.hourTv = hourTv;
    this.millisecondTv = millisecondTv;
    this.minuteTv = minuteTv;
    this.payDayPrice = payDayPrice;
    this.payDeletePrice = payDeletePrice;
    this.payLayout = payLayout;
    this.payPrice = payPrice;
    this.payTitle = payTitle;
    this.priceLayout = priceLayout;
    this.priceSymbol = priceSymbol;
    this.secondTv = secondTv;
    this.weekCountTimeLayout = weekCountTimeLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_* attributes are then not turned
   * into LayoutParams, and the container the view is later added to supplies defaults.
   */
  @NonNull
  public static ItemNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. Passing parent still
    // lets the inflater build the root's LayoutParams for parent's type. bind receives the layout
    // root, whereas an inflate call that attached by itself would return parent instead.
    View root = inflater.inflate(R.layout.item_new_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPaymentBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that was not found.
    int id;
    // Labeled block: any null lookup breaks past the return to the exception below, and reaching
    // the return means all sixteen views were found.
    missingId: {
      id = R.id.alPayTipsLayout;
      // findViewById searches rootView and its descendants and takes its return type from the
      // variable. A view with this ID but another class raises ClassCastException here instead of
      // reaching the missing-ID error.
      LinearLayout alPayTipsLayout = rootView.findViewById(id);
      if (alPayTipsLayout == null) {
        break missingId;
      }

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
      LinearLayout payLayout = rootView.findViewById(id);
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

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceSymbol;
      TextView priceSymbol = rootView.findViewById(id);
      if (priceSymbol == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemNewPaymentBinding((RelativeLayout) rootView, alPayTipsLayout, countDownLayout,
          countDownTagImg, countDownTv, hourTv, millisecondTv, minuteTv, payDayPrice,
          payDeletePrice, payLayout, payPrice, payTitle, priceLayout, priceSymbol, secondTv,
          weekCountTimeLayout);
    }
    // Example: if payTitle is absent, the first eleven lookups pass and id equals R.id.payTitle.
    // getResourceName then yields a name in package:id/payTitle form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by a NullPointerException, never by a null return, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
