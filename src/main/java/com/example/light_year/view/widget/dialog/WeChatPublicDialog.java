/*
 * Shows a centered popup telling the user that the given public account name has been copied. Its
 * confirm button opens WeChat through WeixinUtils when WeChat is installed, or shows a toast
 * asking the user to install it. The popup closes in either case.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.WeixinUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class WeChatPublicDialog extends CenterPopupView {

    Activity activity;

    public String accountName;

    public WeChatPublicDialog(Activity context, String accountName) {
        super(context);
        activity = context;
        this.accountName = accountName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wechat_public;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each time the popup is created it stores true under this key in RXSPTool, before any
        // button is pressed.
        RXSPTool.putBoolean(activity,"showInvalidContractDialog",true);

        TextView contentTv = findViewById(R.id.contentTv);
        // The account name is placed between the 【】 brackets; a null name is shown as the text
        // "null".
        contentTv.setText("【"+accountName+"】公众号已复制，请前往微信搜索公众号，关注后发消息进行咨询！");

        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            Tracker.onClick(v);
            // The install check runs on every click, so installing WeChat while the popup is open
            // is picked up.
            boolean isInstallWeChart = WeixinUtils.isInstallWeChart(activity);
            if (isInstallWeChart){
                WeixinUtils.getWechatApi(activity);
            }else{
                Toast.makeText(activity,"请安装微信后尝试",Toast.LENGTH_SHORT).show();
            }
            dismiss();
        });
    }
}
