// Stand-in for Umeng's start-up call (com.umeng.commonsdk.UMConfigure), which no registry here serves.
// Nothing is sent anywhere: the call is only written to the log.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + appKey + " channel " + channel);
    }
}
