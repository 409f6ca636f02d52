/*
 * Posts a Base64-encoded local image to a portrait-to-anime endpoint with the access token and
 * returns the raw response text, or null when anything throws.
 */
package com.example.light_year.network.baidupicture;

import com.example.light_year.utils.Base64Util;
import com.example.light_year.utils.FileUtil;
import com.example.light_year.utils.HttpUtil;

import java.net.URLEncoder;

/*
 * 人像动漫化
 */
public class SelfieAnime {

    private static String imgStr;

    public static String selfie_anime(String path, String accessToken) {
        String result;
        try {
            // 本地文件路径
            byte[] imgData = FileUtil.readFileByBytes(path);
            imgStr = Base64Util.encode(imgData);

            String url = System.getProperty("lightyear.img.base", "http://127.0.0.1:8788/") + "rest/2.0/image-process/v1/selfie_anime";
            String param = "image=" + URLEncoder.encode(imgStr, "UTF-8");

            result = HttpUtil.post(url, accessToken, param);

            // The response is printed and returned unparsed, so callers must detect an error body
            // themselves; null only means an exception occurred.
            System.out.println(result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
