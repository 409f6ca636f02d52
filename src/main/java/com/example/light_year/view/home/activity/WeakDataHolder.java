package com.example.light_year.view.home.activity;

import java.lang.ref.WeakReference;

/**
 * Holds, weakly, the path of the picture being processed and the path of its result, so other
 * screens can reach them without passing them through an Intent.
 */
public class WeakDataHolder {
    private static WeakReference<String> path;
    private static WeakReference<String> resultPath;

    public static void setPath(String p) {
        path = new WeakReference<>(p);
    }

    public static void setResultPath(String p) {
        resultPath = new WeakReference<>(p);
    }
}
