package com.example.light_year.utils;

import android.util.Log;

/**
 * 日志工具类. Callers often pass e.getMessage(), which may be null; Log rejects a null message,
 * so it is logged as "null".
 */
public class Loger {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
