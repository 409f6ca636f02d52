package com.example.light_year.view.widget.turnable;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Wheel of LotteryView (the 8-prize wheel of LotteryDialog).
 */
public class TurntableView extends WheelView {
    private ILotteryListener listener;

    public TurntableView(Context context) {
        this(context, null);
    }

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs, new int[]{Color.parseColor("#FFF3D6"), Color.parseColor("#FFC66B"),
                Color.parseColor("#FFE1A1")}, Color.parseColor("#B5361E"));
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
     * LotteryView.setData) and that sector's label.
     */
    public interface ILotteryListener {
        void onStart();

        void onEnd(int position, String action);
    }
}
