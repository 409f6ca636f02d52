/*
 * Gives typed access to the two buttons of the cancellation popup layout. inflate inflates
 * R.layout.cancellation_popup detached, adds it to the parent when asked, and passes the root to
 * bind. bind looks up the "no" button and then the "yes" button, and throws a NullPointerException
 * naming the first id it cannot find. The root must be a LinearLayout, because bind casts to it.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class CancellationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancellationBtnNo;

  @NonNull
  public final Button cancellationBtnYes;

  private CancellationPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancellationBtnNo, @NonNull Button cancellationBtnYes) {
    this.rootView = rootView;
    this.cancellationBtnNo = cancellationBtnNo;
    this.cancellationBtnYes = cancellationBtnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cancellation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // The "no" button is checked first, so if both buttons are missing the message names
    // cancellation_btn_no.
    missingId: {
      id = R.id.cancellation_btn_no;
      Button cancellationBtnNo = rootView.findViewById(id);
      if (cancellationBtnNo == null) {
        break missingId;
      }

      id = R.id.cancellation_btn_yes;
      Button cancellationBtnYes = rootView.findViewById(id);
      if (cancellationBtnYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CancellationPopupBinding((LinearLayout) rootView, cancellationBtnNo,
          cancellationBtnYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
