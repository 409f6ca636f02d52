package com.example.light_year.view.widget.turnable;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.example.light_year.distupt.LotteryUtils;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.view.activity.bean.PushLotteryBean;

import java.util.List;

/**
 * Wheel of LotteryDialog with the remaining draw count under it. The award is picked here, at
 * random among the sectors, and only while a draw is left (LotteryManager's stored count).
 */
public class LotteryView extends LotteryLayout {
    private final TextView tvCount;

    public LotteryView(Context context) {
        this(context, null);
    }

    public LotteryView(Context context, AttributeSet attrs) {
        super(context, attrs, new TurntableView(context));
        tvCount = new TextView(context);
        tvCount.setTextColor(Color.WHITE);
        tvCount.setGravity(Gravity.CENTER);
        addView(tvCount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLotteryListener(TurntableView.ILotteryListener listener) {
        ((TurntableView) wheel).setLotteryListener(listener);
    }

    @Override
    public void setData(List<PushLotteryBean.Extras.Award> list) {
        super.setData(list);
        setCount();
    }

    /**
     * Shows the stored remaining draw count.
     */
    public void setCount() {
        tvCount.setText("剩余抽奖次数：" + LotteryManager.getLotteryCount(getContext()));
    }

    @Override
    int pickIndex() {
        int size = wheel.sectorCount();
        if (size == 0 || LotteryManager.getLotteryCount(getContext()) <= 0) {
            return -1;
        }
        return LotteryUtils.lotteryRandom(0, size);
    }
}
