/*
 * Shows a centered popup whose confirm button posts an AppEvent with code 107 on the default
 * EventBus, then opens the success dialog through OpenVipSuccessDialogUtil and dismisses itself.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.eventbus.AppEvent;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class VipNoticeReceivingDialog extends CenterPopupView {

    Activity activity;

    /**
     * The activity is kept so the confirm handler can pass it to OpenVipSuccessDialogUtil after
     * this popup is gone.
     */
    public VipNoticeReceivingDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_notice_receiving;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Posting comes before show, and dismiss comes last.
        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            Tracker.onClick(v);
            AppEvent event = new AppEvent(107);
            EventBus.getDefault().post(event);
            OpenVipSuccessDialogUtil.show(activity);
            dismiss();
        });
    }
}
