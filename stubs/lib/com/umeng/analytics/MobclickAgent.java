// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which no registry here serves.
// Nothing is sent anywhere: each call is only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String event) {
        Log.i(TAG, "event " + event);
    }

    public static void onEventObject(Context context, String event, Map<String, Object> params) {
        Log.i(TAG, "event " + event + " " + params);
    }

    /** Called just before the app kills its own process. */
    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess");
    }
}
