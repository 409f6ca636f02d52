/*
 * Wraps the dialog_invalid_contract_pay layout and holds a typed reference to the root
 * RelativeLayout and to each of its nineteen required child views. Callers either go through
 * inflate, which builds the view tree from that layout and hands it to bind, or call bind on a
 * tree they already have. bind looks up every child by id and calls the private constructor only
 * after all lookups succeed, so an instance exists only when every view was found. All fields are
 * final and set once, so the binding reflects the tree as it was at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class DialogInvalidContractPayBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot; it is the same object
   * bind searched, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alPayLayout;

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

  @NonNull
  public final TextView millisecondTv;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final TextView subHead;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final RelativeLayout wxPayLayout;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no argument
   * reaches it as null and each public field is assigned exactly once.
   */
  private DialogInvalidContractPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alPayLayout, @NonNull LinearLayout aliOrWxLayout,
      @NonNull ImageView colon1, @NonNull ImageView colon2, @NonNull RelativeLayout contentLayout,
      @NonNull TextView contentTv, @NonNull RelativeLayout countDownLayout,
      @NonNull TextView countDownTopTv, @NonNull TextView deletePrice,
      @NonNull ImageView dismissImg, @NonNull TextView millisecondTv, @NonNull TextView minutesTv,
      @NonNull ImageView noticeImg, @NonNull RecyclerView payRecycler, @NonNull TextView priceTv,
      @NonNull TextView secondsTv, @NonNull TextView subHead, @NonNull TextView tagTv,
      @NonNull RelativeLayout wxPayLayout) {
    this.rootView = rootView;
    this.alPayLayout = alPayLayout;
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
    this.subHead = subHead;
    this.tagTv = tagTv;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvalidContractPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's own layout attributes from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvalidContractPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters for the root from
    // its XML attributes; false keeps the inflater from attaching, so attaching happens in one
    // place below.
    View root = inflater.inflate(R.layout.dialog_invalid_contract_pay, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so a bind failure leaves it already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvalidContractPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because each lookup sets id just before calling findViewById, the order below decides which
    // view is reported: if colon1 and priceTv were both absent, the exception names colon1 because
    // it is checked first.
    missingId: {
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

      // Three resource ids here use underscores (millisecond_tv, minutes_tv, seconds_tv) while
      // their fields use camel case, so a missing-view message shows the underscore name, not the
      // field name.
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

      // Reached only when all nineteen lookups found a view; the cast throws ClassCastException if
      // the root of the passed tree is not a RelativeLayout, and no check above guards against
      // that.
      return new DialogInvalidContractPayBinding((RelativeLayout) rootView, alPayLayout,
          aliOrWxLayout, colon1, colon2, contentLayout, contentTv, countDownLayout, countDownTopTv,
          deletePrice, dismissImg, millisecondTv, minutesTv, noticeImg, payRecycler, priceTv,
          secondsTv, subHead, tagTv, wxPayLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
