/*
 * A full-screen version of the prize wheel popup that hands a finished spin straight to
 * LotteryManagerV2. Unlike the other wheel, it takes no spin from a count and grants no bonus
 * uses. It marks the award object held in list itself, reports it and shows the result with mode
 * 3. Closing may also open the main screen with code 10 when a daily-task flag is unset and ads
 * are allowed.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManagerV2;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.widget.turnable.LotteryViewV2;
import com.example.light_year.view.widget.turnable.TurntableViewV2;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.List;

/**
 * 大转盘对话框
 */
public class LotteryDialogV2 extends FullScreenPopupView implements View.OnClickListener {
    private static final String TAG = "LotteryDialog";
    private LotteryViewV2 mLotteryView;
    private ImageView ivClose;

    private Activity activity;
    private List<PushLotteryBean.Extras.Award> list;

    public LotteryDialogV2(Activity context, List<PushLotteryBean.Extras.Award> list) {
        super(context);
        this.activity = context;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.ivClose);
        mLotteryView = findViewById(R.id.mLotteryView);
        mLotteryView.setLotteryListener(new TurntableViewV2.ILotteryListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd(int position, String action) {
                onPrizeGenerate(position);
            }
        });
        mLotteryView.setData(list);
        ivClose.setOnClickListener(this);
        // AdManager.isNeedCache runs when the popup is built, before any spin or close tap can
        // happen.
        AdManager.isNeedCache(activity);
    }


    private void onPrizeGenerate(int pos) {
        dismiss();
        // prize is the list's own element, so isLottery and prizeTime stay set on it, and a later
        // win on the same slot overwrites prizeTime.
        PushLotteryBean.Extras.Award prize = list.get(pos);
        prize.isLottery = true;
        prize.prizeTime = System.currentTimeMillis();
        sendEvent(prize);
        LotteryManagerV2.getInstance().setPrize(prize);
        LotteryManagerV2.showDialog(activity, 3);
    }


    private void sendEvent(PushLotteryBean.Extras.Award bean) {
        // rewardType is sent one lower; for example, 2 becomes 1.
        HuoShanEvent.sendEvent_WHEEL_RESULT(activity, bean.rewardType - 1, bean.goodsId, bean.validity);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.ivClose) {
            MainActivity.webSendMsg(2, 2);
            HuoShanEvent.sendEvent_WHEEL_CLICK(activity, 0);
            // Both checks must pass: the "isShowedDailyTask" preference reads false and
            // AdManager.isShowAd returns true. The dialog is dismissed either way.
            if (!RXSPTool.getBoolean(activity, "isShowedDailyTask")) {
                if (AdManager.isShowAd(activity)) {
                    MainActivity.getClassIntent(activity,10);
                }
            }
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lottery_v2;
    }
}
