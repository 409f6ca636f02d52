/*
 * Gives typed access to the views of the dialog_prize layout. The two-argument inflate is the main
 * path: it inflates the layout against an optional parent, adds the result to that parent only on
 * request, then calls bind. bind resolves the required views one at a time and either builds the
 * binding or throws naming the first missing id. The one-argument inflate takes the same path with
 * no parent.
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
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * Has no setters and only a private constructor, so a binding is obtained from inflate or bind and
 * its view references never change.
 */
public final class DialogPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClosePrize;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vDivider1;

  @NonNull
  public final ImageView vDivider2;

  private DialogPrizeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClosePrize,
      @NonNull ImageView ivPrize, @NonNull LinearLayout llPrize, @NonNull LinearLayout llTime,
      @NonNull TextView tvTime, @NonNull ImageView vDivider1, @NonNull ImageView vDivider2) {
    this.rootView = rootView;
    this.ivClosePrize = ivClosePrize;
    this.ivPrize = ivPrize;
    this.llPrize = llPrize;
    this.llTime = llTime;
    this.tvTime = tvTime;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prize, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field-name order and stop at the first miss: if tvTime and vDivider2 were
    // both absent, id would stay R.id.tvTime and only that name would be reported.
    missingId: {
      id = R.id.ivClosePrize;
      ImageView ivClosePrize = rootView.findViewById(id);
      if (ivClosePrize == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      ImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.llPrize;
      LinearLayout llPrize = rootView.findViewById(id);
      if (llPrize == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      ImageView vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      ImageView vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; four of them share the type ImageView,
      // so a swap would still compile but put a view in the wrong field.
      return new DialogPrizeBinding((RelativeLayout) rootView, ivClosePrize, ivPrize, llPrize,
          llTime, tvTime, vDivider1, vDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
