// Stand-in for AppLog's start-up settings (com.bytedance.applog.InitConfig), which no registry here serves.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
