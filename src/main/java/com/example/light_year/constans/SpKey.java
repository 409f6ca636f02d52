/*
 * Collects preference key names as interface constants, so every caller uses one spelling of each
 * key.
 */
package com.example.light_year.constans;

public interface SpKey {

    String ACTION = "ACTION";
    /**
     * HuoShanEvent.getStartType reads this key and sends its value as start_type, or "" when it is
     * unset.
     */
    String advertiserId = "advertiserId";//启动类型的参数
    /**
     * HuoShanEvent.getPlanId reads this key and sends its value as plan_id.
     */
    String aid = "aid";//方案id的参数
    String restProcessPhotoCount = "restProcessPhotoCount";
    String restSeeAdVideoCount = "restSeeAdVideoCount";

    String lotteryPhotoMovesCount = "lotteryPhotoMovesCount";
    String lottery3dCartoonCount = "lottery3dCartoonCount";


    String lotteryCount = "lotteryCount";
    String lotteryData = "lotteryData";

    String isProcessActive = "isProcessActive";

    String isShowedDailyTask = "isShowedDailyTask";
    String isShowedDailyTaskGuide = "isShowedDailyTaskGuide";
    String isShowedScanTips = "isShowedScanTips";
    String isShowedSelectPhotoTips = "isShowedSelectPhotoTips";
    String isShowedManualRepairDialog = "isShowedManualRepairDialog";

    String isTabMeShopHintShowed = "isTabMeShopHintShowed";
    String isTabShopHintShowed = "isTabShopHintShowed";
    String taskAdTotalCount = "taskAdTotalCount";
    String taskAdUseCount = "taskAdUseCount";
}
