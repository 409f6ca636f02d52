package com.example.light_year.view.activity;

import android.content.Context;

import com.example.light_year.constans.Constant;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;

/**
 * Reports the stages of one image job to the backend's image handle log (生图量统计).
 */
public class HandleLogRequest {

    private static final String TAG = "HandleLogRequest";

    /**
     * @param status     0 when the job starts, 1 when it has ended
     * @param resultCode "0" success, "1" failure, "" while running
     * @param resultMsg  text shown with resultCode
     * @param type       processing type, sent as its server feature code
     * @param processId  id that ties the stages of one job together
     */
    public static void requestHandlerLog(Context context, int status, String resultCode, String resultMsg,
                                         int type, String processId) {
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(context, "getImageHandleLog");
        if (equipmentInfo == null || equipmentInfo.getParams() == null || equipmentInfo.getHashMap() == null) {
            return;
        }
        // The job fields go into both maps, then the sign is computed again over the params.
        putBoth(equipmentInfo, "status", String.valueOf(status));
        putBoth(equipmentInfo, "resultCode", resultCode);
        putBoth(equipmentInfo, "resultMsg", resultMsg);
        putBoth(equipmentInfo, "code", String.valueOf(Constant.getCodeByType(type)));
        putBoth(equipmentInfo, "processId", processId);
        equipmentInfo.getHashMap().put("sign", SignUtils.getRequestSign(equipmentInfo.getParams()));
        String jsonStr = GsonUtils.toJson(equipmentInfo.getHashMap());
        NetUtil.getHomeApi()
                .getImageHandleLog(NetUtil.getJsonRequestBody(jsonStr))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> Loger.e(TAG, "bean.code : " + bean.code),
                        e -> Loger.e(TAG, e.getMessage()));
    }

    private static void putBoth(GetEquipmentInfoBean equipmentInfo, String key, String value) {
        equipmentInfo.getParams().put(key, value);
        equipmentInfo.getHashMap().put(key, value);
    }
}
