/*
 * Static helpers that show app dialogs over an Activity: an XPopup ad dialog, and a centered
 * PopupWindow asking to confirm deleting a history item whose image is loaded from a path. The
 * delete popup dims the activity through backgroundAlpha before it shows. It restores full alpha
 * when either button is pressed or the window is dismissed, and a button press then calls its
 * listener if one was given.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.interfaces.common.OnCancelListener;
import com.example.light_year.interfaces.common.OnConfirmListener;
import com.lxj.xpopup.XPopup;

public class DialogUtil {
    /**
     * Outside touches are ignored, so the popup closes only from inside AdNativeDialog; it is
     * destroyed on dismiss, so each call builds a fresh one.
     */
    public static void showAdNativeDialog(Activity activity){
        AdNativeDialog adNativeDialog=new AdNativeDialog(activity,"YOUR_AD_CODE_ID");
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)//点击外部时弹窗不消失
                .isDestroyOnDismiss(true)//在弹窗消失时销毁弹窗
                .asCustom(adNativeDialog)
                .show();
    }

    public static void showDeleteDialog(Activity activity,View view,String path,OnConfirmListener onConfirmListener){
        // Passes no cancel callback, so the cancel button then only closes the popup.
        showDeleteDialog(activity,view,path,onConfirmListener,null);
    }

    public static void showDeleteDialog(Activity activity,View view,String path,OnConfirmListener onConfirmListener, OnCancelListener onCancelListener){
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.history_delete_popup, null, false);

        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focus lets the window close on an outside touch or a
        // back press; that path restores alpha through the dismiss listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);

        backgroundAlpha(activity,0.5f);
        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(activity,1f);
            popupWindow.dismiss();
        });

        ImageView historyImg =layout.findViewById(R.id.history_delete_popup_img);
        Button cancel =layout.findViewById(R.id.history_delete_popup_cancel);
        Button confirm =layout.findViewById(R.id.history_delete_popup_confirm);
        Glide.with(activity).load(path).into(historyImg);

        cancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(activity,1f);
            popupWindow.dismiss();
            if(onCancelListener!=null)
                onCancelListener.onCancel();
        });

        confirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(activity,1f);
            popupWindow.dismiss();
            if(onConfirmListener!=null)
                onConfirmListener.onConfirm();
        });
    }

    /**
     * A value of exactly 1 clears FLAG_DIM_BEHIND and any other value sets it; lp.alpha then
     * changes the opacity of the activity window itself, so 0.5f turns dimming on and makes the
     * window half transparent.
     */
    public static void backgroundAlpha(Activity activity,float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
