/*
 * Binds the dialog_member_pay layout, whose ConstraintLayout root holds an ImageView, a
 * ScrollView, a RelativeLayout and ten TextViews, all required. inflate creates the tree and calls
 * bind. bind stores the root itself as the constraint field, then finds the thirteen child views
 * by id in a fixed order. It constructs the binding only after all are found, so each public field
 * is non-null. constraint is never searched for, so it can never cause a missing-view error.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class DialogMemberPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private rootView, since bind passes the root for both; getRoot
   * and constraint return the same view.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final RelativeLayout rlConsent;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvLableDate;

  @NonNull
  public final TextView tvLableDeductMoney;

  @NonNull
  public final TextView tvLableDeta2;

  @NonNull
  public final TextView tvLableNotify;

  @NonNull
  public final TextView tvLablePrice;

  @NonNull
  public final TextView tvLableYearPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvTitle;

  private DialogMemberPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivClose,
      @NonNull TextView payTitle, @NonNull RelativeLayout rlConsent, @NonNull ScrollView scroll,
      @NonNull TextView tvLableDate, @NonNull TextView tvLableDeductMoney,
      @NonNull TextView tvLableDeta2, @NonNull TextView tvLableNotify,
      @NonNull TextView tvLablePrice, @NonNull TextView tvLableYearPrice, @NonNull TextView tvRule,
      @NonNull TextView tvRule2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivClose = ivClose;
    this.payTitle = payTitle;
    this.rlConsent = rlConsent;
    this.scroll = scroll;
    this.tvLableDate = tvLableDate;
    this.tvLableDeductMoney = tvLableDeductMoney;
    this.tvLableDeta2 = tvLableDeta2;
    this.tvLableNotify = tvLableNotify;
    this.tvLablePrice = tvLablePrice;
    this.tvLableYearPrice = tvLableYearPrice;
    this.tvRule = tvRule;
    this.tvRule2 = tvRule2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the single addView below is the only attach
    // path; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_member_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, even when every child id exists; this is the only failure not
      // reported through id.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Lookups run in the order of the constructor's parameters: with both scroll and tvRule
      // absent, the message names scroll because it is checked first.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.rlConsent;
      RelativeLayout rlConsent = rootView.findViewById(id);
      if (rlConsent == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvLableDate;
      TextView tvLableDate = rootView.findViewById(id);
      if (tvLableDate == null) {
        break missingId;
      }

      id = R.id.tvLableDeductMoney;
      TextView tvLableDeductMoney = rootView.findViewById(id);
      if (tvLableDeductMoney == null) {
        break missingId;
      }

      id = R.id.tvLableDeta2;
      TextView tvLableDeta2 = rootView.findViewById(id);
      if (tvLableDeta2 == null) {
        break missingId;
      }

      id = R.id.tvLableNotify;
      TextView tvLableNotify = rootView.findViewById(id);
      if (tvLableNotify == null) {
        break missingId;
      }

      id = R.id.tvLablePrice;
      TextView tvLablePrice = rootView.findViewById(id);
      if (tvLablePrice == null) {
        break missingId;
      }

      id = R.id.tvLableYearPrice;
      TextView tvLableYearPrice = rootView.findViewById(id);
      if (tvLableYearPrice == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRule2;
      TextView tvRule2 = rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast repeats the one at the top of the block on the same object, so it cannot fail
      // once control reaches here.
      return new DialogMemberPayBinding((ConstraintLayout) rootView, constraint, ivClose, payTitle,
          rlConsent, scroll, tvLableDate, tvLableDeductMoney, tvLableDeta2, tvLableNotify,
          tvLablePrice, tvLableYearPrice, tvRule, tvRule2, tvTitle);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
