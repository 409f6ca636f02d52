/*
 * Decides whether ads are shown and keeps the per-feature usage counters that limit ad viewing and
 * photo processing. getAdConfigAndUserCount fetches the server ad switch and the list of enabled
 * ad types into static fields. For logged-out users it writes the per-feature counts from that
 * response into shared preferences, and it then calls getAdUseCount, which does the same for
 * logged-in users. The gating methods (isShowAd, isNeedShowAD, canSeeAdVideo, canProcessPhoto)
 * read those fields and counters, and the reduce methods decrement the counters as features are
 * used. Every counter is stored under a key prefix with the processType appended.
 */
package com.example.light_year.manager;

import android.content.Context;
import android.text.TextUtils;

import com.example.light_year.constans.AppChannel;
import com.example.light_year.constans.Constant;
import com.example.light_year.model.bean.AdUseCountBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.SystemUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

public class AdManager {

    private static final String TAG = "AdManager";

    /**
     * Comma-separated list of enabled ad types taken from the server's advertStrategy. It stays
     * null until a response carries a non-empty value.
     */
    private static String adConfig;

    /**
     * 是否展示广告
     */
    private static boolean isShowAd;
    /**
     * 广告视频是否需要缓存
     */
    public static boolean isAdVideoNeedCache;
    /**
     * 分享得次数展示
     */
    public static boolean isShowInvitation;

    /**
     * 是否需要显示广告（会员不需要显示广告，服务器端可配置是否显示广告）
     */
    public static boolean isShowAd(Context context) {
        return isShowAd && !PSUserManager.isVIP(context);
    }

    public static boolean isNeedShowAD(Context context, int adType) {
        // Passes processType -1, so a video ad (type 1) is checked against the counter key
        // "restSeeAdVideoCount-1".
        return isNeedShowAD(context, adType, -1);
    }

    /**
     * 是否需要显示广告
     */
    public static boolean isNeedShowAD(Context context, int adType, int processType) {
        if (!isShowAd || PSUserManager.isVIP(context)) {
            return false;
        }
        // adConfig 格式： 1,2,3,4 类似的，为需要显示的广告类型
        boolean isContainsAdType = adConfig != null && Arrays.asList(adConfig.split(",")).contains(String.valueOf(adType));
        if (!isContainsAdType) {
            return false;
        }
        // Type 1 additionally needs remaining video views for this feature. Type 3 needs the ad
        // SDK to be initialised and the feature not marked active. Any other listed type is shown
        // unconditionally.
        if (adType == 1) {
            // 视频广告：需还有可观看次数
            return canSeeAdVideo(context, processType);
        } else if (adType == 3) {
            return Constant.isAdInitSuccess && !isProcessActive(context, processType);
        }
        return true;
    }

    /**
     * 广告视频是否需要缓存（会员不需要缓存）
     */
    public static boolean isNeedCache(Context context) {
        return isAdVideoNeedCache && !PSUserManager.isVIP(context);
    }

    /**
     * Per-feature flag stored under "isProcessActive" plus processType. While it is set,
     * isNeedShowAD returns false for type 3 ads.
     */
    public static boolean isProcessActive(Context context, int processType) {
        return RXSPTool.getBoolean(context, "isProcessActive" + processType);
    }

    public static void setProcessActive(Context context, int processType, boolean isActive) {
        RXSPTool.putBoolean(context, "isProcessActive" + processType, isActive);
    }

    /**
     * 根据功能（点击序号）是否还有可观看的广告视频次数
     */
    public static boolean canSeeAdVideo(Context context, int processType) {
        // The counter alone is not enough: when the server switch is off, no video can be watched
        // even with views left.
        if (!isShowAd) {
            return false;
        }
        int adCount = RXSPTool.getInt(context, "restSeeAdVideoCount" + processType);
        Loger.e(TAG, "canSeeAdVideo : " + Constant.getProcessTypeString(context, processType) + ", adCount : " + adCount);
        return adCount > 0;
    }

    /**
     * 根据广告类型减少可观看的广告视频数量
     */
    public static void reduceAdVideoCount(Context context, int processType) {
        // Decrements the counter with no lower bound. canSeeAdVideo treats any value at or below 0
        // as having no views left.
        int adCount = RXSPTool.getInt(context, "restSeeAdVideoCount" + processType);
        Loger.e(TAG, "reduceAdVideoCount : " + Constant.getProcessTypeString(context, processType) + ", adCount : " + adCount);
        RXSPTool.putInt(context, "restSeeAdVideoCount" + processType, adCount - 1);
    }

    /**
     * 根据功能（点击序号）是否能处理照片
     *
     * @param context     上下文环境
     * @param processType 处理类型（功能）
     * @return true 能处理 false 不能处理
     */
    public static boolean canProcessPhoto(Context context, int processType) {
        // Counts come from cacheUseCount. For example, a stored 2 allows two more calls to
        // reduceProcessCount before this check returns false.
        int processCount = RXSPTool.getInt(context, "restProcessPhotoCount" + processType);
        Loger.e(TAG, "canProcessPhoto " + Constant.getProcessTypeString(context, processType) + ", processCount : " + processCount);
        return processCount > 0;
    }

    /**
     * 根据功能（点击序号）减少处理照片的数量
     *
     * @param context     上下文环境
     * @param processType 处理类型（功能）
     */
    public static synchronized void reduceProcessCount(Context context, int processType) {
        int processCount = RXSPTool.getInt(context, "restProcessPhotoCount" + processType);
        Loger.e(TAG, "reduceProcessCount " + Constant.getProcessTypeString(context, processType) + ", processCount : " + processCount);
        // No floor is applied here either. canProcessPhoto treats anything at or below 0 as no
        // remaining count.
        // Synchronized: GetPictureService processes each photo of a batch on its own thread.
        RXSPTool.putInt(context, "restProcessPhotoCount" + processType, processCount - 1);
    }

    /**
     * 保存后台总的广告使用总次数
     *
     * @param context     上下文环境
     * @param processType 处理类型（功能）
     * @param count       后台总的广告使用次数
     */
    public static void saveTaskAdTotalCount(Context context, int processType, int count) {
        // The server-side total and the local use count are kept under separate keys,
        // "taskAdTotalCount" and "taskAdUseCount", each suffixed with the processType.
        RXSPTool.putInt(context, "taskAdTotalCount" + processType, count);
    }

    /**
     * 获取后台总的广告使用次数
     *
     * @param context     上下文环境
     * @param processType 处理类型（功能）
     */
    public static int getTaskAdTotalCount(Context context, int processType) {
        return RXSPTool.getInt(context, "taskAdTotalCount" + processType);
    }

    /**
     * 保存本地存储的广告使用总次数
     *
     * @param context     上下文环境
     * @param processType 处理类型（功能）
     * @param count       本地存储的广告使用次数
     */
    public static void saveTaskAdUseCount(Context context, int processType, int count) {
        RXSPTool.putInt(context, "taskAdUseCount" + processType, count);
    }

    /**
     * 获取本地存储的广告使用总次数
     *
     * @param context     上下文环境
     * @param processType 处理类型（功能）
     */
    public static int getTaskAdUseCount(Context context, int processType) {
        return RXSPTool.getInt(context, "taskAdUseCount" + processType);
    }

    /**
     * 根据类型减少本地存储的广告使用次数
     *
     * @param context     上下文环境
     * @param processType 处理类型（功能）
     */
    public static void reduceTaskAdUseCount(Context context, int processType) {
        // Read-modify-write through the getter and setter. Like addTaskAdUseCount, it applies no
        // bounds.
        saveTaskAdUseCount(context, processType, getTaskAdUseCount(context, processType) - 1);
    }

    /**
     * 根据类型增加本地存储的广告使用次数
     *
     * @param context     上下文环境
     * @param processType 处理类型（功能）
     */
    public static void addTaskAdUseCount(Context context, int processType) {
        saveTaskAdUseCount(context, processType, getTaskAdUseCount(context, processType) + 1);
    }

    /**
     * 获取广告配置和用户观看视频后可以处理照片的次数
     *
     * @param context 上下文环境
     */
    public static void getAdConfigAndUserCount(Context context, OnSuccessListener listener) {
        Loger.e(TAG, "getAdConfigAndUserCount");
        // The same token lookup decides both the token value sent here and, later, whether
        // getAdUseCount sends a request at all.
        String token = PSUserManager.getToken(context);
        if (TextUtils.isEmpty(token)) {
            token = "login"; // 未登录时传固定值 login
        }
        HashMap<String, String> requestMap = DeviceIdUtil.getDeviceInfo();
        // A TreeMap keeps the parameters in key order for the signature. The sign is computed from
        // the map before it is inserted, so the sign does not cover itself, and the resulting JSON
        // carries every parameter plus the sign.
        SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("appKey", "picPlatform");
        treeMap.put("bundleId", requestMap.get("bundleId"));
        treeMap.put("timestamp", requestMap.get("timestamp"));
        treeMap.put("countryCode", Locale.getDefault().getCountry());
        treeMap.put("token", token);
        treeMap.put("version", SystemUtils.getVersionName(context));
        treeMap.put("channelCode", AppChannel.getAppChannel(context));
        treeMap.put("sign", SignUtils.getRequestSign(treeMap));
        String json = GsonUtils.toJson(treeMap);
        NetUtil.getHomeApi().getAdConfig(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    if (bean.code == 200 && bean.result != null) {
                        Loger.e(TAG, "bean.result.advertFlag : " + bean.result.advertFlag);
                        // A missing advertFlag leaves the previous switch value in place. Only 1
                        // turns ads on, and any other number turns them off.
                        if (bean.result.advertFlag != null) {
                            isShowAd = bean.result.advertFlag == 1;
                        }
                        Loger.e(TAG, "bean.result.advertStrategy : " + bean.result.advertStrategy);
                        // The listener fires only when advertStrategy is non-empty. izInvite can
                        // only switch the invitation display on here: a later response without "1"
                        // leaves the earlier value.
                        if (!TextUtils.isEmpty(bean.result.advertStrategy)) {
                            adConfig = bean.result.advertStrategy;
                            if ("1".equals(bean.result.izInvite)) {
                                isShowInvitation = true;
                            }
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                        // Logged-out users get their counts from this response. Logged-in users
                        // get theirs from getAdUseCount.
                        if (!PSUserManager.isLogin(context)) {
                            // 若未登录，则将服务端返回的次数写入本地
                            List<AdUseCountBean.Result> results = bean.result.advertFraudList;
                            if (results != null && results.size() > 0) {
                                cacheUseCount(context, results);
                            }
                        }
                    }
                }, e -> Loger.e(TAG, e.getMessage()));
        // 获取登录用户处理次数
        getAdUseCount(context);
    }

    /**
     * 若已登录则请求用户观看视频后还可以处理照片的次数
     *
     * @param context 上下文环境
     */
    public static void getAdUseCount(Context context) {
        Loger.e(TAG, "getAdUseCount");
        String token = PSUserManager.getToken(context);
        // Without a token there is nothing to request. Counts for a logged-out user come only from
        // the config response.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String country = Locale.getDefault().getCountry();
        HashMap<String, String> requestMap = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("appKey", "picPlatform");
        treeMap.put("bundleId", requestMap.get("bundleId"));
        treeMap.put("timestamp", requestMap.get("timestamp"));
        treeMap.put("countryCode", country);
        treeMap.put("token", token);
        treeMap.put("sign", SignUtils.getRequestSign(treeMap));
        String json = GsonUtils.toJson(treeMap);
        NetUtil.getHomeApi().getAdUseCount(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    // The sign-in status is read from the first result only. Every result is then
                    // cached as a feature count.
                    if (bean.code == 200 && bean.result != null && bean.result.size() > 0) {
                        // 存储签到状态
                        RXSPTool.putInt(context, "signStatus", bean.result.get(0).signStatus);
                        cacheUseCount(context, bean.result);
                    }
                }, e -> Loger.e(TAG, e.getMessage()));
    }

    /**
     * Overwrites, rather than adds to, both counters for each feature. For example, a result with
     * featureCode "5", limitNum 3 and handleNum 10 stores 10 under "restProcessPhotoCount" and 3
     * under "restSeeAdVideoCount", each keyed by the type that Constant.getTypeByCode maps 5 to.
     */
    private static void cacheUseCount(Context context, List<AdUseCountBean.Result> results) {
        Loger.e(TAG, "cacheUseCount");
        for (AdUseCountBean.Result result : results) {
            // A non-numeric featureCode makes parseInt throw, and the entries after it are not
            // stored.
            int code = Integer.parseInt(result.featureCode);
            int processType = Constant.getTypeByCode(code);
            int adCount = result.limitNum; // 剩余广告次数
            int processCount = result.handleNum; // 观看广告后可处理照片的数量
            Loger.e(TAG, "code : " + code
                    + ", type : " + processType
                    + " " + Constant.getProcessTypeString(context, processType)
                    + ", processCount : " + processCount
                    + ", adCount : " + adCount);
            RXSPTool.putInt(context, "restProcessPhotoCount" + processType, processCount);
            RXSPTool.putInt(context, "restSeeAdVideoCount" + processType, adCount);
        }
    }

    /**
     * Fixed mapping from type to ad unit id. Types 18 and 19 share an id, and any unlisted type
     * falls back to the id used for type 10.
     */
    public static String getAdUnitIdByType(int type) {
        if (type == 7) {
            return "102068559";
        } else if (type == 8) {
            return "102069648";
        } else if (type == 11) {
            return "102086129";
        } else if (type == 9) {
            return "102293307";
        } else if (type == 10) {
            return "102292765";
        } else if (type == 12) {
            return "102084869";
        } else if (type == 13) {
            return "102292681";
        } else if (type == 14) {
            return "102097953";
        } else if (type == 17) {
            return "102189146";
        } else if (type == 19) {
            return "102139224";
        } else if (type == 18) {
            return "102139224";
        }
        return "102292765";
    }

    /**
     * Called only after a config response carried a non-empty advertStrategy, so a failed or empty
     * response never triggers it.
     */
    public interface OnSuccessListener {
        void onSuccess();
    }

}
