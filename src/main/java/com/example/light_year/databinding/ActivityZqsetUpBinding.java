/*
 * Binds the activity_zqset_up layout, whose root is a LinearLayout, to typed final fields for its
 * row layouts, an image and a text view. The inflate overloads build the tree and pass the root to
 * bind. bind checks nine IDs in a fixed order, reuses the root for maxLayout, and calls the
 * private constructor only when every lookup succeeds, so each instance holds non-null views.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityZqsetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  /**
   * Same object as the root: bind assigns the cast root here instead of looking up an ID.
   */
  @NonNull
  public final LinearLayout maxLayout;

  @NonNull
  public final LinearLayout mineAboutusLayout;

  @NonNull
  public final LinearLayout mineClearLayout;

  @NonNull
  public final LinearLayout mineCustomerServiceLayout;

  @NonNull
  public final LinearLayout mineOpinionLayout;

  @NonNull
  public final LinearLayout minePraiseLayout;

  @NonNull
  public final LinearLayout minePrivacyPolicyLayout;

  @NonNull
  public final LinearLayout mineServiceAgreementLayout;

  /**
   * Typed as TextView, so bind's lookup of mine_sign_out_layout fails with ClassCastException if
   * that ID belongs to a view of an unrelated class.
   */
  @NonNull
  public final TextView mineSignOutLayout;

  private ActivityZqsetUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearImg,
      @NonNull LinearLayout maxLayout, @NonNull LinearLayout mineAboutusLayout,
      @NonNull LinearLayout mineClearLayout, @NonNull LinearLayout mineCustomerServiceLayout,
      @NonNull LinearLayout mineOpinionLayout, @NonNull LinearLayout minePraiseLayout,
      @NonNull LinearLayout minePrivacyPolicyLayout,
      @NonNull LinearLayout mineServiceAgreementLayout, @NonNull TextView mineSignOutLayout) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.maxLayout = maxLayout;
    this.mineAboutusLayout = mineAboutusLayout;
    this.mineClearLayout = mineClearLayout;
    this.mineCustomerServiceLayout = mineCustomerServiceLayout;
    this.mineOpinionLayout = mineOpinionLayout;
    this.minePraiseLayout = minePraiseLayout;
    this.minePrivacyPolicyLayout = minePrivacyPolicyLayout;
    this.mineServiceAgreementLayout = mineServiceAgreementLayout;
    this.mineSignOutLayout = mineSignOutLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqsetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqsetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView below does so when requested, which needs a
    // non-null parent, and bind always gets this layout's root.
    View root = inflater.inflate(R.layout.activity_zqset_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqsetUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before findViewById, so a break carries the failing ID out of the
    // block. For example, if mine_praise_layout is absent, the five earlier lookups pass and the
    // message ends in id/mine_praise_layout.
    missingId: {
      id = R.id.clear_img;
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      // The root cast happens after clear_img is checked, so a missing clear_img is reported
      // before a wrong root type could throw ClassCastException.
      LinearLayout maxLayout = (LinearLayout) rootView;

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

      id = R.id.mine_customer_service_layout;
      LinearLayout mineCustomerServiceLayout = rootView.findViewById(id);
      if (mineCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.mine_opinion_layout;
      LinearLayout mineOpinionLayout = rootView.findViewById(id);
      if (mineOpinionLayout == null) {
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

      id = R.id.mine_serviceAgreement_layout;
      LinearLayout mineServiceAgreementLayout = rootView.findViewById(id);
      if (mineServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_layout;
      TextView mineSignOutLayout = rootView.findViewById(id);
      if (mineSignOutLayout == null) {
        break missingId;
      }

      return new ActivityZqsetUpBinding((LinearLayout) rootView, clearImg, maxLayout,
          mineAboutusLayout, mineClearLayout, mineCustomerServiceLayout, mineOpinionLayout,
          minePraiseLayout, minePrivacyPolicyLayout, mineServiceAgreementLayout,
          mineSignOutLayout);
    }
    // Converts the numeric ID to its resource name for the message. A missing view is reported as
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
