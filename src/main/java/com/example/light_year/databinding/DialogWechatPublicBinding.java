/*
 * Holds typed references to the title, content text and confirm button of the dialog_wechat_public
 * layout, whose root must be a RelativeLayout. The inflate overloads create that tree and hand it
 * to bind, which checks the three children in a fixed order and builds the holder only when all
 * three are found.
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

public final class DialogWechatPublicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  private DialogWechatPublicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView contentTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wechat_public, parent, false);
    // Attaching happens here rather than in the inflater, so the returned binding's root is the
    // inflated layout itself, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatPublicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order confirm, content, title. The first null breaks out with id still
    // holding that view's ID, and only that one is reported even if later views are also missing.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogWechatPublicBinding((RelativeLayout) rootView, confirmBtn, contentTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
