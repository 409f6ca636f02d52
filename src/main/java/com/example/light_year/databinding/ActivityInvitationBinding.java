/*
 * Wraps an inflated activity_invitation tree and exposes its one WebView. Both inflate overloads
 * pass the root to bind. bind throws a NullPointerException naming the id if the WebView is
 * missing.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView invitationWeb;

  private ActivityInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView invitationWeb) {
    this.rootView = rootView;
    this.invitationWeb = invitationWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out reaches the throw with id still set to the WebView lookup.
    missingId: {
      id = R.id.invitationWeb;
      WebView invitationWeb = rootView.findViewById(id);
      if (invitationWeb == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException here.
      return new ActivityInvitationBinding((RelativeLayout) rootView, invitationWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
