// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (no registry serves XPopup).
// A popup whose layout sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
