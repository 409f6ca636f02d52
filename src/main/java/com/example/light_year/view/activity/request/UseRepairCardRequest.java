package com.example.light_year.view.activity.request;

import android.content.Context;

import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;

/**
 * Spends one free repair card (earned by invitations) on the backend.
 */
public class UseRepairCardRequest {

    private static final String TAG = "UseRepairCardRequest";

    /**
     * On code 200 the local repair-card count becomes the server's remaining count, so the card
     * cannot be spent again locally. The listener gets the reply, or null after a network error.
     */
    public static void useRepairCard(Context context, OnUseRepairCardListener listener) {
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(context, "getMinusInViteRepairCount");
        if (equipmentInfo == null || equipmentInfo.getHashMap() == null) {
            return;
        }
        String jsonStr = GsonUtils.toJson(equipmentInfo.getHashMap());
        NetUtil.getHomeApi()
                .getMinusInViteRepairCount(NetUtil.getJsonRequestBody(jsonStr))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    if (bean.code == 200 && bean.result != null) {
                        RXSPTool.putInt(context, "repairNum", bean.result.repairNum);
                    }
                    if (listener != null) {
                        listener.onResult(bean);
                    }
                }, e -> {
                    Loger.e(TAG, e.getMessage());
                    if (listener != null) {
                        listener.onResult(null);
                    }
                });
    }

    public interface OnUseRepairCardListener {
        void onResult(LoginBean bean);
    }
}
