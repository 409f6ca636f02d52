/*
 * Keeps the signed-in user's session values (token, login id, VIP flag and end time, invite codes,
 * remaining free repairs) as keyed entries through RXSPTool, and runs the WeChat login flow.
 * requestWxLogin checks the network and whether WeChat is installed, then sends an authorization
 * request and returns without waiting for its answer. requestLogin is then called with the WeChat
 * user-info JSON: it stores nickname and avatar, posts device info to the login endpoint, and
 * onLoginResponse writes every returned field before telling the listener. logout clears the same
 * keys and finishes the activity, after which isLogin and isVIP both read false.
 */
package com.example.light_year.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.applog.AppLog;
import com.example.light_year.R;
import com.example.light_year.apps.InitUtil;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户管理器
 */

public class PSUserManager {

    private static final String TAG = "PSUserManager";
    public static String oaid;

    /**
     * 判断用户是否登录
     */
    public static boolean isLogin(Context context) {
        // Login state rests only on the stored token: any non-empty string counts as logged in,
        // and null or "" (what logout leaves behind) counts as logged out.
        String token = getToken(context);
        if (token != null && token.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isVIP(Context context) {
        // Only the exact string "1" means VIP; null, "0" or any other value returns false.
        String vip = RXSPTool.getString(context, "vip");
        if (vip != null && vip.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * 保存用户ID
     */
    public static void setLoginId(Context context, int loginId) {
        // Stored as an int, so logout writes 0 rather than null to clear it.
        RXSPTool.putInt(context, "loginId", loginId);
    }

    /**
     * 获取用户ID
     */
    public static int getLoginId(Context context) {
        return RXSPTool.getInt(context, "loginId");
    }

    /**
     * 保存token
     */
    public static void setToken(Context context, String token) {
        RXSPTool.putString(context, "token", token);
    }

    /**
     * 获取token
     */
    public static String getToken(Context context) {
        return RXSPTool.getString(context, "token");
    }

    /**
     * 保存VIP 到期时间
     */
    public static void setVipEndTime(Context context, String endTime) {
        RXSPTool.putString(context, "endTime", endTime);
    }

    /**
     * 读取VIP 到期时间
     */
    public static String getVipEndTime(Context context) {
        return RXSPTool.getString(context, "endTime");
    }

    /**
     * 保存我的邀请码
     */
    public static void setInviteCode(Context context, String inviteCode) {
        RXSPTool.putString(context, "inviteCode", inviteCode);
    }

    /**
     * 获取我的邀请码
     */
    public static String getInviteCode(Context context) {
        return RXSPTool.getString(context, "inviteCode");
    }

    /**
     * 保存师傅邀请码
     */

    public static void setMasterInviteCode(Context context, String masterInviteCode){
        RXSPTool.putString(context, "masterInviteCode", masterInviteCode);
    }

    /**
     * 获取师傅邀请码
     */
    public static String getMasterInviteCode(Context context) {
        return RXSPTool.getString(context, "masterInviteCode");
    }

    /**
     * 设置用户剩余免费修复次数
     */
    public static void setRepairNum(Context context, int repairNum) {
        RXSPTool.putInt(context, "repairNum", repairNum);
    }

    /**
     * 获取用户剩余免费修复次数
     */
    public static int getRepairNum(Context context) {
        return RXSPTool.getInt(context, "repairNum");
    }

    /////////////////////微信登录////////////////////

    public static void requestWxLogin(Context context) {
        // 先判断网络
        if (DeviceIdUtil.getIPAddress() == null) {
            // A null IP address is taken to mean no connection; the method shows a toast and stops
            // before touching the WeChat API.
            Toast.makeText(context, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // 判断是否已安装微信
        IWXAPI wxapi = InitUtil.wxApi;
        // InitUtil.wxApi is used without a null check, so it must be set up before this method
        // runs.
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(context, R.string.login_wechat_no_text, Toast.LENGTH_SHORT).show();
        } else {
            // The request asks for the user-info scope; sendReq only hands it off, and the user
            // info later reaches requestLogin as a JSON string.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxapi.sendReq(req);
        }
    }

    /**
     * 微信登录
     */
    public static void requestLogin(Context context, String info, OnHttpPostListener onLoginFinishListener) {
        // 保存用户信息
        saveWechatInfo(context, info);

        // 生成签名
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfoNoCheck(context, "getMineLoginData");
        // If device info or its map is null, no request is sent and the listener is never called,
        // neither with true nor false.
        if (equipmentInfo != null && equipmentInfo.getHashMap() != null) {
            // 网络请求
            String jsonStr = GsonUtils.toJson(equipmentInfo.getHashMap());
            NetUtil.getHomeApi()
                    .getMineLoginData(NetUtil.getJsonRequestBody(jsonStr))
                    .compose(RxUtils.rxScheduler())
                    .subscribe(loginBean -> {
                                // The success callback does not check the code itself;
                                // onLoginResponse separates code 200 from every other code.
                                onLoginResponse(context, loginBean, onLoginFinishListener);
                            },
                            e -> {
                                // Network or parsing errors only log and report false; no
                                // register_click event is sent on this path.
                                Loger.e(TAG, e.getMessage());
                                if (onLoginFinishListener != null) {
                                    onLoginFinishListener.returnResult(false);
                                }
                            });
        }
    }


    /**
     * 微信授权通过时，保存用户信息
     */
    private static void saveWechatInfo(Context context, String info) {
        // Each field stays null unless its getString succeeds. For example, JSON with a nickname
        // but no headimgurl keeps the nickname and stores null for the avatar, and unparseable
        // JSON stores null for both.
        String nickname = null, headimgurl = null;
        try {
            JSONObject obj = new JSONObject(info);
            // 用户昵称
            nickname = obj.getString("nickname");
            // 用户头像URL
            headimgurl = obj.getString("headimgurl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 存储用户信息
        RXSPTool.putString(context, "nickname", nickname);
        RXSPTool.putString(context, "headimgurl", headimgurl);
    }

    /**
     * 登录响应
     */
    private static void onLoginResponse(Context context, LoginBean bean, OnHttpPostListener onLoginFinishListener) {
        // Logs the response code for every response, including failures.
        Loger.e(TAG, "bean.code : " + bean.code);
        // Only code 200 is success; every other code sends register_click with result "0" and
        // reports false.
        if (bean.code == 200) {
            LoginBean.ResultBean result = bean.result;
            // 字节火山统计无界版注册/登录，与后端对应：用户唯一Id
            AppLog.setUserUniqueID(RXSPTool.getString(context, "UserOnly"));
            // isUser 0 marks a newly created account, so register_click with result "1" is sent
            // only for first-time logins.
            if (result.isUser == 0) {
                // 注册（后端返回isUser: 0为新用户）
                Bundle params = HuoShanEvent.getDefaultParams(context);
                params.putString("result", "1");
                HuoShanEvent.sendEvent("register_click", params);
            }
            // 保存token
            setToken(context, result.token);
            // 保存vip
            RXSPTool.putString(context, "vip", result.vip);
            // 保存vip有效日期
            if (result.vip.equals("1")) {
                // The end time is written only when vip is "1"; for a non-VIP login any previously
                // stored end time is left as it was.
                setVipEndTime(context, result.deadTime);
            }
            // 保存用户编号
            setLoginId(context, result.userNum);
            // 保存邀请码
            setInviteCode(context, result.inviteCode);
            // 保存师傅邀请码
            setMasterInviteCode(context, result.masterInviteCode);
            // 保存免费修复个数
            setRepairNum(context, result.repairNum);

            //请求广告和用户数量
            AdManager.getAdConfigAndUserCount(context, null);

            // The listener runs only after every value above is stored, so returnResult(true) callers
            // can read them straight away.
            if (onLoginFinishListener != null) {
                onLoginFinishListener.returnResult(true);
            }
        } else {
            // The failure branch writes nothing, so the values from the last successful login
            // remain in place.
            Bundle params = HuoShanEvent.getDefaultParams(context);
            params.putString("result", "0");
            HuoShanEvent.sendEvent("register_click", params);
            if (onLoginFinishListener != null) {
                onLoginFinishListener.returnResult(false);
            }
        }
    }

    /**
     * returnResult gets true only when the login response code is 200.
     */
    public interface OnHttpPostListener {
        void returnResult(boolean isSuccess);
    }

    /**
     * 退出登录
     */
    public static void logout(Activity context) {
        // 清除用户信息
        RXSPTool.putString(context, "userInfo", null);
        // 清除第三方用户标识
        RXSPTool.putString(context, "WeXinOpenid", null);
        // Each key is cleared by storing null, or 0 for the int values, which isLogin and isVIP
        // then read as logged out and non-VIP.
        RXSPTool.putString(context, "openid", null);
        // 清除token
        setToken(context, null);
        // 清除用户编号
        setLoginId(context, 0);
        // 清除VIP到期日期
        setVipEndTime(context, null);
        // 清除vip
        RXSPTool.putString(context, "vip", null);
        // 清除邀请码
        setInviteCode(context, null);
        // 清除师傅邀请码
        setMasterInviteCode(context, null);
        // 清除免费修复个数
        setRepairNum(context, 0);
        // 字节火山统计无界版注册/登录，与后端对应：用户唯一Id
        AppLog.setUserUniqueID(null);
        // 关闭当前页面
        context.finish();
    }

}
