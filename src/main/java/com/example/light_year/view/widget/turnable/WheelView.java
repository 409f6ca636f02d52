package com.example.light_year.view.widget.turnable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Prize wheel drawing and spin shared by TurntableView and TurntableViewV2: one sector per label,
 * sector 0 starting at the top and the others following clockwise. The pointer is at the top, so
 * the whole view is turned (View.setRotation) until the chosen sector's middle is under it.
 */
abstract class WheelView extends View {
    /**
     * Full turns made before the wheel stops.
     */
    private static final int TURNS = 6;
    private static final long DURATION = 3000;

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int[] colors;
    private List<String> labels = new ArrayList<>();
    private ValueAnimator animator;

    WheelView(Context context, AttributeSet attrs, int[] colors, int textColor) {
        super(context, attrs);
        this.colors = colors;
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> labels) {
        this.labels = labels == null ? new ArrayList<>() : labels;
        invalidate();
    }

    int sectorCount() {
        return labels.size();
    }

    public boolean isRotating() {
        return animator != null && animator.isRunning();
    }

    /**
     * Spins clockwise and stops with sector index under the pointer, then calls onRotateEnd with
     * that index and its label. Ignored while a spin is running or when index is not a sector.
     */
    public void startRotate(int index) {
        if (isRotating() || index < 0 || index >= labels.size()) {
            return;
        }
        float sweep = 360f / labels.size();
        float from = getRotation() % 360;
        // Turning the view by -(index + 0.5) * sweep brings that sector's middle to the top.
        float stop = ((360 - (index + 0.5f) * sweep) % 360 + 360) % 360;
        float to = from + TURNS * 360 + ((stop - from) % 360 + 360) % 360;
        setRotation(from);
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setRotation((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onRotateEnd(index, labels.get(index));
            }
        });
        onRotateStart();
        animator.start();
    }

    abstract void onRotateStart();

    abstract void onRotateEnd(int position, String label);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square, as large as the smaller side allows.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = labels.size();
        if (count == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        textPaint.setTextSize(radius / 7f);
        for (int i = 0; i < count; i++) {
            // An odd count would put two sectors of the first colour side by side at the end.
            int color = (count % 2 == 1 && i == count - 1) ? colors[2] : colors[i % 2];
            sectorPaint.setColor(color);
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, sectorPaint);
            // The label stands in the sector's middle, upright when that sector is at the top.
            canvas.save();
            canvas.rotate((i + 0.5f) * sweep, cx, cy);
            canvas.drawText(labels.get(i), cx, cy - radius * 0.68f, textPaint);
            canvas.restore();
        }
    }
}
