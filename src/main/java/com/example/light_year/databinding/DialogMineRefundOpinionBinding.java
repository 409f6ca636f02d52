/*
 * Binds the views of the dialog_mine_refund_opinion layout, whose root is a RelativeLayout, to
 * five typed fields. inflate creates the layout and hands its root to bind. bind resolves each id
 * in turn and either returns a complete binding or throws, naming the first id it could not find.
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

public final class DialogMineRefundOpinionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final TextView opinionTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final View viewLine;

  private DialogMineRefundOpinionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView customerTv, @NonNull TextView opinionTv,
      @NonNull TextView refundTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.customerTv = customerTv;
    this.opinionTv = opinionTv;
    this.refundTv = refundTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineRefundOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineRefundOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root correct layout params but returns the
    // root itself. The root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mine_refund_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineRefundOpinionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first is reported;
    // for example, cancelTv is reported before refundTv.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.customerTv;
      TextView customerTv = rootView.findViewById(id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.opinionTv;
      TextView opinionTv = rootView.findViewById(id);
      if (opinionTv == null) {
        break missingId;
      }

      id = R.id.refundTv;
      TextView refundTv = rootView.findViewById(id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new DialogMineRefundOpinionBinding((RelativeLayout) rootView, cancelTv, customerTv,
          opinionTv, refundTv, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that was left in id by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
