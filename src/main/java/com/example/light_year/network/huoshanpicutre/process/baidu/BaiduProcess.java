package com.example.light_year.network.huoshanpicutre.process.baidu;

import android.content.Context;

import com.example.light_year.network.baidupicture.ImageDefinitionEnhance;
import com.example.light_year.network.baidupicture.SelfieAnime;
import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;
import com.example.light_year.utils.RXSPTool;

import org.json.JSONObject;

/**
 * 百度：高清(20，图像清晰度增强)、人像动漫化(6)。access_token 为服务端下发的 openAiToken。
 * 回复 {log_id, image} 或 {error_code, error_msg}。
 */
public class BaiduProcess extends BaseProcess {

    public BaiduProcess(int type, int subType) {
        super(type, subType);
    }

    @Override
    protected HuoShanResultBean process(Context context, String path) throws Exception {
        String accessToken = RXSPTool.getString(context, "openAiToken");
        String reply = type == 20
                ? ImageDefinitionEnhance.image_definition_enhance(path, accessToken)
                : SelfieAnime.selfie_anime(path, accessToken);
        HuoShanResultBean result = new HuoShanResultBean();
        if (reply == null) {
            result.setCode(2);
            result.setMessage("网络异常");
            return result;
        }
        JSONObject json = new JSONObject(reply);
        if (!json.has("image")) {
            result.setCode(1);
            result.setMessage("服务器异常：" + json.optString("error_msg"));
            return result;
        }
        HuoShanResultBean.Data data = new HuoShanResultBean.Data();
        if (type == 20) {
            data.setImgData(json.getString("image"));
        } else {
            data.setReturnImg(json.getString("image"));
        }
        result.setCode(0);
        result.setData(data);
        return result;
    }
}
