package com.example.light_year.utils;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

/**
 * 微信支付统一下单 helpers (XML request and reply, MD5 sign).
 */
public class WeChatField {

    /**
     * The merchant API key the WeChat Pay sign is made with. It is a setting (Java system property
     * wechat.pay.key); none is built in.
     */
    static String apiKey() {
        return System.getProperty("wechat.pay.key", "");
    }

    /**
     * The device IP for spbill_create_ip; "127.0.0.1" when there is none.
     */
    public static String getIPAddress(Context context) {
        String ip = DeviceIdUtil.getIPAddress(context);
        return ip == null ? "127.0.0.1" : ip;
    }

    /**
     * WeChat Pay sign: the non-empty params in key order as "k=v&...", then "&key=" + API key,
     * MD5 in uppercase hex.
     */
    public static String getSign(SortedMap<String, String> params) {
        return SignUtils.md5(SignUtils.joinParams(params) + "&key=" + apiKey()).toUpperCase();
    }

    public static String parseString2Xml(SortedMap<String, String> params, String sign) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append('<').append(entry.getKey()).append("><![CDATA[").append(entry.getValue())
                    .append("]]></").append(entry.getKey()).append('>');
        }
        sb.append("<sign>").append(sign).append("</sign></xml>");
        return sb.toString();
    }

    /**
     * The child elements of the reply's root as name → text.
     */
    public static Map<String, String> decodeXml(String content) {
        Map<String, String> map = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                    String name = parser.getName();
                    map.put(name, parser.nextText());
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
