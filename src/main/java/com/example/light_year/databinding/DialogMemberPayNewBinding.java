/*
 * Holds typed references to the views of the dialog_member_pay_new layout so callers can reach
 * them without their own lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each child id in a fixed order and builds an instance only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and the constraint field is that same root object rather than a separate
 * child. Every field is final and is set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class DialogMemberPayNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivCircleRdeductMoney;

  @NonNull
  public final ImageView ivCircleRemind;

  @NonNull
  public final ImageView ivCircleTryout;

  @NonNull
  public final ImageView ivCircleVt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final RelativeLayout rlConsent;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTagReductMoney;

  @NonNull
  public final TextView tvTagRemind;

  @NonNull
  public final TextView tvTagTryout;

  @NonNull
  public final TextView tvTagVt;

  @NonNull
  public final TextView tvTimeRdeductMoney;

  @NonNull
  public final TextView tvTimeTryout;

  @NonNull
  public final TextView tvTimeVt;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it is stored.
   */
  private DialogMemberPayNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivCircleRdeductMoney,
      @NonNull ImageView ivCircleRemind, @NonNull ImageView ivCircleTryout,
      @NonNull ImageView ivCircleVt, @NonNull ImageView ivClose, @NonNull TextView payTitle,
      @NonNull RelativeLayout rlConsent, @NonNull TextView tvAgreement,
      @NonNull TextView tvTagReductMoney, @NonNull TextView tvTagRemind,
      @NonNull TextView tvTagTryout, @NonNull TextView tvTagVt,
      @NonNull TextView tvTimeRdeductMoney, @NonNull TextView tvTimeTryout,
      @NonNull TextView tvTimeVt, @NonNull TextView tvTitleTop, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivCircleRdeductMoney = ivCircleRdeductMoney;
    this.ivCircleRemind = ivCircleRemind;
    this.ivCircleTryout = ivCircleTryout;
    this.ivCircleVt = ivCircleVt;
    this.ivClose = ivClose;
    this.payTitle = payTitle;
    this.rlConsent = rlConsent;
    this.tvAgreement = tvAgreement;
    this.tvTagReductMoney = tvTagReductMoney;
    this.tvTagRemind = tvTagRemind;
    this.tvTagTryout = tvTagTryout;
    this.tvTagVt = tvTagVt;
    this.tvTimeRdeductMoney = tvTimeRdeductMoney;
    this.tvTimeTryout = tvTimeTryout;
    this.tvTimeVt = tvTimeVt;
    this.tvTitleTop = tvTitleTop;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object that was passed to bind, which is the view to give to a dialog or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static DialogMemberPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still builds the root's layout params from parent,
    // and makes inflate return the new root instead of the parent. Attaching by hand afterwards
    // therefore guarantees that bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_member_pay_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberPayNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view exception below.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // findViewById searches the root and all its descendants. Each step writes its id into id
      // first, so that a later break can report which view was missing.
      id = R.id.ivCircleRdeductMoney;
      ImageView ivCircleRdeductMoney = rootView.findViewById(id);
      if (ivCircleRdeductMoney == null) {
        break missingId;
      }

      id = R.id.ivCircleRemind;
      ImageView ivCircleRemind = rootView.findViewById(id);
      if (ivCircleRemind == null) {
        break missingId;
      }

      id = R.id.ivCircleTryout;
      ImageView ivCircleTryout = rootView.findViewById(id);
      if (ivCircleTryout == null) {
        break missingId;
      }

      id = R.id.ivCircleVt;
      ImageView ivCircleVt = rootView.findViewById(id);
      if (ivCircleVt == null) {
        break missingId;
      }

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

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvTagReductMoney;
      TextView tvTagReductMoney = rootView.findViewById(id);
      if (tvTagReductMoney == null) {
        break missingId;
      }

      id = R.id.tvTagRemind;
      TextView tvTagRemind = rootView.findViewById(id);
      if (tvTagRemind == null) {
        break missingId;
      }

      id = R.id.tvTagTryout;
      TextView tvTagTryout = rootView.findViewById(id);
      if (tvTagTryout == null) {
        break missingId;
      }

      id = R.id.tvTagVt;
      TextView tvTagVt = rootView.findViewById(id);
      if (tvTagVt == null) {
        break missingId;
      }

      id = R.id.tvTimeRdeductMoney;
      TextView tvTimeRdeductMoney = rootView.findViewById(id);
      if (tvTimeRdeductMoney == null) {
        break missingId;
      }

      id = R.id.tvTimeTryout;
      TextView tvTimeTryout = rootView.findViewById(id);
      if (tvTimeTryout == null) {
        break missingId;
      }

      id = R.id.tvTimeVt;
      TextView tvTimeVt = rootView.findViewById(id);
      if (tvTimeVt == null) {
        break missingId;
      }

      id = R.id.tvTitleTop;
      TextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and constraint end up as
      // one object.
      return new DialogMemberPayNewBinding((ConstraintLayout) rootView, constraint,
          ivCircleRdeductMoney, ivCircleRemind, ivCircleTryout, ivCircleVt, ivClose, payTitle,
          rlConsent, tvAgreement, tvTagReductMoney, tvTagRemind, tvTagTryout, tvTagVt,
          tvTimeRdeductMoney, tvTimeTryout, tvTimeVt, tvTitleTop, vLine1, vLine2, vLine3);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing ivClose produces "Missing required view with ID: com.example.light_year:id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding means no field of a returned instance
    // is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
