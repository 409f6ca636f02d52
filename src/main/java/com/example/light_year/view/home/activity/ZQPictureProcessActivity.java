/*
 * Runs the waiting screen shown while a photo is processed, then routes to the result screen or an
 * error. The static launchers put extras that initView reads. With a file path it is a real job;
 * otherwise a sample resource pair is animated for four seconds and handed to the free exhibition
 * screen. VIP users get a 50-second progress timer and the processing service starts at once.
 * Other users get a short fake scan, then a locked blurred preview leading to a reward ad or the
 * subscription page, and the ad reward starts the same processing path. Results arrive as
 * ProcessImageEvent on the EventBus, may wait on polling threads for ad or timer state, and end in
 * handleProcessResult.
 */
package com.example.light_year.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.chuanshanjia.AdLoadCallBack;
import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.manager.ProcessManager;
import com.example.light_year.manager.RequestManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.FastBlurUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.NumberUtils;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.home.activity.free.FreeExhibitionActivity;
import com.example.light_year.view.home.view.RadiusImageView;
import com.example.light_year.view.service.GetPictureService;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.MultiplePayFutureDialog;
import com.example.light_year.view.widget.dialog.PictureProcessReturnDialog;
import com.example.light_year.view.widget.dialog.ShowSubscriptionDialogUtil;
import com.example.light_year.view.widget.dialog.SinglePayFutureDialog;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in the fields below and is shared between click callbacks, the
 * CountDownTimers and the polling threads started from onMessageEvent. cancelTimer and onDestroy
 * are where the timers are stopped.
 */
public class ZQPictureProcessActivity extends BaseActivity {

    private static final String TAG = "ZQPictureProcessActivity";
    /**
     * Passed to NewExhibitionActivity as the origin marker when a VIP user's result screen is
     * opened.
     */
    public static final int PICTURE_PROCESS_ISFROM = 1100;
    @BindView(R.id.activity_picture_process_img)
    RadiusImageView imageView;
    @BindView(R.id.activity_picture_process_btn)
    Button processBtn;
    @BindView(R.id.picture_process_text_layout)
    LinearLayout textLayout;
    @BindView(R.id.process_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.process_fail_layout)
    RelativeLayout failLayout;
    @BindView(R.id.process_history_layout)
    RelativeLayout historyLayout;
    @BindView(R.id.picture_process_text)
    TextView processText;
    @BindView(R.id.process_image_bg)
    ImageView processImgBg;
    @BindView(R.id.processLayout)
    RelativeLayout processLayout;
    @BindView(R.id.processNoVipTv)
    TextView processNoVipTv;
    @BindView(R.id.processNoVipLayout)
    LinearLayout processNoVipLayout;
    @BindView(R.id.picture_process_no_vip_img)
    RadiusImageView processNoVipImg;
    @BindView(R.id.llBannerAd)
    LinearLayout llBannerAd;
    @BindView(R.id.noVipImgPlayVideo)
    CardView noVipImgPlayVideo;
    @BindView(R.id.lockImg)
    ImageView lockImg;
    @BindView(R.id.svgaImg)
    SVGAImageView svgaImg;
    @BindView(R.id.llSeeAd)
    RelativeLayout llSeeAd;
    @BindView(R.id.noVipImg)
    CardView noVipImg;
    @BindView(R.id.tvAdHint)
    TextView tvAdHint;
    @BindView(R.id.tvAccelerate)
    TextView tvAccelerate;
    @BindView(R.id.returnImg)
    ImageView returnImg;
    @BindView(R.id.picture_process_bg_icon)
    ImageView pictureProcessImgBg;
    @BindView(R.id.paySvgaImg)
    SVGAImageView paySvgaImg;
    @BindView(R.id.llNoVipButtons)
    LinearLayout llNoVipButtons;
    @BindView(R.id.noVipBg)
    View noVipBg;
    /**
     * Whole seconds left on processTimer, written on each tick. Its default is 0, so a waiting
     * loop in onMessageEvent that checks it before processTimer has started stops after its first
     * one-second sleep.
     */
    private long countDownTime;
    private String path;
    /**
     * Heavily blurred copy of the picked photo, built off the main thread only on the non-VIP
     * path. It stays null until that thread ends, and MyCountDownTimer.onFinish and
     * returnDialogShow check for null before using it.
     */
    private Bitmap fastBlur;
    private int resSrc, resDst, type, subType;
    private int fromPage;
    /**
     * When set, a result event waits in onMessageEvent for the ad state instead of being shown at
     * once. It comes from the launch intent and is forced true for non-VIP real jobs.
     */
    private boolean needSeeAd;
    private long processAdTime;
    private FrameLayout mFeedContainer;
    /**
     * Set once the user leaves by the back key or the history button; onImageProcessed then drops
     * the result instead of opening the exhibition screen.
     */
    private boolean backHome;
    private String userValType;
    /**
     * Counts repeats of the pay-button animation; on the second repeat the animation pauses and
     * back navigation is unlocked.
     */
    private int noVipBtnAnimation;
    /**
     * True when a file path was given; it decides whether cancelTimer stops processTimer or
     * showTimer.
     */
    private boolean isRealProcess;
    private MyCountDownTimer myCountDownTimer;
    private long noVipCountDown;
    /**
     * Stays true until the pay animation has repeated twice. While true, the back key falls
     * through to default handling and the return and locked-image clicks are ignored.
     */
    private boolean isNoVipAnimation = true;
    private boolean isDailyTask;
    private long id;
    private boolean isBlackWhite;
    private int typeCount;
    private boolean canProcess = false;
    private boolean isAdPayTime;
    /**
     * The polling threads in onMessageEvent wait on this flag, and processAdShow returns early
     * once it is set; within this class it is set in onDestroy.
     */
    private boolean isAdVideoComplete;
    private boolean isAdVideoSuccess;
    private boolean isClickVip;
    /**
     * Reward-ad unit used by the play-video click; set in initView for types 30, 29 and 23 and
     * null for any other type.
     */
    private String adUnitId;
    /**
     * While true, the non-ad waiting loop in onMessageEvent keeps sleeping even when the timer or
     * VIP check would let it stop.
     */
    private boolean isVipDialogShowing;

    /**
     * Launches sample mode: no path extra is put, so initView animates the resource pair and later
     * hands it to FreeExhibitionActivity.
     */
    public static void getClassIntent(Context context, int resSrc, int resDst, int type, int subType, int moveSelect) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("resSrc", resSrc);
        intent.putExtra("resDst", resDst);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("moveSelect", moveSelect);
        context.startActivity(intent);
    }

    /**
     * Launches a real job for a stored record. id and typeCount reach startService and the ad
     * checks, and isBlackWhite is forwarded to the service only for type 13.
     */
    public static void getClassIntent(Context context, boolean isBlackWhite, String path, int type, int subType, int formPage, long id, int typeCount) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", formPage);
        intent.putExtra("id", id);
        intent.putExtra("isBlackWhite", isBlackWhite);
        intent.putExtra("typeCount", typeCount);
        context.startActivity(intent);
    }

    /**
     * Same as the launcher above without the black-and-white flag and typeCount, which initView
     * then reads as false and -1.
     */
    public static void getClassIntent(Context context, String path, int type, int subType, int formPage, long id) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", formPage);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Delegates with isDailyTask set to false.
     */
    public static void getClassIntent(Context context, String path, int type, int subType, int formPage, boolean needSeeAd) {
        getClassIntent(context, path, type, subType, formPage, needSeeAd, false);
    }

    /**
     * Launch with ad and daily-task flags. No id is put, so initView reads -1, and that is the id
     * startService forwards.
     */
    public static void getClassIntent(Context context, String path, int type, int subType, int formPage, boolean needSeeAd, boolean isDailyTask) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", formPage);
        intent.putExtra("needSeeAd", needSeeAd);
        intent.putExtra("isDailyTask", isDailyTask);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_process;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mFeedContainer = findViewById(R.id.feed_container);
        backHome = false;
        // Registration happens before the processing service starts, so a result event posted for
        // this job can reach onMessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        // Missing extras fall back to -1 (0 for fromPage, false for the flags), and later checks
        // rely on that: resSrc != -1 && resDst != -1 marks sample mode.
        resSrc = intent.getIntExtra("resSrc", -1);
        resDst = intent.getIntExtra("resDst", -1);
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        fromPage = intent.getIntExtra("fromPage", 0);
        needSeeAd = intent.getBooleanExtra("needSeeAd", false);
        isDailyTask = intent.getBooleanExtra("isDailyTask", false);
        isBlackWhite = intent.getBooleanExtra("isBlackWhite", false);
        id = intent.getLongExtra("id", -1);
        typeCount = intent.getIntExtra("typeCount", -1);
        userValType = RXSPTool.getString(this, "userValType");
        // The play-video card is made visible only for these three types, in showButton, so only
        // they need a unit id for the reward ad request.
        if (type == 30) {
            adUnitId = "102096243";
        } else if (type == 29) {
            adUnitId = "102096243";
        } else if (type == 23) {
            adUnitId = "102096243";
        }
        // A non-empty path marks a real job; a null or empty path means sample mode using resSrc.
        if (path != null && path.length() > 0) {
            isRealProcess = true;

            HuoShanEvent.sendEvent_PROCESSING_PHOTO(mContext, type, fromPage, isDailyTask);

            //针对会员与非会员的
            if (PSUserManager.isVIP(this)) {
                // VIP path: the processing view shows at once and the source path is saved to
                // WeakDataHolder and preferences. A lightly blurred copy (radius 35) fills the
                // background, then processTimer drives the 50-second progress while startService
                // runs the job.
                processLayout.setVisibility(View.VISIBLE);
                processNoVipLayout.setVisibility(View.GONE);
                pictureProcessImgBg.setVisibility(View.VISIBLE);
                noVipBg.setVisibility(View.GONE);
                noVipImgPlayVideo.setVisibility(View.INVISIBLE);
                Glide.with(this).load(path).into(imageView);
                WeakDataHolder.setPath(path);
                RXSPTool.putString(this, "path", path);
                Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(path, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
                // This local shadows the fastBlur field, so the field stays null on the VIP path.
                Bitmap fastBlur = FastBlurUtil.doBlur(bitmap, 35, false);
                Glide.with(this).load(fastBlur).into(processImgBg);
                processTimer.start();
                startService();
            } else {
                processLayout.setVisibility(View.GONE);
                pictureProcessImgBg.setVisibility(View.GONE);
                processNoVipLayout.setVisibility(View.VISIBLE);
                noVipBg.setVisibility(View.VISIBLE);
                noVipImgPlayVideo.setVisibility(View.GONE);
                Glide.with(this).load(path).into(processNoVipImg);
                // nextInt(4, 7) returns 4, 5 or 6, so the fake scan lasts 4000, 5000 or 6000 ms.
                noVipCountDown = ThreadLocalRandom.current().nextInt(4, 7) * 1000L;
                myCountDownTimer = new MyCountDownTimer(noVipCountDown);
                myCountDownTimer.start();
                // Decoding and the radius-75 blur run on a plain thread so the UI is not held up.
                // The bitmap lands in the fastBlur field, which its readers null-check in case the
                // thread has not finished.
                new Thread(() -> {
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(path, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
                    fastBlur = FastBlurUtil.doBlur(bitmap, 75, false);
                }).start();
                showSvga();
            }
        } else {
            // Sample mode: showTimer runs for four seconds and then opens FreeExhibitionActivity;
            // no service is started.
            isRealProcess = false;
            Glide.with(this).load(resSrc).into(imageView);
            Bitmap bitmap = BitmapUtils.decodeBitmapFromRes(mContext, resSrc, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
            Bitmap fastBlur = FastBlurUtil.doBlur(bitmap, 35, false);
            Glide.with(this).load(fastBlur).into(processImgBg);
            showTimer.start();
        }
        // The locked image starts hidden in every mode; showButton later chooses between it and
        // the play-video card.
        noVipImg.setVisibility(View.GONE);

        // VIP styling: accent colour and the VIP progress drawable, with the non-VIP buttons
        // hidden.
        if (PSUserManager.isVIP(mContext)) {
            tvAccelerate.setVisibility(View.VISIBLE);
            tvAccelerate.setTextColor(getResources().getColor(R.color.process_vip_color));
            llNoVipButtons.setVisibility(View.GONE);
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.process_view_vip, null));
            processText.setTextColor(getResources().getColor(R.color.process_vip_color));
        } else {
            tvAccelerate.setVisibility(View.GONE);
            tvAccelerate.setTextColor(getResources().getColor(R.color.black));
            // In sample mode the non-VIP buttons are hidden as well.
            if (resSrc != -1 && resDst != -1) {
                llNoVipButtons.setVisibility(View.GONE);
            }
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.process_view_no_vip, null));
            processText.setTextColor(getResources().getColor(R.color.black));
            // Real job for a non-VIP user: the ad hint is shown and needSeeAd is forced true, so
            // results wait in onMessageEvent; seeAd runs again two seconds later.
            if (path != null && path.length() > 0) {
                tvAdHint.setVisibility(View.VISIBLE);
                setAdHintText();
                needSeeAd = true;
                llNoVipButtons.postDelayed(this::seeAd, 2000);
            }
        }
    }

    /**
     * Called when the fake scan ends. If AdManager allows another reward video for typeCount and
     * the type is 30, 29 or 23, the play-video card replaces the locked image. Otherwise the
     * locked image shows, the result event is sent with 0 and the subscription page opens with
     * source 1028. Example: type 13 always goes to the subscription page, even when videos remain.
     */
    public void showButton() {
        if (AdManager.canSeeAdVideo(mActivity, typeCount)) {
            if (type == 30) {
                noVipImgPlayVideo.setVisibility(View.VISIBLE);
                noVipImg.setVisibility(View.GONE);
            } else if (type == 29) {
                noVipImgPlayVideo.setVisibility(View.VISIBLE);
                noVipImg.setVisibility(View.GONE);
            } else if (type == 23) {
                noVipImgPlayVideo.setVisibility(View.VISIBLE);
                noVipImg.setVisibility(View.GONE);
            } else {
                noVipImgPlayVideo.setVisibility(View.GONE);
                noVipImg.setVisibility(View.VISIBLE);
                HuoShanEvent.sendEvent_PROCESSING_PHOTO_RESULT(this, type, 0);
                SubscriptionActivity.getClassIntent(this, "1028", type, subType, fromPage);
            }
        } else {
            noVipImgPlayVideo.setVisibility(View.GONE);
            noVipImg.setVisibility(View.VISIBLE);
            HuoShanEvent.sendEvent_PROCESSING_PHOTO_RESULT(this, type, 0);
            SubscriptionActivity.getClassIntent(this, "1028", type, subType, fromPage);
        }
    }

    /**
     * Loads the scanning animation from assets and plays it on svgaImg until
     * MyCountDownTimer.onFinish stops it. On a parse error nothing is shown and the scan flow
     * continues.
     */
    private void showSvga() {
        SVGAParser parser = new SVGAParser(this);
        parser.decodeFromAssets("svga/picture_process.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                svgaImg.setImageDrawable(svgaDrawable);
                svgaImg.startAnimation();
                svgaDrawable.setScaleType(ImageView.ScaleType.FIT_XY);
                svgaImg.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }

            @Override
            public void onError() {

            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> list) {

            }
        });
    }

    /**
     * Builds adText, a space and vipText, with only the vipText part coloured. With a 20-character
     * adText and an 8-character vipText, the span covers indices 21 up to 29, end exclusive.
     */
    private void setAdHintText() {
        ForegroundColorSpan vipSpan = new ForegroundColorSpan(Color.parseColor("#E7B05D"));
        String adText = getString(R.string.处理照片的过程中我们将为你播放一则广告升级);
        String vipText = getString(R.string.PRO版无广告极速处理);
        SpannableStringBuilder builder = new SpannableStringBuilder(adText + " " + vipText);
        builder.setSpan(vipSpan, adText.length() + 1, adText.length() + vipText.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAdHint.setText(builder);
    }

    /**
     * Forwards the job extras to GetPictureService with a fresh random processId on each call. For
     * type 13 the black-and-white flag is added; for type 30 the type extra is overwritten with
     * typeCount, so the service receives typeCount as its type.
     */
    private void startService() {
        Intent intent = new Intent(ZQPictureProcessActivity.this, GetPictureService.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isDailyTask", isDailyTask);
        intent.putExtra("typeCount", typeCount);
        intent.putExtra("id", id);
        intent.putExtra("processId", NumberUtils.getUUIDRandom());
        if (type == 13) {
            intent.putExtra("isBlackWhite", isBlackWhite);
        }
        if (type == 30) {
            intent.putExtra("type", typeCount);
        }
        startService(intent);
    }

    /**
     * Back is consumed only after the pay animation has unlocked the screen. The return dialog
     * then opens, and backHome is set so a late result does not open the exhibition screen. Before
     * that, and for other keys, default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!isNoVipAnimation) {
                returnDialogShow();
                backHome = true;
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.activity_picture_process_btn, R.id.picture_process_continue_text, R.id.noVipImg, R.id.llVip, R.id.llSeeAd, R.id.returnImg, R.id.noVipImgPlayVideo})
    public void OnClick(View view) {
        // isFastClick drops rapid repeat taps before any branch runs.
        if (DeviceIdUtil.isFastClick()) return;
        switch (view.getId()) {
            // Go to history: backHome stops a late result from opening the exhibition screen.
            // MainActivity is brought up with isHistory and CLEAR_TOP, and MyApp.destroyActivity
            // runs before this screen finishes.
            case R.id.activity_picture_process_btn:
                backHome = true;
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("isHistory", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                MyApp.destroyActivity();
                finish();
                break;
            // Reverses processTimer.onFinish: hides the history prompt and shows the progress text
            // and buttons again.
            case R.id.picture_process_continue_text:
                historyLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.VISIBLE);
                llNoVipButtons.setVisibility(View.VISIBLE);
                break;
            case R.id.llSeeAd:
                seeAd();
                break;
            case R.id.llVip:
                openVip();
                break;
            case R.id.noVipImg:
                // Ignored until the pay animation unlocks the screen; afterwards it opens the
                // subscription page like showButton's fallback.
                if (!isNoVipAnimation) {
                    HuoShanEvent.sendEvent_PROCESSING_PHOTO_RESULT(this, type, 0);
                    SubscriptionActivity.getClassIntent(this, "1028", type, subType, fromPage);
                }
                break;
            case R.id.noVipImgPlayVideo:
                //看广告去处理
                LoadingDialog.getInstance().show(this, "正在加载中...");
                // The loading dialog is shown first. The reward ad is only requested when
                // AdManager.isShowAd allows it; otherwise the dialog is dismissed again.
                if (AdManager.isShowAd(mActivity)) {
                    TTAdManagerHolder.getInstance().getTTRewardAd(mActivity, adUnitId, new AdLoadCallBack() {
                        @Override
                        public void onSuccess(View AdView) {
                            // Marks that the ad loaded. onGetReward acts only while this is
                            // set.
                            canProcess = true;
                            LoadingDialog.getInstance().dismiss();
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            LoadingDialog.getInstance().dismiss();
                        }

                        @Override
                        public void onGetReward() {
                            // The holder may report one ad's reward up to three times; only the
                            // first, while canProcess is still set, is used.
                            if (!canProcess) {
                                return;
                            }
                            LoadingDialog.getInstance().dismiss();
                            ProcessManager.riskManagerReport(mActivity, type);
                            // The reward is used up first, from the views of the style that
                            // showButton checked (typeCount). Then the VIP processing layout is
                            // shown and processTimer starts, as on the VIP path in initView.
                            AdManager.reduceAdVideoCount(mActivity, typeCount);
                            processLayout.setVisibility(View.VISIBLE);
                            processNoVipLayout.setVisibility(View.GONE);
                            pictureProcessImgBg.setVisibility(View.VISIBLE);
                            noVipBg.setVisibility(View.GONE);
                            noVipImgPlayVideo.setVisibility(View.INVISIBLE);
                            Glide.with(mContext).load(path).into(imageView);
                            WeakDataHolder.setPath(path);
                            RXSPTool.putString(mContext, "path", path);
                            Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(path, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
                            Bitmap fastBlur = FastBlurUtil.doBlur(bitmap, 35, false);
                            Glide.with(mContext).load(fastBlur).into(processImgBg);
                            processTimer.start();
                            startService();
                            canProcess = false;
                        }

                        @Override
                        public void onFullAdLoad(TTFullScreenVideoAd AdView) {

                        }

                        @Override
                        public void onAdFinish() {

                        }
                    });
                } else {
                    LoadingDialog.getInstance().dismiss();
                }
                break;
            case R.id.returnImg:
                if (!isNoVipAnimation) {
                    returnDialogShow();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends the result event with 1. VIP users leave at once. Non-VIP users get
     * PictureProcessReturnDialog built with the blurred preview, after
     * RequestManager.getEquityMemberData is called. If the background blur is not ready, the
     * screen simply finishes.
     */
    public void returnDialogShow() {
        HuoShanEvent.sendEvent_PROCESSING_PHOTO_RESULT(this, type, 1);
        if (PSUserManager.isVIP(this)) {
            finish();
        } else {
            if (fastBlur != null) {
                RequestManager.getEquityMemberData();
                XPopup.setShadowBgColor(getResources().getColor(R.color.black90));
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .maxWidth(UIUtils.dip2Px(360))
                        .popupWidth(UIUtils.dip2Px(360))
                        .asCustom(new PictureProcessReturnDialog(this, path, type, fastBlur, subType, fromPage))
                        .show();
            } else {
                finish();
            }
        }
    }

    /**
     * Only request code 1010 with RESULT_OK is handled: if the user is VIP afterwards, the screen
     * closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1010) {
                if (PSUserManager.isVIP(this)) {
                    finish();
                }
            }
        }
    }

    /**
     * 看广告
     */
    private void seeAd() {
        // seeAd loads no ad itself; it only sets needSeeAd, making later result events wait in
        // onMessageEvent, and does nothing while isClickVip is set.
        if (isClickVip) return;
        needSeeAd = true;
    }

    private void openVip() {
        // Opens the subscription page with source 5013, unlike the 1028 used after a scan.
        SubscriptionActivity.getClassIntent(this, "5013");
    }

    /**
     * Turns a success event into the result screen. The record is loaded by the event's id; a
     * missing record, an empty result path or an id of 0 or below shows the failure toast and
     * finishes. Otherwise, if the user has not left, the progress bar gains 50 steps, the result
     * path is stored and the VIP or non-VIP exhibition launcher is used. Lottery counts are
     * charged for types 23 and 25, then the screen finishes.
     */
    private void onImageProcessed(long id) {
        User user = DaoManager.getInstance().getDaoSession().getUserDao().load(id);
        if (user == null || user.getResultPath() == null || user.getResultPath().length() <= 0 || id <= 0) {
            runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
            finish();
            return;
        }
        String path = user.getResultPath();

        // When backHome is set the result is dropped and this method does not finish the screen.
        if (!backHome && progressBar != null) {
            progressBar.incrementProgressBy(50);

            // 启动展示界面
            WeakDataHolder.setResultPath(path);
            RXSPTool.putString(this, "resultPath", path);
            if (PSUserManager.isVIP(this)) {
                NewExhibitionActivity.getClassIntent(this, id, PICTURE_PROCESS_ISFROM, isAdVideoSuccess, fromPage);
            } else {
                NewExhibitionActivity.getClassIntent(this, id, true, isAdVideoSuccess,  fromPage);
            }
            if (type == 23 || type == 25) {
                handleLotteryCount();
            }
            finish();
        }
    }

    /**
     * Routes to the prize counter for the type; only types 23 and 25 have one.
     */
    private void handleLotteryCount() {
        if (type == 23) {
            handlePhotoMovesCount();
        } else if (type == 25) {
            handle3dCartoonCount();
        }
    }

    /**
     * Uses one prize-granted photo-move run: a count of 1 becomes 0 and the prize record is
     * deleted, while a count of 0 is left unchanged.
     */
    private void handlePhotoMovesCount() {
        int photoMovesCount = LotteryManager.getInstance().getPhotoMovesCount(mContext);
        if (photoMovesCount > 0) {
            --photoMovesCount;
            LotteryManager.getInstance().setPhotoMovesCount(mContext, photoMovesCount);
            if (photoMovesCount == 0) {
                LotteryManager.getInstance().deletePhotoMovesPrize(mContext);
            }
        }
    }

    /**
     * Same rule for the 3D cartoon prize: 3 becomes 2 and the prize stays, 1 becomes 0 and the
     * prize is removed.
     */
    private void handle3dCartoonCount() {
        int d3CartoonCount = LotteryManager.getInstance().getD3CartoonCount(mContext);
        if (d3CartoonCount > 0) {
            --d3CartoonCount;
            LotteryManager.getInstance().setD3CartoonCount(mContext, d3CartoonCount);
            if (d3CartoonCount == 0) {
                LotteryManager.getInstance().delete3dCartoonPrize(mContext);
            }
        }
    }


    /**
     * Receives every posted object on the main thread and dispatches by kind: ProcessImageEvent
     * results, the string showSubscriptionDialog2 and AppEvent code 106. Waiting for a result
     * never blocks the main thread: it happens on a new thread that polls once per second and
     * hands the event back through runOnUiThread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof ProcessImageEvent) {
            Loger.e(TAG, "onMessageEvent needSeeAd = " + needSeeAd);
            // Ad-wait branch: loops until isAdVideoComplete, checking after each one-second sleep
            // whether countDownTime is 0 or the user became VIP. When processTimer never ran,
            // countDownTime is still 0, so the result is shown about a second later.
            if (needSeeAd) {
                new Thread(() -> {
                    while (!isAdVideoComplete) {
                        Loger.e(TAG, "isAdVideoComplete : " + isAdVideoComplete);
                        try {
                            Thread.sleep(1000);
                            if (countDownTime == 0 || PSUserManager.isVIP(mContext)) {
                                break;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    // handleProcessResult also runs when the wait ended by interruption.
                    runOnUiThread(() -> {
                        Loger.e(TAG, "isAdVideoSuccess : " + isAdVideoSuccess);
                        handleProcessResult((ProcessImageEvent) event);
                    });
                }).start();
            } else if (PSUserManager.isVIP(mContext)) {
                handleProcessResult((ProcessImageEvent) event);
            } else {
                // Non-VIP without an ad pending: needSeeAd is reread on every pass, so a seeAd
                // call during the wait switches the loop to waiting on isAdVideoComplete.
                // Otherwise the loop stops when no VIP dialog is open and either countDownTime is
                // 0 or the user is VIP.
                new Thread(() -> {
                    while (true) {
                        if (needSeeAd) {
                            if (isAdVideoComplete) {
                                break;
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                break;
                            }
                        } else {
                            if (!isVipDialogShowing) {
                                if (countDownTime == 0 || PSUserManager.isVIP(mContext)) {
                                    break;
                                }
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    }
                    runOnUiThread(() -> handleProcessResult((ProcessImageEvent) event));
                }).start();
            }
        }else if (event.equals("showSubscriptionDialog2")){
            // Non-VIP users get the 1028 subscription dialog, with the global flag set before it
            // opens; on dismiss a refresh string event is posted.
            if (!PSUserManager.isVIP(this)){
                Constant.isShowSubscriptionDialog1 = true;
                ShowSubscriptionDialogUtil.showSubscriptionDialog(this, "1028", new ShowSubscriptionDialogUtil.DialogListener() {
                    @Override
                    public void onDismiss() {
                        EventBus.getDefault().post("refreshSubscriptionDialog1");
                    }
                });
            }
        }else if (event instanceof AppEvent) {
            // AppEvent 106 shows the offer popup only to non-VIP users whose isShowFuture
            // preference is not "1". The alreadyFutureShow flag is stored first. The single-offer
            // dialog is used when Constant.futureList has exactly one entry, and the
            // multiple-offer dialog otherwise.
            if (((AppEvent) event).getCode() == 106) {
                if (!PSUserManager.isVIP(this)
                        && !RXSPTool.getString(this, "isShowFuture").equals("1")) {
                    RXSPTool.putBoolean(this, "alreadyFutureShow", true);
                    if (Constant.futureList.size() == 1) {
                        new XPopup.Builder(mContext)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .enableDrag(false)
                                .asCustom(new SinglePayFutureDialog(this, fromPage, type))
                                .show();
                    } else {
                        new XPopup.Builder(mContext)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .enableDrag(false)
                                .asCustom(new MultiplePayFutureDialog(this, fromPage, type))
                                .show();
                    }
                }
            }
        }
    }

    /**
     * Only code 1002 is acted on; other codes are ignored and the screen stays. Status 2001 is
     * success; 2003 and 2004 show face-related toasts for three seconds, and any other status
     * shows the generic failure toast. Every non-success status finishes the screen.
     */
    private void handleProcessResult(ProcessImageEvent event) {
        Loger.e(TAG, "handleProcessResult");
        int code = event.getCode();
        int status = event.getStatus();
        if (code == 1002) {
            Loger.e(TAG, "code : " + code);
            if (status == 2001) {
                onImageProcessed(event.getId());
            } else if (status == 2003) {
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.no_face_detected), 3000));
                finish();
            } else if (status == 2004) {
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.人脸出框无法使用), 3000));
                finish();
            } else {
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
                finish();
            }
        }
    }

    /**
     * isAdVideoComplete is set so the polling loops that check it end, then the timers are
     * cancelled through cancelTimer and the EventBus subscription is removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isAdVideoComplete = true;
        cancelTimer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 倒计时计时器
     */
    private CountDownTimer processTimer = new CountDownTimer(50000, 1000) {

        // processTimer: fifty-second progress for real jobs, one step per second. countDownTime
        // holds the whole seconds left; a first tick near 49,999 ms gives 49, which sets step one.
        // The text changes again at 40, 30 and 15, and types 13 and 17 use the type0 wording.
        @Override
        public void onTick(long millisUntilFinished) {
            countDownTime = millisUntilFinished / 1000;
            if (countDownTime < 0) {
                cancelTimer();
            }
            Loger.d(TAG, "onTick: 倒计时：" + countDownTime);
            // About fifty ticks add about fifty steps; onImageProcessed adds 50 more when the
            // result arrives.
            progressBar.incrementProgressBy(1);
            if (countDownTime == 49) {
                setProcessText(R.string.process_step1);
            } else if (countDownTime == 40) {
                if (type == 13 || type == 17) {
                    setProcessText(R.string.process_type0_step2);
                } else {
                    setProcessText(R.string.process_type1_step2);
                }
            } else if (countDownTime == 30) {
                if (type == 13 || type == 17) {
                    setProcessText(R.string.process_type0_step3);
                } else {
                    setProcessText(R.string.process_type1_step3);
                }
            } else if (countDownTime == 15) {
                if (type == 13 || type == 17) {
                    setProcessText(R.string.process_step4);
                } else {
                    setProcessText(R.string.process_type1_step4);
                }
            }
        }

        @Override
        public void onFinish() {
            // Unless the fail layout is showing, the history prompt replaces the progress text and
            // buttons when the fifty seconds are up.
            if (failLayout.getVisibility() != View.VISIBLE) {
                historyLayout.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.GONE);
                llNoVipButtons.setVisibility(View.GONE);
            }
        }

    };

    /**
     * Cancels only the timer that matches the mode: processTimer for real jobs and showTimer for
     * sample mode. The non-VIP scan timer is also cancelled when it exists.
     */
    public void cancelTimer() {
        if (isRealProcess) {
            processTimer.cancel();
        } else {
            showTimer.cancel();
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    private void setProcessText(int str) {
        String process = getString(str);
        processText.setText(process);
    }

    /**
     * Eight-second timer whose ticks keep processAdTime in whole seconds. When it ends for a
     * non-VIP user whose ad has not completed, isClickVip is cleared and isAdPayTime is set before
     * seeAd marks results to wait for the ad.
     */
    public CountDownTimer processAdShow = new CountDownTimer(8 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            processAdTime = millisUntilFinished / 1000;
        }

        @Override
        public void onFinish() {
            if (!PSUserManager.isVIP(ZQPictureProcessActivity.this)) {
                if (isAdVideoComplete) {
                    return;
                }
                isClickVip = false;
                isAdPayTime = true;
                seeAd();
            }
        }
    };

    /**
     * Four-second sample animation with progress set by the time left: 3500 ms gives 12, 2500
     * gives 25, 1500 gives 37 and 500 gives 50. On finish the sample pair goes to
     * FreeExhibitionActivity and this screen closes.
     */
    private CountDownTimer showTimer = new CountDownTimer(4000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished < 0) {
                cancelTimer();
            }
            Loger.d(TAG, "onTick: 倒计时：" + millisUntilFinished);
            int type = ZQPictureProcessActivity.this.type;
            if (millisUntilFinished > 3000) {
                progressBar.setProgress(12);
            } else if (millisUntilFinished > 2000) {
                progressBar.setProgress(25);
                if (type != 13) {
                    if (type == 0) {

                    } else {

                    }
                } else {

                }

            } else if (millisUntilFinished > 1000) {
                progressBar.setProgress(37);
                if (type != 13) {
                    if (type == 0) {
                    } else {
                    }
                } else {

                }
            } else if (millisUntilFinished > 0) {
                progressBar.setProgress(50);
                if (type != 13) {
                    if (type == 0) {
                    } else {
                    }
                } else {
                }

            }
        }

        @Override
        public void onFinish() {
            FreeExhibitionActivity.getClassIntent(mContext, type, resSrc, resDst);
            finish();
        }
    };

    /**
     * Plays the pay-button animation after the scan ends. Its repeat callback counts loops; on the
     * second repeat the animation pauses and isNoVipAnimation turns false, unlocking the back,
     * return and locked-image actions.
     */
    private void showPaySvga() {
        SVGAParser parser = new SVGAParser(this);
        parser.decodeFromAssets("svga/process_no_vip_btn.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                paySvgaImg.setImageDrawable(drawable);
                paySvgaImg.startAnimation();
                drawable.setScaleType(ImageView.ScaleType.FIT_XY);
                paySvgaImg.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                        noVipBtnAnimation++;
                        if (noVipBtnAnimation == 2) {
                            isNoVipAnimation = false;
                            paySvgaImg.pauseAnimation();
                        }
                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }

            @Override
            public void onError() {

            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> list) {

            }
        });
    }

    /**
     * 非会员等待时间
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * Fake face-scan timer for non-VIP users, ticking once per second over the 4 to 6 seconds
         * chosen in initView. Both callbacks return early while the activity is finishing.
         */
        public MyCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long l) {
            if (isFinishing()) return;
            // Rounds up to the seconds shown: 5999 ms becomes 6 and 1500 ms becomes 2, so the
            // first message stays while 3 or more seconds remain.
            l = l / 1000 + 1;
            Loger.d(TAG, "onTick: 倒计时1111：" + l);
            if (l >= 3) {
                processNoVipTv.setText("AI人像定位...");
            } else {
                processNoVipTv.setText("人脸识别中....");
            }
        }

        /**
         * Swaps the preview for the blurred copy when it is ready and reveals the lock and return
         * controls. showButton then picks the ad or subscription route, and the scan animation is
         * replaced by the pay animation.
         */
        @Override
        public void onFinish() {
            if (isFinishing()) return;
            if (fastBlur != null) {
                Glide.with(ZQPictureProcessActivity.this).load(fastBlur).into(processNoVipImg);
            }
            lockImg.setVisibility(View.VISIBLE);
            returnImg.setVisibility(View.VISIBLE);
            processNoVipTv.setText("处理完成");
            showButton();
            svgaImg.stopAnimation(true);
            showPaySvga();
        }

    }

}
