/*
 * Shows a centre popup that loads one Pangle native express ad for adCodeId and puts its view into
 * feedContainer. onCreate first wires the close icon. If the ad SDK did not initialise, it
 * dismisses. Otherwise it asks for one ad with an accepted width of 300. A load error or an empty
 * result dismisses the popup. A loaded ad is rendered, added to the container and kept in
 * expressAd, which onDismiss destroys.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.databinding.DialogAdNativeBinding;
import com.example.light_year.utils.Loger;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Centre popup holding one Pangle feed (native express) ad for adCodeId; the close icon dismisses
 * it. Without an initialised ad SDK the popup closes again at once.
 */
public class AdNativeDialog extends CenterPopupView {
    private static final String TAG = "AdNativeDialog";
    private final Activity activity;
    private final String adCodeId;
    private TTNativeExpressAd expressAd;

    public AdNativeDialog(Activity activity, String adCodeId) {
        super(activity);
        this.activity = activity;
        this.adCodeId = adCodeId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ad_native;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogAdNativeBinding binding = DialogAdNativeBinding.bind(getPopupContentView());
        binding.ivClose.setOnClickListener(v -> dismiss());
        if (!Constant.isAdInitSuccess) {
            // The dismiss is posted, so it runs after onCreate has returned rather than in the
            // middle of it.
            post(this::dismiss);
            return;
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot slot = new AdSlot.Builder().setCodeId(adCodeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 0)
                .build();
        // Both callbacks dismiss the popup when no ad can be shown, so the user is never left with
        // an empty box.
        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Loger.e(TAG, "onError " + code + " " + message);
                dismiss();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    dismiss();
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // Kept so that onDismiss can destroy this ad.
                expressAd = ad;
                ad.render();
                // Clears the container first, so it holds only this ad's view.
                binding.feedContainer.removeAllViews();
                binding.feedContainer.addView(ad.getExpressAdView());
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // If the popup closes before an ad arrives, expressAd is still null and there is nothing
        // to destroy.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
