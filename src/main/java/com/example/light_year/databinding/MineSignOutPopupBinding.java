/*
 * Gives typed access to the mine_sign_out_popup view tree: a RelativeLayout root holding two
 * Buttons and a TextView. Both inflate overloads produce a fresh tree and hand it to bind, and
 * bind can also wrap a tree inflated elsewhere. Lookups follow the order cancel, confirm, title,
 * and the first one that fails stops construction.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * 我的界面退出登录的弹窗binding
 *
 * @mineSignOutPopupConfirm (Button)
 * @mineSignOutPopupCancel (Button)
 * @signOutPopupTitle (TextView)
 */
public final class MineSignOutPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mineSignOutPopupCancel;

  @NonNull
  public final Button mineSignOutPopupConfirm;

  @NonNull
  public final TextView signOutPopupTitle;

  /**
   * Takes the views bind has already checked; assigning fields is its only work, so a binding has
   * no behaviour beyond getRoot.
   */
  private MineSignOutPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mineSignOutPopupCancel, @NonNull Button mineSignOutPopupConfirm,
      @NonNull TextView signOutPopupTitle) {
    this.rootView = rootView;
    this.mineSignOutPopupCancel = mineSignOutPopupCancel;
    this.mineSignOutPopupConfirm = mineSignOutPopupConfirm;
    this.signOutPopupTitle = signOutPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSignOutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSignOutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching later through addView, instead of through the inflater, keeps root pointing at the
    // inflated view so bind searches the right tree.
    View root = inflater.inflate(R.layout.mine_sign_out_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSignOutPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if the layout has the cancel button but lacks the confirm button, id is
    // R.id.mine_sign_out_popup_confirm at the break. The exception message then ends with
    // id/mine_sign_out_popup_confirm.
    missingId: {
      id = R.id.mine_sign_out_popup_cancel;
      Button mineSignOutPopupCancel = (Button) rootView.findViewById(id);
      if (mineSignOutPopupCancel == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_popup_confirm;
      Button mineSignOutPopupConfirm = (Button) rootView.findViewById(id);
      if (mineSignOutPopupConfirm == null) {
        break missingId;
      }

      id = R.id.sign_out_popup_title;
      TextView signOutPopupTitle = (TextView) rootView.findViewById(id);
      if (signOutPopupTitle == null) {
        break missingId;
      }

      return new MineSignOutPopupBinding((RelativeLayout) rootView, mineSignOutPopupCancel,
          mineSignOutPopupConfirm, signOutPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
