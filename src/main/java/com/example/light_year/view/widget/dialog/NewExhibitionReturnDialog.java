/*
 * Shows a centered dialog asking whether to leave the photo screen, with an underlined confirm
 * text. Cancel logs a "photo_return_alarm" event with result "1" and only closes the dialog.
 * Confirm logs result "2", may post AppEvent messages for history and ads, then finishes the host
 * activity and closes.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.manager.AdManager;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class NewExhibitionReturnDialog extends CenterPopupView implements View.OnClickListener {
    /**
     * Source code checked by sendAdEvent; 1100 selects AppEvent 104, any other value 105.
     */
    private int isForm;
    private final Activity activity;
    /**
     * When true, confirming also posts AppEvent 108; the two-argument constructor leaves it false.
     */
    private boolean isHistory;

    public NewExhibitionReturnDialog(Activity activity, int isForm) {
        super(activity);
        this.activity = activity;
        this.isForm = isForm;

    }

    public NewExhibitionReturnDialog(Activity activity, int isForm, boolean isHistory) {
        super(activity);
        this.activity = activity;
        this.isForm = isForm;
        this.isHistory = isHistory;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.new_exhibition_return_dialog;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.returnCancel).setOnClickListener(this);

        TextView viewById = findViewById(R.id.returnConfirm);
        viewById.setOnClickListener(this);
        viewById.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.returnCancel) {
            Bundle params = HuoShanEvent.getDefaultParams(activity);

            params.putString("result", "1");



            HuoShanEvent.sendEvent("photo_return_alarm", params);

            dismiss();
        } else if (v.getId() == R.id.returnConfirm) {
            Bundle params = HuoShanEvent.getDefaultParams(activity);

            params.putString("result", "2");



            HuoShanEvent.sendEvent("photo_return_alarm", params);


            // The history event is posted before the activity finishes, so subscribers receive it
            // while the screen still exists.
            if (isHistory) {
                AppEvent appEvent = new AppEvent(108);
                EventBus.getDefault().post(appEvent);
            }
            // The ad event is posted only when AdManager.isShowAd allows ads, and before the
            // activity finishes.
            if (AdManager.isShowAd(activity)) {


                sendAdEvent();

            }
            activity.finish();

            dismiss();


        }
    }

    private void sendAdEvent() {
        AppEvent appEvent;
        if (isForm == 1100) {
            appEvent = new AppEvent(104);
        } else {
            appEvent = new AppEvent(105);

        }

        EventBus.getDefault().post(appEvent);
    }


}
