/*
 * A centered popup shown after a membership is opened. Both of its buttons dismiss it and then
 * call nextProcess. nextProcess finishes the host only when the host is a SubscriptionActivity or
 * a ZQPictureProcessActivity, and sets RESULT_OK first when identification is "1028". Other hosts
 * stay open.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 开通会员 成功弹出提示
 */
public class OpenVipSuccessDialog extends CenterPopupView implements View.OnClickListener{

    private Activity context;
    /**
     * Stays null when the single-argument constructor is used, so no activity result is ever set
     * in that case.
     */
    private String identification;

    public OpenVipSuccessDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public OpenVipSuccessDialog(Activity context, String identification) {
        super(context);
        this.context = context;
        this.identification = identification;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvKnow).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Only tvKnow and ivClose are wired to this listener. Both branches dismiss, so every
        // click also goes on to nextProcess.
        if (v.getId() == R.id.tvKnow){
            dismiss();
        }else if (v.getId() == R.id.ivClose){
            dismiss();
        }

        nextProcess();
    }

    public void nextProcess() {
        // With any other host activity, nextProcess does nothing, and the user stays on the
        // current screen after the popup closes.
        if (context instanceof SubscriptionActivity || context instanceof ZQPictureProcessActivity){
            // When identification is anything other than "1028", the activity is finished without
            // calling setResult.
            if (identification != null &&
                    identification.equals("1028")){
                Intent intent = new Intent();
                context.setResult(Activity.RESULT_OK,intent);
            }
            context.finish();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_vip_success;
    }
}
