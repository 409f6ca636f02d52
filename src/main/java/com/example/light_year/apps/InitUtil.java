package com.example.light_year.apps;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.constans.AppChannel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

/**
 * Start-up of the outside SDKs, run once by MyApp: the WeChat APIs (share/login and pay), Pangle
 * ads, HuoShan AppLog and Umeng.
 */
public class InitUtil {

    /** The WeChat app id, the placeholder WeixinUtils also pays with. */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String APPLOG_APP_ID = "YOUR_APPLOG_APP_ID";
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /** WeChat share and login. */
    public static IWXAPI wxApi;
    /** WeChat pay. */
    public static IWXAPI wxBuyApi;

    public static void init(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        wxBuyApi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        wxBuyApi.registerApp(WX_APP_ID);

        TTAdManagerHolder.getInstance().init(context);

        String channel = AppChannel.getAppChannel(context);
        AppLog.init(context, new InitConfig(APPLOG_APP_ID, channel));
        UMConfigure.init(context, UMENG_APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
