package com.example.light_year.view.widget.turnable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.light_year.view.activity.bean.PushLotteryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel, fixed pointer at its top and a centre button that starts a spin, shared by LotteryView
 * and LotteryViewV2. Which sector the spin stops on is chosen by the subclass (pickIndex).
 */
abstract class LotteryLayout extends LinearLayout {
    final WheelView wheel;
    final FrameLayout circle;
    final TextView button;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();

    LotteryLayout(Context context, AttributeSet attrs, WheelView wheel) {
        super(context, attrs);
        this.wheel = wheel;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setWillNotDraw(false);
        pointerPaint.setColor(Color.parseColor("#E8432E"));

        circle = new FrameLayout(context);
        circle.addView(wheel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        button = new TextView(context);
        button.setText("抽奖");
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.parseColor("#E8432E"));
        button.setBackground(round);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        circle.addView(button, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        addView(circle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(v -> {
            int index = pickIndex();
            if (index >= 0) {
                wheel.startRotate(index);
            }
        });
    }

    /**
     * Index of the award the next spin stops on, or -1 for no spin.
     */
    abstract int pickIndex();

    /**
     * Sector labels, in the order of the list (the index the listener reports indexes this list).
     */
    public void setData(List<PushLotteryBean.Extras.Award> list) {
        List<String> labels = new ArrayList<>();
        if (list != null) {
            for (PushLotteryBean.Extras.Award award : list) {
                labels.add(award.goodsPrice != null && award.goodsPrice.length() > 0
                        ? "¥" + award.goodsPrice : "奖品" + award.goodsId);
            }
        }
        wheel.setData(labels);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A downward triangle over the wheel's top edge marks the winning sector.
        float half = wheel.getWidth() / 16f;
        float cx = circle.getLeft() + wheel.getLeft() + wheel.getWidth() / 2f;
        float top = circle.getTop() + wheel.getTop();
        pointer.reset();
        pointer.moveTo(cx - half, top);
        pointer.lineTo(cx + half, top);
        pointer.lineTo(cx, top + half * 2);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
