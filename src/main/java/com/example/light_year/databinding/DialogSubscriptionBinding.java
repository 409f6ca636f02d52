/*
 * Gives typed access to the views of the dialog_subscription layout. inflate builds the view tree
 * from that layout resource and hands it to bind. bind looks up 32 child views by id and passes
 * them, with the root, to the private constructor, but only if every lookup succeeds. As a result,
 * each public field of an instance holds a non-null view from the same tree that getRoot returns.
 * If any lookup fails, bind throws a NullPointerException naming the absent id instead of
 * returning a half-filled object.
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
import com.example.light_year.view.widget.ScrollTextView;

/**
 * Every field is final and set once, so a binding stays tied to the one tree it was built from.
 * Inflating the layout again yields a new binding with new views rather than updating this one.
 */
public final class DialogSubscriptionBinding implements ViewBinding {
  /**
   * This is the tree's top-level view. bind casts whatever view it receives to RelativeLayout, so
   * the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alPayLayout;

  @NonNull
  public final LinearLayout aliOrWxLayout;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView colon3;

  @NonNull
  public final LinearLayout content2Layout;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final ImageView contentImg1;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout countDownLayout;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final TextView deletePrice;

  @NonNull
  public final LinearLayout deletePriceLayout;

  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * Filled from the id hours_tv, as bind shows. Snake_case ids become camelCase fields, so
   * hours_tv maps to hoursTv and millisecond_tv to millisecondTv.
   */
  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView millisecondTv;

  @NonNull
  public final LinearLayout mineCartoonLayout;

  @NonNull
  public final LinearLayout mineMoveLayout;

  @NonNull
  public final LinearLayout mineOlderYoungerLayout;

  @NonNull
  public final LinearLayout mineRepairAiLayout;

  @NonNull
  public final LinearLayout mineRepairLayout;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceSubTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceTv;

  /**
   * Declared as ScrollTextView, so the view with id scrollTv must be that class or a subclass. A
   * plain TextView under that id would fail with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ScrollTextView scrollTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final RelativeLayout textScroll;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final RelativeLayout wxPayLayout;

  /**
   * Private, so bind is the only way to construct an instance. It does no checks of its own and
   * relies on bind having confirmed that every argument is non-null.
   */
  private DialogSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alPayLayout, @NonNull LinearLayout aliOrWxLayout,
      @NonNull TextView colon1, @NonNull TextView colon2, @NonNull TextView colon3,
      @NonNull LinearLayout content2Layout, @NonNull ImageView contentImg,
      @NonNull ImageView contentImg1, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout countDownLayout, @NonNull RelativeLayout deleteLayout,
      @NonNull TextView deletePrice, @NonNull LinearLayout deletePriceLayout,
      @NonNull RelativeLayout dialogLayout, @NonNull TextView hoursTv, @NonNull ImageView imgClose,
      @NonNull TextView millisecondTv, @NonNull LinearLayout mineCartoonLayout,
      @NonNull LinearLayout mineMoveLayout, @NonNull LinearLayout mineOlderYoungerLayout,
      @NonNull LinearLayout mineRepairAiLayout, @NonNull LinearLayout mineRepairLayout,
      @NonNull TextView minutesTv, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceSubTitle, @NonNull TextView priceTitle, @NonNull TextView priceTv,
      @NonNull ScrollTextView scrollTv, @NonNull TextView secondsTv,
      @NonNull RelativeLayout textScroll, @NonNull ImageView titleImg,
      @NonNull RelativeLayout wxPayLayout) {
    this.rootView = rootView;
    this.alPayLayout = alPayLayout;
    this.aliOrWxLayout = aliOrWxLayout;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.content2Layout = content2Layout;
    this.contentImg = contentImg;
    this.contentImg1 = contentImg1;
    this.contentLayout = contentLayout;
    this.countDownLayout = countDownLayout;
    this.deleteLayout = deleteLayout;
    this.deletePrice = deletePrice;
    this.deletePriceLayout = deletePriceLayout;
    this.dialogLayout = dialogLayout;
    this.hoursTv = hoursTv;
    this.imgClose = imgClose;
    this.millisecondTv = millisecondTv;
    this.mineCartoonLayout = mineCartoonLayout;
    this.mineMoveLayout = mineMoveLayout;
    this.mineOlderYoungerLayout = mineOlderYoungerLayout;
    this.mineRepairAiLayout = mineRepairAiLayout;
    this.mineRepairLayout = mineRepairLayout;
    this.minutesTv = minutesTv;
    this.priceLayout = priceLayout;
    this.priceSubTitle = priceSubTitle;
    this.priceTitle = priceTitle;
    this.priceTv = priceTv;
    this.scrollTv = scrollTv;
    this.secondsTv = secondsTv;
    this.textScroll = textScroll;
    this.titleImg = titleImg;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind. Each field is either a descendant of
    // it or the root itself, because findViewById also matches the view it is called on.
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The inflated root therefore gets no layout params from a
    // parent, so use the three-argument form when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root rather than the parent. A given parent only supplies layout params for the
    // root here.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a lookup fails, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The code after this block is reached only through a break, because the success path returns
    // from inside it. So id, once past the block, holds the id whose lookup failed.
    missingId: {
      // Each step stores the id before the lookup so that the break carries it out. Lookups run in
      // this fixed order, so if several views are absent only the first in sequence is reported;
      // with colon1 and wxPayLayout both absent, the message names colon1.
      id = R.id.alPayLayout;
      RelativeLayout alPayLayout = rootView.findViewById(id);
      if (alPayLayout == null) {
        break missingId;
      }

      id = R.id.aliOrWxLayout;
      LinearLayout aliOrWxLayout = rootView.findViewById(id);
      if (aliOrWxLayout == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = rootView.findViewById(id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = rootView.findViewById(id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.colon3;
      TextView colon3 = rootView.findViewById(id);
      if (colon3 == null) {
        break missingId;
      }

      id = R.id.content2Layout;
      LinearLayout content2Layout = rootView.findViewById(id);
      if (content2Layout == null) {
        break missingId;
      }

      id = R.id.contentImg;
      ImageView contentImg = rootView.findViewById(id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.contentImg1;
      ImageView contentImg1 = rootView.findViewById(id);
      if (contentImg1 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countDownLayout;
      RelativeLayout countDownLayout = rootView.findViewById(id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      RelativeLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.deletePrice;
      TextView deletePrice = rootView.findViewById(id);
      if (deletePrice == null) {
        break missingId;
      }

      id = R.id.deletePriceLayout;
      LinearLayout deletePriceLayout = rootView.findViewById(id);
      if (deletePriceLayout == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      RelativeLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = rootView.findViewById(id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.millisecond_tv;
      TextView millisecondTv = rootView.findViewById(id);
      if (millisecondTv == null) {
        break missingId;
      }

      id = R.id.mineCartoonLayout;
      LinearLayout mineCartoonLayout = rootView.findViewById(id);
      if (mineCartoonLayout == null) {
        break missingId;
      }

      id = R.id.mineMoveLayout;
      LinearLayout mineMoveLayout = rootView.findViewById(id);
      if (mineMoveLayout == null) {
        break missingId;
      }

      id = R.id.mineOlderYoungerLayout;
      LinearLayout mineOlderYoungerLayout = rootView.findViewById(id);
      if (mineOlderYoungerLayout == null) {
        break missingId;
      }

      id = R.id.mineRepairAiLayout;
      LinearLayout mineRepairAiLayout = rootView.findViewById(id);
      if (mineRepairAiLayout == null) {
        break missingId;
      }

      id = R.id.mineRepairLayout;
      LinearLayout mineRepairLayout = rootView.findViewById(id);
      if (mineRepairLayout == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = rootView.findViewById(id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceSubTitle;
      TextView priceSubTitle = rootView.findViewById(id);
      if (priceSubTitle == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.scrollTv;
      ScrollTextView scrollTv = rootView.findViewById(id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = rootView.findViewById(id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.textScroll;
      RelativeLayout textScroll = rootView.findViewById(id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.titleImg;
      ImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      RelativeLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new DialogSubscriptionBinding((RelativeLayout) rootView, alPayLayout, aliOrWxLayout,
          colon1, colon2, colon3, content2Layout, contentImg, contentImg1, contentLayout,
          countDownLayout, deleteLayout, deletePrice, deletePriceLayout, dialogLayout, hoursTv,
          imgClose, millisecondTv, mineCartoonLayout, mineMoveLayout, mineOlderYoungerLayout,
          mineRepairAiLayout, mineRepairLayout, minutesTv, priceLayout, priceSubTitle, priceTitle,
          priceTv, scrollTv, secondsTv, textScroll, titleImg, wxPayLayout);
    }
    // getResourceName turns the int id into its full resource name, in package:type/entry form,
    // for the message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for a layout lacking a required view. A
    // ClassCastException from a wrong view type or root type is a separate case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
