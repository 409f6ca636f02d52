package com.example.light_year.utils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.model.bean.AliPayBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.wxapi.WXPayEvents;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 支付宝支付工具类：向服务器下单取得 orderInfo，交给支付宝 SDK 支付，
 * 结果和微信支付一样以 WXPayEvents 通过 EventBus 发出（110 为支付完成）。
 */
public class AliPayUtils {

    private static final String TAG = "AliPayUtils";

    /** 支付宝 resultStatus：9000 订单支付成功 */
    private static final String PAY_SUCCESS = "9000";

    /**
     * 服务器下单（order/aliPay），成功后调起支付宝
     */
    public static void requestAL(Activity context, String productId) {
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        context.runOnUiThread(() -> LoadingDialog.getInstance().show(context));
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(context, "token");

        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("appKey", "picPlatform");
        paramsMap.put("bundleId", deviceInfo.get("bundleId"));
        paramsMap.put("appVersion", deviceInfo.get("appVersion"));
        paramsMap.put("token", token);
        paramsMap.put("productId", productId);
        paramsMap.put("timestamp", deviceInfo.get("timestamp"));
        paramsMap.put("sign", SignUtils.getRequestSign(paramsMap));
        NetUtil.getHomeApi().getAliPrepayId(NetUtil.getJsonRequestBody(GsonUtils.toJson(paramsMap)))
                .compose(RxUtils.rxScheduler())
                .subscribe(aliPayBean -> {
                    context.runOnUiThread(() -> LoadingDialog.getInstance().dismiss());
                    Bundle params = HuoShanEvent.getDefaultParams(context);
                    if (aliPayBean.code == 200 && aliPayBean.result != null && aliPayBean.result.status == 1) {
                        params.putString("PayPlaceAnOrder", aliPayBean.result.outTradeNo);
                        params.putString("result", "1");
                        HuoShanEvent.sendEvent("payment_place_an_order", params);
                        RXSPTool.putString(context, "outTradeNo", aliPayBean.result.outTradeNo);
                        openAliPay(context, aliPayBean.result);
                    } else {
                        params.putString("failContent", aliPayBean.message);
                        params.putString("result", "0");
                        HuoShanEvent.sendEvent("payment_place_an_order", params);
                        context.runOnUiThread(() -> Toast.makeText(context, "下单失败", Toast.LENGTH_SHORT).show());
                    }
                }, er -> {
                    context.runOnUiThread(() -> LoadingDialog.getInstance().dismiss());
                    Loger.e(TAG, er.getMessage());
                    Bundle params = HuoShanEvent.getDefaultParams(context);
                    params.putString("failContent", er.getMessage());
                    params.putString("result", "0");
                    HuoShanEvent.sendEvent("payment_place_an_order", params);
                    context.runOnUiThread(() -> Toast.makeText(context, "下单失败", Toast.LENGTH_SHORT).show());
                });
    }

    /**
     * 支付宝 SDK 要求在子线程调用；支付完成时记下待查询的订单（orderId），再通知页面查询支付状态
     */
    private static void openAliPay(Activity context, AliPayBean.Result result) {
        new Thread(() -> {
            Map<String, String> payResult = new PayTask(context).payV2(result.orderInfo, true);
            String resultStatus = payResult.get("resultStatus");
            Loger.e(TAG, "aliPay: " + payResult);
            if (PAY_SUCCESS.equals(resultStatus)) {
                RXSPTool.putString(context, "orderId", result.outTradeNo);
                EventBus.getDefault().post(new WXPayEvents(110));
            } else {
                int code;
                try {
                    code = Integer.parseInt(resultStatus);
                } catch (NumberFormatException e) {
                    code = -1;
                }
                EventBus.getDefault().post(new WXPayEvents(code));
            }
        }).start();
    }
}
