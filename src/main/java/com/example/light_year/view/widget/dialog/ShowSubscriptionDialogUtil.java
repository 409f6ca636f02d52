/*
 * Chooses which subscription popup to show from the cached Constant.meList results. It scans in
 * order, and the first item that is a single-purchase product or has useDay 3650 decides the
 * outcome. Either way, the chosen dialog's dismissal is forwarded to the caller's listener.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;

import com.example.light_year.constans.Constant;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.RXSPTool;
import com.lxj.xpopup.XPopup;

public class ShowSubscriptionDialogUtil {

    /**
     * Constant.meList must already be loaded. A single-purchase entry ends the scan:
     * SubscriptionTrialDialog appears only when the stored isTrial is not "1". If no entry
     * matches, no popup appears and dialogListener is never called.
     */
    public static void showSubscriptionDialog(Activity activity, String productId, DialogListener dialogListener) {

        for (int i = 0; i < Constant.meList.result.size(); i++) {
            SubscriptionStyleBuyBean.Result result = Constant.meList.result.get(i);
            if (result.isUnaryProductId == 1) {
                //单次
                String isTrial = RXSPTool.getString(activity, "isTrial");
                if (!isTrial.equals("1")) { //只有不是试用期才会弹出订阅页面
                    // Outside taps and back presses are both disabled, so the user can leave only
                    // through the dialog's own controls.
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .maxWidth(Constant.SCREEN_WIDTH)
                            .popupWidth(Constant.SCREEN_WIDTH)
                            .asCustom(new SubscriptionTrialDialog(activity, productId, new SubscriptionDialog.DialogListener() {
                                @Override
                                public void onDismiss() {
                                    dialogListener.onDismiss();
                                }
                            }))
                            .show();
                }
                break;
            } else {
                // For a non-single entry only useDay 3650 counts; other entries are skipped and
                // the scan goes on.
                if (result.useDay == 3650) {
                    //XPopup弹出写法
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .maxWidth(Constant.SCREEN_WIDTH)
                            .popupWidth(Constant.SCREEN_WIDTH)
                            .asCustom(new SubscriptionDialog(activity, productId, new SubscriptionDialog.DialogListener() {
                                @Override
                                public void onDismiss() {
                                    dialogListener.onDismiss();
                                }
                            }))
                            .show();
                    break;
                }
            }
        }

    }

    /**
     * Receives the chosen subscription popup's onDismiss.
     */
    public interface DialogListener {
        void onDismiss();
    }

}
