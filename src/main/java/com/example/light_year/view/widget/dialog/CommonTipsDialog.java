/*
 * Binds the inflated tips layout, fills its text with the tip given at construction and makes the
 * confirm button a plain dismiss with no callback to the caller.
 */
package com.example.light_year.view.widget.dialog;

import android.content.Context;

import com.example.light_year.R;
import com.example.light_year.databinding.DialogCommonTipsBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centre popup showing one tip text; its confirm button closes it.
 */
public class CommonTipsDialog extends CenterPopupView {
    private final String tips;

    public CommonTipsDialog(Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the content view already inflated from getImplLayoutId, so no second inflation
        // happens.
        DialogCommonTipsBinding binding = DialogCommonTipsBinding.bind(getPopupContentView());
        binding.tvText.setText(tips);
        binding.btConfirm.setText(R.string.common_tips_confirm);
        binding.btConfirm.setOnClickListener(v -> dismiss());
    }
}
