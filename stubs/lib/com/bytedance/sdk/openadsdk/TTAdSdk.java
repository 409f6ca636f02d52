// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// SDK entry: init always succeeds (reported on the main thread); no ad server is ever contacted.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();
    private static volatile boolean initSuccess;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        Log.i("TTAdSdk", "init " + config.appId + " (stand-in, no ads are fetched)");
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
