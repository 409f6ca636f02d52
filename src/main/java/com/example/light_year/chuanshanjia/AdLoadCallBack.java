/*
 * Receives ad results: load success or failure, display end, earned rewards, and the loaded
 * full-screen ad object.
 */
package com.example.light_year.chuanshanjia;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface AdLoadCallBack {
    /**
     * 成功
     */
    void onSuccess(View view);

    /**
     * 失败
     */
    void onFailure(String msg);

    /**
     * 广告展示完毕
     */
    void onAdFinish();

    void onGetReward();


    void onFullAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd);
}
