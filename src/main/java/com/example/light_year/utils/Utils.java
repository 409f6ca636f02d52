package com.example.light_year.utils;

import android.app.Activity;
import android.content.Context;

import com.example.light_year.distupt.ClipboardUtils;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * True when the activity is gone or going (Glide throws for a destroyed activity).
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 剪贴板文字, "" when the clipboard is empty.
     */
    public static String getClipboardContent(Context context) {
        return ClipboardUtils.getText(context).toString();
    }
}
