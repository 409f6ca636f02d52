// Stand-in for XPopup (com.lxj.xpopup:xpopup), which no registry here serves.
// Only the builder calls the app makes: a popup is added over the activity's window content
// (see core.BasePopupView) and removed again on dismiss.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
    private static int shadowBgColor = Color.parseColor("#55000000");

    /** Shadow colour behind every popup shown after this call. */
    public static void setShadowBgColor(int color) {
        shadowBgColor = color;
    }

    public static int getShadowBgColor() {
        return shadowBgColor;
    }

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean destroyOnDismiss;
        private boolean hasShadowBg = true;
        private int maxWidth;
        private int maxHeight;
        private int popupWidth;
        private View atView;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            destroyOnDismiss = value;
            return this;
        }

        /** This stand-in's popups are never dragged, so there is nothing to turn off. */
        public Builder enableDrag(boolean value) {
            return this;
        }

        /** Every popup of this stand-in is a view over the activity content already. */
        public Builder isViewMode(boolean value) {
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder maxWidth(int value) {
            maxWidth = value;
            return this;
        }

        public Builder maxHeight(int value) {
            maxHeight = value;
            return this;
        }

        public Builder popupWidth(int value) {
            popupWidth = value;
            return this;
        }

        /** Anchor for attach popups: they are placed next to this view. */
        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setup(dismissOnTouchOutside, dismissOnBackPressed, destroyOnDismiss,
                    hasShadowBg ? shadowBgColor : Color.TRANSPARENT, maxWidth, maxHeight, popupWidth, atView, callback);
            return popupView;
        }

        /** A loading popup whose layout is layoutId; its TextView tv_title shows the title. */
        public LoadingPopupView asLoading(String title, int layoutId) {
            LoadingPopupView popupView = new LoadingPopupView(context, layoutId);
            popupView.setTitle(title);
            asCustom(popupView);
            return popupView;
        }
    }
}
