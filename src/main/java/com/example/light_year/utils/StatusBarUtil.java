package com.example.light_year.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 透明状态栏: the page draws under a transparent status bar (title bars add the bar height as
 * top margin, UIUtils.addTopMargin).
 */
public class StatusBarUtil {

    /**
     * Transparent status bar with dark icons, for light pages.
     */
    public static void setStatusBarTransparent(Activity activity) {
        setTransparent(activity, true);
    }

    /**
     * Transparent status bar with white icons, for the home page's dark video background.
     */
    public static void setStatusBarTransparentWhite(Activity activity) {
        setTransparent(activity, false);
    }

    private static void setTransparent(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
