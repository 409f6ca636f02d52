// Stand-in for com.wang.avi.AVLoadingIndicatorView (AVLoadingIndicatorView library), which no
// registry here serves. A busy indicator: three dots that pulse in turn while the view is shown;
// show() makes it visible and animating, hide() stops it and hides it.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * This stub ignores the indicator kind and colour given in the layout, which the library's view
 * honours, so it always draws three white dots that pulse in turn over 900 ms.
 */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    public void show() {
        setVisibility(VISIBLE);
        start();
    }

    public void hide() {
        stop();
        setVisibility(GONE);
    }

    private void start() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 3f);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth() / 6f, getHeight() / 2f);
        for (int i = 0; i < 3; i++) {
            // Each dot is largest when the phase passes its index.
            float distance = Math.abs(phase - i - 0.5f);
            float scale = 0.4f + 0.6f * Math.max(0f, 1f - Math.min(distance, 3f - distance));
            canvas.drawCircle(getWidth() / 6f * (2 * i + 1), getHeight() / 2f, maxRadius * scale, paint);
        }
    }
}
