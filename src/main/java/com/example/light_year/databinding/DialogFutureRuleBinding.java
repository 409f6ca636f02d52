/*
 * Binds the dialog_future_rule layout, exposing a background container, a dismiss image and four
 * numbered rule containers. inflate creates the root and passes it to bind, which finds each view
 * by id in order and throws on the first one absent. The references it holds are final and set
 * once.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * The four ruleLayout fields are separate members, so code that iterates over them has to list
 * them explicitly.
 */
public final class DialogFutureRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView dismissImg;

  @NonNull
  public final LinearLayout ruleLayout1;

  @NonNull
  public final LinearLayout ruleLayout2;

  @NonNull
  public final LinearLayout ruleLayout3;

  @NonNull
  public final LinearLayout ruleLayout4;

  private DialogFutureRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull ImageView dismissImg,
      @NonNull LinearLayout ruleLayout1, @NonNull LinearLayout ruleLayout2,
      @NonNull LinearLayout ruleLayout3, @NonNull LinearLayout ruleLayout4) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.dismissImg = dismissImg;
    this.ruleLayout1 = ruleLayout1;
    this.ruleLayout2 = ruleLayout2;
    this.ruleLayout3 = ruleLayout3;
    this.ruleLayout4 = ruleLayout4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFutureRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes do not become LayoutParams, so the caller
    // decides the sizing when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFutureRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_future_rule, parent, false);
    // Requires a non-null parent when true; the root is added before bind runs, so if bind then
    // throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFutureRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The search covers the root and every descendant, so these views may sit at any depth under
      // it.
      id = R.id.bgLayout;
      LinearLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dismissImg;
      ImageView dismissImg = rootView.findViewById(id);
      if (dismissImg == null) {
        break missingId;
      }

      id = R.id.ruleLayout1;
      LinearLayout ruleLayout1 = rootView.findViewById(id);
      if (ruleLayout1 == null) {
        break missingId;
      }

      id = R.id.ruleLayout2;
      LinearLayout ruleLayout2 = rootView.findViewById(id);
      if (ruleLayout2 == null) {
        break missingId;
      }

      id = R.id.ruleLayout3;
      LinearLayout ruleLayout3 = rootView.findViewById(id);
      if (ruleLayout3 == null) {
        break missingId;
      }

      id = R.id.ruleLayout4;
      LinearLayout ruleLayout4 = rootView.findViewById(id);
      if (ruleLayout4 == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The root is cast to RelativeLayout only
      // here, so a root of another type fails with ClassCastException after the lookups rather
      // than with the missing-id message.
      return new DialogFutureRuleBinding((RelativeLayout) rootView, bgLayout, dismissImg,
          ruleLayout1, ruleLayout2, ruleLayout3, ruleLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
