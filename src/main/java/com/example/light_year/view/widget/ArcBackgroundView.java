package com.example.light_year.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Header background whose lower edge bulges downwards in an arc. It is filled with the colour of a
 * plain-colour android:background (which it then draws itself), else a light gold.
 */
public class ArcBackgroundView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArcBackgroundView(Context context) {
        this(context, null);
    }

    public ArcBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() instanceof ColorDrawable) {
            paint.setColor(((ColorDrawable) getBackground()).getColor());
            setBackground(null);
        } else {
            paint.setColor(Color.parseColor("#FFEBC8"));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // Straight sides down to 4/5 of the height, then an arc whose lowest point is the bottom.
        float side = h * 0.8f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, side);
        path.quadTo(w / 2, h + (h - side), 0, side);
        path.close();
        canvas.drawPath(path, paint);
    }
}
