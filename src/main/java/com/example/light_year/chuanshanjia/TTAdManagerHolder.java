/*
 * Wraps the ad SDK in a lazily created singleton. init starts SDK setup asynchronously and records
 * the result in Constant.isAdInitSuccess. The five loaders (splash, banner, two full-screen video
 * variants and rewarded video) each fail through onFailure unless that flag is true. Each loader
 * builds an AdSlot, creates a TTAdNative for the given context and relays listener events to the
 * caller's AdLoadCallBack. The full-screen and rewarded loaders show their ad themselves once it
 * is ready. Splash and full-screen loaders share adNativeLoader, and full-screen results go into
 * static fields, so each request replaces earlier references.
 */
package com.example.light_year.chuanshanjia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.example.light_year.constans.Constant;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;

import java.util.List;

public class TTAdManagerHolder {
    private static final String TAG = "TTAdManagerHolder";

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly built instance.
     */
    private static volatile TTAdManagerHolder instance;
    /**
     * Created on each call of getTTRewardAd and read only there.
     */
    private TTAdNative mTTAdNative;
    /* 开屏广告的回调 */
    private AdLoadCallBack adLoadCallBack;
    /**
     * Last loaded splash ad. Its view goes to onSuccess, and its listener maps both skip and
     * time-over to onAdFinish.
     */
    private TTSplashAd mTTSplashAd;
    /**
     * Four-second fallback for getTTSplashAd. Each call replaces it with a new timer.
     */
    CountDownTimer countDownTimer;
    /**
     * Shared by getTTSplashAd, getTableScreen and getTableScreenSve. Each call overwrites it with
     * a loader for its own context.
     */
    private TTAdNative adNativeLoader;
    /**
     * Last rewarded ad from getTTRewardAd, which is shown as soon as it arrives.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Static flag set false when a full-screen ad loads and true when its video is cached, in both
     * full-screen loaders.
     */
    private static boolean mIsLoaded;
    private static boolean mHasShowDownloadActive;
    /**
     * Static, so the latest full-screen ad from either loader replaces the one stored before it.
     */
    private static TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Built in init and passed as the splash slot's mediation request info. It stays null until
     * init has run.
     */
    MediationSplashRequestInfo mPangleSplashBottom;


    /**
     * Private so that getInstance is the only way to obtain the holder.
     */
    private TTAdManagerHolder() {
    }

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from creating two instances.
     */
    public static TTAdManagerHolder getInstance() {
        if (instance == null) {
            synchronized (TTAdManagerHolder.class) {
                if (instance == null)
                    instance = new TTAdManagerHolder();
            }
        }
        return instance;
    }

    /**
     * Returns the SDK's own manager on each call, with nothing cached here.
     */
    public TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public void init(final Context context) {
        // Initialization is asynchronous: init returns before success or fail runs, so the flag
        // that the loaders check changes only later, from the SDK's callback.
        TTAdSdk.init(context, buildConfig(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Constant.isAdInitSuccess=true;
                Loger.i(TAG, "success: 初始化穿山甲成功 " + TTAdSdk.isInitSuccess());
            }

            @Override
            public void fail(int code, String msg) {
                Loger.e(TAG, "fail:  code = " + code + " msg = " + msg);
                Constant.isAdInitSuccess=false;
            }
        });
        // Runs right after TTAdSdk.init is called, whatever its result, so the splash mediation
        // info exists as soon as init returns.
        mPangleSplashBottom = new MediationSplashRequestInfo("pangle", "YOUR_SPLASH_CODE_ID", "YOUR_APP_ID", "") {

        };
    }

    /**
     * 配置参数
     */
    private TTAdConfig buildConfig() {

        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .useMediation(true) //使用聚合
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return false; //不允许使用定位信息
                    }
                })
                .build();
    }

    /**
     * 加载穿山甲开屏广告
     */
    @SuppressLint("LongLogTag")
    public void getTTSplashAd(Context context, AdLoadCallBack adLoadCallBack) {
        this.adLoadCallBack = adLoadCallBack;
        // Fails at once when the SDK has not reported a successful init. No timer or loader is
        // created in that case.
        if (!Constant.isAdInitSuccess) {
            adLoadCallBack.onFailure("穿山甲SDK初始化失败 ");
            return;
        }
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(context), UIUtils.getScreenHeight(context))
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(mPangleSplashBottom).build())
                .build();
        // If none of onError, onTimeout or onSplashAdLoad runs within 4000 ms, onFinish reports
        // failure. Duration and interval are both 4000, so onTick has no work to do.
        countDownTimer = new CountDownTimer(4000, 4000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 倒计时间隔事件
            }

            @Override
            public void onFinish() {
                adLoadCallBack.onFailure("广告加载失败 ");
            }
        };
        countDownTimer.start();
        // The load starts after the timer, so the 4 s window covers the whole request.
        adNativeLoader.loadSplashAd(adslot, new TTAdNative.SplashAdListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "onError: " + i + " " + s);
                adLoadCallBack.onFailure("广告加载失败 " + s);
                // Cancelling here stops the fallback timer from sending a second onFailure after
                // this one.
                countDownTimer.cancel();
            }

            @Override
            public void onTimeout() {
                Log.i(TAG, "onTimeout: ");
                adLoadCallBack.onFailure("广告加载超时 timeout");
                countDownTimer.cancel();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // Cancelled first so that the 4 s fallback cannot report failure for an ad that
                // has arrived.
                countDownTimer.cancel();
                Log.i(TAG, "onSplashAdLoad: " + ttSplashAd.getInteractionType());
                mTTSplashAd = ttSplashAd;
                // A null ad reports failure instead of success. The timer is already cancelled in
                // both cases.
                if (mTTSplashAd != null) {
                    adLoadCallBack.onSuccess(mTTSplashAd.getSplashView());// 成功以后,加入到容器中
                    mTTSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            Log.i(TAG, "onAdClicked: ");
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            Log.i(TAG, "onAdShow: ");
                        }

                        @Override
                        public void onAdSkip() {
                            Log.i(TAG, "onAdSkip: ");
                            adLoadCallBack.onAdFinish();
                        }

                        @Override
                        public void onAdTimeOver() {
                            // A natural end of the splash countdown is treated like a skip, so the
                            // caller leaves the splash either way.
                            Log.i(TAG, "onAdSkip: ");
                            adLoadCallBack.onAdFinish();
                        }
                    });
                }else {
                    adLoadCallBack.onFailure("广告加载失败");
                }
            }
        });
    }

    /**
     * banner 广告
     */
    @SuppressLint("LongLogTag")
    public void getAdBanner(Context context, ViewGroup container, AdLoadCallBack adLoadCallBack) {
        // No timer guards this load, and no path here calls onSuccess, so the caller hears back
        // only through onFailure.
        if (!Constant.isAdInitSuccess) {
            adLoadCallBack.onFailure("穿山甲SDK初始化失败");
            return;
        }
        TTAdNative bannerAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The image size is 320 x 150 dp converted to pixels, while the express view requests 600
        // x 90.
        AdSlot slot = new AdSlot.Builder().setCodeId("YOUR_BANNER_CODE_ID")
                .setImageAcceptedSize(UIUtils.dp2px(context,320F), UIUtils.dp2px(context,150F))
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 90)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.7f)
                                .setMediationNativeToBannerListener(new MediationNativeToBannerListener())
                                .build()
                ).build();
        bannerAdNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "onError: " + i + " " + s);
                // Clears whatever the container held, so a failed load leaves no stale banner
                // behind.
                container.removeAllViews();
                adLoadCallBack.onFailure(s);
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.i(TAG, "onNativeExpressAdLoad: " + list);
                // A null or empty list returns silently, so neither onSuccess nor onFailure
                // reaches the caller.
                if (list == null || list.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching setAdCount(1).
                TTNativeExpressAd ttNativeExpressAd = list.get(0);
                // Render is requested before the view is fetched and attached. onRenderFail and
                // onRenderSuccess only log, so the view stays in the container whichever way
                // rendering ends.
                ttNativeExpressAd.render();
                View expressAdView = ttNativeExpressAd.getExpressAdView();

                container.addView(expressAdView);
                ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        Loger.e(TAG, "onAdClicked view = " + view + ", i = " + i);
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        Loger.e(TAG, "onAdShow view = " + view + ", i = " + i);
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        Loger.e(TAG, "onRenderFail view = " + view + ", s = " + s + ", i = " + i);
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        Loger.e(TAG, "onRenderSuccess view = " + view + ", v = " + v + ", v1 = " + v1);
                    }
                });
            }
        });
    }

    /**
     * 加载插屏广告
     */
    @SuppressLint("LongLogTag")
    public void getTableScreen(Activity mActivity, String adId, AdLoadCallBack adLoadCallBack) {
        // adId selects the slot. The video is shown on mActivity as soon as it is cached, not when
        // the caller decides.
        if (!Constant.isAdInitSuccess) {
            adLoadCallBack.onFailure("穿山甲SDK初始化失败 ");
            return;
        }
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.7f)
                                .build()
                ).build();
        adNativeLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "onError: " + i + "  " + s);
                // "" + s turns a null message into the text "null", so this path never passes a
                // null String to onFailure.
                adLoadCallBack.onFailure("" + s);

            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.i(TAG, "onFullScreenVideoAdLoad: " + ttFullScreenVideoAd);
                // Stored in the static field, replacing any ad from an earlier call of either
                // full-screen loader.
                mttFullVideoAd = ttFullScreenVideoAd;
                mIsLoaded = false;
                // Success is reported at load time, before the video is cached or shown.
                // onSuccess(null) carries no view, and onFullAdLoad then hands over the ad object
                // itself.
                adLoadCallBack.onSuccess(null);
                adLoadCallBack.onFullAdLoad(ttFullScreenVideoAd);
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.i(TAG, "onFullScreenVideoCached: ");
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.i(TAG, "onFullScreenVideoCached: " + ttFullScreenVideoAd);
                // Caching is what triggers display. The ad is shown here with the GAME_GIFT_BONUS
                // scene and no custom scene name, so the caller never calls show itself.
                mIsLoaded = true;
                ttFullScreenVideoAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

            }
        });
    }

    /**
     * 加载全屏视频广告，关闭后回调成功
     */
    @SuppressLint("LongLogTag")
    public void getTableScreenSve(Activity mActivity, String adId, AdLoadCallBack adLoadCallBack) {
        // Same load-and-auto-show flow as getTableScreen, but success is held back until the ad
        // closes, and onFullAdLoad is never called.
        if (!Constant.isAdInitSuccess) {
            adLoadCallBack.onFailure("穿山甲SDK初始化失败 ");
            return;
        }
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.7f)
                                .build()
                ).build();
        adNativeLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @SuppressLint("LongLogTag")
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "onError: " + i + "  " + s);
                adLoadCallBack.onFailure("" + s);

            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.i(TAG, "onFullScreenVideoAdLoad: " + ttFullScreenVideoAd);
                // Shares the static mttFullVideoAd and mIsLoaded with getTableScreen, so whichever
                // loader finished last owns them.
                mttFullVideoAd = ttFullScreenVideoAd;
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");
                        // This is the only success signal for this loader. Load errors go to
                        // onFailure instead. The ad's mediation resources are released once it
                        // has closed.
                        adLoadCallBack.onSuccess(null);
                        ttFullScreenVideoAd.getMediationManager().destroy();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.i("DevTrace", "onFullScreenVideoAdLoad: onFullScreenVideoCached");
                Log.i(TAG, "onFullScreenVideoCached: ");
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.i("DevTrace", "onFullScreenVideoAdLoad: 广告视频本地加载完成的回调");
                Log.i(TAG, "onFullScreenVideoCached: " + ttFullScreenVideoAd);
                mIsLoaded = true;
                // Display starts only here, after local caching, so a slow cache delays both the
                // video and the onSuccess that follows its close.
                ttFullScreenVideoAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

            }
        });
    }

    /**
     * 加载穿山甲激励广告
     */
    @SuppressLint("LongLogTag")
    public void getTTRewardAd(Activity context, String codeId, AdLoadCallBack adLoadCallBack) {
        // Rewarded flow: the ad loads with TTAdLoadType.LOAD, is shown as soon as it arrives, and
        // onSuccess is reported. Reward events are then relayed through onGetReward.
        if (!Constant.isAdInitSuccess) {
            adLoadCallBack.onFailure("穿山甲SDK初始化失败");
            return;
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // setRewardAmount(500) sets the amount requested on the mediation slot.
        // setUseSurfaceView(false) matches useTextureView(true) in the SDK config.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setAdCount(1)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0.7f)
                                .setUseSurfaceView(false)
                                .setBidNotify(true)
                                .setRewardAmount(500)
                                .build()
                )
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // "" + message gives onFailure the text "null" when the SDK sends no message.
                adLoadCallBack.onFailure("" + message);
                Log.e(TAG, "Callback --> onError: " + code + ", " + String.valueOf(message));
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");

                // Shown right away with the CUSTOMIZE_SCENES scene and the name scenes_test.
                // onSuccess follows the show call, and the interaction listener is attached last.
                mttRewardVideoAd = ad;
                //展示广告，并传入广告展示的场景
                mttRewardVideoAd.showRewardVideoAd(context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                adLoadCallBack.onSuccess(null);
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                    }

                    // Set once the SDK reports the reward as valid or verified.
                    private boolean rewardVerified;

                    // onGetReward is called from a verified onRewardVerify, and from onAdClose and
                    // onVideoComplete once the reward is verified. One ad can therefore trigger it
                    // up to three times, and callers should tolerate repeats.
                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");

                        if (rewardVerified) {
                            adLoadCallBack.onGetReward();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");

                        if (rewardVerified) {
                            adLoadCallBack.onGetReward();
                        }
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        // Plain assignment, so an invalid arrival clears a flag set earlier, and
                        // later onAdClose or onVideoComplete calls then grant nothing. This
                        // callback itself never calls onGetReward.
                        rewardVerified = isRewardValid;
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,  String rewardName, int errorCode, String errorMsg) {
                        // A failed verification neither clears the flag nor reports anything, and
                        // errorCode and errorMsg are dropped.
                        if (rewardVerify) {
                            rewardVerified = true;
                            adLoadCallBack.onGetReward();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }


                });
            }

            // Nothing to do on caching, because the ad is already shown from onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });

    }


}
