/*
 * Gives typed access to the views of the dialog_single_pay_future layout, a larger tree that holds
 * a RecyclerView along with many TextViews, ImageViews and layouts. inflate produces the tree and
 * calls bind. bind resolves every required child in turn, and only when all are found does it pass
 * them, in a fixed order, to the private constructor. The first absent id aborts the whole binding
 * with an exception naming it, so a partly filled binding is never returned.
 */
package com.example.light_year.databinding;

import android.annotation.SuppressLint;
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

/**
 * Every field is final and assigned once in the constructor, so after a new inflate the code must
 * take a new binding instead of updating this one.
 */
public final class DialogSinglePayFutureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alAgreementLayout;

  @NonNull
  public final TextView alAgreementTv;

  @NonNull
  public final TextView alContentTv;

  @NonNull
  public final RelativeLayout alPayLayout;

  @NonNull
  public final RelativeLayout alPaySigningLayout;

  @NonNull
  public final ImageView alSelectImg;

  @NonNull
  public final LinearLayout aliOrWxLayout;

  @NonNull
  public final ImageView colon1;

  @NonNull
  public final ImageView colon2;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout countDownLayout;

  @NonNull
  public final TextView countDownTopTv;

  @NonNull
  public final TextView deletePrice;

  @NonNull
  public final ImageView dismissImg;

  /**
   * Looked up under the id millisecond_tv, not millisecondTv; minutesTv and secondsTv follow the
   * same pattern, so a search of the layout file must use the underscored names.
   */
  @NonNull
  public final TextView millisecondTv;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final ImageView noticeImg;

  /**
   * Only the view itself is bound; its adapter and layout manager are not set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final LinearLayout signingLayout;

  @NonNull
  public final TextView subHead;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final RelativeLayout wxPayLayout;

  /**
   * Stores the arguments as given, without checks; the non-null guarantee on each field comes from
   * bind, which only reaches this call once every lookup has returned a view.
   */
  private DialogSinglePayFutureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alAgreementLayout, @NonNull TextView alAgreementTv,
      @NonNull TextView alContentTv, @NonNull RelativeLayout alPayLayout,
      @NonNull RelativeLayout alPaySigningLayout, @NonNull ImageView alSelectImg,
      @NonNull LinearLayout aliOrWxLayout, @NonNull ImageView colon1, @NonNull ImageView colon2,
      @NonNull RelativeLayout contentLayout, @NonNull TextView contentTv,
      @NonNull RelativeLayout countDownLayout, @NonNull TextView countDownTopTv,
      @NonNull TextView deletePrice, @NonNull ImageView dismissImg,
      @NonNull TextView millisecondTv, @NonNull TextView minutesTv, @NonNull ImageView noticeImg,
      @NonNull RecyclerView payRecycler, @NonNull TextView priceTv, @NonNull TextView secondsTv,
      @NonNull LinearLayout signingLayout, @NonNull TextView subHead, @NonNull TextView tagTv,
      @NonNull RelativeLayout wxPayLayout) {
    this.rootView = rootView;
    this.alAgreementLayout = alAgreementLayout;
    this.alAgreementTv = alAgreementTv;
    this.alContentTv = alContentTv;
    this.alPayLayout = alPayLayout;
    this.alPaySigningLayout = alPaySigningLayout;
    this.alSelectImg = alSelectImg;
    this.aliOrWxLayout = aliOrWxLayout;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.countDownLayout = countDownLayout;
    this.countDownTopTv = countDownTopTv;
    this.deletePrice = deletePrice;
    this.dismissImg = dismissImg;
    this.millisecondTv = millisecondTv;
    this.minutesTv = minutesTv;
    this.noticeImg = noticeImg;
    this.payRecycler = payRecycler;
    this.priceTv = priceTv;
    this.secondsTv = secondsTv;
    this.signingLayout = signingLayout;
    this.subHead = subHead;
    this.tagTv = tagTv;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogSinglePayFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root carries no LayoutParams
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogSinglePayFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root; with true, LayoutInflater
    // would return the parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_single_pay_future, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinglePayFutureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups follow case-sensitive field-name order, which is why alSelectImg precedes
    // aliOrWxLayout; when several views are missing, the earliest in this order is the one
    // reported.
    missingId: {
      id = R.id.alAgreementLayout;
      LinearLayout alAgreementLayout = rootView.findViewById(id);
      if (alAgreementLayout == null) {
        break missingId;
      }

      id = R.id.alAgreementTv;
      TextView alAgreementTv = rootView.findViewById(id);
      if (alAgreementTv == null) {
        break missingId;
      }

      id = R.id.alContentTv;
      TextView alContentTv = rootView.findViewById(id);
      if (alContentTv == null) {
        break missingId;
      }

      id = R.id.alPayLayout;
      RelativeLayout alPayLayout = rootView.findViewById(id);
      if (alPayLayout == null) {
        break missingId;
      }

      id = R.id.alPaySigningLayout;
      RelativeLayout alPaySigningLayout = rootView.findViewById(id);
      if (alPaySigningLayout == null) {
        break missingId;
      }

      id = R.id.alSelectImg;
      ImageView alSelectImg = rootView.findViewById(id);
      if (alSelectImg == null) {
        break missingId;
      }

      id = R.id.aliOrWxLayout;
      LinearLayout aliOrWxLayout = rootView.findViewById(id);
      if (aliOrWxLayout == null) {
        break missingId;
      }

      id = R.id.colon1;
      ImageView colon1 = rootView.findViewById(id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      ImageView colon2 = rootView.findViewById(id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.countDownLayout;
      RelativeLayout countDownLayout = rootView.findViewById(id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.countDownTopTv;
      TextView countDownTopTv = rootView.findViewById(id);
      if (countDownTopTv == null) {
        break missingId;
      }

      id = R.id.deletePrice;
      TextView deletePrice = rootView.findViewById(id);
      if (deletePrice == null) {
        break missingId;
      }

      id = R.id.dismissImg;
      ImageView dismissImg = rootView.findViewById(id);
      if (dismissImg == null) {
        break missingId;
      }

      // The layout id uses underscores while the local and the field use camelCase. Renaming this
      // id in the layout removes R.id.millisecond_tv, so this line stops compiling until it is
      // updated.
      id = R.id.millisecond_tv;
      TextView millisecondTv = rootView.findViewById(id);
      if (millisecondTv == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = rootView.findViewById(id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.noticeImg;
      ImageView noticeImg = rootView.findViewById(id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.payRecycler;
      // The assignment casts the generic findViewById result to RecyclerView; a view with this id
      // but of another class throws ClassCastException, which the null check does not catch.
      RecyclerView payRecycler = rootView.findViewById(id);
      if (payRecycler == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = rootView.findViewById(id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.signingLayout;
      LinearLayout signingLayout = rootView.findViewById(id);
      if (signingLayout == null) {
        break missingId;
      }

      id = R.id.subHead;
      TextView subHead = rootView.findViewById(id);
      if (subHead == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      RelativeLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Arguments must stay in parameter order; eleven of them are TextViews, so swapping two
      // would compile and bind the wrong text view to a field.
      return new DialogSinglePayFutureBinding((RelativeLayout) rootView, alAgreementLayout,
          alAgreementTv, alContentTv, alPayLayout, alPaySigningLayout, alSelectImg, aliOrWxLayout,
          colon1, colon2, contentLayout, contentTv, countDownLayout, countDownTopTv, deletePrice,
          dismissImg, millisecondTv, minutesTv, noticeImg, payRecycler, priceTv, secondsTv,
          signingLayout, subHead, tagTv, wxPayLayout);
    }
    // Example: if only wxPayLayout is absent, all earlier lookups succeed, id ends as
    // R.id.wxPayLayout, and getResourceName turns it into a package:id/wxPayLayout style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate get either a complete
    // binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
