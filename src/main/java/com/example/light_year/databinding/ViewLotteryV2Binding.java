/*
 * Wraps view_lottery_v2: a RelativeLayout root with two ImageViews, a TurntableViewV2 and an inner
 * RelativeLayout, and no count text. The inflate overloads build the tree and call bind, which
 * looks up the four children by id in order and throws on the first missing one. A returned
 * instance therefore has all its fields non-null, and the view under mTurntableView must be a
 * TurntableViewV2.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.widget.turnable.TurntableViewV2;

public final class ViewLotteryV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivButton;

  /**
   * Typed to TurntableViewV2; a view of another class under mTurntableView throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final TurntableViewV2 mTurntableView;

  @NonNull
  public final RelativeLayout rlCircle;

  private ViewLotteryV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivButton, @NonNull TurntableViewV2 mTurntableView,
      @NonNull RelativeLayout rlCircle) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivButton = ivButton;
    this.mTurntableView = mTurntableView;
    this.rlCircle = rlCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_lottery_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryV2Binding bind(@NonNull View rootView) {
    int id;
    // Order is ivBottom, ivButton, mTurntableView, rlCircle; a null result leaves its id here and
    // skips the remaining lookups.
    missingId: {
      id = R.id.ivBottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivButton;
      ImageView ivButton = rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.mTurntableView;
      TurntableViewV2 mTurntableView = rootView.findViewById(id);
      if (mTurntableView == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      RelativeLayout rlCircle = rootView.findViewById(id);
      if (rlCircle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ViewLotteryV2Binding((RelativeLayout) rootView, ivBottom, ivButton, mTurntableView,
          rlCircle);
    }
    // Resolves the id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
