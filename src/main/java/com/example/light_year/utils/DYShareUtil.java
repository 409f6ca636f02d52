package com.example.light_year.utils;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import java.util.ArrayList;

/**
 * 抖音分享 through the Douyin open SDK: an image or an mp4 goes to Douyin's edit page.
 */
public class DYShareUtil {

    public static void shareRelease(Activity activity, String path) {
        DouYinOpenApi api = DouYinOpenApiFactory.create(activity);
        if (!api.isAppInstalled()) {
            UIUtils.showToast("您还没有安装抖音");
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        MediaContent content = new MediaContent();
        if (path.endsWith(".mp4")) {
            VideoObject video = new VideoObject();
            video.mVideoPaths = paths;
            content.mMediaObject = video;
        } else {
            ImageObject image = new ImageObject();
            image.mImagePaths = paths;
            content.mMediaObject = image;
        }
        Share.Request request = new Share.Request();
        request.mMediaContent = content;
        api.share(request);
    }
}
