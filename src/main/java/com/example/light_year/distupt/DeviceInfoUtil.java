/*
 * Reads device state: screen size and density, SDK level, display rotation, keyguard lock state,
 * and a capture of an activity's window. `getDeviceScreenInfo` refills a single static array on
 * every call and returns that same array. The class is meant to be used only through its static
 * methods, because its constructor throws.
 */
package com.example.light_year.distupt;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

/**
 * 获取设备相关信息的工具类
 */
public class DeviceInfoUtil {

    /**
     * Shared by all callers of `getDeviceScreenInfo`; each call overwrites it, so an array
     * returned earlier changes too.
     */
    private static float[] mInfo;

    /**
     * Throws so that no instance can be created; every member is static.
     */
    public DeviceInfoUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 取手机屏幕分辨率，DPI等参数
     *
     * @param context 上下文对象
     * @return [width, height, density, densityDPI]
     * 分别为宽pix 高pix 密度 每英寸像素数
     */
    public static float[] getDeviceScreenInfo(Context context) {
        if (mInfo == null) {
            mInfo = new float[4];
        }

        /**DisplayMetrics描述了显示器的一般信息，例如，它的大小，密度，字体渲染的尺寸。*/
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The result is ordered width, height, density, densityDpi. For example, a 1080 by 1920
        // screen at density 3.0 yields 1080, 1920, 3.0, 480.
        display.getMetrics(metrics);
        float width = metrics.widthPixels;
        float height = metrics.heightPixels;
        float density = metrics.density;
        float densityDPI = metrics.densityDpi;

        mInfo[0] = width;
        mInfo[1] = height;
        mInfo[2] = density;
        mInfo[3] = densityDPI;

        return mInfo;
    }

    /**
     * 获取设备SDK版本号
     * @return 设备SDK版本号
     */
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取屏幕旋转角度
     */
    public  static int getSCreenRotation(Activity activity){
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        // Maps the Surface rotation constants to degrees; any other value returns 0.
        switch (rotation){
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        return 0;
    }

    /**
     * 截取屏幕
     */
    public static Bitmap getCaptrueWithStatusBar(Activity mActivity) {
        View view = mActivity.getWindow().getDecorView();
        // The decor view's drawing cache covers the whole window, including the status bar area.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Crops from the top-left corner to the display size; `Bitmap.createBitmap` throws
        // IllegalArgumentException if that size exceeds the cached bitmap.
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, metrics.widthPixels, metrics.heightPixels);
        view.destroyDrawingCache();
        return bmp;
    }

    public static boolean isScreenLock(Context context) {
        // `isKeyguardLocked` reports whether the keyguard is currently locked.
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardLocked();
    }
}
