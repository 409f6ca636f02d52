/*
 * Full-screen prompt for manual photo retouching whose behavior is split by isFrom. With isFrom 1,
 * it shows the retouch image and logs the guide event with result 0 on close or 1 on tap, and a
 * tap opens the retouch web page. Any other value shows the WeChat image, and a tap logs a consult
 * event and asks WeChat to open a customer-service chat.
 */
package com.example.light_year.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ManualRepairDialog extends FullScreenPopupView implements View.OnClickListener {
    private ImageView ivImage;
    public Context context;
    public int isFrom;

    public ManualRepairDialog(Context context, int isFrom) {
        super(context);
        this.context = context;
        this.isFrom = isFrom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivImage = findViewById(R.id.ivImage);
        ivImage.setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);

        // The cast needs ivImage's parent to supply margin layout params. Each side gets 15% of
        // Constant.SCREEN_WIDTH, truncated to an int: a width of 1080 gives 162 px per side,
        // leaving 756 px between the margins.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivImage.getLayoutParams();
        layoutParams.leftMargin = (int) (0.15f * Constant.SCREEN_WIDTH);
        layoutParams.rightMargin = (int) (0.15f * Constant.SCREEN_WIDTH);
        ivImage.setLayoutParams(layoutParams);

        if (isFrom == 1) {
            Glide.with(context).load(R.mipmap.dialog_manual_repair).into(ivImage);
        } else {
            Glide.with(context).load(R.mipmap.dialog_manual_repair_wechat).into(ivImage);
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Only isFrom 1 logs the close; the dismiss runs for every value.
        if (v.getId() == R.id.ivClose) {
            if (isFrom == 1) {
                Bundle params = HuoShanEvent.getDefaultParams(context);
                params.putString("result", "0");
                HuoShanEvent.sendEvent("photo_manual_guide", params);
            }
            dismiss();
        } else if (v.getId() == R.id.ivImage) {
            // This branch has no dismiss, so the dialog remains after an image tap in either mode.
            if (isFrom == 1) {
                Bundle params = HuoShanEvent.getDefaultParams(context);
                params.putString("result", "1");
                HuoShanEvent.sendEvent("photo_manual_guide", params);
                ZQAiRepairWebActivity.getClassIntent(getContext(), "http://web.app.example/repair/#/", "人工精修", 4);
            } else {
                Bundle params = HuoShanEvent.getDefaultParams(context);
                params.putString("page", "1");
                HuoShanEvent.sendEvent("H5_Manual_consult", params);
                String appId = "YOUR_WECHAT_APP_ID";
                // The chat request is sent only when the installed WeChat reports an API level at
                // or above the threshold below; otherwise the tap ends once the event above has
                // been logged.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                //判断微信版本是否支持客服会话
                if (api.getWXAppSupportAPI() >= 671090490) {
                    //跳转的企业微信id
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_WECOM_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    api.sendReq(req);
                }
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_manual_repair;
    }

}
