package com.example.light_year.view.widget.turnable;

import android.content.Context;
import android.util.AttributeSet;

import com.example.light_year.manager.LotteryManagerV2;

/**
 * Wheel of LotteryDialogV2. It stops on the award the server chose (the first awardIndex of the
 * push, kept by LotteryManagerV2).
 */
public class LotteryViewV2 extends LotteryLayout {
    public LotteryViewV2(Context context) {
        this(context, null);
    }

    public LotteryViewV2(Context context, AttributeSet attrs) {
        super(context, attrs, new TurntableViewV2(context));
    }

    public void setLotteryListener(TurntableViewV2.ILotteryListener listener) {
        ((TurntableViewV2) wheel).setLotteryListener(listener);
    }

    @Override
    int pickIndex() {
        return LotteryManagerV2.getInstance().getPrizeIndex();
    }
}
