package com.example.light_year.network.huoshanpicutre.process.huoshan;

import android.content.Context;

import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 火山：抠图(10)、动态照片(11/12/23)、卡通风格(24-27)。签名表单请求，回复由 HuoShanHttpUtil.handleHuoShan 解析。
 */
public class HuoShanProcess extends BaseProcess {

    public HuoShanProcess(int type, int subType) {
        super(type, subType);
    }

    @Override
    protected HuoShanResultBean process(Context context, String path) throws Exception {
        Map<String, String> param = new HashMap<>();
        param.put("image_base64", readBase64(path));
        param.put("type", String.valueOf(type));
        return postHuoShan(getAction(), param, type);
    }

    private String getAction() {
        if (type == 10) {
            return "HumanSegment";
        } else if (type == 11 || type == 12 || type == 23) {
            return "ImageAnimation";
        }
        return "CartoonImage";
    }
}
