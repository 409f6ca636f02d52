/*
 * Gives typed access to the dialog_vip_notice_receiving layout, whose only bound child is the
 * TextView confirmBtn. inflate builds the tree and bind looks up confirmBtn, returning a binding
 * if it is present. If it is absent, bind throws a NullPointerException naming the id.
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

public final class DialogVipNoticeReceivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  private DialogVipNoticeReceivingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipNoticeReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNoticeReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is added by hand with
    // addView.
    View root = inflater.inflate(R.layout.dialog_vip_notice_receiving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipNoticeReceivingBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only carry the confirmBtn id to the error below.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new DialogVipNoticeReceivingBinding((RelativeLayout) rootView, confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
