// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which no registry here serves.
// Nothing is sent anywhere: each call is only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    /** Called just before the app kills its own process. */
    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess");
    }
}
