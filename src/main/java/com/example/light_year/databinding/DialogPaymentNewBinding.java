/*
 * Binds the views of the dialog_payment_new layout to typed fields, including a DotsIndicator and
 * a BannerViewPager from third-party view libraries. inflate creates the layout and passes the
 * root to bind. bind resolves the child ids in order and throws, naming the first one missing.
 * paymentMaxLayout is not looked up: it is the root RelativeLayout itself, the same object that
 * getRoot returns.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogPaymentNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final Button paymentBtn;

  @NonNull
  public final ImageView paymentDialogClose;

  @NonNull
  public final DotsIndicator paymentDialogIndicator;

  @NonNull
  public final BannerViewPager paymentDialogViewPager;

  @NonNull
  public final RelativeLayout paymentMaxLayout;

  @NonNull
  public final RecyclerView paymentRecycler;

  private DialogPaymentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull Button paymentBtn,
      @NonNull ImageView paymentDialogClose, @NonNull DotsIndicator paymentDialogIndicator,
      @NonNull BannerViewPager paymentDialogViewPager, @NonNull RelativeLayout paymentMaxLayout,
      @NonNull RecyclerView paymentRecycler) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.paymentBtn = paymentBtn;
    this.paymentDialogClose = paymentDialogClose;
    this.paymentDialogIndicator = paymentDialogIndicator;
    this.paymentDialogViewPager = paymentDialogViewPager;
    this.paymentMaxLayout = paymentMaxLayout;
    this.paymentRecycler = paymentRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params and returns the
    // root itself. The manual addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Lookups run in a fixed order; a break leaves the first missing id in id, which the code
    // after the block reports.
    missingId: {
      id = R.id.bannerLayout;
      RelativeLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.paymentBtn;
      Button paymentBtn = rootView.findViewById(id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.paymentDialogClose;
      ImageView paymentDialogClose = rootView.findViewById(id);
      if (paymentDialogClose == null) {
        break missingId;
      }

      id = R.id.paymentDialogIndicator;
      DotsIndicator paymentDialogIndicator = rootView.findViewById(id);
      if (paymentDialogIndicator == null) {
        break missingId;
      }

      id = R.id.paymentDialogViewPager;
      BannerViewPager paymentDialogViewPager = rootView.findViewById(id);
      if (paymentDialogViewPager == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break and leaves id unchanged. Because of the
      // cast, a root that is not a RelativeLayout fails at this point with ClassCastException,
      // before paymentRecycler is searched.
      RelativeLayout paymentMaxLayout = (RelativeLayout) rootView;

      id = R.id.paymentRecycler;
      RecyclerView paymentRecycler = rootView.findViewById(id);
      if (paymentRecycler == null) {
        break missingId;
      }

      // The root is passed both as rootView and as paymentMaxLayout, so the two fields always hold
      // the same view.
      return new DialogPaymentNewBinding((RelativeLayout) rootView, bannerLayout, paymentBtn,
          paymentDialogClose, paymentDialogIndicator, paymentDialogViewPager, paymentMaxLayout,
          paymentRecycler);
    }
    // Only a break reaches here; the missing id's full resource name is built into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
