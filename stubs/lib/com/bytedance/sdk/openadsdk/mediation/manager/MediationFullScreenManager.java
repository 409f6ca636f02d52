// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// Mediation resources of a full-screen ad; a placeholder ad holds none, so destroy() frees nothing.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationFullScreenManager {
    public void destroy() {
    }
}
