// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// Loader: every load answers, on the main thread, with one placeholder ad (nothing is fetched).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private static final String TAG = "TTAdNative";
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Pangle fetches an ad from its server and can answer onError or onTimeout; this stub never
     * fails and always posts one placeholder to the main looper.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener) {
        Log.i(TAG, "splash " + slot.codeId + ": placeholder ad");
        main.post(() -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        Log.i(TAG, "banner " + slot.codeId + ": placeholder ad");
        main.post(() -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight))));
    }

    /** Feed (native express) ad, as AdNativeDialog loads it; same placeholder as the banner. */
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        Log.i(TAG, "feed " + slot.codeId + ": placeholder ad");
        main.post(() -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight))));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        Log.i(TAG, "full screen " + slot.codeId + ": placeholder ad");
        main.post(() -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * Pangle calls the cached callbacks only once the video is downloaded, but this stub fires the
     * load callback and both cached callbacks together in one post.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        Log.i(TAG, "reward " + slot.codeId + ": placeholder ad");
        main.post(() -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
