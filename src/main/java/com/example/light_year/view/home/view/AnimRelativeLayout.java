/*
 * Gives pressed feedback by scaling: setPressed animates the whole layout to 95% of its size and
 * back over 100 ms.
 */
package com.example.light_year.view.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that shrinks a little while pressed and springs back on release.
 */
public class AnimRelativeLayout extends RelativeLayout {
    private static final float PRESSED_SCALE = 0.95f;

    public AnimRelativeLayout(Context context) {
        super(context);
    }

    public AnimRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        // setPressed can be called again with the same state during one touch; only a real change
        // starts a new animation.
        boolean changed = pressed != isPressed();
        super.setPressed(pressed);
        if (changed) {
            float scale = pressed ? PRESSED_SCALE : 1f;
            animate().scaleX(scale).scaleY(scale).setDuration(100).start();
        }
    }
}
