/*
 * Builds and sends analytics events. Each send method other than sendEvent starts from
 * getDefaultParams, which fills a Bundle with device, version, user and launch fields read from
 * RXSPTool preferences, then adds its own entries and passes the result to sendEvent. sendEvent
 * reports the bundle through AppLog.onEventV3, then forwards a key-sorted copy without the device,
 * time and launch fields to ParameterEvent.getEventParameter. getPage and the get*PageByType
 * lookups turn a source page and an integer feature type into string codes from HomePage, MyPage,
 * EditPage or LotteryPage. The "isStart" flag decides how much of the default bundle is filled and
 * which network code is reported.
 */
package com.example.light_year.constans;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.applog.AppLog;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RandomIdUtil;
import com.example.light_year.utils.SystemUtils;

import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 火山统计
 */

public class HuoShanEvent {

    /**
     * 首页show
     */
    public static final String HOMEPG_SHOW = "Homepg_show";
    /**
     * 首页点击
     */
    public static final String HOMEPG_CLICK = "Homepg_click";
    /**
     * 复制微信号
     */
    public static final String COPY_MICRO_SIGNAL = "Copy_Micro_signal";
    /**
     * 游客开机
     */
    public static final String PRE_START = "pre_start";
    /**
     * 首次开机
     */
    public static final String FIRST_START = "first_start";
    /**
     * 启动
     */
    public static final String START = "start";
    /**
     * 登录
     */
    public static final String START_LOGON = "Start_logon";
    /**
     * 游客现在开始
     */
    public static final String START_NOW = "Start_now";
    /**
     * 已有账号，注册登录
     */
    public static final String REGISTER_CLICK = "register_click";
    /**
     * 页面显示
     */
    public static final String GUIDE_PAPE = "Guide_pape";
    /**
     * H5人工咨询
     */
    public static final String H5_MANUAL_CONSULT = "H5_Manual_consult";
    /**
     * 页面跳转事件
     */
    public static final String TAB_CLICK = "tab_click";
    /**
     * 首页点击banner
     */
    public static final String BANNER_CLICK = "banner_click";
    /**
     * 拼图任务列表展现
     */
    public static final String TASK_LIST = "task_list";
    /**
     * 拼图任务完成
     */
    public static final String TASK_FINISH = "task_finish";
    /**
     * 拼图任务列表点击
     */
    public static final String TASK_LIST_CLICK = "task_list_click";
    /**
     * 转一转 显示
     */
    public static final String WHEEL_SHOW = "wheel_show";
    /**
     * 转一转 点击
     */
    public static final String WHEEL_CLICK = "wheel_click";
    /**
     * 转一转 结果
     */
    public static final String WHEEL_RESULT = "wheel_result";
    /**
     * 转一转 领取
     */
    public static final String WHEEL_GET = "wheel_get";
    /**
     * 任务背景框 显示
     */
    public static final String TASK_PHOTOBACK_SHOW = "task_photoback_show";
    /**
     * 任务背景框 点击
     */
    public static final String TASK_PHOTOBACK_CLICK = "task_photoback_click";
    /**
     * 订单背景框 显示
     */
    public static final String MALL_ORDERBACK_SHOW = "mall_orderback_show";
    /**
     * 订单背景框 点击
     */
    public static final String MALL_ORDERBACK_CLICK = "mall_orderback_click";
    /**
     * 照片修复
     */
    public static final String PHOTO_PROCESS_RESULT = "photo_process_result";
    /**
     *  图片 == 点击
     */
    public static final String PHOTO_SAVE_CLICK = "photo_save_click";
    /**
     * 作品页 == 显示
     */
    public static final String PHOTO_SAVE_SHOW = "photo_save_show";
    /**
     * 会员弹窗 == 显示
     */
    public static final String ME_GETVIP_SHOW = "me_getvip_show";
    /**
     * 会员弹窗 ==结果
     */
    public static final String ME_GETVIP_RESULT = "me_getvip_result";
    /**
     * 人工修图 == 显示
     */
    public static final String PHOTO_MANUAL_SHOW = "photo_manual_show";
    /**
     * 人工修图 == 点击
     */
    public static final String PHOTO_MANUAL_CLICK = "photo_manual_click";
    /**
     * 人工修图 == 图片
     */
    public static final String PHOTO_MANUAL_GUIDE = "photo_manual_guide";
    /**
     * 人工修图 == 显示
     */
    public static final String PHOTO_EDIT_SHOW = "photo_edit_show";
    /**
     * 人工修图 == 请求
     */
    public static final String PHOTO_EDIT_REQUEST = "photo_edit_request";
    /**
     * 人工修图 == 提醒
     */
    public static final String PHOTO_RETURN_ALARM = "photo_return_alarm";
    /**
     * 照片修复
     */
    public static final String PROCESSING_PHOTO = "Processing_photo";
    /**
     * 我的-精修照片
     */
    public static final String PHOTO_EDIT = "photo_edit";
    /**
     * 保存图片
     */
    public static final String SAVE_PHOTO = "save_photo";
    /**
     * 保存二维码图片
     */
    public static final String SAVE_QR_CODE_PICTURE = "Save_QR_code_picture";
    /**
     * 分享成功
     */
    public static final String SHARE_SUCCESS = "share_success";
    /**
     * 点击成功拼图按钮
     */
    public static final String CUTTING_CONNECTTN = "cutting_connecttn";
    /**
     * 图片变换
     */
    public static final String CUTTING_CHANGE = "cutting_change";
    /**
     * 云商城打印
     */
    public static final String MALL_PRINT = "mall_print";
    /**
     * 拍照修图
     */
    public static final String MALL_CUTTING = "mall_cutting";

    /**
     * 图片处理
     */
    public static final String CUTTING_PHOTO = "cutting_photo";

    /**
     * 后台驻留
     */

    public static final String BACKSTAGE = "Backstage";
    /**
     * 作品页展示
     */

    public static final String PROCESSING_PHOTO_RESULT = "Processing_photo_result";
    /**
     * 购买界面显示
     */

    public static final String PAYMENT_START = "payment_start";
    /**
     * 广告节点
     */

    public static final String PAYMENT_AD = "payment_ad";

    /**
     * 预下单请求参数
     */

    public static final String PAYMENT_PREPAYID = "payment_place_an_order";
    /**
     * 支付最终结果
     */

    public static final String PAYMENT_RESULT = "payment_result";

    /**
     * 支付结果为失败时的额外信息
     */

    public static final String PAYMENT_RESULT_FAIL = "payment_result_fail_information";
    /**
     * 保存结果页调出火山商城
     */

    public static final String SAVE_RESULTPG_CLICK = "save_resultpg_click";

    /**
     * 保存结果页展示
     */

    public static final String SAVE_RESULT_PAGE = "save_result_page";
    /**
     * 页面点击具体模板的点击
     */

    public static final String HOLD_POPUP_CLICK = "hold_popup_click";
    /**
     * 点击页面后弹出的付费弹窗展示
     */

    public static final String HOLD_POPUP_SHOW = "hold_popup_show";


    /**
     * 个人页点击
     */

    public static final String PERSONAL_CLICK = "personal_click";

    /**
     * 点击悬浮窗
     */

    public static final String PRODECE_CLICK = "produce_click";

    /**
     * 悬浮窗展示
     */

    public static final String PRODECE_SHOW = "produce_show";
    /**
     * 首页任务挂件点击
     */
    public static final String HOMEPAGE_TASK = "homepage_task";

    /**
     * 任务抽奖领取
     */
    public static final String PAYMENT_TRYPUPUP_CLICK = "payment_trypupup_click";
    /**
     * 任务抽奖显示
     */
    public static final String PAYMENT_TRYPUPUP_SHOW = "payment_trypupup_show";
    /**
     * B端 人工
     */
    public static final String MANUAL_FINISHING = "Manual_finishing";
    /**
     * 云商城订单提交
     */
    public static final String MALL_SUBMIT = "mall_submit";

    /**
     * 免费试用
     */
    public static final String TRY_CLICK = "try_click";
    /**
     * 云商城点击
     */
    public static final String MALL_CLICK = "mall_click";
    /**
     * 云商城展示
     */
    public static final String MALL_SHOW = "mall_show";
    /**
     * 云商城添加照片
     */
    public static final String MALL_ADDPHOTOS = "mall_addphotos";
    /**
     * 云商城订单提交
     */
    public static final String MALL_ORDER = "mall_order";
    /**
     * 云商城订单结果
     */
    public static final String MALL_ORDER_RESULT = "mall_order_result";
    /**
     * 云商城入口
     */
    public static final String MALL_ENTRY = "mall_entry";
    /**
     * 优惠券 展现
     */
    public static final String MALL_DISCOUNT_SHOW = "mall_discount_show";
    /**
     * 优惠券 点击
     */
    public static final String MALL_DISCOUNT_CLICK = "mall_discount_click";
    /**
     * 优惠券 展现返回次数
     */
    public static final String MALL_DISCOUNTBACK_SHOW = "mall_discountback_show";
    /**
     * 优惠券 返回点击次数
     */
    public static final String MALL_DISCOUNTBACK_CLICK = "mall_discountback_click";
    /**
     * 照片上传 显示
     */
    public static final String MALL_UPLOADPHOTOS_SHOW = "mall_uploadphotos_show";
    /**
     * 照片上传 点击
     */
    public static final String MALL_UPLOADPHOTOS_CLICK = "mall_uploadphotos_click";
    /**
     * 详情页进入
     */
    public static final String MALL_DETAILSPAGE = "mall_detailspage";

    /**
     * 分享图片
     */
    public static final String SHARE_PHOTO = "share_photo";

    private static final String TAG = "HuoShanEvent";

    /**
     * 首页
     */
    public static class HomePage {
        /**
         * Page codes are strings so they can go straight into a bundle's "page" entry, and each
         * set keeps its own leading digits: HomePage codes begin with 10, MyPage with 20,
         * LotteryPage with 30 and EditPage with 50.
         */
        public static final String HOME_COUNT_DOWN = "1029";
        public static final String HOME_FUTURE_COUNT_DOWN = "1030";

        /**
         * 首次状态进付费页面
         */
        public static final String FIRST_OPEN_PAYMENT_PAGE = "1027";
        /**
         * 持续24小时未完成操作
         */
        public static final String HOME_TWENTY_FOUR_COUNT_DOWN = "1032";
        /**
         * 任意状态进付费页面
         */
        public static final String HOME_OPEN_PAYMENT_PAGE = "1031";

        /**
         * 过程显示
         */
        public static final String PROCESS_SHOW = "1028";
        /**
         * 黑白上色（上色、照片上色）
         */
        public static final String BLACK_WHITE_COLORING = "102";
        /**
         * 老照片修复
         */
        public static final String OLD_PHOTO_REPAIR = "101";
        /**
         * 一键超清（照片高清、照片放大、一键高清）
         */
        public static final String SUPER_HD = "104";
        /**
         * 图片去模糊
         */
        public static final String UNBLUR_IMG = "103";
        /**
         * 背景换色
         */
        public static final String BACKGROUND_DECOLOR = "105";
        /**
         * 夜景模式
         */
        public static final String NIGHT_SCENE = "106";
        /**
         * 拉伸修复
         */
        public static final String STRETCH_REPAIR = "107";
        /**
         * 美颜（美化、人像美容）
         */
        public static final String SKIN_BEAUTIFYING = "108";
        /**
         * 照片祛斑
         */
        public static final String DESPECKLE = "109";
        /**
         * 睁眼照片
         */
        public static final String OPEN_EYES = "1010";
        /**
         * 照片动态
         */
        public static final String PHOTO_MOVES = "1011";
        /**
         * 希区柯克
         */
        public static final String HITCHCOCK = "1012";
        /**
         * 照片流
         */
        public static final String PHOTO_FLOW = "1013";
        /**
         * 单人动漫
         */
        public static final String CHARACTER_ANIMATION = "1014";
        /**
         * 皮克斯
         */
        public static final String PIXAR = "1015";
        /**
         * 3D动漫
         */
        public static final String D3_CARTOON = "1016";
        /**
         * 天使翅膀
         */
        public static final String ANGEL = "1017";
        /**
         * 恶魔之角
         */
        public static final String DEMON = "1018";
        /**
         * 高清放大
         */
        public static final String HD_AMPLIFICATION = "1019";
        /**
         * 照片增强
         */
        public static final String PHOTO_ENHANCE = "1020";
        /**
         * 广告位
         */
        public static final String BANNER = "1021";
        /**
         * 会员特权
         */
        public static final String VIP = "1022";
        /**
         * 人工外呼
         */
        public static final String ARTIFICIAL = "1023";
        /**
         * 每日任务
         */
        public static final String DAILY_TASK = "1024";
        /**
         * 老照片变年轻
         */
        public static final String OLDER_YOUNGER = "1025";

    }

    /**
     * 我的页面
     */
    public static class MyPage {
        /**
         * 老照片修复
         */
        public static final String OLD_PHOTO_REPAIR = "201";
        /**
         * 照片上色
         */
        public static final String BLACK_WHITE_COLORING = "202";
        /**
         * 图片去模糊
         */
        public static final String UNBLUR_IMG = "203";
        /**
         * 照片增强
         */
        public static final String PHOTO_ENHANCE = "204";
        /**
         * 背景换色
         */
        public static final String BACKGROUND_DECOLOR = "205";
        /**
         * 夜景模式
         */
        public static final String NIGHT_SCENE = "206";
        /**
         * 拉伸修复
         */
        public static final String STRETCH_REPAIR = "207";
        /**
         * 皮肤美化
         */
        public static final String SKIN_BEAUTIFYING = "208";
        /**
         * 照片祛斑
         */
        public static final String DESPECKLE = "209";
        /**
         * 睁眼照片
         */
        public static final String OPEN_EYES = "2010";
        /**
         * 照片动态
         */
        public static final String PHOTO_MOVES = "2011";
        /**
         * 希区柯克
         */
        public static final String HITCHCOCK = "2012";
        /**
         * 照片流
         */
        public static final String PHOTO_FLOW = "2013";
        /**
         * 单人动漫
         */
        public static final String CHARACTER_ANIMATION = "2014";
        /**
         * 皮克斯
         */
        public static final String PIXAR = "2015";
        /**
         * 3D动漫
         */
        public static final String D3_CARTOON = "2016";
        /**
         * 天使翅膀
         */
        public static final String ANGEL = "2017";
        /**
         * 恶魔之角
         */
        public static final String DEMON = "2018";
        /**
         * 高清放大
         */
        public static final String HD_AMPLIFICATION = "2019";
        /**
         * 即将到期去开通会员
         */
        public static final String OPEN_VIP = "2020";
        /**
         * 续费会员
         */
        public static final String RENEW_VIP = "2021";

        /**
         * 老照片变年轻
         */
        public static final String OLDER_YOUNGER = "2022";
    }

    /**
     * 抽奖页
     */
    public static class LotteryPage {
        /**
         * 照片动态
         */
        public static final String PHOTO_MOVES = "3011";
        /**
         * 3D动漫
         */
        public static final String D3_CARTOON = "3016";
    }

    /**
     * 编辑页
     */
    public static class EditPage {
        /**
         * 超清修复 老照片修复、一键超清、老照片变年轻
         */
        public static final String SUPER_HD = "501";
        /**
         * 人物动画 睁眼照片、照片动态、单人动画
         */
        public static final String CHARACTER_ANIMATION = "502";
        /**
         * 皮克斯
         */
        public static final String PIXAR = "503";
        /**
         * 3D动漫
         */
        public static final String D3_CARTOON = "504";
        /**
         * 天使翅膀
         */
        public static final String ANGEL = "505";
        /**
         * 恶魔之角
         */
        public static final String DEMON = "506";
        /**
         * 照片动态（手机端预留）
         */
        public static final String PHOTO_MOVES = "507";
        /**
         * 希区柯克
         */
        public static final String HITCHCOCK = "508";
        /**
         * 照片流
         */
        public static final String PHOTO_FLOW = "509";
        /**
         * 黑白上色（上色、照片上色）
         */
        public static final String BLACK_WHITE_COLORING = "5010";
        /**
         * 照片祛模糊
         */
        public static final String PHOTO_LOCK = "5011";
        /**
         * 保存
         */
        public static final String SAVE = "5012";
        /**
         * 美颜（美化、人像美容、皮肤美化）
         */
        public static final String PROCESS = "5013";

    }

    /**
     * 默认属性
     *
     * @param context
     * @return
     */
    public static Bundle getDefaultParams(Context context) {
        // These three preferences are read before the branch because user_type and user_status are
        // filled from them in both branches; only isStart decides what the other fields hold.
        boolean isStart = RXSPTool.getBoolean(context, "isStart");
        String userValType = RXSPTool.getString(context, "userValType");
        int signStatus = RXSPTool.getInt(context, "signStatus");

        // With isStart set, the bundle carries the real device id, screen size, launch type, plan
        // id, activation time and a uniqueness value. Otherwise those fields are empty strings.
        // Both branches put the same twelve keys, so a reader of the bundle always finds every key
        // present.
        if (isStart) {
            Bundle bundle = new Bundle();
            bundle.putString("device_id", DeviceIdUtil.getDeviceId(context));
            // time_id is the current epoch time in milliseconds, read again on every call.
            bundle.putString("time_id", String.valueOf(System.currentTimeMillis()));
            // Written as width*height from the values held in Constant, so a 1080 by 2340 screen
            // gives "1080*2340".
            bundle.putString("resolution", Constant.SCREEN_WIDTH + "*" + Constant.SCREEN_HEIGHT);
            bundle.putString("system", "Android");
            // version is filled in both branches, so it is sent even before isStart is set.
            bundle.putString("version", SystemUtils.getVersionName(context));
            bundle.putString("start_type", getStartType(context));
            bundle.putString("plan_id", getPlanId(context));
            bundle.putString("activate_time", getActivateTime(context));
            // isVip is the only default entry stored as a boolean; every other default entry is
            // stored as a string.
            bundle.putBoolean("isVip", PSUserManager.isVIP(context));
            long time = System.currentTimeMillis();
            // The value joins a random id and a second reading of the clock with an underscore, as
            // <random>_<millis>, so two events in the same millisecond can still be told apart by
            // the random part. This clock reading is separate from time_id and may differ from it.
            bundle.putString("verify_uniqueness", RandomIdUtil.randomId() + "_" + time);
            bundle.putString("user_type", userValType);
            // user_status is the stored signStatus int turned into text, so 1 becomes "1".
            bundle.putString("user_status", signStatus + "");
            return bundle;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("device_id", "");
            bundle.putString("time_id", String.valueOf(System.currentTimeMillis()));
            bundle.putString("resolution", "");
            bundle.putString("system", "Android");
            bundle.putString("version", SystemUtils.getVersionName(context));
            bundle.putString("start_type", "");
            bundle.putString("plan_id", "");
            bundle.putString("activate_time", "");
            bundle.putBoolean("isVip", PSUserManager.isVIP(context));
            // With isStart unset there is no uniqueness value, only an empty string under the same
            // key.
            bundle.putString("verify_uniqueness", "");
            bundle.putString("user_type", userValType);
            bundle.putString("user_status", signStatus + "");
            return bundle;
        }
    }

    /**
     * 照片修复结果
     *
     * @param context
     * @param bType
     * @param type
     * @param result
     * @param detail
     */
    public static void sendPHOTO_PROCESS_RESULT(Context context, int bType, int type, int result, String detail) {

        // Maps the feature type to a category in "type": 13 gives "0" or "1" depending on bType,
        // 17 gives "2", 6, 24, 25, 26, 27 and 30 give "3", 11, 12 and 23 give "4", and 29 gives
        // "5".
        Bundle bundle = getDefaultParams(context);
        // 按功能类型映射上报分类
        if (type == 13) {
            // Only type 13 looks at bType: bType 2 gives "0", and any other bType gives "1".
            if (bType == 2) {
                bundle.putString("type", "0");
            } else {
                bundle.putString("type", "1");
            }
        } else if (type == 17) {
            bundle.putString("type", "2");
        } else if (type == 30 || type == 27 || type == 26 || type == 25 || type == 24 || type == 6) {
            bundle.putString("type", "3");
        } else if (type == 23 || type == 11 || type == 12) {
            bundle.putString("type", "4");
        }else if(type == 29){
            bundle.putString("type", "5");
        }
        // For a type that matches no branch, such as 20, no "type" entry was added, so the event
        // goes out with only result and detail on top of the defaults.
        bundle.putString("result", result + "");
        bundle.putString("detail", detail);
        sendEvent(PHOTO_PROCESS_RESULT, bundle);
    }

    /**
     * 作品页--点击
     *
     * @param context
     * @param userStatus
     */
    public static void sendPHOTO_SAVE_CLICK(Context context, int userStatus) {
        // userStatus is sent under "type", not "user_status"; the defaults already hold
        // user_status from the stored signStatus, so both values travel together.
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", userStatus + "");
        sendEvent(PHOTO_SAVE_CLICK, bundle);
    }

    /**
     * 作品页--显示
     *
     * @param context
     */
    public static void sendPHOTO_SAVE_SHOW(Context context) {
        Bundle bundle = getDefaultParams(context);
        sendEvent(PHOTO_SAVE_SHOW, bundle);
    }

    /**
     * 会员弹窗 ==结果
     *
     * @param context
     * @param result
     * @param type
     */
    public static void sendME_GETVIP_RESULT(Context context, int result, String type) {
        Bundle bundle = getDefaultParams(context);
        // result is sent as text, while type is put in unchanged, so a null type is stored in the
        // bundle as null.
        bundle.putString("result", result + "");
        bundle.putString("type", type);
        sendEvent(ME_GETVIP_RESULT, bundle);
    }

    /**
     * 会员弹窗 == 显示
     *
     * @param context
     */
    public static void sendME_GETVIP_SHOW(Context context) {
        Bundle bundle = getDefaultParams(context);
        sendEvent(ME_GETVIP_SHOW, bundle);
    }

    /**
     * 人工修图 == 显示
     *
     * @param context
     */
    public static void sendPHOTO_MANUAL_SHOW(Context context) {
        Bundle bundle = getDefaultParams(context);
        sendEvent(PHOTO_MANUAL_SHOW, bundle);
    }

    /**
     * 人工修图 == 点击
     *
     * @param context
     * @param result
     */
    public static void sendPHOTO_MANUAL_CLICK(Context context, int result) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("result", result + "");
        sendEvent(PHOTO_MANUAL_CLICK, bundle);
    }

    /**
     * 状态
     *
     * @param context
     */
    public static void sendEvent_BACKSTAGE(Context context, int status) {
        Bundle bundle = getDefaultParams(context);
        // The caller's status code is sent under "type" as its decimal text.
        bundle.putString("type", status + "");
        sendEvent(BACKSTAGE, bundle);
    }

    /**
     * 展现页面
     *
     * @param context
     */
    public static void sendEvent_PRODECE_SHOW(Context context, int fromId) {
        Bundle bundle = getDefaultParams(context);
        // fromId goes into "page" directly as text, without the getPage lookup that the cutting
        // and processing events use.
        bundle.putString("page", fromId + "");
        sendEvent(PRODECE_SHOW, bundle);
    }

    /**
     * 启动应用上报
     *
     * @param context
     */
    public static void sendEvent_START(Context context) {
        String status = getNetwork(context);
        if (status == null) {
            return;
        }
        Bundle bundle = getDefaultParams(context);
        // getNetwork gives "4" for WIFI, "1" for 2G, "2" for 3G and "3" for 4G, and "" when
        // isStart is unset or the APN type is anything else; the empty string is still sent.
        bundle.putString("network", status);
        // instance_time is the first-install time reported by DeviceIdUtil, turned into text.
        bundle.putString("instance_time", DeviceIdUtil.getFirstInstallTime(context) + "");
        sendEvent(START, bundle);
    }

    /**
     * 点击成功拼图按钮上报
     *
     * @param context
     */
    public static void sendEvent_CUTTING_CONNECTTN(Context context, String type, int platform, int fromPage, boolean isDailyTask) {
        // A daily-task origin skips the lookup and always reports HomePage.DAILY_TASK, "1024".
        // Otherwise getPage picks the page set from fromPage and the code from platform, so
        // fromPage 1 with platform 17 gives MyPage.BLACK_WHITE_COLORING, "202".
        String page = isDailyTask ? HomePage.DAILY_TASK : getPage(fromPage, platform);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", page);
        // type is put in as given by the caller, with no mapping.
        bundle.putString("type", type);
        sendEvent(CUTTING_CONNECTTN, bundle);
    }

    /**
     * 图片变换
     *
     * @param context
     * @param type          没有/图片url
     * @param platform      平台
     * @param function_from 功能来源
     * @param isDailyTask   是否是每日任务
     */
    public static void sendEvent_CUTTING_CHANGE(Context context, String type, int platform, int function_from, boolean isDailyTask) {
        // Same page rule as sendEvent_CUTTING_CONNECTTN; for example function_from 3 with platform
        // 27 gives EditPage.DEMON, "506".
        String page = isDailyTask ? HomePage.DAILY_TASK : getPage(function_from, platform);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", page);
        bundle.putString("type", type);
        sendEvent(CUTTING_CHANGE, bundle);
    }

    /**
     * 照片修复
     *
     * @param context
     * @param function_from
     * @param isDailyTask
     */
    public static void sendEvent_PROCESSING_PHOTO(Context context, int platform, int function_from, boolean isDailyTask) {
        // function_from 0 with platform 13 gives HomePage.OLD_PHOTO_REPAIR, "101", unless
        // isDailyTask forces "1024".
        String page = isDailyTask ? HomePage.DAILY_TASK : getPage(function_from, platform);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", page);
        sendEvent(PROCESSING_PHOTO, bundle);
    }

    /**
     * 图片处理
     *
     * @param context
     * @param type          分类  0原图 1处理后
     * @param function_from 上次页面
     * @param isDailyTask   是否每日任务
     */
    public static void sendEvent_CUTTING_PHOTO(Context context, String type, int platform, int function_from, boolean isDailyTask) {
        // A function_from other than 0, 1 or 3, for example 2, routes to the lottery set: platform
        // 23 gives "3011", and any other platform gives "3016".
        String page = isDailyTask ? HomePage.DAILY_TASK : getPage(function_from, platform);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("page", page);
        bundle.putString("type", type);
        sendEvent(CUTTING_PHOTO, bundle);
    }

    /**
     * 图片处理
     *
     * @param context
     * @param function_from
     * @param userValType   用户属性
     */
    public static void sendEvent_PROCESSING_PHOTO_RESULT(Context context, int function_from, int userValType) {
        Bundle bundle = getDefaultParams(context);
        // This event always uses the HomePage codes, whatever screen the user came from;
        // function_from 29 gives "1025", and 27 falls through to "1018".
        bundle.putString("page", getHomePageByType(function_from));
        // The userValType argument goes into "type", while the defaults' user_type comes from the
        // stored preference, so the two can carry different values.
        bundle.putString("type", userValType + "");
        sendEvent(PROCESSING_PHOTO_RESULT, bundle);
    }

    /**
     * 游客开机上报
     *
     * @param context
     */
    public static void sendEvent_PRE_START(Context context) {
        String status = getNetwork(context);
        if (status == null) {
            return;
        }
        Bundle bundle = getDefaultParams(context);
        // Built the same way as sendEvent_START, with the same network and install-time entries;
        // only the event name differs.
        bundle.putString("network", status);
        bundle.putString("instance_time", DeviceIdUtil.getFirstInstallTime(context) + "");
        sendEvent(PRE_START, bundle);
    }

    /**
     * 首次开机上报
     *
     * @param context
     */
    public static void sendEvent_FIRST_START(Context context) {
        Bundle bundle = getDefaultParams(context);
        // time is a separate clock reading from the default time_id, so the two can differ by a
        // few milliseconds.
        bundle.putString("time", System.currentTimeMillis() + "");
        sendEvent(FIRST_START, bundle);
    }

    /**
     * 页面跳转
     *
     * @param context
     */
    public static void sendEvent_TAB_CLICK(Context context, int status) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", status + "");
        sendEvent(TAB_CLICK, bundle);
    }

    /**
     * 首页点击banner
     *
     * @param context
     */
    public static void sendEvent_BANNER_CLICK(Context context, int count) {
        Bundle bundle = getDefaultParams(context);
        // The banner count is sent under "type".
        bundle.putString("type", count + "");
        sendEvent(BANNER_CLICK, bundle);
    }

    /**
     * 转一转 显示
     *
     * @param context
     */
    public static void sendEvent_WHEEL_SHOW(Context context, int type) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", type + "");
        sendEvent(WHEEL_SHOW, bundle);
    }

    /**
     * 转一转 点击
     *
     * @param context
     */
    public static void sendEvent_WHEEL_CLICK(Context context, int result) {
        Bundle bundle = getDefaultParams(context);
        bundle.putString("result", result + "");
        sendEvent(WHEEL_CLICK, bundle);
    }

    /**
     * 转一转 结果
     *
     * @param context
     */
    public static void sendEvent_WHEEL_RESULT(Context context, int type, int goodsID, int time) {
        // reward is derived from goodsID by getReward, and both are sent: goodsID 12 reports
        // reward 8, and goodsID 5 reports reward 4.
        int reward = getReward(goodsID);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", type + "");
        bundle.putString("reward", reward + "");
        bundle.putString("goodsID", goodsID + "");
        // time is the caller's int and is separate from the default time_id.
        bundle.putString("time", time + "");
        sendEvent(WHEEL_RESULT, bundle);
    }

    /**
     * 转一转 领取
     *
     * @param context
     */
    public static void sendEvent_WHEEL_GET(Context context, int type, int goodsID, int result) {
        // Uses the same reward derivation as sendEvent_WHEEL_RESULT, with result sent where that
        // event sends time.
        int reward = getReward(goodsID);
        Bundle bundle = getDefaultParams(context);
        bundle.putString("type", type + "");
        bundle.putString("reward", reward + "");
        bundle.putString("goodsID", goodsID + "");
        bundle.putString("result", result + "");
        sendEvent(WHEEL_GET, bundle);
    }

    public static void sendEvent_HOMEPG_CLICK(Context context, String cosplayNumber) {
        Bundle bundle = getDefaultParams(context);
        // cosplayNumber is used directly as the page code, with no lookup.
        bundle.putString("page", cosplayNumber);
        sendEvent(HOMEPG_CLICK, bundle);
    }

    public static void sendEvent(String event, Bundle bundle) {
        // AppLog receives the whole bundle first, including the keys skipped below.
        AppLog.onEventV3(event, bundle);
        Set<String> keys = bundle.keySet();
        // A TreeMap keeps the forwarded entries in key order, so ParameterEvent sees isVip before
        // page, result and type, whatever order the entries were put in.
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        for (String key : keys) {
            // These seven keys are dropped from the forwarded map. resolution, isVip,
            // verify_uniqueness, user_type, user_status and every event-specific key still pass
            // through.
            if (key.equals("device_id") || key.equals("time_id") || key.equals("activate_time") || //时间
                    key.equals("plan_id") || key.equals("version") || //方案id
                    key.equals("start_type") || key.equals("system")) { //启动方式
                continue;
            }
            // bundle.get returns the stored object, so isVip arrives as a Boolean and the other
            // entries as Strings, or null where a null string was put.
            map.put(key, bundle.get(key));
        }
        ParameterEvent.getEventParameter(event, map);
    }

    /**
     * The first argument picks the page set: 0 gives the home codes, 1 the my-page codes, 3 the
     * edit-page codes, and any other value, 2 and negatives included, the lottery codes. platform
     * then picks the code within that set.
     */
    public static String getPage(int function_from, int platform) {
        if (function_from == 0) {
            return getHomePageByType(platform);
        } else if (function_from == 1) {
            return getMyPageByType(platform);
        } else if (function_from == 3) {
            return getEditPageByType(platform);
        } else {
            return getLotteryPageByType(platform);
        }
    }

    /**
     * Starts at "" and changes only when isStart is set and the APN type matches one of the four
     * names. The comparisons call equals on the literal, so a null APN type simply leaves "".
     */
    public static String getNetwork(Context context) {
        String status = "";
        boolean isStart = RXSPTool.getBoolean(context, "isStart");
        if (isStart) {
            String apnType = DeviceIdUtil.getAPNType(context);
            if ("WIFI".equals(apnType)) {
                status = "4";
            } else if ("2G".equals(apnType)) {
                status = "1";
            } else if ("3G".equals(apnType)) {
                status = "2";
            } else if ("4G".equals(apnType)) {
                status = "3";
            }
        }
        return status;
    }

    public static String getActivateTime(Context context) {
        String activateTime = RXSPTool.getString(context, "activate_time");
        // A missing value becomes "", so activate_time is never put as null.
        activateTime = activateTime == null ? "" : activateTime;
        return activateTime;
    }

    public static String getStartType(Context context) {
        String advertiserId = RXSPTool.getString(context, SpKey.advertiserId);
        // The advertiserId preference is what the defaults send as start_type; a missing value
        // becomes "".
        advertiserId = advertiserId == null ? "" : advertiserId;
        return advertiserId;
    }

    public static String getPlanId(Context context) {
        String aid = RXSPTool.getString(context, SpKey.aid);
        // The aid preference is what the defaults send as plan_id; a missing value becomes "".
        aid = aid == null ? "" : aid;
        return aid;
    }

    /**
     * Checks each known feature type in turn. 6 and 30 share CHARACTER_ANIMATION, 20 gives
     * SUPER_HD, "104", and any value not listed, such as 27 or 1, falls through to HomePage.DEMON,
     * "1018".
     */
    public static String getHomePageByType(int function_from) {
        if (function_from == 13) {
            return HomePage.OLD_PHOTO_REPAIR;
        } else if (function_from == 17) {
            return HomePage.BLACK_WHITE_COLORING;
        } else if (function_from == 22) {
            return HomePage.UNBLUR_IMG;
        } else if (function_from == 7) {
            return HomePage.PHOTO_ENHANCE;
        } else if (function_from == 21) {
            return HomePage.NIGHT_SCENE;
        } else if (function_from == 10) {
            return HomePage.BACKGROUND_DECOLOR;
        } else if (function_from == 20) {
            return HomePage.SUPER_HD;
        } else if (function_from == 8) {
            return HomePage.STRETCH_REPAIR;
        } else if (function_from == 2) {
            return HomePage.SKIN_BEAUTIFYING;
        } else if (function_from == 3) {
            return HomePage.DESPECKLE;
        } else if (function_from == 5) {
            return HomePage.OPEN_EYES;
        } else if (function_from == 23) {
            return HomePage.PHOTO_MOVES;
        } else if (function_from == 11) {
            return HomePage.HITCHCOCK;
        } else if (function_from == 12) {
            return HomePage.PHOTO_FLOW;
        } else if (function_from == 6 || function_from == 30) {
            return HomePage.CHARACTER_ANIMATION;
        } else if (function_from == 24) {
            return HomePage.PIXAR;
        } else if (function_from == 25) {
            return HomePage.D3_CARTOON;
        } else if (function_from == 26) {
            return HomePage.ANGEL;
        }else if (function_from == 29) {
            return HomePage.OLDER_YOUNGER;
        } else {
            return HomePage.DEMON;
        }
    }

    /**
     * Only 23 is told apart, giving "3011"; every other type reports LotteryPage.D3_CARTOON,
     * "3016".
     */
    public static String getLotteryPageByType(int function_from) {
        if (function_from == 23) {
            return LotteryPage.PHOTO_MOVES;
        } else {
            return LotteryPage.D3_CARTOON;
        }
    }

    /**
     * Uses the same checks as getHomePageByType but returns MyPage codes. A value with no branch
     * here, such as 20 or 27, yields MyPage.DEMON, "2018".
     */
    public static String getMyPageByType(int function_from) {
        if (function_from == 13) {
            return MyPage.OLD_PHOTO_REPAIR;
        } else if (function_from == 17) {
            return MyPage.BLACK_WHITE_COLORING;
        } else if (function_from == 22) {
            return MyPage.UNBLUR_IMG;
        } else if (function_from == 21) {
            return MyPage.NIGHT_SCENE;
        } else if (function_from == 10) {
            return MyPage.BACKGROUND_DECOLOR;
        } else if (function_from == 7) {
            return MyPage.PHOTO_ENHANCE;
        } else if (function_from == 8) {
            return MyPage.STRETCH_REPAIR;
        } else if (function_from == 2) {
            return MyPage.SKIN_BEAUTIFYING;
        } else if (function_from == 3) {
            return MyPage.DESPECKLE;
        } else if (function_from == 5) {
            return MyPage.OPEN_EYES;
        } else if (function_from == 23) {
            return MyPage.PHOTO_MOVES;
        } else if (function_from == 11) {
            return MyPage.HITCHCOCK;
        } else if (function_from == 12) {
            return MyPage.PHOTO_FLOW;
        } else if (function_from == 6 || function_from == 30) {
            return MyPage.CHARACTER_ANIMATION;
        } else if (function_from == 24) {
            return MyPage.PIXAR;
        } else if (function_from == 25) {
            return MyPage.D3_CARTOON;
        } else if (function_from == 26) {
            return MyPage.ANGEL;
        }else if (function_from == 29) {
            return MyPage.OLDER_YOUNGER;
        } else {
            return MyPage.DEMON;
        }
    }

    /**
     * 20 and any unlisted type both give EditPage.SUPER_HD, "501". 27 is matched on its own branch
     * for DEMON, "506", and 6 and 30 share CHARACTER_ANIMATION, "502".
     */
    public static String getEditPageByType(int type) {
        if (type == 20) {
            return EditPage.SUPER_HD;
        } else if (type == 6 || type == 30) {
            return EditPage.CHARACTER_ANIMATION;
        } else if (type == 24) {
            return EditPage.PIXAR;
        } else if (type == 25) {
            return EditPage.D3_CARTOON;
        } else if (type == 26) {
            return EditPage.ANGEL;
        } else if (type == 27) {
            return EditPage.DEMON;
        } else if (type == 23) {
            return EditPage.PHOTO_MOVES;
        } else if (type == 11) {
            return EditPage.HITCHCOCK;
        } else if (type == 12) {
            return EditPage.PHOTO_FLOW;
        } else if (type == 17) {
            return EditPage.BLACK_WHITE_COLORING;
        } else {
            return EditPage.SUPER_HD;
        }
    }

    /**
     * 真实奖励 serverID
     *
     * @param type
     */
    private static int getReward(int type) {
        // Turns a wheel goodsID into a reward id: 12 becomes 8 and 13 becomes 9, while anything
        // else is shifted down by one, so 5 becomes 4 and 0 becomes -1.
        if (type == 12) {
            return 8;
        } else if (type == 13) {
            return 9;
        } else {
            return type - 1;
        }
    }
}
