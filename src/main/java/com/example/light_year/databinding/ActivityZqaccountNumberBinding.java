/*
 * Binds the activity_zqaccount_number layout, whose root is a RelativeLayout, to typed final
 * fields, among them two EditText inputs and a nested TitleLayoutBinding for the included title
 * layout. The inflate overloads create the tree and hand its root to bind. bind checks each
 * required ID in order and calls the private constructor only when all are present; otherwise it
 * throws, naming the first missing ID.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityZqaccountNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityLoginBottomSelectImg;

  @NonNull
  public final TextView activityLoginBottomText;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView loginGo;

  /**
   * maxLayout is not a separate child: bind fills it with the root itself, so it and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final TextView textCover;

  @NonNull
  public final TextView textForget;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityZqaccountNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityLoginBottomSelectImg, @NonNull TextView activityLoginBottomText,
      @NonNull EditText editName, @NonNull EditText editPassword, @NonNull TextView loginGo,
      @NonNull RelativeLayout maxLayout, @NonNull TextView textCover, @NonNull TextView textForget,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityLoginBottomSelectImg = activityLoginBottomSelectImg;
    this.activityLoginBottomText = activityLoginBottomText;
    this.editName = editName;
    this.editPassword = editPassword;
    this.loginGo = loginGo;
    this.maxLayout = maxLayout;
    this.textCover = textCover;
    this.textForget = textForget;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqaccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqaccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params. The addView below attaches the root
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_zqaccount_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqaccountNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it still holds the
    // ID that came back null. For example, if editPassword is absent, editName has already passed
    // and the message ends in id/editPassword.
    missingId: {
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

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.loginGo;
      TextView loginGo = rootView.findViewById(id);
      if (loginGo == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly, which throws
      // ClassCastException before textCover is checked if the layout's root is not a
      // RelativeLayout.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.textCover;
      TextView textCover = rootView.findViewById(id);
      if (textCover == null) {
        break missingId;
      }

      id = R.id.textForget;
      TextView textForget = rootView.findViewById(id);
      if (textForget == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped in a nested binding, so callers
      // reach its children through titleLayout.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityZqaccountNumberBinding((RelativeLayout) rootView,
          activityLoginBottomSelectImg, activityLoginBottomText, editName, editPassword, loginGo,
          maxLayout, textCover, textForget, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
