/*
 * Wraps the subscription_pupupwindow layout: a RelativeLayout root with a content TextView, an
 * ImageView, a title TextView and an inner RelativeLayout, each required. The inflate overloads
 * build the view tree and hand it to bind, which looks up the four children by id in a fixed order
 * and fails on the first one that is absent. As a result, every public field of a returned
 * instance is non-null.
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

public final class SubscriptionPupupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent1;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Found by id among the root's views, so it is a separate nested container unless the root
   * itself carries subscription_dialog_layout.
   */
  @NonNull
  public final RelativeLayout subscriptionDialogLayout;

  private SubscriptionPupupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent1, @NonNull ImageView dialogImg, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout subscriptionDialogLayout) {
    this.rootView = rootView;
    this.dialogContent1 = dialogContent1;
    this.dialogImg = dialogImg;
    this.dialogTitle = dialogTitle;
    this.subscriptionDialogLayout = subscriptionDialogLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPupupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPupupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment, if requested, happens in the next
    // step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_pupupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPupupwindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is content1, image, title, container; the id of the first null result stays in
    // id when the block is left, and later lookups are skipped.
    missingId: {
      id = R.id.dialog_content1;
      TextView dialogContent1 = rootView.findViewById(id);
      if (dialogContent1 == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = rootView.findViewById(id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_layout;
      RelativeLayout subscriptionDialogLayout = rootView.findViewById(id);
      if (subscriptionDialogLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new SubscriptionPupupwindowBinding((RelativeLayout) rootView, dialogContent1,
          dialogImg, dialogTitle, subscriptionDialogLayout);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
