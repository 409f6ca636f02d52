// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// Constants the app passes in.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;

    /** Scene names given when an ad is shown. */
    public enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
