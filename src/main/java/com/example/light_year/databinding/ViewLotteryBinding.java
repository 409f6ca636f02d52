/*
 * Wraps view_lottery: a RelativeLayout root holding two ImageViews, a TurntableView, an inner
 * RelativeLayout and a count TextView. inflate builds the tree and passes it to bind, which
 * resolves the five children by id in order and throws on the first one missing, so a returned
 * binding has no null fields. The turntable field is typed to the project's TurntableView, so the
 * view under mTurntableView must be of that class.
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
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.widget.turnable.TurntableView;

public final class ViewLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivButton;

  /**
   * findViewById's result is assigned straight to this type, so a view of another class under this
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final TurntableView mTurntableView;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final TextView tvCount;

  private ViewLotteryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivButton, @NonNull TurntableView mTurntableView,
      @NonNull RelativeLayout rlCircle, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivButton = ivButton;
    this.mTurntableView = mTurntableView;
    this.rlCircle = rlCircle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivBottom, ivButton, mTurntableView, rlCircle, tvCount; if only tvCount is missing,
    // the four earlier lookups still run and the exception names tvCount.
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
      TurntableView mTurntableView = rootView.findViewById(id);
      if (mTurntableView == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      RelativeLayout rlCircle = rootView.findViewById(id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout.
      return new ViewLotteryBinding((RelativeLayout) rootView, ivBottom, ivButton, mTurntableView,
          rlCircle, tvCount);
    }
    // id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
