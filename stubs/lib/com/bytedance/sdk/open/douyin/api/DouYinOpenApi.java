// Stand-in for the Douyin (TikTok China) open SDK's com.bytedance.sdk.open.douyin.api.DouYinOpenApi,
// which no registry here serves. Douyin is never installed here, so there is nothing to share to.
package com.bytedance.sdk.open.douyin.api;

public interface DouYinOpenApi {
    /** Whether the Douyin app is installed: always false with this stand-in. */
    boolean isAppInstalled();
}
