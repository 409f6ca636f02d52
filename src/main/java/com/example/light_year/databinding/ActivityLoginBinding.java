/*
 * Wraps an inflated activity_login tree and exposes its children through typed fields. One of
 * those fields is a nested TitleLayoutBinding for the title view. Both inflate overloads pass the
 * root to bind. bind looks up each id in a fixed order and throws a NullPointerException naming
 * the first missing one. For the title view it finds the view by id and hands it to
 * TitleLayoutBinding.bind, then builds this binding only after every step has returned.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAccountNumberLogin;

  @NonNull
  public final ImageView activityLoginBottomSelectImg;

  @NonNull
  public final TextView activityLoginBottomText;

  @NonNull
  public final TextView activityLoginLayoutText;

  @NonNull
  public final RelativeLayout activityWechatLogin;

  @NonNull
  public final LinearLayout loginContentLayout;

  /**
   * Holds a binding for the title subtree rather than the title view itself. Callers reach that
   * subtree's children through this object, and its root through its getRoot.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAccountNumberLogin,
      @NonNull ImageView activityLoginBottomSelectImg, @NonNull TextView activityLoginBottomText,
      @NonNull TextView activityLoginLayoutText, @NonNull RelativeLayout activityWechatLogin,
      @NonNull LinearLayout loginContentLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityAccountNumberLogin = activityAccountNumberLogin;
    this.activityLoginBottomSelectImg = activityLoginBottomSelectImg;
    this.activityLoginBottomText = activityLoginBottomText;
    this.activityLoginLayoutText = activityLoginLayoutText;
    this.activityWechatLogin = activityWechatLogin;
    this.loginContentLayout = loginContentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params, while addView does the
    // attach. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each break carries the current id to the throw, so the message names the first view not
    // found.
    missingId: {
      id = R.id.activity_account_number_login;
      RelativeLayout activityAccountNumberLogin = rootView.findViewById(id);
      if (activityAccountNumberLogin == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_select_img;
      ImageView activityLoginBottomSelectImg = rootView.findViewById(id);
      if (activityLoginBottomSelectImg == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_text;
      TextView activityLoginBottomText = rootView.findViewById(id);
      if (activityLoginBottomText == null) {
        break missingId;
      }

      id = R.id.activity_login_layout_text;
      TextView activityLoginLayoutText = rootView.findViewById(id);
      if (activityLoginLayoutText == null) {
        break missingId;
      }

      id = R.id.activity_wechat_login;
      RelativeLayout activityWechatLogin = rootView.findViewById(id);
      if (activityWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_content_layout;
      LinearLayout loginContentLayout = rootView.findViewById(id);
      if (loginContentLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only its existence is checked here; its children are
      // resolved by the nested bind.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the title view was found, so the nested bind always gets a non-null root.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast to RelativeLayout comes after all lookups, so a wrong root type surfaces here as
      // ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityAccountNumberLogin,
          activityLoginBottomSelectImg, activityLoginBottomText, activityLoginLayoutText,
          activityWechatLogin, loginContentLayout, binding_titleLayout);
    }
    // The id's package:type/entry name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
