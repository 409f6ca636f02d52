/*
 * Offers two ways to unlock processing of the photo at path: watching a reward video or going VIP.
 * Set the path and listener before showing the popup, because onCreate reads the path and the
 * reward callback reads the listener. onCreate shows the video card only when isShowAdVideo is set
 * and loads the photo into three previews. A tap on the video card asks TTAdManagerHolder for the
 * reward ad of the type's unit. Only the first reward report counts: it uses up one ad view for
 * the type, calls the listener and dismisses. The VIP card goes to SubscriptionActivity and also
 * dismisses.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.example.light_year.R;
import com.example.light_year.chuanshanjia.AdLoadCallBack;
import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.databinding.DialogAdVideoBinding;
import com.example.light_year.manager.AdManager;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * "Watch a video or become VIP" popup for the photo at path. The video card plays the reward ad
 * of the processing type; once the reward arrives the ad count is used up, the listener runs once
 * and the popup closes. The VIP card opens SubscriptionActivity for the photo (isFrom = from).
 */
public class AdVideoVipDialog extends CenterPopupView implements View.OnClickListener {
    private final Activity activity;
    /**
     * Passed on to SubscriptionActivity as its last argument.
     */
    private final int from;
    /**
     * Selects the ad unit and the ad count to reduce, and is also passed to SubscriptionActivity.
     */
    private final int type;
    private final boolean isShowAdVideo;
    private String path;
    private OnVideoClickListener onVideoClickListener;
    /**
     * Set on the first reward and never cleared. If the holder reports three rewards, only the
     * first reduces the count and calls the listener.
     */
    private boolean isRewarded;

    public AdVideoVipDialog(Activity activity, int from, int type, boolean isShowAdVideo) {
        super(activity);
        this.activity = activity;
        this.from = from;
        this.type = type;
        this.isShowAdVideo = isShowAdVideo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ad_video;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogAdVideoBinding binding = DialogAdVideoBinding.bind(getPopupContentView());
        binding.rlAdVideo.setVisibility(isShowAdVideo ? View.VISIBLE : View.GONE);
        binding.rlAdVideo.setOnClickListener(this);
        binding.rlVip.setOnClickListener(this);
        binding.ivCloseVideo.setOnClickListener(this);
        // With no path set, the three previews keep whatever the layout gives them.
        if (path != null) {
            Glide.with(activity).load(path).into(binding.ivImage1);
            Glide.with(activity).load(path).into(binding.ivImage2);
            Glide.with(activity).load(path).into(binding.ivImage3);
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the app log tracker before it is handled.
        Tracker.onClick(v);
        if (v.getId() == R.id.ivCloseVideo) {
            dismiss();
        } else if (v.getId() == R.id.rlVip) {
            // Passes the path and type, two zeros and from. The popup closes right after.
            SubscriptionActivity.getClassIntent(activity, path, type, 0, 0, from);
            dismiss();
        } else if (v.getId() == R.id.rlAdVideo) {
            // The other four callbacks are empty, so a failed or unfinished ad leaves the popup
            // open and unchanged.
            TTAdManagerHolder.getInstance().getTTRewardAd(activity, AdManager.getAdUnitIdByType(type), new AdLoadCallBack() {
                @Override
                public void onSuccess(View view) {
                }

                @Override
                public void onFailure(String msg) {
                }

                @Override
                public void onAdFinish() {
                }

                @Override
                public void onGetReward() {
                    // The holder may report the reward up to three times for one ad.
                    if (isRewarded) {
                        return;
                    }
                    isRewarded = true;
                    // The count goes down before the listener runs, so the listener already sees
                    // the reduced count.
                    AdManager.reduceAdVideoCount(activity, type);
                    if (onVideoClickListener != null) {
                        onVideoClickListener.onVideoClick();
                    }
                    // Closes the popup only after a reward, not when the ad ends without one.
                    dismiss();
                }

                @Override
                public void onFullAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                }
            });
        }
    }

    /**
     * Called once, after the first reward of a reward video.
     */
    public interface OnVideoClickListener {
        void onVideoClick();
    }
}
