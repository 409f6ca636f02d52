/*
 * Builds the parameter set for a named server call and signs it. getEquipmentInfo returns null for
 * six user-specific names when no login token is stored, and hands every other name straight to
 * getEquipmentInfoNoCheck. That method fills two maps with the same entries: a sorted one used to
 * compute the signature, and a plain one that also receives the sign. Each field is chosen by call
 * name from device info, stored preferences, the login token or a fixed code. A name that matches
 * no list gets empty parameters plus the signature of that empty set.
 */
package com.example.light_year.manager;

import android.content.Context;

import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.SignUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 用来获取设备信息的静态类
 */
public class PSEquipmentInfoManager {

    /**
     * 获取设备信息
     * @param context
     * @param name 要获取信息的名字
     * @return GetEquipmentInfoBean
     */
    public static GetEquipmentInfoBean getEquipmentInfo(Context context,
                                                        String name) {
        // Each of the six names checked here needs a login token. checkToken returns true when the
        // token is missing, and the method then returns null, which callers must handle.
        if((("getStyleData").equals(name))){
            if(checkToken(context)){
                return null;
            }
            return getEquipmentInfoNoCheck(context, name);
        }
        if((("getUserInfo").equals(name))){
            if(checkToken(context)){
                return null;
            }
            return getEquipmentInfoNoCheck(context, name);
        }
        if((("getUserUpdate").equals(name))){
            if(checkToken(context)){
                return null;
            }
            return getEquipmentInfoNoCheck(context, name);
        }
        if((("getUserLogData").equals(name))){
            if(checkToken(context)){
                return null;
            }
            return getEquipmentInfoNoCheck(context, name);
        }
        if((("getAdUseCount").equals(name))){
            if(checkToken(context)){
                return null;
            }
            return getEquipmentInfoNoCheck(context, name);
        }
        if((("riskManageReport").equals(name))){
            if(checkToken(context)){
                return null;
            }
            return getEquipmentInfoNoCheck(context, name);
        }
        // Every other name skips the token check, even names such as getGiveMemberInfo that later
        // add the token to the parameters.
        return getEquipmentInfoNoCheck(context, name);
    }

    /**
     * Returns true when the openid is missing or empty, so true means the check failed.
     */
    public static boolean checkOpenid(Context context) {
        String openid = RXSPTool.getString(context, "openid");
        if(context == null || openid == null || openid.length() == 0){
            return true;
        }
        return false;
    }

    /**
     * Returns true when the token is null or empty, so true means not logged in.
     */
    public static boolean checkToken(Context context) {
        String token = PSUserManager.getToken(context);
        if(token == null || token.length() == 0){
            return true;
        }
        return false;
    }

    /**
     * Returns false once per new app version and records that version. With "1.0" stored and "1.1"
     * current, it stores "1.1" and returns false, and the next call returns true. It also returns
     * true when device info is null.
     */
    public static boolean checkVersionNumber(Context context) {
        String VersionNumber = RXSPTool.getString(context, "VersionNumber");
        HashMap<String, String> hashMap = DeviceIdUtil.getDeviceInfo();
        if(hashMap != null){
            String version = hashMap.get("appVersion");
            if(!VersionNumber.equals(version)){
                RXSPTool.putString(context, "VersionNumber", version);
                return false;
            }
        }
        return true;
    }

    public static GetEquipmentInfoBean getEquipmentInfoNoCheck(
            Context context, String name) {
        HashMap<String, String> hashMap = DeviceIdUtil.getDeviceInfo();
        // The sorted map feeds SignUtils; the raw HashMap carries the same entries plus the sign.
        SortedMap<String, String> args = new TreeMap<>();
        HashMap urlArgs = new HashMap();
        // deviceInfo设备信息参数
        if ((("getMineLoginData").equals(name)) ||
                (("getLoginActiveData").equals(name)) ||
                (("getUserUpdate").equals(name))) {
            args.put("androidId", hashMap.get("androidId"));
            urlArgs.put("androidId", hashMap.get("androidId"));
            args.put("deviceBrand", hashMap.get("deviceBrand"));
            urlArgs.put("deviceBrand", hashMap.get("deviceBrand"));
            args.put("imei1", hashMap.get("imei"));
            urlArgs.put("imei1", hashMap.get("imei"));
            args.put("imei2", hashMap.get("imei"));
            urlArgs.put("imei2", hashMap.get("imei"));
            args.put("mac1", hashMap.get("MAC"));
            urlArgs.put("mac1", hashMap.get("MAC"));
            args.put("mac2", hashMap.get("MAC"));
            urlArgs.put("mac2", hashMap.get("MAC"));
            args.put("modle", hashMap.get("modle"));
            urlArgs.put("modle", hashMap.get("modle"));
            args.put("oaid", hashMap.get("OAID"));
            urlArgs.put("oaid", hashMap.get("OAID"));
            args.put("phoneLanguage", hashMap.get("phoneLanguage"));
            urlArgs.put("phoneLanguage", hashMap.get("phoneLanguage"));
            args.put("phoneSystem", hashMap.get("phoneSystem"));
            urlArgs.put("phoneSystem", hashMap.get("phoneSystem"));
            args.put("pushId", "");
            urlArgs.put("pushId", "");
        }
        if ((("getMineLoginData").equals(name)) ||
                (("getLoginActiveData").equals(name)) ||
                (("getUserLogData").equals(name))) {
            args.put("appChannel", hashMap.get("appChannel"));
            urlArgs.put("appChannel", hashMap.get("appChannel"));
            args.put("appVersion", hashMap.get("appVersion"));
            urlArgs.put("appVersion", hashMap.get("appVersion"));
        }
        // These names receive only appVersion, without appChannel.
        if ((("getUserInfo").equals(name)) ||
                (("getMemberInfoList").equals(name)) ||
                (("getEquityMemberData").equals(name)) ||
                (("getEquityMemberData2").equals(name))) {
            args.put("appVersion", hashMap.get("appVersion"));
            urlArgs.put("appVersion", hashMap.get("appVersion"));
        }
        // Only names in this list receive appKey, bundleId and timestamp; all the per-name
        // additions below are nested inside it.
        if (("getMineLoginData".equals(name)) ||
                ("getLoginActiveData".equals(name)) ||
                ("getStyleData".equals(name)) ||
                ("getStyleBuyData".equals(name)) ||
                ("getCurrencyData".equals(name)) ||
                ("getUserInfo".equals(name)) ||
                ("getUserUpdate".equals(name)) ||
                ("getUserLogData".equals(name)) ||
                ("getImageHandleLog".equals(name)) ||
                ("getBuyCallBack".equals(name)) ||
                ("getMinusInViteRepairCount".equals(name)) ||
                ("getGiveMemberInfo".equals(name)) ||
                ("InvitationActivity".equals(name)) ||
                ("getReceiveGiveMember".equals(name)) ||
                ("getCreateInviteRela".equals(name)) ||
                ("getMemberInfoList".equals(name)) ||
                ("getAdConfig".equals(name)) ||
                ("getAdUseCount".equals(name)) ||
                ("riskManageReport".equals(name)) ||
                ("scanNavigation".equals(name)) ||
                ("getAnalysisNumeric".equals(name)) ||
                ("getIsShowAccountData".equals(name)) ||
                ("getAccountData".equals(name)) ||
                ("getTaskAdCount".equals(name)) ||
                ("getUserTrialData".equals(name)) ||
                ("getEquityMemberData".equals(name)) ||
                ("getEquityMemberData2".equals(name)) ||
        ("getSignFailNotice".equals(name)) ||
        ("getRefundConfig".equals(name))) {
            args.put("appKey", "picPlatform");
            urlArgs.put("appKey", "picPlatform");
            args.put("bundleId", hashMap.get("bundleId"));
            urlArgs.put("bundleId", hashMap.get("bundleId"));
            args.put("timestamp", hashMap.get("timestamp"));
            urlArgs.put("timestamp", hashMap.get("timestamp"));

            if (("getMineLoginData".equals(name))) {
                // The invite code comes from the "shearPlate" preference, and openId comes from
                // the "UserOnly" preference.
                String inviteCode = RXSPTool.getString(context, "shearPlate");
                args.put("inviteCode", inviteCode);
                urlArgs.put("inviteCode", inviteCode);
                String openId = RXSPTool.getString(context, "UserOnly");
                args.put("openId", openId);
                urlArgs.put("openId", openId);
                args.put("openType", "0");
                urlArgs.put("openType", "0");
            }
            if (("getMineLoginData").equals(name) ||
                    ("getLoginActiveData").equals(name)) {
                // The two login calls send the literal "login" as their token, since no user token
                // exists before login.
                args.put("token", "login");
                urlArgs.put("token", "login");
            }
            if (("getImageHandleLog").equals(name)) {
                String oaId = RXSPTool.getString(context, "UserOnly");
                args.put("stOaId", oaId);
                urlArgs.put("stOaId", oaId);
            }
            if (("getLoginActiveData").equals(name) ||
                    ("getMineLoginData").equals(name)) {
                String openId = RXSPTool.getString(context, "UserOnly");
                args.put("stId", openId);
                urlArgs.put("stId", openId);
            }
            // These calls send the stored user token; getEquipmentInfo checks it only for the six
            // guarded names.
            if (("getStyleData").equals(name) ||
                    ("getGiveMemberInfo").equals(name) ||
                    ("getUserInfo").equals(name) ||
                    ("getUserUpdate").equals(name) ||
                    ("getUserLogData").equals(name) ||
                    ("getBuyCallBack").equals(name) ||
                    ("getMinusInViteRepairCount").equals(name) ||
                    ("getReceiveGiveMember").equals(name) ||
                    ("InvitationActivity").equals(name) ||
                    ("getMemberInfoList").equals(name) ||
                    ("getCreateInviteRela").equals(name) ||
                    ("getAdUseCount").equals(name) ||
                    ("riskManageReport").equals(name) ||
                    ("getEquityMemberData").equals(name) ||
                    ("getEquityMemberData2").equals(name) ||
            ("getSignFailNotice").equals(name) ||
            ("getRefundConfig").equals(name)) {
                String token = PSUserManager.getToken(context);
                args.put("token", token);
                urlArgs.put("token", token);
            }
            if (("getEquityMemberData2").equals(name)) {
                args.put("style", "s5");
                urlArgs.put("style", "s5");
            }
            if (("getStyleBuyData").equals(name)) {
                args.put("style", "1");
                urlArgs.put("style", "1");
                String token = PSUserManager.getToken(context);
                // getStyleBuyData falls back to "login" when no token is stored, so it also works
                // while logged out.
                if(token != null && token.length() >0){
                    args.put("token", token);
                    urlArgs.put("token", token);
                }else{
                    args.put("token", "login");
                    urlArgs.put("token", "login");
                }
            }
            // These two calls take countryCode from device info, while getAdConfig and
            // getAdUseCount below use the locale's country.
            if (("getStyleBuyData").equals(name) ||
                    ("riskManageReport").equals(name)) {
                args.put("countryCode", hashMap.get("countryCode"));
                urlArgs.put("countryCode", hashMap.get("countryCode"));
            }
            if (("getCurrencyData").equals(name)) {
                args.put("code", "s10");
                urlArgs.put("code", "s10");
            }
            if (("getIsShowAccountData").equals(name)) {
                args.put("code", "s26");
                urlArgs.put("code", "s26");
            }
            if (("getTaskAdCount").equals(name)) {
                args.put("code", "s27");
                urlArgs.put("code", "s27");

            }
            if (("getUserUpdate").equals(name)) {
                args.put("ua", hashMap.get("UA"));
                urlArgs.put("ua", hashMap.get("UA"));
            }
            if (("getAdConfig").equals(name) ||
                    ("getAdUseCount").equals(name)) {
                // The region part of the default locale, e.g. "US" for en_US; it is empty when the
                // locale has no country.
                String countryCode = Locale.getDefault().getCountry();
                args.put("countryCode", countryCode);
                urlArgs.put("countryCode", countryCode);
            }
            if (("getAnalysisNumeric").equals(name)) {
                args.put("code", "s9");
                urlArgs.put("code", "s9");
            }
        }
        // The signature covers args only and is stored only in urlArgs, so args never contains
        // sign.
        String sign = SignUtils.getRequestSign(args);
        urlArgs.put("sign", sign);
        return new GetEquipmentInfoBean(args, urlArgs);
    }
}
