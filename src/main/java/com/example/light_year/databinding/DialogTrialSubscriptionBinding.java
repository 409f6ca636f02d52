/*
 * Gives typed access to the views of the dialog_trial_subscription layout. inflate creates the
 * tree from that resource, and bind resolves 19 child views by id before the private constructor
 * stores them with the root. An instance is returned only when every view was found, so all of its
 * fields are non-null. The first id that cannot be found is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.widget.ScrollTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogTrialSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised name follows the id DialogBg exactly. Renaming the id in the layout changes
   * this field's name too.
   */
  @NonNull
  public final RelativeLayout DialogBg;

  /**
   * Typed as ImageView here, while the subscription dialog's colon views are TextViews. Code
   * shared between the two dialogs cannot treat these fields as the same type.
   */
  @NonNull
  public final ImageView colon1;

  @NonNull
  public final ImageView colon2;

  @NonNull
  public final ImageView colon3;

  @NonNull
  public final LinearLayout content2Layout;

  @NonNull
  public final LinearLayout content3Layout;

  @NonNull
  public final TextView content4Tv;

  @NonNull
  public final ImageView contentImg1;

  @NonNull
  public final RelativeLayout countdownLayout;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final TextView millisecondTv;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final TextView returnTv;

  @NonNull
  public final ScrollTextView scrollTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final ImageView subtitleImg;

  /**
   * Declared as SVGAImageView from the svgaplayer library. The view with id svgaPayBtn must be
   * that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaPayBtn;

  @NonNull
  public final RelativeLayout textScroll;

  @NonNull
  public final ImageView titleImg;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogTrialSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout DialogBg, @NonNull ImageView colon1, @NonNull ImageView colon2,
      @NonNull ImageView colon3, @NonNull LinearLayout content2Layout,
      @NonNull LinearLayout content3Layout, @NonNull TextView content4Tv,
      @NonNull ImageView contentImg1, @NonNull RelativeLayout countdownLayout,
      @NonNull TextView hoursTv, @NonNull TextView millisecondTv, @NonNull TextView minutesTv,
      @NonNull TextView returnTv, @NonNull ScrollTextView scrollTv, @NonNull TextView secondsTv,
      @NonNull ImageView subtitleImg, @NonNull SVGAImageView svgaPayBtn,
      @NonNull RelativeLayout textScroll, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.DialogBg = DialogBg;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.content2Layout = content2Layout;
    this.content3Layout = content3Layout;
    this.content4Tv = content4Tv;
    this.contentImg1 = contentImg1;
    this.countdownLayout = countdownLayout;
    this.hoursTv = hoursTv;
    this.millisecondTv = millisecondTv;
    this.minutesTv = minutesTv;
    this.returnTv = returnTv;
    this.scrollTv = scrollTv;
    this.secondsTv = secondsTv;
    this.subtitleImg = subtitleImg;
    this.svgaPayBtn = svgaPayBtn;
    this.textScroll = textScroll;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own top view. The parent,
    // if given, supplies only layout params.
    View root = inflater.inflate(R.layout.dialog_trial_subscription, parent, false);
    // The view is added by hand. parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrialSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The success path returns from inside this block, so falling out of it happens only via a
    // break. id then holds the id that failed.
    missingId: {
      // Storing each id before its lookup lets the break report it. The fixed order means the
      // first absent view in this sequence is the one named.
      id = R.id.DialogBg;
      RelativeLayout DialogBg = rootView.findViewById(id);
      if (DialogBg == null) {
        break missingId;
      }

      id = R.id.colon1;
      ImageView colon1 = rootView.findViewById(id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      ImageView colon2 = rootView.findViewById(id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.colon3;
      ImageView colon3 = rootView.findViewById(id);
      if (colon3 == null) {
        break missingId;
      }

      id = R.id.content2Layout;
      LinearLayout content2Layout = rootView.findViewById(id);
      if (content2Layout == null) {
        break missingId;
      }

      id = R.id.content3Layout;
      LinearLayout content3Layout = rootView.findViewById(id);
      if (content3Layout == null) {
        break missingId;
      }

      id = R.id.content4Tv;
      TextView content4Tv = rootView.findViewById(id);
      if (content4Tv == null) {
        break missingId;
      }

      id = R.id.contentImg1;
      ImageView contentImg1 = rootView.findViewById(id);
      if (contentImg1 == null) {
        break missingId;
      }

      id = R.id.countdownLayout;
      RelativeLayout countdownLayout = rootView.findViewById(id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = rootView.findViewById(id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.millisecond_tv;
      TextView millisecondTv = rootView.findViewById(id);
      if (millisecondTv == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = rootView.findViewById(id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.returnTv;
      TextView returnTv = rootView.findViewById(id);
      if (returnTv == null) {
        break missingId;
      }

      id = R.id.scrollTv;
      ScrollTextView scrollTv = rootView.findViewById(id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = rootView.findViewById(id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.subtitleImg;
      ImageView subtitleImg = rootView.findViewById(id);
      if (subtitleImg == null) {
        break missingId;
      }

      id = R.id.svgaPayBtn;
      SVGAImageView svgaPayBtn = rootView.findViewById(id);
      if (svgaPayBtn == null) {
        break missingId;
      }

      id = R.id.textScroll;
      RelativeLayout textScroll = rootView.findViewById(id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.titleImg;
      ImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root. Any other root type throws ClassCastException even
      // though every child was found.
      return new DialogTrialSubscriptionBinding((RelativeLayout) rootView, DialogBg, colon1, colon2,
          colon3, content2Layout, content3Layout, content4Tv, contentImg1, countdownLayout, hoursTv,
          millisecondTv, minutesTv, returnTv, scrollTv, secondsTv, subtitleImg, svgaPayBtn,
          textScroll, titleImg);
    }
    // The int id is turned into its package:type/entry resource name for the error message. An
    // unknown id would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
