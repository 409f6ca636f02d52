package com.example.light_year.network.huoshanpicutre.process.tencent;

import android.content.Context;

import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 腾讯：变老变年轻(29，subType 0-3 选年龄)、卡通头像(30)。JSON 请求，回复 {code, result:图片链接, message}。
 */
public class TencentProcess extends BaseProcess {

    private static final int[] AGES = {10, 30, 60, 80};

    public TencentProcess(int type, int subType) {
        super(type, subType);
    }

    @Override
    protected HuoShanResultBean process(Context context, String path) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("image", readBase64(path));
        if (type == 29) {
            body.put("age", AGES[subType]);
            return postJson("tencent/face/age", body);
        }
        return postJson("tencent/face/cartoon", body);
    }
}
