/*
 * Bottom sheet with four actions for a user who has feedback or wants a refund: open the feedback
 * page, show the public account dialog while copying its name to the clipboard, open the refund
 * web page, or cancel. The refund entry and its divider are made visible on every creation. Every
 * action ends by dismissing this sheet.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ZQWebViewActivity;
import com.example.light_year.view.mine.activity.ZQOpinionActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 反馈有意见弹窗
 */
public class MineRefundOpinionDialog extends BottomPopupView {

    public Activity activity;
    /**
     * This default is replaced by the constructor argument, so only the passed value is shown and
     * copied.
     */
    public String accountName = "示例公众号";

    public int renewFlag = 0;

    public MineRefundOpinionDialog(Activity context, String accountName, int renewFlag) {
        super(context);
        activity = context;
        this.accountName = accountName;
        this.renewFlag = renewFlag;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        View viewLine = findViewById(R.id.view_line);
        TextView refundTv = findViewById(R.id.refundTv);
        refundTv.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
        findViewById(R.id.opinionTv).setOnClickListener(v -> {
            Tracker.onClick(v);
            //意见反馈
            ZQOpinionActivity.getIntent(activity);
            dismiss();
        });
        findViewById(R.id.customerTv).setOnClickListener(v -> {
            Tracker.onClick(v);

            // The account dialog is opened first; the name is then copied with a toast, and only
            // after that is this sheet dismissed.
            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new WeChatPublicDialog(activity, accountName))
                    .show();
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Service.CLIPBOARD_SERVICE);
            //创建ClipData
            ClipData clipData = ClipData.newPlainText("url", accountName);
            //将ClipData内容放到系统剪贴板里
            clipboardManager.setPrimaryClip(clipData);
            //加上提示信息
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();

            dismiss();
        });
        refundTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            //退款
            String access_token = PSUserManager.getToken(activity);
            int userId = PSUserManager.getLoginId(activity);
            // The token goes last and is URL-encoded, so characters such as + or & in it can't
            // split the query; for example, a token "a+b" becomes "a%2Bb".
            String webUrl = "https://web.app.example/refund/#/?bundleId=" + UIUtils.getPackageName() + "&userId=" + userId + "&token=";
            try {
                String result = URLEncoder.encode(access_token, "UTF-8");
                webUrl = webUrl + result;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            ZQWebViewActivity.getClassIntent(activity, webUrl, activity.getString(R.string.自动续费专区));
            dismiss();
        });

        // Cancel only closes the sheet, with no page opened and nothing copied.
        findViewById(R.id.cancelTv).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mine_refund_opinion;
    }
}
