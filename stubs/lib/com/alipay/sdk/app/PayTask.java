/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (alipaysdk, not on Maven Central),
 * with only the members utils.AliPayUtils calls. There is no Alipay here: no payment is ever
 * made, so every order string gets the answer Alipay gives when the user backs out of paying,
 * resultStatus "6001" ("用户中途取消"). Whether an order is paid is decided by the app's backend
 * alone (order/payStatus).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Alipay's reply map: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
