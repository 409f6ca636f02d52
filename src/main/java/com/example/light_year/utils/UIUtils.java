/*
 * Static UI helpers, mostly working from MyApp's application context so they can run without an
 * Activity: toasts, dp/px conversion through Utils, colours, package name, screen sizes, and a top
 * margin that moves title bars below the transparent status bar.
 */
package com.example.light_year.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.Constant;

public class UIUtils {

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast.LENGTH_SHORT/LONG or, as some callers pass it, milliseconds (e.g. 3000);
     * a Toast knows only the two lengths, so milliseconds above 2000 show it long.
     */
    public static void showToast(String msg, int duration) {
        // Only values above LENGTH_LONG (1) count as milliseconds: 3000 becomes LENGTH_LONG and
        // 1500 becomes LENGTH_SHORT, while 0 and 1 pass through unchanged.
        if (duration > Toast.LENGTH_LONG) {
            duration = duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        }
        Toast.makeText(MyApp.getContext(), msg, duration).show();
    }

    public static int dip2Px(float dp) {
        return Utils.dp2px(MyApp.getContext(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return Utils.dp2px(context, dp);
    }

    /**
     * Pushes a title bar below the transparent status bar.
     */
    public static void addTopMargin(Context context, View view) {
        // The cast throws ClassCastException if the parent gives the view layout params without
        // margins; the height is added to any margin the layout already set, so each call adds it
        // once more.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin += Constant.getStatusBarHeight(context);
        // Setting the params again makes the view request a layout, so the new margin takes
        // effect.
        view.setLayoutParams(lp);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(MyApp.getContext(), colorRes);
    }

    public static String getPackageName() {
        return MyApp.getContext().getPackageName();
    }

    public static int getScreenHeight(Context context) {
        return Utils.getScreenHeight(context);
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
