/*
 * Chooses title, content and button texts from the type, then sends both buttons to one click
 * handler, which reports the tap to Tracker and calls onConfirm or onCancel according to the view
 * id.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.databinding.DialogDetainBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Retention popup shown when the user is about to leave. Type 0: the photo picker during a daily
 * task; type 1: a won shop prize. Confirm and cancel only call the listener; the caller decides
 * what each does (and dismisses).
 */
public class DetainDialog extends CenterPopupView implements View.OnClickListener {
    private final Activity activity;
    private final int type;
    /**
     * Called without a null check, so the listener must be non-null.
     */
    private final DialogListener dialogListener;

    public DetainDialog(Activity activity, int type, DialogListener dialogListener) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.dialogListener = dialogListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_detain;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogDetainBinding binding = DialogDetainBinding.bind(getPopupContentView());
        // Any type other than 0, not just 1, gets the prize strings.
        if (type == 0) {
            binding.detainTitle.setText(R.string.detain_task_title);
            binding.detainContent.setText(R.string.detain_task_content);
            binding.detainConfirm.setText(R.string.detain_task_confirm);
            binding.detainCancel.setText(R.string.detain_task_cancel);
        } else {
            binding.detainTitle.setText(R.string.detain_prize_title);
            binding.detainContent.setText(R.string.detain_prize_content);
            binding.detainConfirm.setText(R.string.detain_prize_confirm);
            binding.detainCancel.setText(R.string.detain_prize_cancel);
        }
        binding.detainConfirm.setOnClickListener(this);
        binding.detainCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Both buttons share this handler; clicks from any other id are ignored.
        if (v.getId() == R.id.detainConfirm) {
            dialogListener.onConfirm();
        } else if (v.getId() == R.id.detainCancel) {
            dialogListener.onCancel();
        }
    }

    /**
     * Each method runs once per tap, with the popup still showing.
     */
    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
