package com.example.light_year.utils;

import android.util.Base64;

/**
 * Base64 for the Baidu image requests: one line, no line breaks.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
