/*
 * Runs the home screen: it plays a muted, looping intro video, opens the feature pages, and runs
 * an optional delayed full-screen ad plus three countdown banners. The banners are a countdown to
 * the stored subscription end time, a renewal countdown that shows hundredths of a second, and a
 * twenty-four-hour banner tied to the newest stored user record. dateDiff and twentyFourDateDiff
 * split a deadline into shared fields. Worker threads then message main-thread handlers, and those
 * handlers decrement the fields and redraw the digits. Run-id counters retire stale workers.
 * Preference flags, VIP and login state and EventBus events decide which banners show, and
 * onDestroy stops the workers and unregisters the bus.
 */
package com.example.light_year.view.home;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.chuanshanjia.AdLoadCallBack;
import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.manager.RequestManager;
import com.example.light_year.model.bean.SignFailNoticeBean;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.StatusBarUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.InvitationActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.fragment.IVideoView;
import com.example.light_year.view.home.activity.FunctionIntroductionActivity;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.home.adapter.HomeRecyclerBannerAdapter;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.dialog.DailyTaskCloseDialog;
import com.example.light_year.view.widget.dialog.InvalidContractDialog;
import com.example.light_year.view.widget.dialog.InvalidContractPayDialog;
import com.example.light_year.view.widget.dialog.MultiplePayFutureDialog;
import com.example.light_year.view.widget.dialog.ProcessActiveDialog;
import com.example.light_year.view.widget.dialog.SinglePayFutureDialog;
import com.example.light_year.view.widget.dialog.TwentyFourDialog;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Works without a presenter, since createPresenter returns null. Views are bound by ButterKnife
 * annotations, except homeDate, which initView looks up by hand.
 */
public class HomeFragment extends BaseFragment {

    private static final String TAG = "HomeFragment";
    @BindView(R.id.homeAIRepair)
    TextView homeAIRepair;
    @BindView(R.id.homeInvitation)
    ImageView homeInvitation;
    @BindView(R.id.showTask)
    ImageView showTask;
    @BindView(R.id.simple_video_bg)
    ImageView simpleVideoBg;
    @BindView(R.id.homeRepairVideo)
    IVideoView homeRepairVideo;
    //判断是否倒计时结束
    private boolean isEndCountdown;
    @BindView(R.id.homeCountdown)
    RelativeLayout homeCountdown;
    @BindView(R.id.futureCountDownLayout)
    RelativeLayout futureCountDownLayout;
    @BindView(R.id.hours_tv)
    TextView hoursTv;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.seconds_tv)
    TextView secondsTv;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.homeIcon)
    ImageView homeIcon;
    /**
     * Video URI built once in setHomeRepairVideo. The completion listeners and onHiddenChanged
     * reuse it to restart playback.
     */
    private Uri parse;
    @BindView(R.id.homeVip)
    ImageView homeVip;
    @BindView(R.id.twenty_four_close)
    ImageView twentyFourCloseImg;
    @BindView(R.id.twentyFourLayout)
    RelativeLayout twentyFourLayout;
    @BindView(R.id.ivPrizeBag)
    ImageView ivPrizeBag;
    /**
     * May still be null before initView runs, which is why setVipState returns early when it is.
     */
    private TextView homeDate;
    private String userValType;

    private HomeRecyclerBannerAdapter homeRecyclerBannerAdapter;

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    /**
     * Three-second timer that precedes loading the full-screen ad. Each showCountDown call
     * replaces the reference, and clearCountDown cancels whatever it holds.
     */
    private CountDownTimer mCountdownLoaddAd;
    /**
     * Manager of the last loaded full-screen ad. onFullAdLoad destroys it right away unless
     * isAdSuccess is set.
     */
    private MediationFullScreenManager mediationManager;
    /**
     * Set to true when the fragment is shown again in onHiddenChanged and reset in onPause. An ad
     * that finishes loading after a pause, with no re-show since, is therefore destroyed.
     */
    private boolean isAdSuccess;

    @Override
    public void showErrMsg(String err) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // Steps run in this order: daily-task icon, video, lottery prize bag, EventBus
        // registration, invalid-contract notice, the three countdown banners and finally the ad
        // timer.
        homeDate = view.findViewById(R.id.homeDate);
        userValType = RXSPTool.getString(mActivity, "userValType");
        //设置透明状态栏
        StatusBarUtil.setStatusBarTransparentWhite(mActivity);
        // The task icon is only touched after the daily-task flag has been stored. VIP users get
        // it hidden, and others see it with an analytics event.
        if (RXSPTool.getBoolean(mContext, "isShowedDailyTask")) {
            //是不是VIP；
            if (PSUserManager.isVIP(getLifecycleActivity())) {
                showTask.setVisibility(View.GONE);
            } else {
                showTask.setVisibility(View.VISIBLE);
                HuoShanEvent.sendEvent("homepage_task", HuoShanEvent.getDefaultParams(getLifecycleActivity()));
            }
        }

        setHomeRepairVideo();

        HuoShanEvent.sendEvent("Homepg_show", HuoShanEvent.getDefaultParams(mContext));

        // The prize bag is shown when the lottery count is positive or, failing that, when the win
        // list is non-empty. When neither holds, its visibility is left as the layout set it.
        LotteryManager.getInstance().getWinPrizeList(mContext, () -> {
            // 获取中奖信息
            if (LotteryManager.getLotteryCount(mContext) > 0) {
                showPrizeBag();
            } else {
                List<PushLotteryBean.Extras.Award> winList = LotteryManager.getInstance().getWinList();
                if (winList != null && winList.size() > 0) {
                    showPrizeBag();
                }
            }
        });



        // Registering only when not yet registered avoids the EventBus error on double
        // registration if the view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        RequestManager.getSignFailNotice(new RequestManager.OnSignFailNoticeListener() {
            @Override
            public void onRequest(SignFailNoticeBean signFailNoticeBean) {
                // The blocking dialog appears only when signStatus is 1, both title and content
                // are non-empty, and the showInvalidContractDialog preference is not set. Outside
                // taps and back presses cannot dismiss it.
                if (signFailNoticeBean.result.signStatus == 1) {
                    if (signFailNoticeBean.result.title != null
                            && signFailNoticeBean.result.title.length() > 0 && signFailNoticeBean.result.content != null
                            && signFailNoticeBean.result.content.length() > 0 && !RXSPTool.getBoolean(mContext, "showInvalidContractDialog")) {
                        new XPopup.Builder(mContext).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false).asCustom(new InvalidContractDialog(mActivity, signFailNoticeBean.result.title
                                , signFailNoticeBean.result.content)).show();
                    }
                }
            }
        });

        isShowCountdown();
        getTwentyFourTime();
        // The renewal countdown is restored here only after it has been shown once before. The
        // homeFragment event re-checks it in any case.
        if (RXSPTool.getBoolean(mContext, "alreadyFutureShow")) {
            isShowFutureCountdown();
        }


        // The ad countdown starts only when AdManager allows ads and the isShowFullAd preference
        // is false. The navHome event starts it without the preference check.
        boolean isFullAd = RXSPTool.getBoolean(mContext, "isShowFullAd");
        if (AdManager.isShowAd(mActivity) && !isFullAd) {
            showCountDown();
        }
    }

    /**
     * 二十四小时
     */
    public void getTwentyFourTime() {
        // The banner shows only for non-VIP users whose newest user record, sorted by _id
        // descending, has a non-empty timestamp that is still in the future. Every other case, a
        // parse failure included, hides it.
        if (PSUserManager.isVIP(getLifecycleActivity())) {
            twentyFourLayout.setVisibility(View.GONE);
        } else {
            List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by _id desc", null);
            if (list.size() > 0) {
                if (list.get(0).getTimeStamp() != null && list.get(0).getTimeStamp().length() > 0) {
                    // Both instants pass through the same year-less pattern, so only month, day
                    // and time of day take part in the difference.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    String now = simpleDateFormat.format(curDate);
                    try {
                        Date overTime = simpleDateFormat.parse(list.get(0).getTimeStamp());
                        Date nowDate = simpleDateFormat.parse(now);
                        long differenceSum = overTime.getTime() - nowDate.getTime();
                        if (differenceSum > 0) {
                            // The close flag must be cleared before the countdown starts.
                            // twentyFourStartRun stops as soon as it sees the flag set.
                            twentyFourIsCloseCountdown = false;
                            twentyFourLayout.setVisibility(View.VISIBLE);
                            twentyFourDateDiff(list.get(0).getTimeStamp());
                        } else {
                            twentyFourLayout.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        twentyFourLayout.setVisibility(View.GONE);
                    }
                } else {
                    twentyFourLayout.setVisibility(View.GONE);
                }
            } else {
                twentyFourLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setHomeRepairVideo() {
        if (simpleVideoBg != null) {
            simpleVideoBg.setVisibility(View.VISIBLE);
        }
        // The video comes from a raw resource in this package, addressed by numeric resource id
        // through the android.resource scheme.
        parse = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/2131820545");
        homeRepairVideo.setVideoURI(parse);
        homeRepairVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts muted and looping. The placeholder image stays for 300 ms after
                // preparation so the first frame is ready before it hides, and the null check
                // covers a view gone by then.
                mp.start();
                mp.setLooping(true);
                mp.setVolume(0, 0);
                simpleVideoBg.postDelayed(() -> {
                    if (null != simpleVideoBg)
                        simpleVideoBg.setVisibility(View.GONE);
                }, 300);
            }
        });
        //设置播完成后监听
        homeRepairVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Reloading the URI and starting again restarts the video whenever a completion is
                // reported.
                homeRepairVideo.setVideoURI(parse);//重新设置VideoPath，即播放路径
                homeRepairVideo.start();//重新开始播

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Passing false refreshes only the VIP header and leaves the twenty-four-hour banner as it
        // is.
        setVipState(false);

        // When the subscription content list is missing or empty, the pending ad timer is
        // cancelled and the content is requested again.
        if (Constant.meList == null || Constant.meList.result.size() <= 0) {
            clearCountDown();
            RequestManager.getSubscriptionContentData();
        }


    }

    @Override
    public void onPause() {
        super.onPause();

        ((MainActivity) mActivity).isPauseShow = true;

        clearCountDown();

        // Clearing the flag makes any ad that loads while paused get destroyed in onFullAdLoad.
        isAdSuccess = false;

    }


    public void showCountDown() {

        // Runs for 3 s with a 1 s tick. The ticks only log the remaining seconds (3000 ms → "3",
        // and so on), and the ad request happens in onFinish.
        mCountdownLoaddAd = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("AdCountDown", "onTick: " + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "onFinish: 倒计时完成");
                TTAdManagerHolder.getInstance().getTableScreen(mActivity, "YOUR_AD_SLOT_ID", new AdLoadCallBack() {
                    @Override
                    public void onSuccess(View AdView) {

                    }

                    @Override
                    public void onFullAdLoad(TTFullScreenVideoAd AdView) {
                        // The manager is kept even when it is destroyed at once, so
                        // mediationManager may refer to a destroyed manager.
                        mediationManager = AdView.getMediationManager();
                        if (!isAdSuccess) {
                            mediationManager.destroy();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }

                    @Override
                    public void onGetReward() {

                    }

                    @Override
                    public void onAdFinish() {

                    }
                });

            }
        }.start();
    }

    public void clearCountDown() {
        // Safe to call before any timer exists. The reference is kept after cancelling, so a later
        // cancel is harmless.
        if (mCountdownLoaddAd != null) {
            mCountdownLoaddAd.cancel();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding cancels only the ad timer. The countdown threads keep running while their own
        // checks allow it.
        if (hidden) {

            clearCountDown();

        } else {
            // Becoming visible marks the ad as allowed, restarts the intro video from its URI and
            // reports another home-page view.
            isAdSuccess = true;
            homeRepairVideo.setVideoURI(parse);//重新设置VideoPath，即播放路径
            homeRepairVideo.start();//开始播放
            //设置播完成后监听
            homeRepairVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    homeRepairVideo.setVideoURI(parse);//重新设置VideoPath，即播放路径
                    homeRepairVideo.start();//重新开始播播放
                }
            });

            HuoShanEvent.sendEvent("Homepg_show", HuoShanEvent.getDefaultParams(mContext));
        }
    }

    /**
     * Guards against stacking the twenty-four-hour dialog when event 108 arrives more than once.
     * It is reset in the dialog's dismiss callback.
     */
    public boolean isShowTwentyFourDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // AppEvent codes are checked independently: 103 opens the daily-task guide, 102 refreshes
        // the banner and 108 opens the dialog. Any other object is matched by equality against
        // fixed strings.
        if (event instanceof AppEvent) {
            AppEvent mEvent = (AppEvent) event;
            if (mEvent.getCode() == 103) {
                showDailyTaskGuide();
            }
            if (mEvent.getCode() == 102) {//显示二十四小时
                getTwentyFourTime();
            }
            if (mEvent.getCode() == 108) {//二十四小时显示
                // The dialog needs the same conditions as the banner: not already showing, not
                // VIP, a newest record with a non-empty timestamp, and time still left. If the
                // timestamp fails to parse, nothing is shown.
                if (!isShowTwentyFourDialog) {
                    if (!PSUserManager.isVIP(getLifecycleActivity())) {
                        List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by _id desc", null);
                        if (list.size() > 0) {
                            if (list.get(0).getTimeStamp() != null && list.get(0).getTimeStamp().length() > 0) {

                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
                                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                                String now = simpleDateFormat.format(curDate);
                                try {
                                    Date overTime = simpleDateFormat.parse(list.get(0).getTimeStamp());
                                    Date nowDate = simpleDateFormat.parse(now);
                                    long differenceSum = overTime.getTime() - nowDate.getTime();//获取毫秒差
                                    if (differenceSum > 0) {
                                        isShowTwentyFourDialog = true;
                                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).maxWidth(Constant.SCREEN_WIDTH)
                                                .popupWidth(Constant.SCREEN_WIDTH).asCustom(new TwentyFourDialog(getLifecycleActivity(),
                                                list.get(0).getPath(), list.get(0).getTimeStamp(), list.get(0).getType(), list.get(0).getSubType(), list.get(0).get_id(), new TwentyFourDialog.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                // On dismiss the guard is cleared and the banner is
                                                // re-evaluated, so it reflects whatever the dialog
                                                // changed.
                                                isShowTwentyFourDialog = false;
                                                getTwentyFourTime();
                                            }
                                        })).show();
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } else if (event.equals("homeFragment")) {
            // Passing true also re-checks the twenty-four-hour banner, before both subscription
            // countdowns are re-evaluated.
            setVipState(true);
            isShowCountdown();
            isShowFutureCountdown();
        } else if (event.equals("navHome")) {
            //判断是否需要显示全屏广告
            if (AdManager.isShowAd(mActivity)) {
                showCountDown();
            }
        } else if (event.equals("isSubscriptionShowAd")) {
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bumping both run ids makes every running worker leave its loop at its next id check.
        // Removing queued messages stops digits still pending from reaching the handlers.
        countdownRunId++;
        twentyFourRunId++;
        timeHandler.removeCallbacksAndMessages(null);
        futureTimeHandler.removeCallbacksAndMessages(null);
        twentyFourTimeHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 设置vip状态
     */
    public void setVipState(boolean isShowTwentyFour) {

        //判断是否显示二十四小时
        if (isShowTwentyFour) {
            getTwentyFourTime();
        }

        // homeDate is assigned in initView, so this returns before any view is touched if that has
        // not run yet.
        if (homeDate == null)
            return;
        //判断登录and是否过期
        if (PSUserManager.isLogin(mContext) && PSUserManager.isVIP(mContext)) {
            //是vip
            String vipEndTime = PSUserManager.getVipEndTime(mContext);
            // Only the first 10 characters, the yyyy-MM-dd part, are used. An end date after a
            // fixed cutoff shows the lifetime-member text, and an earlier one shows the expiry
            // date. A parse failure leaves the text unchanged but still switches the icons.
            if (vipEndTime != null && vipEndTime.length() > 0) {
                String date = vipEndTime.substring(0, 10);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date1 = sdf.parse(date);
                    Date date2 = sdf.parse("2030-10-10");
                    if (date2.before(date1))
                        homeDate.setText(R.string.终身会员);
                    else
                        homeDate.setText("有效期：" + date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            homeIcon.setImageResource(R.mipmap.home_top_icon);
            homeDate.setVisibility(View.VISIBLE);
            homeVip.setVisibility(View.GONE);
        } else {
            //不是vip
            homeIcon.setImageResource(R.mipmap.home_top_no_vip_icon);
            homeVip.setVisibility(View.VISIBLE);
            homeDate.setVisibility(View.GONE);
        }
    }

    /**
     * 点击之后进入功能介绍页
     *
     * @param type
     */
    private void startActivity(int type, int subType) {
        // Sends the click event mapped from the feature type before opening the introduction page
        // with the type, the subtype and a trailing 0.
        HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, HuoShanEvent.getHomePageByType(type));
        FunctionIntroductionActivity.getClassIntent(mActivity, type, subType,0);
    }

    private void gotoSelectPhoto(int type) {
        // -1 is passed as the subtype when a feature has none.
        gotoSelectPhoto(type, -1);
    }

    private void gotoSelectPhoto(int type, int subType) {
        // 判断是否需要显示广告
        if (AdManager.isNeedShowAD(mContext, 3, type)) {
            showProcessActiveDialog(type, subType);
        } else {
            startActivity(type, subType);
        }
    }

    /**
     * 显示广告dialog
     *
     * @param type
     */
    private void showProcessActiveDialog(int type, int subType) {
        ProcessActiveDialog processActiveDialog = new ProcessActiveDialog(mActivity, type);
        // The feature page opens only through this listener, that is, after the dialog reports
        // back.
        processActiveDialog.setDialogListener(() -> {
            startActivity(type, subType);
        });
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(processActiveDialog).show();
    }


    @OnClick({R.id.homeCartoonAvatar, R.id.homeAIRepair, R.id.homeInvitation, R.id.homeCountdownImg,
            R.id.homeOldRepair, R.id.homeOlderYounger, R.id.homeVip, R.id.homeMoves, 2131363250,
            R.id.twentyFourLayout, R.id.showTask, R.id.futureCountDownLayout, R.id.twenty_four_close, R.id.closeHomeCountdown, R.id.ivPrizeBag})
    public void OnClick(View view) {
        // Set before the fast-click check, so a throttled click also marks the home screen as
        // clicked.
        isHomeClick = true;
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.homeCartoonAvatar://卡通头像
                gotoSelectPhoto(30);
                break;
            case R.id.twentyFourLayout://二十四小时
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, "1032");

                // Opens the processing page for the newest stored user record with its path, type,
                // subtype, a 0 and its id. With no records the tap does nothing.
                List<User> mList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by _id desc", null);
                if (mList.size() > 0) {

                    ZQPictureProcessActivity.getClassIntent(mContext, mList.get(0).getPath(), mList.get(0).getType(), mList.get(0).getSubType(), 0, mList.get(0).get_id());
                }

                break;
            case R.id.homeAIRepair://Ai照片修复
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, "1023");
                ZQAiRepairWebActivity.getClassIntent(mContext, "http://retouch.example/#/", "人工精修", 2);

                break;
            case R.id.homeInvitation: //邀请好友
                if (PSUserManager.isLogin(mContext))
                    InvitationActivity.getIntentClass(mContext);
                else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.homeCountdownImg://倒计时点击
                // An end time of -1 skips the check and always opens the subscription page.
                // Otherwise, for example, 300,000 ms left opens the page, while 0 or less, or a
                // parse failure, which counts as 0, ignores the tap.
                long endTime = RXSPTool.getLong(mContext, "subscriptionEndTime");
                SimpleDateFormat countdownFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
                String endTimeText = countdownFormat.format(new Date(endTime));
                String nowText = countdownFormat.format(new Date(System.currentTimeMillis()));
                if (endTime != -1) {
                    long remaining;
                    try {
                        remaining = countdownFormat.parse(endTimeText).getTime() - countdownFormat.parse(nowText).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        remaining = 0;
                    }
                    // 倒计时已结束则不处理
                    if (remaining <= 0) {
                        return;
                    }
                }
                SubscriptionActivity.getClassIntent(mActivity, "1029");
                break;
            case R.id.closeHomeCountdown://倒计时关闭
                homeCountdown.setVisibility(View.GONE);
                // Setting this flag makes the 1 s branch of startRun leave its loop after its next
                // tick.
                isCloseCountdown = true;
                break;
            case R.id.homeVip://不是会员点击进入会员页
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, "1022");
                SubscriptionActivity.getClassIntent(getLifecycleActivity(), "1022");
                break;
            case R.id.homeOldRepair://老照片修复
                gotoSelectPhoto(13);
                break;
            case R.id.homeOlderYounger://老少同框
                gotoSelectPhoto(29, 0);

                break;
            case R.id.homeMoves://让照片动起来
                gotoSelectPhoto(23);
                break;
            case R.id.twenty_four_close://二十四小时倒计时关闭
                // The flag also stops twentyFourStartRun, which hides the layout once more on its
                // way out.
                twentyFourIsCloseCountdown = true;
                twentyFourLayout.setVisibility(View.GONE);
                break;
            case R.id.showTask:
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, "1024");
                DialogActivity.getClassIntent(mActivity, 4);//每日任务dialog
                break;
            case R.id.futureCountDownLayout://预约VIP立即购买等 预约续费
                HuoShanEvent.sendEvent_HOMEPG_CLICK(mContext, "1030");

                int signStatus = RXSPTool.getInt(mActivity, "signStatus");
                // A signStatus of 1 with a non-empty futureS5List shows the invalid-contract
                // payment dialog. Otherwise exactly one futureList entry shows the single-offer
                // dialog, and zero or several entries show the multiple-offer one.
                if (Constant.futureS5List.size() > 0 && signStatus == 1) {
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).enableDrag(false)
                            .asCustom(new InvalidContractPayDialog(mActivity, "1030")).show();

                } else {
                    if (Constant.futureList.size() == 1) {
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).enableDrag(false)
                                .asCustom(new SinglePayFutureDialog(mActivity, "1030")).show();
                    } else {
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).enableDrag(false)
                                .asCustom(new MultiplePayFutureDialog(mActivity, "1030")).show();
                    }
                }

                break;
            case R.id.ivPrizeBag:
                LotteryManager.showPrizeBag(mActivity, ivPrizeBag);
                break;
        }
    }

    /**
     * 显示每日任务
     */
    public void showDailyTaskGuide() {
        HuoShanEvent.sendEvent("homepage_task", HuoShanEvent.getDefaultParams(getLifecycleActivity()));
        showTask.setVisibility(View.VISIBLE);
        // The task icon and its event fire each time, but the guide dialog appears only once. The
        // flag is stored before showing, so a crash while showing does not repeat the guide.
        if (!RXSPTool.getBoolean(mContext, "isShowedDailyTaskGuide")) {
            RXSPTool.putBoolean(mContext, "isShowedDailyTaskGuide", true);
            new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .maxWidth(Constant.SCREEN_WIDTH)
                    .maxHeight(Constant.SCREEN_HEIGHT)
                    .asCustom(new DailyTaskCloseDialog(
                            mActivity, showTask))
                    .show();
        }
    }

    /**
     * Shared countdown fields written by dateDiff and decremented by computeTime (1 s steps) and
     * futureComputeTime (10 ms steps). mHour already includes the days, and mMillisecond holds
     * hundredths of a second, 0 to 99.
     */
    public long mDay = 0;
    public long mHour = 0;
    public long mMin = 0;
    public long mSecond = 0;//天，小时，分钟，秒
    public long mMillisecond = 0;//毫秒

    // 是否关闭倒计时
    private boolean isCloseCountdown;

    /**
     * 倒计时
     */
    public void isShowCountdown() {
        // A stored value of -1 hides the countdown, and so does a difference that is not positive.
        // A parse failure keeps the -1 start value and also hides it.
        long subscriptionEndTime = RXSPTool.getLong(mContext, "subscriptionEndTime");
        SimpleDateFormat dateStringFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String subscriptionEndTimeText = dateStringFormat.format(new Date(subscriptionEndTime));
        String currentTimeText = dateStringFormat.format(new Date(System.currentTimeMillis()));
        long diffMilliMinSec = -1;
        if (subscriptionEndTime != -1) {
            Date overTime = null;
            try {
                overTime = dateStringFormat.parse(subscriptionEndTimeText);
                Date nowDate = dateStringFormat.parse(currentTimeText);
                diffMilliMinSec = overTime.getTime() - nowDate.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (diffMilliMinSec <= 0) {
                homeCountdown.setVisibility(View.GONE);
            } else if (!PSUserManager.isVIP(mContext)
                    && RXSPTool.getString(mContext, "isShowFuture").equals("1")) {
                //是否显示预约续费 等于1 显示，不是显示立即购买
                String isTrial = RXSPTool.getString(mContext, "isTrial");
                if (!isTrial.equals("1")) {
                    // The end time is formatted again with the same year-less pattern, so dateDiff
                    // measures the same difference computed above.
                    dateDiff(dateStringFormat.format(new Date(subscriptionEndTime)));
                    homeCountdown.setVisibility(View.VISIBLE);
                } else {
                    homeCountdown.setVisibility(View.GONE);
                }

            }
        } else {
            homeCountdown.setVisibility(View.GONE);
        }
    }


    public void isShowFutureCountdown() {

        long futureCountDownTime = RXSPTool.getLong(mContext, "futureCountDownTime");
        SimpleDateFormat dateStringFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String subscriptionEndTimeText = dateStringFormat.format(new Date(futureCountDownTime));
        String currentTimeText = dateStringFormat.format(new Date(System.currentTimeMillis()));
        // Three cases follow. Non-VIP with isShowFuture not "1" always shows the renewal
        // countdown, if need be with a fresh deadline. Non-VIP with "1", and VIP, show it only
        // when InvalidContractPay is unset and signStatus is 1. If InvalidContractPay is set,
        // visibility stays untouched.
        if (!PSUserManager.isVIP(mContext)) {
            if (!RXSPTool.getString(mContext, "isShowFuture").equals("1")) {
                long diffMilliMinSec = -1;
                try {
                    Date overTime = dateStringFormat.parse(subscriptionEndTimeText);
                    Date nowDate = dateStringFormat.parse(currentTimeText);
                    diffMilliMinSec = overTime.getTime() - nowDate.getTime();
                    // When a stored deadline is still ahead, the countdown continues toward it,
                    // and the subscription countdown is hidden so only one banner shows.
                    if (futureCountDownTime != -1 && diffMilliMinSec > 0) {
                        futureCountDownLayout.setVisibility(View.VISIBLE);
                        if (homeCountdown.getVisibility() == View.VISIBLE) {
                            homeCountdown.setVisibility(View.GONE);
                        }
                        dateDiff(dateStringFormat.format(new Date(futureCountDownTime)));

                    } else {
                        //预约续费运营固定时间
                        String futureTime = futureTime1(1); //当前时间+1分钟
                        try {

                            futureCountDownLayout.setVisibility(View.VISIBLE);
                            if (homeCountdown.getVisibility() == View.VISIBLE) {
                                homeCountdown.setVisibility(View.GONE);
                            }

                            Date overTime1 = dateStringFormat.parse(futureTime);
                            long futureTimeScales = overTime1.getTime();
                            RXSPTool.putLong(getLifecycleActivity(), "futureCountDownTime", futureTimeScales);

                            dateDiff(futureTime);

                        } catch (ParseException e) {
                            e.printStackTrace();
                            futureCountDownLayout.setVisibility(View.GONE);
                        }
                    }


                } catch (ParseException e) {
                    e.printStackTrace();
                    futureCountDownLayout.setVisibility(View.GONE);
                }


            } else if (!RXSPTool.getBoolean(mContext, "InvalidContractPay")) {

                if (RXSPTool.getInt(mContext, "signStatus") == 1) {
                    futureCountDownLayout.setVisibility(View.VISIBLE);
                    if (homeCountdown.getVisibility() == View.VISIBLE) {
                        homeCountdown.setVisibility(View.GONE);
                    }

                    dateDiff(dateStringFormat.format(new Date(futureCountDownTime)));
                } else {
                    futureCountDownLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (!RXSPTool.getBoolean(mContext, "InvalidContractPay")) {

                if (RXSPTool.getInt(mContext, "signStatus") == 1) {
                    futureCountDownLayout.setVisibility(View.VISIBLE);
                    if (homeCountdown.getVisibility() == View.VISIBLE) {
                        homeCountdown.setVisibility(View.GONE);
                    }
                    dateDiff(dateStringFormat.format(new Date(futureCountDownTime)));
                } else {
                    futureCountDownLayout.setVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * Adds the minutes to the current time and formats the result without a year. For example, 1
     * minute at 10:15:30.250 gives the text with 10:16:30:250 and the same month and day.
     */
    public static String futureTime1(int min) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, min);//预约续费时间
        return new SimpleDateFormat("MM-dd HH:mm:ss:SSS").format(c.getTime());
    }


    public void dateDiff(String time) {

        // Splits the time left until the stamp into the shared fields and starts the counting
        // thread. The day count is stored and also folded into the hours.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String now = simpleDateFormat.format(curDate);
            // Parsing both sides with the same pattern puts them in the same base year, so only
            // month, day and time of day count.
            Date overTime = simpleDateFormat.parse(time);
            Date nowDate = simpleDateFormat.parse(now);
            long differenceSum = overTime.getTime() - nowDate.getTime();//获取毫秒差
            // Example: a difference of 90,061,500 ms gives 1 day, 25 h, 1 min, 1 s and 500 ms.
            // 86,400,000 ms per day still fits in int arithmetic.
            long days = differenceSum / (1000 * 60 * 60 * 24);//天数
            long hours = (differenceSum % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);//小时
            long minutes = (differenceSum % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) / (60 * 1000);//分钟
            long seconds = (differenceSum % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) % (60 * 1000) / 1000;//秒
            long millisecond = differenceSum % (1000 * 60 * 60 * 24) % 1000 % (10 * 100);//毫秒
            mDay = days;//天数
            mHour = days * 24 + hours;//小时
            mMin = minutes;//分钟
            mSecond = seconds;//秒
            // The leftover milliseconds are turned into hundredths for the 10 ms ticker, so 500 ms
            // become 50.
            mMillisecond = millisecond / 10;//毫秒
            // The end flag is cleared before a worker starts, or the new worker would stop on its
            // first tick.
            isEndCountdown = false;
            // A difference of zero or less only fills the fields and starts no worker.
            if (differenceSum > 0) {
                startRun();///执行倒计时
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.d(TAG, "dateDiff: " + e.getMessage());
        }

    }

    /**
     * 倒计时
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Each what-1 message is one 1 s tick: decrement, then redraw. DecimalFormat "00" pads
            // 5 to "05" and leaves 25 or 125 whole.
            if (message.what == 1) {
                computeTime();
                DecimalFormat decimalFormat = new DecimalFormat("00");
                hoursTv.setText(decimalFormat.format(mHour));
                minutesTv.setText(decimalFormat.format(mMin));
                secondsTv.setText(decimalFormat.format(mSecond));
            }
        }
    };


    private Handler futureTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each what-2 message is one 10 ms tick. Only minutes, seconds and hundredths are
            // drawn, so hours are not shown on this banner.
            if (msg.what == 2) {
                futureComputeTime();
                DecimalFormat decimalFormat = new DecimalFormat("00");
                futureMinutesTv.setText(decimalFormat.format(mMin));
                futureSecondsTv.setText(decimalFormat.format(mSecond));
                futureMillisecondTv.setText(decimalFormat.format(mMillisecond));
            }
        }
    };


    @BindView(R.id.future_minutes_tv)
    TextView futureMinutesTv;
    @BindView(R.id.future_seconds_tv)
    TextView futureSecondsTv;
    @BindView(R.id.future_millisecond_tv)
    TextView futureMillisecondTv;


    @BindView(R.id.twenty_four_hour_tv)
    TextView twentyFourHourTv;
    @BindView(R.id.twenty_four_minute_tv)
    TextView twentyFourMinuteTv;
    @BindView(R.id.twenty_four_seconds_tv)
    TextView twentyFourSecondsTv;


    /**
     * Separate fields for the twenty-four-hour banner, so it can run at the same time as the other
     * countdowns without clashing with the m-prefixed fields.
     */
    public long twentyFourDay = 0;
    public long twentyFourHour = 0;
    public long twentyFourMin = 0;
    public long twentyFourSecond = 0;//天，小时，分钟，秒

    private Handler twentyFourTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Each what-3 message is one 1 s tick of the twenty-four-hour banner, drawn as
            // two-digit hours, minutes and seconds.
            if (message.what == 3) {
                twentyFourComputeTime();
                DecimalFormat decimalFormat = new DecimalFormat("00");
                twentyFourHourTv.setText(decimalFormat.format(twentyFourHour));
                twentyFourMinuteTv.setText(decimalFormat.format(twentyFourMin));
                twentyFourSecondsTv.setText(decimalFormat.format(twentyFourSecond));
            }
        }
    };

    /**
     * 倒计时显示
     */
    private void futureComputeTime() {
        // Borrows from the hundredths upward. For example, 0 h 0 min 0 s 0 hundredths becomes all
        // zeros with the end flag set, while 0:01.00 becomes 0:00.99.
        mMillisecond--;
        if (mMillisecond < 0) {
            mMillisecond = 99;
            mSecond--;
            if (mSecond < 0) {
                mMin--;
                mSecond = 59;
                if (mMin < 0) {
                    mMin = 59;
                    mHour--;
                    if (mHour < 0) {
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        mMillisecond = 0;
                        isEndCountdown = true;
                        mDay--;
                    }
                }
            }
        }
    }

    /**
     * Borrows one second through minutes and hours. For example, 1:00:00 becomes 0:59:59, and
     * 0:00:00 clamps to zeros and sets isEndCountdown.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 0;
                    mMin = 0;
                    mSecond = 0;
                    mMillisecond = 0;
                    isEndCountdown = true;
                    mDay--;
                }
            }

        }
    }

    /**
     * Same borrowing as computeTime on the twenty-four-hour fields. Running out sets the close
     * flag, which ends the worker and hides the banner.
     */
    private void twentyFourComputeTime() {
        twentyFourSecond--;
        if (twentyFourSecond < 0) {
            twentyFourMin--;
            twentyFourSecond = 59;
            if (twentyFourMin < 0) {
                twentyFourMin = 59;
                twentyFourHour--;
                if (twentyFourHour < 0) {
                    twentyFourHour = 0;
                    twentyFourMin = 0;
                    twentyFourSecond = 0;
                    twentyFourIsCloseCountdown = true;
                    twentyFourDay--;
                }
            }

        }
    }


    public void twentyFourDateDiff(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String now = simpleDateFormat.format(curDate);
            Date overTime = simpleDateFormat.parse(time);
            Date nowDate = simpleDateFormat.parse(now);
            long differenceSum = overTime.getTime() - nowDate.getTime();//获取毫秒差
            // Unlike dateDiff, the day count is not folded into the hours, so only the hours left
            // within the current day are shown. The worker starts whatever the sign of the
            // difference, so callers check that time remains first.
            long days = differenceSum / (1000 * 60 * 60 * 24);//天数
            long hours = (differenceSum % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);//小时
            long minutes = (differenceSum % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) / (60 * 1000);//分钟
            long seconds = (differenceSum % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) % (60 * 1000) / 1000;//秒
            long millisecond = differenceSum % (1000 * 60 * 60 * 24) % 1000 % (10 * 100);//毫秒
            twentyFourDay = days;//天数
            twentyFourHour = hours;//小时
            twentyFourMin = minutes;//分钟
            twentyFourSecond = seconds;//秒
            twentyFourStartRun();///开启线程
        } catch (ParseException e) {
            e.printStackTrace();
            Log.d(TAG, "dateDiff: " + e.getMessage());
        }

    }

    /**
     * Cleared by getTwentyFourTime before a countdown starts. It is set by the close button or
     * when the countdown runs out.
     */
    public boolean twentyFourIsCloseCountdown;

    /**
     * Generation counters. A worker keeps running only while the counter still equals the id it
     * took at start, so starting a new worker or onDestroy retires the old ones.
     */
    private volatile int twentyFourRunId;
    private volatile int countdownRunId;

    private void twentyFourStartRun() {
        // Every call starts another thread. Each ticks once per second and ends when
        // MyApp.isFrontBack is false, the close flag is set or a newer call has started.
        final int runId = ++twentyFourRunId;
        new Thread(() -> {
            while (runId == twentyFourRunId) {
                try {
                    Thread.sleep(1000);
                    // The id is checked again after sleeping, so a retired thread sends no further
                    // tick.
                    if (runId != twentyFourRunId) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = 3;
                    twentyFourTimeHandler.sendMessage(message);
                    // The tick is sent before the exit checks, so the final second is still drawn
                    // when the worker stops.
                    if (!MyApp.isFrontBack) {
                        return;
                    }
                    if (twentyFourIsCloseCountdown) {
                        mActivity.runOnUiThread(() -> {
                            twentyFourLayout.setVisibility(View.GONE);
                        });
                        return;
                    }
                } catch (Exception e) {
                    // Any exception is only printed and the loop continues, so a failed tick does
                    // not end the worker.
                    e.printStackTrace();
                }
            }
        }).start();
    }


    private void startRun() {
        // Each loop pass picks its branch again from the preferences, so a change in
        // showInvalidContractDialog, signStatus or isShowFuture switches the tick rate or ends the
        // worker in mid-run.
        final int runId = ++countdownRunId;
        new Thread(() -> {
            while (runId == countdownRunId) {

                try {

                    // Once the invalid-contract dialog has been shown, the worker keeps ticking
                    // the renewal banner only while signStatus is 1 and stops otherwise.
                    if (RXSPTool.getBoolean(mContext, "showInvalidContractDialog")) {
                        int signStatus = RXSPTool.getInt(mContext, "signStatus");
                        if (signStatus == 1) {
                            // A 10 ms sleep gives 100 ticks per second, one per hundredth in
                            // futureComputeTime.
                            Thread.sleep(10);
                            if (runId != countdownRunId) {
                                break;
                            }
                            Message message = Message.obtain();
                            message.what = 2;
                            futureTimeHandler.sendMessage(message);
                            if (!MyApp.isFrontBack) {
                                break;
                            }
                            // The handler updates the flag in its own time, so the end may be seen
                            // on a later pass. The banner is then re-evaluated on the UI thread,
                            // which can start a new deadline and worker.
                            if (isEndCountdown) {
                                mActivity.runOnUiThread(() -> {
                                    isShowFutureCountdown();
                                });
                                break;
                            }
                        } else {
                            break;
                        }
                    } else {
                        // An isShowFuture value of "1" runs the 1 s subscription countdown. Any
                        // other value runs the 10 ms renewal countdown below.
                        if (RXSPTool.getString(getLifecycleActivity(), "isShowFuture").equals("1")) {

                            Thread.sleep(1000);
                            if (runId != countdownRunId) {
                                break;
                            }
                            Message message = Message.obtain();
                            message.what = 1;
                            timeHandler.sendMessage(message);
                            if (!MyApp.isFrontBack) {
                                break;
                            }
                            if (isCloseCountdown) {
                                break;
                            }
                            // When the subscription countdown ends, isShowCountdown runs on the UI
                            // thread, where a difference that is no longer positive hides the
                            // banner.
                            if (isEndCountdown) {
                                mActivity.runOnUiThread(() -> {
                                    isShowCountdown();
                                });
                                break;
                            }
                        } else {

                            Thread.sleep(10);
                            if (runId != countdownRunId) {
                                break;
                            }
                            Message message = Message.obtain();
                            message.what = 2;
                            futureTimeHandler.sendMessage(message);
                            if (!MyApp.isFrontBack) {
                                break;
                            }
                            if (isEndCountdown) {
                                mActivity.runOnUiThread(() -> {
                                    isShowFutureCountdown();
                                });
                                break;
                            }
                        }


                    }


                } catch (InterruptedException e) {
                    // Only an interrupt is caught here, and the loop then goes on to its id check.
                    e.printStackTrace();
                }


            }
        }).start();
    }

    /**
     * Set to true by every click on the home buttons and never reset within this class.
     */
    public boolean isHomeClick;

    public void showPrizeBag() {
        // Only ever shows the bag; the prize bag click itself is handled by LotteryManager.
        ivPrizeBag.setVisibility(View.VISIBLE);
    }
}
