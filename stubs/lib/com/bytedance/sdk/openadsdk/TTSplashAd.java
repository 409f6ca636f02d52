// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// Placeholder splash ad: an empty view; once it is on screen the listener hears onAdShow and
// then onAdTimeOver (the splash time is over), so the app removes it again.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTSplashAd {
    /** Placeholder ads lead nowhere when tapped. */
    private static final int INTERACTION_TYPE_NONE = 0;
    private final View splashView;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        splashView = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                post(() -> {
                    if (listener != null) {
                        listener.onAdShow(splashView, INTERACTION_TYPE_NONE);
                        listener.onAdTimeOver();
                    }
                });
            }
        };
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_NONE;
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
