/*
 * Sends a local image file to a contrast-enhancement endpoint. It reads the bytes, Base64-encodes
 * them, URL-encodes the result as the image form parameter and posts it with the access token
 * through HttpUtil. The raw response is printed and returned, and any exception yields null.
 */
package com.example.light_year.network.baidupicture;

import com.example.light_year.utils.Base64Util;
import com.example.light_year.utils.FileUtil;
import com.example.light_year.utils.HttpUtil;

import java.net.URLEncoder;

/**
 * 对比度增强
 */
public class ContrastEnhance {
    /**
     * Static, so every call overwrites this one field and concurrent calls share it.
     */
    private static String imgStr;

    public static String contrast_enhance(String path, String accessToken) {
        String result;
        try {
            // 本地文件路径
            byte[] imgData = FileUtil.readFileByBytes(path);
            imgStr = Base64Util.encode(imgData);

            String url = System.getProperty("lightyear.img.base", "http://127.0.0.1:8788/") + "rest/2.0/image-process/v1/contrast_enhance";
            String param = "image=" + URLEncoder.encode(imgStr, "UTF-8");

            result = HttpUtil.post(url, accessToken, param);

            System.out.println(result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
