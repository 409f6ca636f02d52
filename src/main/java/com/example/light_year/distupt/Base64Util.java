/*
 * Converts between strings, byte arrays, Gson-serialized objects and Base64 text using Android's
 * Base64 in DEFAULT mode. The string encoders turn text into UTF-8 bytes first and `decode` reads
 * bytes back as UTF-8, so encode followed by decode returns the original string.
 */
package com.example.light_year.distupt;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

/**
 * Android工具类 ，主要功能为：Base64编码解码
 */
public class Base64Util {



    /**
     *  Base64编码
     */
    public static String encode(String str) {

        try {
            // DEFAULT mode wraps output lines and ends with a newline, so the result is not a
            // single-line token.
            return Base64.encodeToString(str.getBytes("utf-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 is reported unsupported; it then falls back to the platform
        // default charset.
        return new String(Base64.encode(str.getBytes(), Base64.DEFAULT));
    }

    /**
     * Base64编码
     */
    public static String encodeByte(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Base64编码
     */
    public static String encodeObject(Object jsonObject) {

        GsonBuilder gb = new GsonBuilder();
        Gson d = gb.create();
        // The object is first serialized to JSON with a default Gson instance, and only that JSON
        // text is encoded.
        String bf = d.toJson(jsonObject);

        try {
            return Base64.encodeToString(bf.getBytes("utf-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new String(Base64.encode(bf.getBytes(), Base64.DEFAULT));
    }



    /**
     * Base64解码
     */
    public static String decode(String strBase64) {
        // Throws IllegalArgumentException when the input is not valid Base64; the line breaks
        // added by the encoders are accepted.
        byte[] bt = Base64.decode(strBase64, Base64.DEFAULT);
        try {
            return new String(bt, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new String(bt);
    }

    /**
     * Base64解码
     */
    public static byte[] decodeToBytes(String strBase64) {
        return Base64.decode(strBase64, Base64.DEFAULT);
    }

    public static byte[] decodeToBytes(byte[] strBase64) {
        return Base64.decode(strBase64, Base64.DEFAULT);
    }

}
