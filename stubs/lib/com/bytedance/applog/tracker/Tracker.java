// Stand-in for AppLog's auto-tracking hooks (com.bytedance.applog.tracker.Tracker), which no
// registry here serves. The app calls them from its click, check and fragment lifecycle handlers
// (only logged here, nothing is sent) and in place of WebView.loadUrl, so loadUrl really loads the
// page.
package com.bytedance.applog.tracker;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import java.util.Map;

public class Tracker {
    private static final String TAG = "Tracker";

    public static void onClick(View view) {
        Log.d(TAG, "click " + view);
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Log.d(TAG, "checked " + button + " " + isChecked);
    }

    public static void onResume(Fragment fragment) {
        Log.d(TAG, "resume " + fragment);
    }

    public static void onPause(Fragment fragment) {
        Log.d(TAG, "pause " + fragment);
    }

    public static void onHiddenChanged(Fragment fragment, boolean hidden) {
        Log.d(TAG, "hidden " + fragment + " " + hidden);
    }

    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
        Log.d(TAG, "visible " + fragment + " " + isVisibleToUser);
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void loadUrl(WebView webView, String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }
}
