/*
 * Shows a full-screen popup inviting the user to a referral activity. It logs an impression event
 * when the popup opens and a click event when its button is tapped. The single static method
 * inflates the layout, opens it over the given anchor view and wires both buttons to the same
 * PopupWindow, so either tap ends by dismissing it.
 */
package com.example.light_year.view.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.InvitationActivity;
import com.example.light_year.view.login.ZQLoginActivity;

public class InvitationDialog {

    public static void showInvitationDialog(Context mContext, View maxLayout, int isFrom) {
        // isFrom 1 picks the "1" event names, and any other value, such as 0 or 2, falls to the
        // "2" names, both here and in the button handler below.
        if (isFrom == 1){
            ParameterEvent.getEventParameter("Recommend_Activites_Tips1");
        }else {
            ParameterEvent.getEventParameter("Recommend_Activites_Tips2");
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.history_invitation_dialog, null, false);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAnimationStyle(R.style.take_photo_anim);
        window.setOutsideTouchable(true);
        // With clipping off, the window may extend past the screen bounds, so the full-size layout
        // can cover areas such as the status bar.
        window.setClippingEnabled(false);
        window.setFocusable(true);
        window.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(null);
        view.findViewById(R.id.dialogClose).setOnClickListener(v -> {
            Tracker.onClick(v);
            window.dismiss();
        });
        view.findViewById(R.id.dialogBtn).setOnClickListener(v -> {
            Tracker.onClick(v);
            // A logged-out user gets a toast and is sent to login instead of the invitation page;
            // the click event and dismiss below run in both branches.
            if (PSUserManager.isLogin(mContext)) {
                InvitationActivity.getIntentClass(mContext);
            } else {
                UIUtils.showToast(mContext.getString(R.string.login_prompt));
                ZQLoginActivity.getClassIntent(mContext);
            }
            if (isFrom == 1){
                ParameterEvent.getEventParameter("Recommend_Activites1");
            }else {
                ParameterEvent.getEventParameter("Recommend_Activites2");
            }
            window.dismiss();
        });

    }
}
