// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (no registry serves XPopup).
// Not named by the first commit itself; it is the base for the app's anchored popups that are
// shown with XPopup.Builder.atView(view) (DeleteTipsView, PrizeBagPopup). The layout is placed
// under the anchor view, or above it when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        if (atView == null || content == null) {
            return;
        }
        int[] anchor = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(anchor);
        getLocationInWindow(self);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchor[0] - self[0], getWidth() - w));
        int y = anchor[1] - self[1] + atView.getHeight();
        if (y + h > getHeight()) {
            y = Math.max(0, anchor[1] - self[1] - h);
        }
        content.layout(x, y, x + w, y + h);
    }
}
