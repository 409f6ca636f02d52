/*
 * Gives typed references to the views of the fragment_home layout, so callers use fields instead
 * of repeated findViewById calls. Either inflate method builds the tree from
 * R.layout.fragment_home, adds it to a parent if asked, and hands the root to bind. bind looks up
 * each of the 34 child views by ID and passes them, with the root, to the private constructor. All
 * fields are final and set once, so one binding stays tied to one inflated tree. If any child is
 * absent, bind throws instead of returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a caller therefore never sees a binding with a null field.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast to RelativeLayout in bind and returned by getRoot; it is the
   * view a fragment would hand back as its content.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from the view bind finds under the matching R.id entry;
   * underscored IDs map to camelCase fields, e.g. R.id.future_millisecond_tv becomes
   * futureMillisecondTv and R.id.twenty_four_close becomes twentyFourClose.
   */
  @NonNull
  public final TextView OldRePairTitle;

  @NonNull
  public final ImageView closeHomeCountdown;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView futureColon1;

  @NonNull
  public final TextView futureColon2;

  /**
   * Declared as RelativeLayout, so the view under R.id.futureCountDownLayout must be a
   * RelativeLayout or a subclass, or the lookup's assignment fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout futureCountDownLayout;

  @NonNull
  public final TextView futureMillisecondTv;

  @NonNull
  public final TextView futureMinutesTv;

  @NonNull
  public final TextView futureSecondsTv;

  @NonNull
  public final TextView homeAIRepair;

  @NonNull
  public final CardView homeCartoonAvatar;

  @NonNull
  public final RelativeLayout homeCountdown;

  @NonNull
  public final ImageView homeCountdownImg;

  @NonNull
  public final TextView homeDate;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView homeInvitation;

  @NonNull
  public final CardView homeMoves;

  @NonNull
  public final RelativeLayout homeOldRepair;

  @NonNull
  public final CardView homeOlderYounger;

  /**
   * Typed as the app's own IVideoView rather than a framework class, so the layout must place that
   * view type under R.id.homeRepairVideo.
   */
  @NonNull
  public final IVideoView homeRepairVideo;

  @NonNull
  public final ImageView homeVip;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final ImageView ivPrizeBag;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final ImageView showTask;

  @NonNull
  public final ImageView simpleVideoBg;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView twentyFourClose;

  @NonNull
  public final TextView twentyFourHourTv;

  @NonNull
  public final RelativeLayout twentyFourLayout;

  @NonNull
  public final TextView twentyFourMinuteTv;

  @NonNull
  public final TextView twentyFourSecondsTv;

  /**
   * Stores its arguments without checking them; the non-null guarantee comes from bind, which
   * returns before calling this if any lookup gave null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView OldRePairTitle,
      @NonNull ImageView closeHomeCountdown, @NonNull TextView colon1, @NonNull TextView colon2,
      @NonNull TextView futureColon1, @NonNull TextView futureColon2,
      @NonNull RelativeLayout futureCountDownLayout, @NonNull TextView futureMillisecondTv,
      @NonNull TextView futureMinutesTv, @NonNull TextView futureSecondsTv,
      @NonNull TextView homeAIRepair, @NonNull CardView homeCartoonAvatar,
      @NonNull RelativeLayout homeCountdown, @NonNull ImageView homeCountdownImg,
      @NonNull TextView homeDate, @NonNull ImageView homeIcon, @NonNull ImageView homeInvitation,
      @NonNull CardView homeMoves, @NonNull RelativeLayout homeOldRepair,
      @NonNull CardView homeOlderYounger, @NonNull IVideoView homeRepairVideo,
      @NonNull ImageView homeVip, @NonNull TextView hoursTv, @NonNull ImageView ivPrizeBag,
      @NonNull TextView minutesTv, @NonNull TextView secondsTv, @NonNull ImageView showTask,
      @NonNull ImageView simpleVideoBg, @NonNull RelativeLayout titleBar,
      @NonNull ImageView twentyFourClose, @NonNull TextView twentyFourHourTv,
      @NonNull RelativeLayout twentyFourLayout, @NonNull TextView twentyFourMinuteTv,
      @NonNull TextView twentyFourSecondsTv) {
    // Assignment order has no effect; each parameter goes to the field of the same name, so adding
    // a view means adding it to the fields, this parameter list, and the call in bind together.
    this.rootView = rootView;
    this.OldRePairTitle = OldRePairTitle;
    this.closeHomeCountdown = closeHomeCountdown;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.futureColon1 = futureColon1;
    this.futureColon2 = futureColon2;
    this.futureCountDownLayout = futureCountDownLayout;
    this.futureMillisecondTv = futureMillisecondTv;
    this.futureMinutesTv = futureMinutesTv;
    this.futureSecondsTv = futureSecondsTv;
    this.homeAIRepair = homeAIRepair;
    this.homeCartoonAvatar = homeCartoonAvatar;
    this.homeCountdown = homeCountdown;
    this.homeCountdownImg = homeCountdownImg;
    this.homeDate = homeDate;
    this.homeIcon = homeIcon;
    this.homeInvitation = homeInvitation;
    this.homeMoves = homeMoves;
    this.homeOldRepair = homeOldRepair;
    this.homeOlderYounger = homeOlderYounger;
    this.homeRepairVideo = homeRepairVideo;
    this.homeVip = homeVip;
    this.hoursTv = hoursTv;
    this.ivPrizeBag = ivPrizeBag;
    this.minutesTv = minutesTv;
    this.secondsTv = secondsTv;
    this.showTask = showTask;
    this.simpleVideoBg = simpleVideoBg;
    this.titleBar = titleBar;
    this.twentyFourClose = twentyFourClose;
    this.twentyFourHourTv = twentyFourHourTv;
    this.twentyFourLayout = twentyFourLayout;
    this.twentyFourMinuteTv = twentyFourMinuteTv;
    this.twentyFourSecondsTv = twentyFourSecondsTv;
  }

  /**
   * Fulfils ViewBinding's contract and returns the RelativeLayout type rather than plain View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root's layout params from the XML
   * are then not resolved against any parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, lets the inflater build layout params for the root even when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually below, so the returned root is always the
    // layout's own root rather than the parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view is reported even if the tree was
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, e.g. one a fragment got from another inflater; rootView
   * itself must be a RelativeLayout and must contain every required ID.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with one
    // break, without nesting 34 ifs.
    missingId: {
      // id is set before each lookup so that, when a break happens, it names the view that was not
      // found; lookups go in field order, so the first absent view is the one reported.
      id = R.id.OldRePairTitle;
      // findViewById searches rootView and its descendants; the result is assigned to the declared
      // type, so a view of another class under this ID throws ClassCastException rather than
      // breaking out.
      TextView OldRePairTitle = rootView.findViewById(id);
      if (OldRePairTitle == null) {
        break missingId;
      }

      id = R.id.closeHomeCountdown;
      ImageView closeHomeCountdown = rootView.findViewById(id);
      if (closeHomeCountdown == null) {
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

      id = R.id.future_colon1;
      TextView futureColon1 = rootView.findViewById(id);
      if (futureColon1 == null) {
        break missingId;
      }

      id = R.id.future_colon2;
      TextView futureColon2 = rootView.findViewById(id);
      if (futureColon2 == null) {
        break missingId;
      }

      id = R.id.futureCountDownLayout;
      RelativeLayout futureCountDownLayout = rootView.findViewById(id);
      if (futureCountDownLayout == null) {
        break missingId;
      }

      id = R.id.future_millisecond_tv;
      TextView futureMillisecondTv = rootView.findViewById(id);
      if (futureMillisecondTv == null) {
        break missingId;
      }

      id = R.id.future_minutes_tv;
      TextView futureMinutesTv = rootView.findViewById(id);
      if (futureMinutesTv == null) {
        break missingId;
      }

      id = R.id.future_seconds_tv;
      TextView futureSecondsTv = rootView.findViewById(id);
      if (futureSecondsTv == null) {
        break missingId;
      }

      id = R.id.homeAIRepair;
      TextView homeAIRepair = rootView.findViewById(id);
      if (homeAIRepair == null) {
        break missingId;
      }

      id = R.id.homeCartoonAvatar;
      CardView homeCartoonAvatar = rootView.findViewById(id);
      if (homeCartoonAvatar == null) {
        break missingId;
      }

      id = R.id.homeCountdown;
      RelativeLayout homeCountdown = rootView.findViewById(id);
      if (homeCountdown == null) {
        break missingId;
      }

      id = R.id.homeCountdownImg;
      ImageView homeCountdownImg = rootView.findViewById(id);
      if (homeCountdownImg == null) {
        break missingId;
      }

      id = R.id.homeDate;
      TextView homeDate = rootView.findViewById(id);
      if (homeDate == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeInvitation;
      ImageView homeInvitation = rootView.findViewById(id);
      if (homeInvitation == null) {
        break missingId;
      }

      id = R.id.homeMoves;
      CardView homeMoves = rootView.findViewById(id);
      if (homeMoves == null) {
        break missingId;
      }

      id = R.id.homeOldRepair;
      RelativeLayout homeOldRepair = rootView.findViewById(id);
      if (homeOldRepair == null) {
        break missingId;
      }

      id = R.id.homeOlderYounger;
      CardView homeOlderYounger = rootView.findViewById(id);
      if (homeOlderYounger == null) {
        break missingId;
      }

      id = R.id.homeRepairVideo;
      // Same pattern for the custom type: a plain VideoView or other class under
      // R.id.homeRepairVideo would fail at this assignment, not as a missing view.
      IVideoView homeRepairVideo = rootView.findViewById(id);
      if (homeRepairVideo == null) {
        break missingId;
      }

      id = R.id.homeVip;
      ImageView homeVip = rootView.findViewById(id);
      if (homeVip == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = rootView.findViewById(id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.ivPrizeBag;
      ImageView ivPrizeBag = rootView.findViewById(id);
      if (ivPrizeBag == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = rootView.findViewById(id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = rootView.findViewById(id);
      if (secondsTv == null) {
        break missingId;
      }

      id = R.id.showTask;
      ImageView showTask = rootView.findViewById(id);
      if (showTask == null) {
        break missingId;
      }

      id = R.id.simple_video_bg;
      ImageView simpleVideoBg = rootView.findViewById(id);
      if (simpleVideoBg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.twenty_four_close;
      ImageView twentyFourClose = rootView.findViewById(id);
      if (twentyFourClose == null) {
        break missingId;
      }

      id = R.id.twenty_four_hour_tv;
      TextView twentyFourHourTv = rootView.findViewById(id);
      if (twentyFourHourTv == null) {
        break missingId;
      }

      id = R.id.twentyFourLayout;
      RelativeLayout twentyFourLayout = rootView.findViewById(id);
      if (twentyFourLayout == null) {
        break missingId;
      }

      id = R.id.twenty_four_minute_tv;
      TextView twentyFourMinuteTv = rootView.findViewById(id);
      if (twentyFourMinuteTv == null) {
        break missingId;
      }

      id = R.id.twenty_four_seconds_tv;
      TextView twentyFourSecondsTv = rootView.findViewById(id);
      if (twentyFourSecondsTv == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the cast of rootView throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, OldRePairTitle, closeHomeCountdown,
          colon1, colon2, futureColon1, futureColon2, futureCountDownLayout, futureMillisecondTv,
          futureMinutesTv, futureSecondsTv, homeAIRepair, homeCartoonAvatar, homeCountdown,
          homeCountdownImg, homeDate, homeIcon, homeInvitation, homeMoves, homeOldRepair,
          homeOlderYounger, homeRepairVideo, homeVip, hoursTv, ivPrizeBag, minutesTv, secondsTv,
          showTask, simpleVideoBg, titleBar, twentyFourClose, twentyFourHourTv, twentyFourLayout,
          twentyFourMinuteTv, twentyFourSecondsTv);
    }
    // Turns the numeric ID into its readable resource name in the Android package:type/entry form,
    // e.g. a missing homeDate gives com.example.light_year:id/homeDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a message naming the missing view, so a layout that lacks a required ID is
    // caught at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
