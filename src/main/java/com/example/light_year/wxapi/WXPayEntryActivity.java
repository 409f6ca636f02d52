/*
 * Gets a WeChat payment's outcome through wxBuyApi.handleIntent, which calls back onResp on this
 * screen, and passes it on over the default EventBus as one WXPayEvents before the screen closes.
 * Payment answers other than ERR_OK carry their own errCode in the event, so a listener tells a
 * cancel from a failure by that code.
 */
package com.example.light_year.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.light_year.apps.InitUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页：微信支付结束后由微信打开，把结果以 WXPayEvents 发给正在支付的页面/弹窗。
 * errCode 0（支付完成）发 110，并记下待查询的订单（orderId）；取消(-2)、失败(-1)原样发出。
 * 是否真的到账由服务器的 order/payStatus 决定。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the SDK does not handle the intent, the screen closes at once instead of staying
        // open with nothing to show.
        if (!InitUtil.wxBuyApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this new intent rather than the one the
        // activity was created with.
        setIntent(intent);
        InitUtil.wxBuyApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Loger.e(TAG, "onPayFinish, errCode = " + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Only a successful payment copies the saved outTradeNo to orderId; a cancel or
                // failure leaves any earlier orderId as it was.
                RXSPTool.putString(this, "orderId", RXSPTool.getString(this, "outTradeNo"));
                EventBus.getDefault().post(new WXPayEvents(110));
            } else {
                EventBus.getDefault().post(new WXPayEvents(resp.errCode));
            }
        }
        // Every answer closes the screen, and one that is not a payment answer posts nothing.
        finish();
    }
}
