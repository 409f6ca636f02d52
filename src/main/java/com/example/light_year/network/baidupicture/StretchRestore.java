/*
 * Posts a Base64-encoded local image to a stretch-restore endpoint with the access token and
 * returns the raw response text, or null when the file read, encoding or request throws.
 */
package com.example.light_year.network.baidupicture;

import com.example.light_year.utils.Base64Util;
import com.example.light_year.utils.FileUtil;
import com.example.light_year.utils.HttpUtil;

import java.net.URLEncoder;

public class StretchRestore {

    /*
     * 拉伸图像恢复
     */
    private static String imgStr;

    public static String stretchRestore(String path, String accessToken) {
        String result;
        try {
            // 本地文件路径
            byte[] imgData = FileUtil.readFileByBytes(path);
            imgStr = Base64Util.encode(imgData);

            String url = System.getProperty("lightyear.img.base", "http://127.0.0.1:8788/") + "rest/2.0/image-process/v1/stretch_restore";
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
