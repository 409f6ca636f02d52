// Stand-in for the Douyin (TikTok China) open SDK's com.bytedance.sdk.open.douyin.api.DouYinOpenApi,
// which no registry here serves. Douyin is never installed here, so there is nothing to share to.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {
    /** Whether the Douyin app is installed: always false with this stand-in. */
    boolean isAppInstalled();

    /** Hands the request to Douyin: false, as there is no Douyin to take it. */
    boolean share(Share.Request request);
}
