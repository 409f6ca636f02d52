/*
 * Gives typed access to the fourteen child views of the dialog_multiple_pay_future layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind, which resolves the ids one after
 * another and stops at the first one that is absent. The root is cast only while building the
 * instance, so a wrong root type surfaces only after every lookup has passed. Once construction
 * returns, every public field is final and non-null.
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

public final class DialogMultiplePayFutureBinding implements ViewBinding {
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
  public final RelativeLayout countDownLayout;

  @NonNull
  public final TextView countDownTopTv;

  @NonNull
  public final ImageView dismissImg;

  /**
   * Found under the layout id millisecond_tv. In the same way, minutes_tv and seconds_tv map to
   * minutesTv and secondsTv.
   */
  @NonNull
  public final TextView millisecondTv;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final ImageView noticeImg;

  /**
   * The binding only finds this RecyclerView; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final RelativeLayout wxPayLayout;

  /**
   * The argument order matches the field order and the order of the lookups in bind.
   */
  private DialogMultiplePayFutureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alPayLayout, @NonNull LinearLayout aliOrWxLayout,
      @NonNull ImageView colon1, @NonNull ImageView colon2, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout countDownLayout, @NonNull TextView countDownTopTv,
      @NonNull ImageView dismissImg, @NonNull TextView millisecondTv, @NonNull TextView minutesTv,
      @NonNull ImageView noticeImg, @NonNull RecyclerView payRecycler, @NonNull TextView secondsTv,
      @NonNull RelativeLayout wxPayLayout) {
    this.rootView = rootView;
    this.alPayLayout = alPayLayout;
    this.aliOrWxLayout = aliOrWxLayout;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.contentLayout = contentLayout;
    this.countDownLayout = countDownLayout;
    this.countDownTopTv = countDownTopTv;
    this.dismissImg = dismissImg;
    this.millisecondTv = millisecondTv;
    this.minutesTv = minutesTv;
    this.noticeImg = noticeImg;
    this.payRecycler = payRecycler;
    this.secondsTv = secondsTv;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiplePayFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching, so the caller must attach or show getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiplePayFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_multiple_pay_future, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiplePayFutureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // The labeled block lets each failed lookup skip construction with a single break. id then
    // holds the last id tried: if alPayLayout and aliOrWxLayout are found but colon1 is not, id is
    // R.id.colon1.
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

      id = R.id.dismissImg;
      ImageView dismissImg = rootView.findViewById(id);
      if (dismissImg == null) {
        break missingId;
      }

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
      // findViewById is generic, so its result is cast to RecyclerView at this assignment; a view
      // of another class under this id throws ClassCastException here instead of breaking.
      RecyclerView payRecycler = rootView.findViewById(id);
      if (payRecycler == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = rootView.findViewById(id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      RelativeLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all fourteen lookups have
      // succeeded.
      return new DialogMultiplePayFutureBinding((RelativeLayout) rootView, alPayLayout,
          aliOrWxLayout, colon1, colon2, contentLayout, countDownLayout, countDownTopTv, dismissImg,
          millisecondTv, minutesTv, noticeImg, payRecycler, secondsTv, wxPayLayout);
    }
    // Only a break reaches here. The resource name of the missing id is built into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
