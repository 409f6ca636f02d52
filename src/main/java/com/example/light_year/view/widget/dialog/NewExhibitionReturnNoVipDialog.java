/*
 * A centered popup that asks the user to confirm leaving, in one of two modes picked by isForm.
 * With isForm -1 it is an exit-app prompt. Confirming exit treats the host as MainActivity,
 * reports a backstage event and an analytics process kill, finishes the activity and ends the
 * process. With any other isForm it is a leave-while-editing prompt. Both buttons then send a
 * "photo_return_alarm" event with result "1" for staying or "2" for leaving, and leaving may post
 * an ad event before finishing the host NewExhibitionActivity. The close icon only dismisses.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.manager.AdManager;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class NewExhibitionReturnNoVipDialog extends CenterPopupView {

    private boolean mLoadSuccess;
    public  com.example.light_year.view.widget.dialog.NewExhibitionReturnNoVipDialog.OnClickListener onClickListener;
    private FrameLayout llPrimitive;
    public Activity activity;
    /**
     * The single-argument constructor sets -1, which selects the exit-app mode. Any other value
     * selects the editing mode, and in sendAdEvent the value 1100 selects a different event code.
     */
    private int isForm;


    public NewExhibitionReturnNoVipDialog(Activity context) {
        super(context);
        activity = context;
        isForm = -1;
    }

    public NewExhibitionReturnNoVipDialog(Activity context,int isForm) {
        super(context);
        this.activity = context;
        this.isForm = isForm;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvDetermine = findViewById(R.id.tvDetermine);
        TextView tvCancel = findViewById(R.id.tvCancel);
        // The mode set by the constructor decides both the texts shown here and what each button
        // does below.
        if (isForm == -1){
            tvTitle.setText("全部功能限时免费使用\n" + "确定退出App吗？");
            tvDetermine.setText("继续逛逛");
            tvCancel.setText("狠心退出");
        }else {
            tvTitle.setText("仅需一步即可制作成功真的要放弃吗");
            tvDetermine.setText("继续制作");
            tvCancel.setText("仍要退出");
        }

        tvDetermine.setOnClickListener(view -> {
            Tracker.onClick(view);
            // In exit-app mode, staying only dismisses and sends no tracking event.
            if (isForm != -1){
                Bundle bundle = HuoShanEvent.getDefaultParams(activity);
                bundle.putString("result","1");
                HuoShanEvent.sendEvent("photo_return_alarm",bundle);
            }
            dismiss();
        });

        tvCancel.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (isForm != -1){
                Bundle bundle = HuoShanEvent.getDefaultParams(activity);
                bundle.putString("result","2");
                HuoShanEvent.sendEvent("photo_return_alarm",bundle);
                // In editing mode the host is cast to NewExhibitionActivity before it is finished,
                // so this dialog must be opened from that activity whenever isForm is not -1.
                if (AdManager.isShowAd(activity)) {
                    sendAdEvent();
                }
                ((NewExhibitionActivity)activity).finish();
            }else {
                // In exit-app mode the host must be a MainActivity, or this cast throws
                // ClassCastException.
                MainActivity mainActivity = (MainActivity) activity;
                HuoShanEvent.sendEvent_BACKSTAGE(activity, 0);
                MobclickAgent.onKillProcess(mainActivity);
                mainActivity.finish();
                // System.exit ends the process, so the dismiss() after this branch is reached only
                // in editing mode.
                System.exit(0);
            }
            dismiss();
        });

        findViewById(R.id.exhibitionNoVipClose).setOnClickListener(view -> {
            Tracker.onClick(view);
            dismiss();
        });

        llPrimitive = findViewById(R.id.llPrimitive);

        AdManager.isShowAd(activity);
    }

    /**
     * Maps isForm to an AppEvent code and posts it on the default EventBus: 1100 gives 104, and
     * any other value (the caller has already ruled out -1) gives 105.
     */
    private void sendAdEvent() {
        AppEvent appEvent;
        if (isForm == 1100){
            appEvent = new AppEvent(104);
        }else {
            appEvent = new AppEvent(105);
        }
        EventBus.getDefault().post(appEvent);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_new_exhibition_return_no_vip;
    }

    public interface OnClickListener{
        void onClick(int flag);
    }
}
