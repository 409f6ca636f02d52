/*
 * Connects HomeFragment to the views of its inflated layout: each required view is looked up by
 * id, cast to its field type and stored in the fragment. Views that also take clicks get a
 * debouncing listener that passes the clicked view to the fragment's single OnClick handler. Each
 * clickable view is also kept in a field here, so that unbind can detach its listener later. The
 * constructor runs once with the root view. unbind may then run only once, and a second call
 * throws.
 */
package com.example.light_year.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null in unbind, and that null is what marks the
   * bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Each "...Click" field holds a view that received a listener, so unbind can remove it. For the
   * last six, this field is the only reference kept, since the fragment gets no field for those
   * views.
   */
  private View titleBarClick;
  private View homeAIRepairClick;
  private View homeInvitationClick;
  private View ivPrizeBagClick;
  private View showTaskClick;
  private View homeVipClick;
  private View futureCountDownLayoutClick;
  private View twentyFourLayoutClick;
  private View twentyFourCloseClick;
  private View homeOldRepairClick;
  private View homeCartoonAvatarClick;
  private View homeOlderYoungerClick;
  private View homeMovesClick;
  private View homeCountdownImgClick;
  private View closeHomeCountdownClick;

  /**
   * source is the root view that holds every id below. A missing id or a view of the wrong type
   * makes ButterKnife throw IllegalStateException, and the quoted description is used in that
   * message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener, so it can be
    // cast, stored and given a listener in turn.
    View view;
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.homeIcon, "field 'homeIcon'", ImageView.class);
    // Looked up untyped first because the same view is needed twice: cast into the fragment's
    // field, and kept as a plain View for listener removal.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar' and method 'OnClick'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    titleBarClick = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has handled the one in progress. This stops a fast double tap from running
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so the fragment must tell the sources apart by the
        // id of p0.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeAIRepair, "field 'homeAIRepair' and method 'OnClick'");
    target.homeAIRepair = Utils.castView(view, R.id.homeAIRepair, "field 'homeAIRepair'", TextView.class);
    homeAIRepairClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeInvitation, "field 'homeInvitation' and method 'OnClick'");
    target.homeInvitation = Utils.castView(view, R.id.homeInvitation, "field 'homeInvitation'", ImageView.class);
    homeInvitationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrizeBag, "field 'ivPrizeBag' and method 'OnClick'");
    target.ivPrizeBag = Utils.castView(view, R.id.ivPrizeBag, "field 'ivPrizeBag'", ImageView.class);
    ivPrizeBagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showTask, "field 'showTask' and method 'OnClick'");
    target.showTask = Utils.castView(view, R.id.showTask, "field 'showTask'", ImageView.class);
    showTaskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeVip, "field 'homeVip' and method 'OnClick'");
    target.homeVip = Utils.castView(view, R.id.homeVip, "field 'homeVip'", ImageView.class);
    homeVipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The video, background image and countdown text views are bound as fields only and get no
    // click listener.
    target.homeRepairVideo = Utils.findRequiredViewAsType(source, R.id.homeRepairVideo, "field 'homeRepairVideo'", IVideoView.class);
    target.simpleVideoBg = Utils.findRequiredViewAsType(source, R.id.simple_video_bg, "field 'simpleVideoBg'", ImageView.class);
    target.homeCountdown = Utils.findRequiredViewAsType(source, R.id.homeCountdown, "field 'homeCountdown'", RelativeLayout.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hours_tv, "field 'hoursTv'", TextView.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.seconds_tv, "field 'secondsTv'", TextView.class);
    // Fields and listeners are bound in layout order. The countdown text views between the
    // clickable layouts are plain field bindings.
    view = Utils.findRequiredView(source, R.id.futureCountDownLayout, "field 'futureCountDownLayout' and method 'OnClick'");
    target.futureCountDownLayout = Utils.castView(view, R.id.futureCountDownLayout, "field 'futureCountDownLayout'", RelativeLayout.class);
    futureCountDownLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.futureMinutesTv = Utils.findRequiredViewAsType(source, R.id.future_minutes_tv, "field 'futureMinutesTv'", TextView.class);
    target.futureSecondsTv = Utils.findRequiredViewAsType(source, R.id.future_seconds_tv, "field 'futureSecondsTv'", TextView.class);
    target.futureMillisecondTv = Utils.findRequiredViewAsType(source, R.id.future_millisecond_tv, "field 'futureMillisecondTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.twentyFourLayout, "field 'twentyFourLayout' and method 'OnClick'");
    target.twentyFourLayout = Utils.castView(view, R.id.twentyFourLayout, "field 'twentyFourLayout'", RelativeLayout.class);
    twentyFourLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.twentyFourHourTv = Utils.findRequiredViewAsType(source, R.id.twenty_four_hour_tv, "field 'twentyFourHourTv'", TextView.class);
    target.twentyFourMinuteTv = Utils.findRequiredViewAsType(source, R.id.twenty_four_minute_tv, "field 'twentyFourMinuteTv'", TextView.class);
    target.twentyFourSecondsTv = Utils.findRequiredViewAsType(source, R.id.twenty_four_seconds_tv, "field 'twentyFourSecondsTv'", TextView.class);
    // The id twenty_four_close is stored in a field with a different name, twentyFourCloseImg. The
    // description string carries that field name into any error.
    view = Utils.findRequiredView(source, R.id.twenty_four_close, "field 'twentyFourCloseImg' and method 'OnClick'");
    target.twentyFourCloseImg = Utils.castView(view, R.id.twenty_four_close, "field 'twentyFourCloseImg'", ImageView.class);
    twentyFourCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on, the views are bound for clicks only and no fragment field is set. Their
    // descriptions say so, so an error for a missing view mentions only the method.
    view = Utils.findRequiredView(source, R.id.homeOldRepair, "method 'OnClick'");
    homeOldRepairClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeCartoonAvatar, "method 'OnClick'");
    homeCartoonAvatarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeOlderYounger, "method 'OnClick'");
    homeOlderYoungerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeMoves, "method 'OnClick'");
    homeMovesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeCountdownImg, "method 'OnClick'");
    homeCountdownImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeHomeCountdown, "method 'OnClick'");
    closeHomeCountdownClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the null check, so the check and the clearing below use one value
    // even though this.target is reset at once.
    HomeFragment target = this.target;
    // A second unbind, or one after a failed bind, finds null here and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object itself stays alive.
    target.homeIcon = null;
    target.titleBar = null;
    target.homeAIRepair = null;
    target.homeInvitation = null;
    target.ivPrizeBag = null;
    target.showTask = null;
    target.homeVip = null;
    target.homeRepairVideo = null;
    target.simpleVideoBg = null;
    target.homeCountdown = null;
    target.hoursTv = null;
    target.minutesTv = null;
    target.secondsTv = null;
    target.futureCountDownLayout = null;
    target.futureMinutesTv = null;
    target.futureSecondsTv = null;
    target.futureMillisecondTv = null;
    target.twentyFourLayout = null;
    target.twentyFourHourTv = null;
    target.twentyFourMinuteTv = null;
    target.twentyFourSecondsTv = null;
    target.twentyFourCloseImg = null;

    // Each listener captures target, so removing it drops the view's reference back to the
    // fragment. Clearing the field then releases the view held here.
    titleBarClick.setOnClickListener(null);
    titleBarClick = null;
    homeAIRepairClick.setOnClickListener(null);
    homeAIRepairClick = null;
    homeInvitationClick.setOnClickListener(null);
    homeInvitationClick = null;
    ivPrizeBagClick.setOnClickListener(null);
    ivPrizeBagClick = null;
    showTaskClick.setOnClickListener(null);
    showTaskClick = null;
    homeVipClick.setOnClickListener(null);
    homeVipClick = null;
    futureCountDownLayoutClick.setOnClickListener(null);
    futureCountDownLayoutClick = null;
    twentyFourLayoutClick.setOnClickListener(null);
    twentyFourLayoutClick = null;
    twentyFourCloseClick.setOnClickListener(null);
    twentyFourCloseClick = null;
    homeOldRepairClick.setOnClickListener(null);
    homeOldRepairClick = null;
    homeCartoonAvatarClick.setOnClickListener(null);
    homeCartoonAvatarClick = null;
    homeOlderYoungerClick.setOnClickListener(null);
    homeOlderYoungerClick = null;
    homeMovesClick.setOnClickListener(null);
    homeMovesClick = null;
    homeCountdownImgClick.setOnClickListener(null);
    homeCountdownImgClick = null;
    closeHomeCountdownClick.setOnClickListener(null);
    closeHomeCountdownClick = null;
  }
}
