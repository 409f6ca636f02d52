// Stand-in for the Douyin open SDK's share content holder, which no registry here serves.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public Object mMediaObject;
}
