/*
 * Static helpers that show OpenVipSuccessDialog through XPopup. The popup is destroyed on dismiss
 * and cannot be closed by tapping outside it.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;

import com.lxj.xpopup.XPopup;

public class OpenVipSuccessDialogUtil {

    /**
     * 开通会员 成功弹出提示
     */
    public static void show(Activity context){
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new OpenVipSuccessDialog(context))
                .show();
    }

    /**
     * Passing identification lets the dialog return RESULT_OK when it is "1028".
     */
    public static void show(Activity context,String identification){
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new OpenVipSuccessDialog(context,identification))
                .show();
    }

}
