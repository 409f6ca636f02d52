package com.example.light_year.network.huoshanpicutre.process.huoshan;

import android.content.Context;

import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 照片评分：人脸、质量、清晰度、无意义分数（0 到 1），成功时 code 为 0。
 */
public class PhotoRating {

    // Any type other than 2, 3, 13, 17, 29, 30: form body and the Volcano reply handler.
    private static final int RATING_TYPE = 0;

    public static HuoShanResultBean processPhoto(Context context, String path) {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("image_base64", BaseProcess.readBase64(path));
            return BaseProcess.postHuoShan("PhotoRating", param, RATING_TYPE);
        } catch (Exception e) {
            return BaseProcess.failResult(e);
        }
    }
}
