/*
 * Gives typed access to the invitation code screen's views: a text field, a button and the
 * included title bar. inflate builds the layout and passes its root to bind, which looks up the
 * three ids in order and wraps the title include in its own binding. bind throws on the first id
 * it cannot find.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityFillInInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button invitationBtn;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityFillInInvitationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull Button invitationBtn,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.invitationBtn = invitationBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fill_in_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInInvitationCodeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // For example, if editText exists but invitationBtn does not, the message names invitationBtn
    // and title_layout is never searched.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.invitationBtn;
      Button invitationBtn = rootView.findViewById(id);
      if (invitationBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root is cast without a lookup; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ActivityFillInInvitationCodeBinding((RelativeLayout) rootView, editText,
          invitationBtn, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
