/*
 * Wraps the history_invitation_dialog layout, exposing its caredLayout container, its dialogBtn
 * text view and its dialogClose image. inflate builds the layout and hands the root to bind. bind
 * can also be called on an existing root; it checks the three ids in turn before building the
 * binding.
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

public final class HistoryInvitationDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout caredLayout;

  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final ImageView dialogClose;

  private HistoryInvitationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout caredLayout, @NonNull TextView dialogBtn,
      @NonNull ImageView dialogClose) {
    this.rootView = rootView;
    this.caredLayout = caredLayout;
    this.dialogBtn = dialogBtn;
    this.dialogClose = dialogClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryInvitationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryInvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the root take layout params from that parent without being
    // attached yet.
    View root = inflater.inflate(R.layout.history_invitation_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryInvitationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.caredLayout;
      RelativeLayout caredLayout = rootView.findViewById(id);
      if (caredLayout == null) {
        break missingId;
      }

      id = R.id.dialogBtn;
      TextView dialogBtn = rootView.findViewById(id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      return new HistoryInvitationDialogBinding((RelativeLayout) rootView, caredLayout, dialogBtn,
          dialogClose);
    }
    // Reached only through a break, with id still holding the view that was not found. For
    // example, it names dialogClose when caredLayout and dialogBtn were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
