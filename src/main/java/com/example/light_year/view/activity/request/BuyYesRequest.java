/*
 * Checks an order's payment status with the server after a delay and stores failed purchases in
 * the local database. refreshState waits five seconds and builds a signed parameter map from
 * device info, the saved token, the order number and a saved status type. It posts that map as
 * JSON and reports back through OnSuccessListener: the server's bean on a 200 code, or null on a
 * counted failure. Non-200 replies and request errors share one consecutive-failure counter in
 * preferences, and only a 200 reply resets it; the sixth failure in a row sends a failure event.
 * addBuyFail copies purchase details into a BuyRequest row.
 */
package com.example.light_year.view.activity.request;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.greendao.bean.BuyRequest;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class BuyYesRequest {
    /**
     * Holds the JSON body of the latest request built by refreshState, and the failure reports
     * read it; a later call overwrites what an earlier call's report would send.
     */
    private static String json;
    /**
     * 连接服务器查询支付状态
     * @param outTradeNo 订单号
     */
    public static void refreshState(Activity context, String outTradeNo, OnSuccessListener listener) {
        // new Handler() binds to the calling thread's Looper, so refreshState must be called on a
        // thread that has one; the request itself starts 5000 ms later.
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                /*取设备信息*/
                final HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
                /*取token*/
                String token = RXSPTool.getString(context, "token");
                // A TreeMap keeps the keys sorted, so the signature is computed over the
                // parameters in a fixed order.
                SortedMap<String, String> smap = new TreeMap<>();
                smap.put("appKey", "picPlatform");
                smap.put("bundleId", deviceInfo.get("bundleId"));
                smap.put("token", token);
                smap.put("outTradeNo", outTradeNo);
                smap.put("timestamp", deviceInfo.get("timestamp"));
                smap.put("type", String.valueOf(RXSPTool.getInt(context,"PayStatusType")));
                // The signature is computed before the sign key is added, so it covers only the
                // other six entries.
                smap.put("sign", SignUtils.getRequestSign(smap));
                json = GsonUtils.toJson(smap);
                NetUtil.getHomeApi().getPayStatus(NetUtil.getJsonRequestBody(json)).compose(RxUtils.rxScheduler())
                        .subscribe(PayStatusBean -> {
                                    if (PayStatusBean != null && PayStatusBean.code == 200) {
                                        RXSPTool.putInt(context, "buyRequestCount", 0);
                                        if (listener != null) {
                                            listener.onSuccess(PayStatusBean);
                                        }
                                        return;
                                    }
                                    // Example: with the counter at 0, six failures in a row make
                                    // six listener calls with null and raise the counter to 6;
                                    // after that, failures change nothing and call no listener
                                    // until a 200 reply resets it.
                                    int buyRequestCount = RXSPTool.getInt(context, "buyRequestCount");
                                    if (buyRequestCount <= 5) {
                                        RXSPTool.putInt(context, "buyRequestCount", buyRequestCount + 1);
                                        if (listener != null) listener.onSuccess(null);
                                        // The counter was 5 before this increment, so this is the
                                        // sixth failure in a row and the event is sent once.
                                        if (buyRequestCount == 5) {
                                            /*连接失败上报*/
                                            Bundle defaultParams = HuoShanEvent.getDefaultParams(context);
                                            defaultParams.putString("PayRequestInformation", json);
                                            // A null bean has no message, so a fixed text is
                                            // reported instead.
                                            if (PayStatusBean != null) defaultParams.putString("PayFailInformation", PayStatusBean.message);
                                            else defaultParams.putString("PayFailInformation", "请求返回信息为null");
                                            HuoShanEvent.sendEvent("payment_result_fail_information", defaultParams);
                                        }
                                    }
                                },
                                e -> {
                                    Loger.e("TAG",e.getMessage());
                                    /*请求次数+1*/
                                    int i = RXSPTool.getInt(context, "buyRequestCount");
                                    // Request errors follow the same counting and reporting as
                                    // non-200 replies, with the error's message as the failure
                                    // text.
                                    if (i<=5) {
                                        RXSPTool.putInt(context, "buyRequestCount", i+1);
                                        if (listener!=null)listener.onSuccess(null);
                                        if (i==5) {
                                            /*连接失败上报*/
                                            Bundle defaultParams = HuoShanEvent.getDefaultParams(context);
                                            defaultParams.putString("PayRequestInformation",json);
                                            defaultParams.putString("PayFailInformation",e.getMessage());
                                            HuoShanEvent.sendEvent("payment_result_fail_information",defaultParams);
                                        }
                                    }
                        });
            }
        }, 5000);
    }

    /**
     * 购买失败时存储
     * @param productId  产品id
     * @param outTradeNo 订单号
     */
    public static void addBuyFail(String token, String productId,
                                  String outTradeNo,String wechatOpenid,Long userId) {
        // The empty strings fail the length check below, so price and day count stay unset in the
        // stored row.
        addBuyFail(token,productId,outTradeNo,wechatOpenid,userId,"","");
    }

    public static void addBuyFail(String token, String productId,
                                  String outTradeNo,String wechatOpenid,Long userId,String price,String dayCount) {
        /*取设备信息*/
        final HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        BuyRequest buyRequest = new BuyRequest();
        buyRequest.setUserId(userId);
        buyRequest.setToken(token);
        buyRequest.setTimestamp(deviceInfo.get("timestamp"));
        buyRequest.setProductId(productId);
        buyRequest.setOutTradeNo(outTradeNo);
        buyRequest.setOpenId(wechatOpenid);
        // Price and day count are set together, and only when both are non-null and non-empty.
        if (price != null && price.length() > 0 && dayCount != null && dayCount.length() > 0){
            buyRequest.setPrice(price);
            buyRequest.setDayCount(dayCount);
        }
        buyRequest.setBundleId(deviceInfo.get("bundleId"));
        buyRequest.setAppKey("picPlatform");
        DaoManager.getInstance().getDaoSession().getBuyRequestDao().insert(buyRequest);
    }


    /**
     * Receives the status bean after a 200 reply, or null after each of the first six failures in
     * a row.
     */
    public interface OnSuccessListener {
        void onSuccess(PayStatusBean bean);
    }

}
