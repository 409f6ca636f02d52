package com.example.light_year.utils;

import com.example.light_year.network.huoshanpicutre.httputils.HSSignUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * 请求签名: MD5 (lowercase hex) of the fields in key order joined as "k1=v1&k2=v2". Fields with
 * a null or empty value and the "sign" field itself are left out; Gson drops null values from
 * the body, so the server sees the same set.
 */
public class SignUtils {

    public static String getRequestSign(SortedMap<String, String> params) {
        return md5(joinParams(params));
    }

    static String joinParams(SortedMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();
            if (value == null || value.length() == 0 || "sign".equals(entry.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(value);
        }
        return sb.toString();
    }

    static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return HSSignUtil.byteArrayToHexString(md.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
