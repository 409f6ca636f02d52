package com.example.light_year.constans;

import com.example.light_year.apps.MyApp;
import com.umeng.analytics.MobclickAgent;

import java.util.SortedMap;

/**
 * Reports analytics events to Umeng (the HuoShan/AppLog side is sent by HuoShanEvent itself).
 */
public class ParameterEvent {

    public static void getEventParameter(String event) {
        MobclickAgent.onEvent(MyApp.getContext(), event);
    }

    public static void getEventParameter(String event, SortedMap<String, Object> params) {
        MobclickAgent.onEventObject(MyApp.getContext(), event, params);
    }
}
