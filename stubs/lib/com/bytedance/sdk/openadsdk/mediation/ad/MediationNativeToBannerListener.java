// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// Mediation hook for showing native ads as banners; unused by the placeholder ads.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationNativeToBannerListener {
}
