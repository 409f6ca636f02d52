/*
 * Binds the views of the activity_subscription layout, whose root is a LinearLayout, to typed
 * final fields, including an included layout exposed as a nested UserCommentsBinding. The inflate
 * overloads build the tree and delegate to bind. bind checks twenty required IDs in a fixed order
 * and only then calls the private constructor, so every instance it constructs holds non-null
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.home.view.AutoPollRecyclerView;
import com.example.light_year.view.widget.ScrollTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alAgreementLayout;

  @NonNull
  public final LinearLayout alAgreementTipsLayout;

  @NonNull
  public final TextView alAgreementTv;

  @NonNull
  public final TextView alContentTv;

  @NonNull
  public final TextView alContinuityAgreementTv;

  @NonNull
  public final RelativeLayout alPayLayout;

  @NonNull
  public final ImageView alSelectImg;

  @NonNull
  public final TextView alVipAgreementTv;

  @NonNull
  public final LinearLayout aliOrWxLayout;

  @NonNull
  public final AutoPollRecyclerView chatRecycler;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ScrollTextView scrollTv;

  @NonNull
  public final ImageView subscriptionBgImg;

  @NonNull
  public final RelativeLayout subscriptionBottomBtn;

  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Holds a nested binding rather than the raw view: bind finds the view with ID userIN and wraps
   * it with UserCommentsBinding.bind, so the included layout's children are reached through this
   * field.
   */
  @NonNull
  public final UserCommentsBinding userIN;

  @NonNull
  public final RelativeLayout wxPayLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alAgreementLayout, @NonNull LinearLayout alAgreementTipsLayout,
      @NonNull TextView alAgreementTv, @NonNull TextView alContentTv,
      @NonNull TextView alContinuityAgreementTv, @NonNull RelativeLayout alPayLayout,
      @NonNull ImageView alSelectImg, @NonNull TextView alVipAgreementTv,
      @NonNull LinearLayout aliOrWxLayout, @NonNull AutoPollRecyclerView chatRecycler,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView payTitle,
      @NonNull ImageView returnImg, @NonNull ScrollTextView scrollTv,
      @NonNull ImageView subscriptionBgImg, @NonNull RelativeLayout subscriptionBottomBtn,
      @NonNull SVGAImageView svgaImg, @NonNull LinearLayout titleLayout,
      @NonNull UserCommentsBinding userIN, @NonNull RelativeLayout wxPayLayout) {
    this.rootView = rootView;
    this.alAgreementLayout = alAgreementLayout;
    this.alAgreementTipsLayout = alAgreementTipsLayout;
    this.alAgreementTv = alAgreementTv;
    this.alContentTv = alContentTv;
    this.alContinuityAgreementTv = alContinuityAgreementTv;
    this.alPayLayout = alPayLayout;
    this.alSelectImg = alSelectImg;
    this.alVipAgreementTv = alVipAgreementTv;
    this.aliOrWxLayout = aliOrWxLayout;
    this.chatRecycler = chatRecycler;
    this.mRecyclerView = mRecyclerView;
    this.payTitle = payTitle;
    this.returnImg = returnImg;
    this.scrollTv = scrollTv;
    this.subscriptionBgImg = subscriptionBgImg;
    this.subscriptionBottomBtn = subscriptionBottomBtn;
    this.svgaImg = svgaImg;
    this.titleLayout = titleLayout;
    this.userIN = userIN;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater uses parent only for layout params, the
    // addView below attaches the root, and bind gets the layout's own root. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor call and fall through to the exception
    // after the block. Because id is reassigned before each findViewById, it always names the
    // lookup that failed.
    missingId: {
      id = R.id.alAgreementLayout;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type. A view with the right ID but an unrelated class therefore fails with
      // ClassCastException, not with the missing-ID error below.
      LinearLayout alAgreementLayout = rootView.findViewById(id);
      if (alAgreementLayout == null) {
        break missingId;
      }

      id = R.id.alAgreementTipsLayout;
      LinearLayout alAgreementTipsLayout = rootView.findViewById(id);
      if (alAgreementTipsLayout == null) {
        break missingId;
      }

      id = R.id.alAgreementTv;
      TextView alAgreementTv = rootView.findViewById(id);
      if (alAgreementTv == null) {
        break missingId;
      }

      id = R.id.alContentTv;
      TextView alContentTv = rootView.findViewById(id);
      if (alContentTv == null) {
        break missingId;
      }

      id = R.id.alContinuityAgreementTv;
      TextView alContinuityAgreementTv = rootView.findViewById(id);
      if (alContinuityAgreementTv == null) {
        break missingId;
      }

      id = R.id.alPayLayout;
      RelativeLayout alPayLayout = rootView.findViewById(id);
      if (alPayLayout == null) {
        break missingId;
      }

      id = R.id.alSelectImg;
      ImageView alSelectImg = rootView.findViewById(id);
      if (alSelectImg == null) {
        break missingId;
      }

      id = R.id.alVipAgreementTv;
      TextView alVipAgreementTv = rootView.findViewById(id);
      if (alVipAgreementTv == null) {
        break missingId;
      }

      id = R.id.aliOrWxLayout;
      LinearLayout aliOrWxLayout = rootView.findViewById(id);
      if (aliOrWxLayout == null) {
        break missingId;
      }

      id = R.id.chatRecycler;
      // AutoPollRecyclerView and ScrollTextView come from the app's own view packages and
      // SVGAImageView from the SVGA player library. The inflated views with these IDs must be
      // instances of these classes.
      AutoPollRecyclerView chatRecycler = rootView.findViewById(id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = rootView.findViewById(id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.scrollTv;
      ScrollTextView scrollTv = rootView.findViewById(id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.subscriptionBgImg;
      ImageView subscriptionBgImg = rootView.findViewById(id);
      if (subscriptionBgImg == null) {
        break missingId;
      }

      id = R.id.subscription_bottom_btn;
      RelativeLayout subscriptionBottomBtn = rootView.findViewById(id);
      if (subscriptionBottomBtn == null) {
        break missingId;
      }

      id = R.id.svgaImg;
      SVGAImageView svgaImg = rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.userIN;
      // Looked up as a plain View because only the nested binding needs its children. The null
      // check runs before UserCommentsBinding.bind, so a missing include is reported as userIN
      // here.
      View userIN = rootView.findViewById(id);
      if (userIN == null) {
        break missingId;
      }
      // Runs before wxPayLayout is checked, so the included layout is bound even when that later
      // lookup fails and the whole call throws.
      UserCommentsBinding binding_userIN = UserCommentsBinding.bind(userIN);

      id = R.id.wxPayLayout;
      RelativeLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type throws
      // ClassCastException only after all twenty lookups succeed.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, alAgreementLayout,
          alAgreementTipsLayout, alAgreementTv, alContentTv, alContinuityAgreementTv,
          alPayLayout, alSelectImg, alVipAgreementTv, aliOrWxLayout, chatRecycler, mRecyclerView,
          payTitle, returnImg, scrollTv, subscriptionBgImg, subscriptionBottomBtn, svgaImg,
          titleLayout, binding_userIN, wxPayLayout);
    }
    // getResourceName turns the numeric ID into its resource name; for example, a missing svgaImg
    // gives a message ending in id/svgaImg. The exception type is NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
