/*
 * Binds the views of the fragment_mine layout, whose root is a RelativeLayout, to typed fields, so
 * callers avoid repeated findViewById calls. The two inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each required child by id in a fixed order and fails fast with
 * the name of the first missing one. Only when every lookup succeeds does it call the private
 * constructor, which stores each view in a final field. After that, the object is a fixed set of
 * references into one view tree and has no other state.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;
import com.example.light_year.view.widget.ArcBackgroundView;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Holds references only, so it lives exactly as long as the caller keeps it; dropping the binding
 * does not detach or destroy the views it points to.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it, so it is the view a
   * caller adds to a parent or returns from a fragment.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ArcBackgroundView arcView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView colon3;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView functionShowTopText;

  @NonNull
  public final CardView gridPagerLayout;

  @NonNull
  public final RadiusImageView historyImg1;

  @NonNull
  public final RadiusImageView historyImg2;

  @NonNull
  public final RadiusImageView historyImg3;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RelativeLayout invitationLayout;

  @NonNull
  public final TextView invitationText;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView mHourTv;

  @NonNull
  public final LinearLayout mineAboutusLayout;

  @NonNull
  public final LinearLayout mineClearLayout;

  @NonNull
  public final LinearLayout mineCouponLayout;

  @NonNull
  public final LinearLayout mineCustomerServiceLayout;

  @NonNull
  public final LinearLayout mineInvitationLayout;

  @NonNull
  public final LinearLayout mineOpinionLayout;

  @NonNull
  public final LinearLayout mineOrderLayout;

  @NonNull
  public final LinearLayout minePraiseLayout;

  @NonNull
  public final LinearLayout minePrivacyPolicyLayout;

  @NonNull
  public final LinearLayout mineReceivingAddressLayout;

  @NonNull
  public final LinearLayout mineServiceAgreementLayout;

  @NonNull
  public final ImageView mineSetImg;

  /**
   * Despite its name, this is typed as a TextView, so the element with id mine_sign_out_layout
   * must be a TextView or subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView mineSignOutLayout;

  @NonNull
  public final LinearLayout mineSwitchLayout;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final RelativeLayout myVipLayout;

  @NonNull
  public final TextView noHistoryTv;

  @NonNull
  public final TextView openMember;

  @NonNull
  public final TextView receiveBtn;

  @NonNull
  public final RelativeLayout receiveLayout;

  @NonNull
  public final TextView receiveTitle;

  /**
   * bind passes the same cast root object for this field and for rootView_, so rootView and
   * getRoot() are one view, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final TextView seeMoreTv;

  /**
   * Uses the platform android.widget.Switch, so the layout element must be that class or a
   * subclass, not another switch widget.
   */
  @NonNull
  public final Switch switchBtn;

  /**
   * Typed only as View, so callers get just the base View methods (visibility, clicks) unless they
   * cast it themselves.
   */
  @NonNull
  public final View tipsView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView userId;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; arguments are positional, and the long run of same-typed parameters means a
   * reordering here would silently swap views without any compile error.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ArcBackgroundView arcView,
      @NonNull ImageView clearImg, @NonNull TextView colon1, @NonNull TextView colon2,
      @NonNull TextView colon3, @NonNull TextView dayTv,
      @NonNull TextView functionShowTopText, @NonNull CardView gridPagerLayout,
      @NonNull RadiusImageView historyImg1, @NonNull RadiusImageView historyImg2,
      @NonNull RadiusImageView historyImg3, @NonNull LinearLayout historyLayout,
      @NonNull RelativeLayout invitationLayout, @NonNull TextView invitationText,
      @NonNull CircularImageView ivAvatar, @NonNull LinearLayout llLogin, @NonNull TextView mHourTv,
      @NonNull LinearLayout mineAboutusLayout, @NonNull LinearLayout mineClearLayout,
      @NonNull LinearLayout mineCouponLayout, @NonNull LinearLayout mineCustomerServiceLayout,
      @NonNull LinearLayout mineInvitationLayout, @NonNull LinearLayout mineOpinionLayout,
      @NonNull LinearLayout mineOrderLayout, @NonNull LinearLayout minePraiseLayout,
      @NonNull LinearLayout minePrivacyPolicyLayout,
      @NonNull LinearLayout mineReceivingAddressLayout,
      @NonNull LinearLayout mineServiceAgreementLayout, @NonNull ImageView mineSetImg,
      @NonNull TextView mineSignOutLayout, @NonNull LinearLayout mineSwitchLayout,
      @NonNull TextView minutesTv, @NonNull RelativeLayout myVipLayout,
      @NonNull TextView noHistoryTv, @NonNull TextView openMember, @NonNull TextView receiveBtn,
      @NonNull RelativeLayout receiveLayout, @NonNull TextView receiveTitle,
      @NonNull RelativeLayout rootView2, @NonNull TextView secondsTv,
      @NonNull TextView seeMoreTv, @NonNull Switch switchBtn, @NonNull View tipsView,
      @NonNull TextView titleTv, @NonNull TextView tvVipTime, @NonNull TextView userId) {
    this.rootView_ = rootView;
    this.arcView = arcView;
    this.clearImg = clearImg;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.dayTv = dayTv;
    this.functionShowTopText = functionShowTopText;
    this.gridPagerLayout = gridPagerLayout;
    this.historyImg1 = historyImg1;
    this.historyImg2 = historyImg2;
    this.historyImg3 = historyImg3;
    this.historyLayout = historyLayout;
    this.invitationLayout = invitationLayout;
    this.invitationText = invitationText;
    this.ivAvatar = ivAvatar;
    this.llLogin = llLogin;
    this.mHourTv = mHourTv;
    this.mineAboutusLayout = mineAboutusLayout;
    this.mineClearLayout = mineClearLayout;
    this.mineCouponLayout = mineCouponLayout;
    this.mineCustomerServiceLayout = mineCustomerServiceLayout;
    this.mineInvitationLayout = mineInvitationLayout;
    this.mineOpinionLayout = mineOpinionLayout;
    this.mineOrderLayout = mineOrderLayout;
    this.minePraiseLayout = minePraiseLayout;
    this.minePrivacyPolicyLayout = minePrivacyPolicyLayout;
    this.mineReceivingAddressLayout = mineReceivingAddressLayout;
    this.mineServiceAgreementLayout = mineServiceAgreementLayout;
    this.mineSetImg = mineSetImg;
    this.mineSignOutLayout = mineSignOutLayout;
    this.mineSwitchLayout = mineSwitchLayout;
    this.minutesTv = minutesTv;
    this.myVipLayout = myVipLayout;
    this.noHistoryTv = noHistoryTv;
    this.openMember = openMember;
    this.receiveBtn = receiveBtn;
    this.receiveLayout = receiveLayout;
    this.receiveTitle = receiveTitle;
    // rootView2 is the root itself (see bind), so this field and rootView_ hold the same object.
    this.rootView = rootView2;
    this.secondsTv = secondsTv;
    this.seeMoreTv = seeMoreTv;
    this.switchBtn = switchBtn;
    this.tipsView = tipsView;
    this.titleTv = titleTv;
    this.tvVipTime = tvVipTime;
    this.userId = userId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, unchanged; with the inflate overloads, that is the
    // freshly inflated layout, not the parent.
    return rootView_;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that container, but passes false so
    // inflate returns the new root rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind that callers use on an already inflated view, so inflate adds no checks of its
    // own.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes its id into id before calling findViewById, so a break leaves id naming
    // exactly the view that was missing; the return inside the block is the only way to leave it
    // without a break.
    missingId: {
      // Lookups run in this order and stop at the first null; for example, if arcView exists but
      // clear_img does not, id is left as R.id.clear_img and the exception names clear_img, not
      // any view further down.
      id = R.id.arcView;
      // findViewById checks the root itself and its descendants, and its result is cast to the
      // declared type; a view of the wrong class throws ClassCastException here instead of taking
      // the missing-view path.
      ArcBackgroundView arcView = rootView.findViewById(id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = rootView.findViewById(id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = rootView.findViewById(id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.colon3;
      TextView colon3 = rootView.findViewById(id);
      if (colon3 == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.function_show_top_text;
      TextView functionShowTopText = rootView.findViewById(id);
      if (functionShowTopText == null) {
        break missingId;
      }

      id = R.id.gridPagerLayout;
      CardView gridPagerLayout = rootView.findViewById(id);
      if (gridPagerLayout == null) {
        break missingId;
      }

      id = R.id.historyImg1;
      RadiusImageView historyImg1 = rootView.findViewById(id);
      if (historyImg1 == null) {
        break missingId;
      }

      id = R.id.historyImg2;
      RadiusImageView historyImg2 = rootView.findViewById(id);
      if (historyImg2 == null) {
        break missingId;
      }

      id = R.id.historyImg3;
      RadiusImageView historyImg3 = rootView.findViewById(id);
      if (historyImg3 == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.invitationLayout;
      RelativeLayout invitationLayout = rootView.findViewById(id);
      if (invitationLayout == null) {
        break missingId;
      }

      id = R.id.invitationText;
      TextView invitationText = rootView.findViewById(id);
      if (invitationText == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircularImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.mHour_tv;
      TextView mHourTv = rootView.findViewById(id);
      if (mHourTv == null) {
        break missingId;
      }

      id = R.id.mine_aboutus_layout;
      LinearLayout mineAboutusLayout = rootView.findViewById(id);
      if (mineAboutusLayout == null) {
        break missingId;
      }

      id = R.id.mine_clear_layout;
      LinearLayout mineClearLayout = rootView.findViewById(id);
      if (mineClearLayout == null) {
        break missingId;
      }

      id = R.id.mine_coupon_layout;
      LinearLayout mineCouponLayout = rootView.findViewById(id);
      if (mineCouponLayout == null) {
        break missingId;
      }

      id = R.id.mine_customer_service_layout;
      LinearLayout mineCustomerServiceLayout = rootView.findViewById(id);
      if (mineCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.mine_invitation_layout;
      LinearLayout mineInvitationLayout = rootView.findViewById(id);
      if (mineInvitationLayout == null) {
        break missingId;
      }

      id = R.id.mine_opinion_layout;
      LinearLayout mineOpinionLayout = rootView.findViewById(id);
      if (mineOpinionLayout == null) {
        break missingId;
      }

      id = R.id.mine_order_layout;
      LinearLayout mineOrderLayout = rootView.findViewById(id);
      if (mineOrderLayout == null) {
        break missingId;
      }

      id = R.id.mine_praise_layout;
      LinearLayout minePraiseLayout = rootView.findViewById(id);
      if (minePraiseLayout == null) {
        break missingId;
      }

      id = R.id.mine_PrivacyPolicy_layout;
      LinearLayout minePrivacyPolicyLayout = rootView.findViewById(id);
      if (minePrivacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.mine_receiving_address_layout;
      LinearLayout mineReceivingAddressLayout = rootView.findViewById(id);
      if (mineReceivingAddressLayout == null) {
        break missingId;
      }

      id = R.id.mine_serviceAgreement_layout;
      LinearLayout mineServiceAgreementLayout = rootView.findViewById(id);
      if (mineServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.mineSetImg;
      ImageView mineSetImg = rootView.findViewById(id);
      if (mineSetImg == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_layout;
      TextView mineSignOutLayout = rootView.findViewById(id);
      if (mineSignOutLayout == null) {
        break missingId;
      }

      id = R.id.mine_switch_layout;
      LinearLayout mineSwitchLayout = rootView.findViewById(id);
      if (mineSwitchLayout == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = rootView.findViewById(id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.myVipLayout;
      RelativeLayout myVipLayout = rootView.findViewById(id);
      if (myVipLayout == null) {
        break missingId;
      }

      id = R.id.noHistoryTv;
      TextView noHistoryTv = rootView.findViewById(id);
      if (noHistoryTv == null) {
        break missingId;
      }

      id = R.id.openMember;
      TextView openMember = rootView.findViewById(id);
      if (openMember == null) {
        break missingId;
      }

      id = R.id.receiveBtn;
      TextView receiveBtn = rootView.findViewById(id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R.id.receiveLayout;
      RelativeLayout receiveLayout = rootView.findViewById(id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receiveTitle;
      TextView receiveTitle = rootView.findViewById(id);
      if (receiveTitle == null) {
        break missingId;
      }

      // This is not a lookup, so it neither changes id nor can break; a root that is not a
      // RelativeLayout throws ClassCastException here, before any later lookup runs.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.seconds_tv;
      TextView secondsTv = rootView.findViewById(id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.seeMoreTv;
      TextView seeMoreTv = rootView.findViewById(id);
      if (seeMoreTv == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Switch switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tipsView;
      View tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so the constructor's non-null
      // fields all hold real views.
      return new FragmentMineBinding((RelativeLayout) rootView, arcView, clearImg, colon1, colon2,
          colon3, dayTv, functionShowTopText, gridPagerLayout, historyImg1, historyImg2,
          historyImg3, historyLayout, invitationLayout, invitationText, ivAvatar, llLogin, mHourTv,
          mineAboutusLayout, mineClearLayout, mineCouponLayout, mineCustomerServiceLayout,
          mineInvitationLayout, mineOpinionLayout, mineOrderLayout, minePraiseLayout,
          minePrivacyPolicyLayout, mineReceivingAddressLayout, mineServiceAgreementLayout,
          mineSetImg, mineSignOutLayout, mineSwitchLayout, minutesTv, myVipLayout, noHistoryTv,
          openMember, receiveBtn, receiveLayout, receiveTitle, rootView2, secondsTv, seeMoreTv,
          switchBtn, tipsView, titleTv, tvVipTime, userId);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name,
    // in the form package:id/entry, so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required id as a NullPointerException carrying that name, at
    // bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
