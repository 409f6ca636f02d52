// Stand-in for Volcengine/ByteDance AppLog (com.bytedance.applog.AppLog), an analytics SDK no
// registry here serves. Nothing is sent anywhere: events and the user id are only written to the
// log.
package com.bytedance.applog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppLog {
    private static final String TAG = "AppLog";

    public static void init(Context context, InitConfig config) {
        Log.i(TAG, "init " + config.appId + " channel " + config.channel);
    }

    public static void onEventV3(String event, Bundle params) {
        Log.i(TAG, "event " + event + " " + params);
    }

    /** null clears the user id (logout). */
    public static void setUserUniqueID(String id) {
        Log.i(TAG, "user " + id);
    }
}
