/*
 * Gives typed access to the customer-service popup's bottom button, QR code image and top title,
 * plus the root layout itself. inflate inflates R.layout.customer_service_popup detached, adds it
 * to the parent when asked, and hands it to bind. bind checks the three child ids in order and
 * takes the layout field straight from the root without any lookup. It throws a
 * NullPointerException naming the first id not found, and a ClassCastException if the root is not
 * a RelativeLayout.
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

public final class CustomerServicePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupBottomBtn;

  /**
   * Always the same object as rootView, because bind sets it from the cast root and not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout popupLayout;

  @NonNull
  public final ImageView popupQrCodeImg;

  @NonNull
  public final TextView popupTopTitle;

  private CustomerServicePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popupBottomBtn, @NonNull RelativeLayout popupLayout,
      @NonNull ImageView popupQrCodeImg, @NonNull TextView popupTopTitle) {
    this.rootView = rootView;
    this.popupBottomBtn = popupBottomBtn;
    this.popupLayout = popupLayout;
    this.popupQrCodeImg = popupQrCodeImg;
    this.popupTopTitle = popupTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.customer_service_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServicePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // Lookup order is bottom button, QR code image, then title; the earliest missing one is the
    // one reported.
    missingId: {
      id = R.id.popup_bottom_btn;
      TextView popupBottomBtn = rootView.findViewById(id);
      if (popupBottomBtn == null) {
        break missingId;
      }

      // No lookup or null check is done here, and id is left unchanged, so a later failure still
      // reports the correct child id.
      RelativeLayout popupLayout = (RelativeLayout) rootView;

      id = R.id.popup_qr_code_img;
      ImageView popupQrCodeImg = rootView.findViewById(id);
      if (popupQrCodeImg == null) {
        break missingId;
      }

      id = R.id.popup_top_title;
      TextView popupTopTitle = rootView.findViewById(id);
      if (popupTopTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, so popupLayout and the root field refer to the same
      // view.
      return new CustomerServicePopupBinding((RelativeLayout) rootView, popupBottomBtn, popupLayout,
          popupQrCodeImg, popupTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
