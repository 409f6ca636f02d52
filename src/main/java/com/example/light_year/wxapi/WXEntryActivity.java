package com.example.light_year.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.light_year.apps.InitUtil;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's callback screen for login (SendAuth sent by PSUserManager.requestWxLogin). With the
 * code WeChat returns it asks WeChat's sign-in service for the access token and then the user's
 * profile, and stores the profile JSON as pref userInfo (nickname, headimgurl, ...) and the openid;
 * ZQLoginActivity.onResume then logs in at the backend with it. The sign-in service's address is
 * the setting lightyear.wechat.base (default http://127.0.0.1:8789/, in place of
 * https://api.weixin.qq.com/).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    static String wxApiBase() {
        return System.getProperty("lightyear.wechat.base", "http://127.0.0.1:8789/");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!InitUtil.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        InitUtil.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an accepted login goes on; a refusal, a cancel or another answer just closes.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        String code = ((SendAuth.Resp) resp).code;
        new Thread(() -> {
            try {
                JSONObject token = get(wxApiBase() + "sns/oauth2/access_token?appid=" + WX_APP_ID
                        + "&secret=" + WX_APP_SECRET + "&code=" + code + "&grant_type=authorization_code");
                String openid = token.getString("openid");
                JSONObject userInfo = get(wxApiBase() + "sns/userinfo?access_token="
                        + token.getString("access_token") + "&openid=" + openid);
                // An error answer has no nickname: nothing is stored then.
                userInfo.getString("nickname");
                RXSPTool.putString(this, "openid", openid);
                RXSPTool.putString(this, "WeXinOpenid", openid);
                RXSPTool.putString(this, "userInfo", userInfo.toString());
            } catch (Exception e) {
                Loger.e(TAG, String.valueOf(e.getMessage()));
            }
            runOnUiThread(this::finish);
        }).start();
    }

    /** A WeChat API answer; an error answer (errcode) has none of the fields asked for. */
    private static JSONObject get(String url) throws Exception {
        try (Response response = NetUtil.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
