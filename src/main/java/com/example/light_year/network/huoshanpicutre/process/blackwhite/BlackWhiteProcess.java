package com.example.light_year.network.huoshanpicutre.process.blackwhite;

import android.content.Context;

import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 老照片修复(13)、黑白上色(17)。JSON 同步任务请求，回复 BlackImgBean（data.image 为结果图链接）。
 */
public class BlackWhiteProcess extends BaseProcess {

    public BlackWhiteProcess(int type, int subType) {
        super(type, subType);
    }

    @Override
    protected HuoShanResultBean process(Context context, String path) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("image_base64", readBase64(path));
        body.put("sync", 1);
        return postJson(type == 13 ? "tasks/visual/repair" : "tasks/visual/colorization", body);
    }
}
