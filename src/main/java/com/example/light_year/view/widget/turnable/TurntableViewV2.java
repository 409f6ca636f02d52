package com.example.light_year.view.widget.turnable;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Wheel of LotteryViewV2 (the 5-prize wheel of LotteryDialogV2).
 */
public class TurntableViewV2 extends WheelView {
    private ILotteryListener listener;

    public TurntableViewV2(Context context) {
        this(context, null);
    }

    public TurntableViewV2(Context context, AttributeSet attrs) {
        super(context, attrs, new int[]{Color.parseColor("#FFF7E8"), Color.parseColor("#FFD36B"),
                Color.parseColor("#FFE9B0")}, Color.parseColor("#C8321E"));
    }

    public void setLotteryListener(ILotteryListener listener) {
        this.listener = listener;
    }

    @Override
    void onRotateStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    void onRotateEnd(int position, String label) {
        if (listener != null) {
            listener.onEnd(position, label);
        }
    }

    /**
     * onEnd gets the index of the sector the wheel stopped on (the index into the awards given to
     * LotteryViewV2.setData) and that sector's label.
     */
    public interface ILotteryListener {
        void onStart();

        void onEnd(int position, String action);
    }
}
