/*
 * Static entry points that open PaymentNewDialog in an XPopup. The shorter overloads pass nulls,
 * -1 values and no callback on to the seven-argument one. When both image paths are non-empty, it
 * logs a "payment_ad" event and opens the dialog in picture mode. Otherwise it opens the dialog
 * with identification and attaches the optional callback. In both cases, dragging, the back key
 * and outside taps cannot close the popup, so only the dialog's own close and purchase flow
 * dismisses it.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PaymentNewShowDialog {
    public static void show(Activity activity,String identification){
        PaymentNewShowDialog.show(activity, null, null,
                -1, -1,identification,null);

    }

    public static void show(Activity activity,String identification, SimpleCallback simpleCallback){
        PaymentNewShowDialog.show(activity, null, null,
                -1, -1,identification,simpleCallback);

    }

    public static void show(Activity activity, String path, String resultPath, int type, int fromPage,String identification){
        show(activity,path,resultPath,type,fromPage,identification,null);
    }

    public static void show(Activity activity, String path, String resultPath, int type, int fromPage,String identification, SimpleCallback simpleCallback){

        // The same false value turns off both back-key and outside-tap dismissal in both branches.
        Boolean allowDismiss = false;

        if (path!= null && path.length()>0 && resultPath != null && resultPath.length()>0){
            Bundle bundle = HuoShanEvent.getDefaultParams(activity);
            // The page comes from fromPage and type, and the type field is always sent as "4" for
            // this event.
            bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
            bundle.putString("type", "4");
            HuoShanEvent.sendEvent("payment_ad",bundle);
            // In this branch the dialog is built with the path constructor, so identification and
            // simpleCallback are not passed to it.
            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)//对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(allowDismiss)
                    .dismissOnTouchOutside(allowDismiss)// 点击空白处是否关闭弹窗
                    .maxWidth(Constant.SCREEN_WIDTH)
                    .asCustom(new PaymentNewDialog(activity,path,resultPath,type,fromPage))
                    .show();
        }else {

            // Only this branch attaches simpleCallback and passes identification, which the dialog
            // uses as its tracking page because fromPage and type stay -1.
            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)//对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(allowDismiss)
                    .dismissOnTouchOutside(allowDismiss)// 点击空白处是否关闭弹窗
                    .maxWidth(Constant.SCREEN_WIDTH)
                    .setPopupCallback(simpleCallback)
                    .asCustom(new PaymentNewDialog(activity,identification))
                    .show();
        }
    }

}
