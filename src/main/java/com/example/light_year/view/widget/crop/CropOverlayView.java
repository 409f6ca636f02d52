package com.example.light_year.view.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop window drawn over the image of CropImageView: the outside is dimmed, the window can be
 * moved, and its corners dragged. With a fixed ratio (width / height) a corner drag keeps it.
 * All coordinates are this view's; the window never leaves the image's rectangle (bounds).
 */
public class CropOverlayView extends View {
    private static final int NONE = -1, MOVE = 4;

    private final RectF bounds = new RectF();
    private final RectF window = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private final float minSize;
    /**
     * Width / height of the window, or 0 for a free window.
     */
    private float ratio;
    /**
     * The dragged corner (0 left-top, 1 right-top, 2 right-bottom, 3 left-bottom), MOVE or NONE.
     */
    private int dragging = NONE;
    private float lastX, lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 48 * density;
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
    }

    /**
     * Rectangle the image is shown in; resets the window.
     */
    public void setBounds(RectF rect) {
        bounds.set(rect);
        resetWindow();
    }

    /**
     * fixed with a ratio above 0: the largest centred window of that width / height ratio;
     * otherwise a free window over the whole image.
     */
    public void setRatio(float ratio, boolean fixed) {
        this.ratio = fixed && ratio > 0 ? ratio : 0;
        resetWindow();
    }

    public RectF getCropWindow() {
        return new RectF(window);
    }

    public RectF getBounds() {
        return new RectF(bounds);
    }

    private void resetWindow() {
        window.set(bounds);
        if (ratio > 0 && !bounds.isEmpty()) {
            float width = Math.min(bounds.width(), bounds.height() * ratio);
            float height = width / ratio;
            window.set(bounds.centerX() - width / 2, bounds.centerY() - height / 2,
                    bounds.centerX() + width / 2, bounds.centerY() + height / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (window.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), window.top, dimPaint);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, dimPaint);
        canvas.drawRect(window, linePaint);
        // Thirds, and thicker marks on the corners that can be dragged.
        for (int i = 1; i < 3; i++) {
            float x = window.left + window.width() * i / 3;
            float y = window.top + window.height() * i / 3;
            canvas.drawLine(x, window.top, x, window.bottom, linePaint);
            canvas.drawLine(window.left, y, window.right, y, linePaint);
        }
        float mark = touchRadius / 2;
        float stroke = linePaint.getStrokeWidth();
        linePaint.setStrokeWidth(stroke * 2);
        for (int corner = 0; corner < 4; corner++) {
            float x = cornerX(corner), y = cornerY(corner);
            float dx = corner == 0 || corner == 3 ? mark : -mark;
            float dy = corner < 2 ? mark : -mark;
            canvas.drawLine(x, y, x + dx, y, linePaint);
            canvas.drawLine(x, y, x, y + dy, linePaint);
        }
        linePaint.setStrokeWidth(stroke);
    }

    private float cornerX(int corner) {
        return corner == 0 || corner == 3 ? window.left : window.right;
    }

    private float cornerY(int corner) {
        return corner < 2 ? window.top : window.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = NONE;
                for (int corner = 0; corner < 4; corner++) {
                    if (Math.abs(x - cornerX(corner)) <= touchRadius && Math.abs(y - cornerY(corner)) <= touchRadius) {
                        dragging = corner;
                        break;
                    }
                }
                if (dragging == NONE && window.contains(x, y)) {
                    dragging = MOVE;
                }
                lastX = x;
                lastY = y;
                return dragging != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragging == MOVE) {
                    float dx = Math.max(bounds.left - window.left, Math.min(x - lastX, bounds.right - window.right));
                    float dy = Math.max(bounds.top - window.top, Math.min(y - lastY, bounds.bottom - window.bottom));
                    window.offset(dx, dy);
                } else if (dragging != NONE) {
                    dragCorner(dragging, x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = NONE;
                return true;
            default:
                return dragging != NONE;
        }
    }

    /**
     * Moves the corner to (x, y) while the opposite corner stays put. The window keeps at least
     * minSize (or all of bounds when that is smaller) and, with a ratio, its shape.
     */
    private void dragCorner(int corner, float x, float y) {
        boolean left = corner == 0 || corner == 3;
        boolean top = corner < 2;
        float anchorX = left ? window.right : window.left;
        float anchorY = top ? window.bottom : window.top;
        float roomX = left ? anchorX - bounds.left : bounds.right - anchorX;
        float roomY = top ? anchorY - bounds.top : bounds.bottom - anchorY;
        float width = left ? anchorX - x : x - anchorX;
        float height = top ? anchorY - y : y - anchorY;
        if (ratio > 0) {
            // The window follows the pointer's larger move, then shrinks to fit the room left.
            width = Math.max(width, height * ratio);
            width = Math.min(width, Math.min(roomX, roomY * ratio));
            width = Math.max(width, Math.min(Math.max(minSize, minSize * ratio), Math.min(roomX, roomY * ratio)));
            height = width / ratio;
        } else {
            width = Math.max(Math.min(width, roomX), Math.min(minSize, roomX));
            height = Math.max(Math.min(height, roomY), Math.min(minSize, roomY));
        }
        window.set(left ? anchorX - width : anchorX, top ? anchorY - height : anchorY,
                left ? anchorX : anchorX + width, top ? anchorY : anchorY + height);
    }
}
