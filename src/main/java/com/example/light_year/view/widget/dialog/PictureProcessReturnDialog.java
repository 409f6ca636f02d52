/*
 * Shows a centered popup with a blurred bitmap of the user's picture and two choices, sending a
 * "hold_popup_show" event with type "2" when created. Confirm sends a "hold_popup_click" event
 * with result 2 and opens SubscriptionActivity with "1028" plus the type, subType and fromPage
 * given to the constructor. Cancel sends the same event with result 1 and either posts an AppEvent
 * or finishes the activity, depending on a stored flag. Each of the two buttons sends its click
 * event before calling dismiss, which also resets XPopup's shadow color.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.home.view.RadiusImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class PictureProcessReturnDialog extends CenterPopupView {
    private String path;
    private Activity activity;
    /**
     * Already-blurred bitmap supplied by the caller; this dialog only displays it.
     */
    private Bitmap fastBlur;
    private int type,subType,fromPage;
    public PictureProcessReturnDialog(Activity context, String pathImg, int type, Bitmap fastBlur, int subType, int fromPage) {
        super(context);
        this.activity=context;
        this.path=pathImg;
        this.type=type;
        this.fastBlur=fastBlur;
        this.subType=subType;
        this.fromPage=fromPage;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_picture_process_return;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView confirmTv = findViewById(R.id.confirmTv);
        TextView cancelTV = findViewById(R.id.cancelTV);
        RadiusImageView pathImg = findViewById(R.id.pathImg);
        //加载模糊化原图
        Glide.with(this).load(fastBlur).into(pathImg);
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        params.putString("type", "2");
        HuoShanEvent.sendEvent("hold_popup_show", params);
        confirmTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            resultEvent(2);
            SubscriptionActivity.getClassIntent(activity,"1028", type,subType,fromPage);
            dismiss();
        });
        cancelTV.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Unless the stored "isShowFuture" string is "1", AppEvent 106 is posted and the
            // activity stays open; with "1" the activity is finished directly.
            if (!RXSPTool.getString(activity, "isShowFuture").equals("1")){
                EventBus.getDefault().post(new AppEvent(106));
            }else{
                activity.finish();
            }
            resultEvent(1);
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The shadow color is a library-wide XPopup setting, so resetting it here sets the shade
        // for popups shown after this one closes.
        XPopup.setShadowBgColor(Color.parseColor("#55000000"));
    }

    /**
     * result is 2 from the confirm button and 1 from cancel, sent alongside the same type "2" as
     * the show event.
     */
    public void resultEvent(int result){
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        params.putString("type", "2");
        params.putString("result", String.valueOf(result));
        HuoShanEvent.sendEvent("hold_popup_click", params);
    }

}
