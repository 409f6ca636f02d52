package com.example.light_year.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.AppChannel;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备信息工具类
 */
public class DeviceIdUtil {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * Device fields sent with the backend requests. IMEI, MAC and OAID cannot be read by an app
     * without special permissions or an OAID SDK, so they are sent empty.
     */
    public static HashMap<String, String> getDeviceInfo() {
        Context context = MyApp.getContext();
        HashMap<String, String> map = new HashMap<>();
        map.put("bundleId", context.getPackageName());
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("appVersion", SystemUtils.getVersionName(context));
        map.put("appChannel", AppChannel.getAppChannel(context));
        map.put("androidId", getAndroidId(context));
        map.put("imei", "");
        map.put("MAC", "");
        map.put("OAID", "");
        map.put("UA", String.valueOf(System.getProperty("http.agent")));
        map.put("deviceBrand", Build.BRAND);
        map.put("modle", Build.MODEL);
        map.put("phoneSystem", Build.VERSION.RELEASE);
        map.put("phoneLanguage", Locale.getDefault().getLanguage());
        map.put("countryCode", Locale.getDefault().getCountry());
        return map;
    }

    /**
     * 本机IP; null when there is no connected network (callers take null as "no network").
     */
    public static String getIPAddress() {
        return getIPAddress(MyApp.getContext());
    }

    static String getIPAddress(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 防止重复点击: true when the previous accepted click was less than a second ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The app's device id, kept under "UserOnly" (the id the backend login, AppLog and the
     * websocket read). Made once from ANDROID_ID, or a random UUID when that is unavailable.
     */
    public static String getDeviceId(Context context) {
        String id = RXSPTool.getString(context, "UserOnly");
        if (id.length() == 0) {
            id = getAndroidId(context);
            if (id.length() == 0) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            RXSPTool.putString(context, "UserOnly", id);
        }
        return id;
    }

    /**
     * 网络类型: "WIFI", "2G", "3G", "4G", or "" for none or any other type.
     */
    public static String getAPNType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "";
        }
    }

    /**
     * 首次安装时间 (ms), 0 when the package cannot be found.
     */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
