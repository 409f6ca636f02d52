/*
 * Hosts a prize wheel popup over the given award list and turns a finished spin into a recorded
 * win. When the wheel reports its stop position, the dialog closes and one spin is taken from the
 * user's count. A copy of the award at that slot is then stamped and reported, bonus uses are
 * granted for some goods, and the win is stored and shown through LotteryManager. The close button
 * only reports the close and dismisses.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.widget.turnable.LotteryView;
import com.example.light_year.view.widget.turnable.TurntableView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 大转盘对话框
 */
public class LotteryDialog extends CenterPopupView implements View.OnClickListener {
    private static final String TAG = "LotteryDialog";
    private LotteryView mLotteryView;
    private ImageView ivClose;

    private Activity activity;
    private List<PushLotteryBean.Extras.Award> list;

    public LotteryDialog(Activity context, List<PushLotteryBean.Extras.Award> list) {
        super(context);
        this.activity = context;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.ivClose);
        mLotteryView = findViewById(R.id.mLotteryView);
        // onEnd's position is used as an index into list, so the wheel must report a value from 0
        // to list.size() - 1.
        mLotteryView.setLotteryListener(new TurntableView.ILotteryListener() {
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
    }


    private void onPrizeGenerate(int pos) {
        dismiss();
        LotteryManager.reduceLotteryCount(activity);
        mLotteryView.setCount();
        // Each win is its own copy of the slot's award, so a later win on the same slot keeps
        // this one's prizeTime and id, and the wheel's list stays unmarked.
        PushLotteryBean.Extras.Award prize = GsonUtils.fromJson(GsonUtils.toJson(list.get(pos)),
                PushLotteryBean.Extras.Award.class);
        prize.isLottery = true;
        prize.prizeTime = System.currentTimeMillis();
        // The event is sent after isLottery and prizeTime are set on the win's award.
        sendEvent(prize);
        // goodsId 7 and 8 each grant 3 uses through their own LotteryManager setter; other ids
        // grant nothing extra here.
        if (prize.goodsId == 7) {
            LotteryManager.getInstance().setPhotoMovesCount(activity, 3);
        } else if (prize.goodsId == 8) {
            LotteryManager.getInstance().setD3CartoonCount(activity, 3);
        }
        // The win is stored and set as the current prize before showDialog runs with mode 1, so
        // the current prize is already set when that call is made.
        LotteryManager.getInstance().addWinPrize(activity, prize);
        LotteryManager.getInstance().setPrize(prize);
        LotteryManager.showDialog(activity, 1);
    }


    private void sendEvent(PushLotteryBean.Extras.Award bean) {
        // rewardType is shifted down by one for the event; for example, a rewardType of 1 is sent
        // as 0.
        HuoShanEvent.sendEvent_WHEEL_RESULT(activity, bean.rewardType - 1, bean.goodsId, bean.validity);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.ivClose) {
            // Closing sends webSendMsg(2, 2) and a wheel-click event with 0 before dismissing, and
            // no spin is taken from the count.
            MainActivity.webSendMsg(2, 2);
            HuoShanEvent.sendEvent_WHEEL_CLICK(activity, 0);
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lottery;
    }
}
