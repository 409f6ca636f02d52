/*
 * Holds the prize list, the winning index and the won prize for the second lottery dialog in one
 * lazily created instance, and opens its popups. showLotteryDialog builds LotteryDialogV2 from the
 * stored list, and showPrizeDialog shows the stored prize; both finish the hosting activity when
 * dismissed. There is no cache reload and no server sync here, so callers must call setPrizeList
 * and setPrize before the matching show method.
 */
package com.example.light_year.manager;

import android.app.Activity;
import android.content.Context;

import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.utils.Loger;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.widget.dialog.LotteryDialogV2;
import com.example.light_year.view.widget.dialog.PrizeDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

public class LotteryManagerV2 {
    private static final String TAG = "LotteryManagerV2";

    private static LotteryManagerV2 instance;
    private List<PushLotteryBean.Extras.Award> prizeList; //奖品列表
    /**
     * Defaults to 0 until setPrizeIndex is called.
     */
    private int prizeIndex; //中奖奖品下标
    private PushLotteryBean.Extras.Award prize; //中奖效果道具对象

    private LotteryManagerV2() { }

    public static LotteryManagerV2 getInstance() {
        if (instance == null) {
            instance = new LotteryManagerV2();
        }
        return instance;
    }
    public void setPrizeList(List<PushLotteryBean.Extras.Award> prizeList) {
        this.prizeList = prizeList;
    }

    public List<PushLotteryBean.Extras.Award> getPrizeList() {
        return prizeList;
    }

    public int getPrizeIndex() {
        return prizeIndex;
    }

    public void setPrizeIndex(int prizeIndex) {
        this.prizeIndex = prizeIndex;
    }

    public PushLotteryBean.Extras.Award getPrize() {
        return prize;
    }

    public void setPrize(PushLotteryBean.Extras.Award prize) {
        this.prize = prize;
    }

    //自定义弹框统一调用入口
    public static void showDialog(Context context, int type){
        DialogActivity.getClassIntent(context,type);
    }

    public static void showLotteryDialog(Activity activity) {
        Loger.e(TAG, "showLotteryDialog");
        List<PushLotteryBean.Extras.Award> prizes =
                LotteryManagerV2.getInstance().getPrizeList();
        // With no prizes, no popup is shown; the finish-on-dismiss callback is then never
        // registered, so the hosting activity stays open.
        if (prizes == null || prizes.size() == 0) {
            return;
        }
        LotteryDialogV2 lotteryDialog = new LotteryDialogV2(activity,
                prizes);
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        activity.finish();
                    }
                })
                .asCustom(lotteryDialog).show();
        // Reports the wheel display with a fixed count of 1 instead of a stored draw count.
        HuoShanEvent.sendEvent_WHEEL_SHOW(activity, 1);
    }

    public static void showPrizeDialog(Activity activity) {
        // Uses the prize last stored through setPrize and passes 2 as the dialog type.
        PrizeDialog prizeDialog = new PrizeDialog(activity,
                LotteryManagerV2.getInstance().getPrize(), 2);
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        activity.finish();
                    }
                })
                .asCustom(prizeDialog).show();
    }
}
