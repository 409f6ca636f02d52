/*
 * A centre popup for accepting an agreement: tapping the agree text dismisses it and then calls
 * the listener's onAgree, while tapping the close image only dismisses it, so the caller's
 * follow-up runs only on agreement.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 自动续费协议确认弹窗：未勾选协议就支付时弹出，同意后由调用方发起支付宝支付。
 */
public class AlAgreementDialog extends CenterPopupView {
    Activity activity;
    private OnListener listener;

    public AlAgreementDialog(Activity context, OnListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.agreeTv).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
            // The listener may be null; then agreeing only closes the popup.
            if (listener != null) listener.onAgree();
        });
        findViewById(R.id.closeImg).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_al_agreement_dialog;
    }

    public interface OnListener {
        void onAgree();
    }
}
