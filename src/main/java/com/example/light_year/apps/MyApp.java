/*
 * Sets up the application in onCreate. It stores the screen metrics and the two scan folder paths
 * in Constant, and counts started activities to keep isFrontBack current. It then initializes the
 * database through DaoManager and after that the outside SDKs through InitUtil. A static map holds
 * screens that destroyActivity finishes together. getContext returns null until onCreate has run.
 */
package com.example.light_year.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.util.DaoManager;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyApp extends Application {

    /**
     * Holds the application context rather than an activity, so this static reference keeps no
     * screen alive.
     */
    private static Context context;

    /** True while an activity of the app is started (in front); read by HomeFragment's timers. */
    public static volatile boolean isFrontBack;
    /**
     * A count is kept instead of a single flag because the new screen starts before the old one
     * stops. Going from A to B gives 1 → 2 → 1, so isFrontBack never drops to false in between.
     * The count is changed only in the lifecycle callbacks.
     */
    private int startedActivities;

    /** Screens of one photo flow, closed together by destroyActivity(); keyed by page name. */
    private static final Map<String, Activity> destroyMap = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Constant.SCREEN_WIDTH = metrics.widthPixels;
        Constant.SCREEN_HEIGHT = metrics.heightPixels;
        // The density is rounded to a whole pixel: 2.75 gives 3 and 1.5 gives 2.
        Constant.DP1 = Math.round(metrics.density);
        // Both folders sit in the app's private files directory. Only their paths are set here; no
        // folder is created.
        Constant.SCAN_IMAGE_TEMP_PATH = getFilesDir().getAbsolutePath() + "/scan_image_temp";
        Constant.SCAN_IMAGE_FINAL_PATH = getFilesDir().getAbsolutePath() + "/scan_image";

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                isFrontBack = true;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // When the last started activity stops, the count reaches 0 and the app is
                // reported as in the background.
                isFrontBack = startedActivities > 0;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        DaoManager.getInstance().init(this);
        InitUtil.init(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Registers a screen under a key; a screen added again under the same key replaces the old one.
     */
    public static void addDestroyActivity(Activity activity, String key) {
        // With LinkedHashMap, screens are finished in the order they were first added. Re-adding
        // under an existing key keeps the old position and drops the earlier screen from the map
        // without finishing it.
        destroyMap.put(key, activity);
    }

    /**
     * Finishes every registered screen and forgets them.
     */
    public static void destroyActivity() {
        for (Activity activity : destroyMap.values()) {
            activity.finish();
        }
        // The map is cleared only after the loop, because removing entries inside the for-each
        // loop would break the iteration.
        destroyMap.clear();
    }
}
