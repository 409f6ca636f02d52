/*
 * Gives typed access to the views of the dialog_twenty_four layout: two TextView buttons, three
 * time TextViews, two ImageView colons and a RadiusImageView. inflate creates the tree and bind
 * finds each of the 8 views in a fixed order, returning a binding only when all exist. The first
 * absent id is thrown as a NullPointerException.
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
import com.example.light_year.view.home.view.RadiusImageView;

public final class DialogTwentyFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView colon1;

  @NonNull
  public final ImageView colon2;

  /**
   * Filled from the id hour_tv, so the field is hourTv, unlike hoursTv in the subscription
   * bindings. Code shared between the dialogs must use the matching name.
   */
  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView minutesTv;

  /**
   * Typed as the app's RadiusImageView, so the view with id pathImg must be that class or a
   * subclass.
   */
  @NonNull
  public final RadiusImageView pathImg;

  @NonNull
  public final TextView secondsTv;

  private DialogTwentyFourBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ImageView colon1, @NonNull ImageView colon2,
      @NonNull TextView hourTv, @NonNull TextView minutesTv, @NonNull RadiusImageView pathImg,
      @NonNull TextView secondsTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.hourTv = hourTv;
    this.minutesTv = minutesTv;
    this.pathImg = pathImg;
    this.secondsTv = secondsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwentyFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwentyFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. parent must be non-null if
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_twenty_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwentyFourBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The normal path returns inside this block, so code after it runs only after a break, with id
    // set to the id that failed.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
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

      id = R.id.hour_tv;
      TextView hourTv = rootView.findViewById(id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = rootView.findViewById(id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.pathImg;
      RadiusImageView pathImg = rootView.findViewById(id);
      if (pathImg == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = rootView.findViewById(id);
      if (secondsTv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogTwentyFourBinding((RelativeLayout) rootView, btnCancel, btnConfirm, colon1,
          colon2, hourTv, minutesTv, pathImg, secondsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
