package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.databinding.DialogDailyTaskCloseBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * First-time guide after the daily task closes: a full-screen shade with a copy of the home
 * screen's task icon drawn over the anchor, an arrow and a tip pointing at it. "Know" closes the
 * guide; tapping the icon copy closes it and taps the real icon.
 */
public class DailyTaskCloseDialog extends CenterPopupView {
    private final ImageView anchor;

    public DailyTaskCloseDialog(Activity activity, ImageView anchor) {
        super(activity);
        this.anchor = anchor;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_daily_task_close;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogDailyTaskCloseBinding binding = DialogDailyTaskCloseBinding.bind(getPopupContentView());
        binding.taskIconImg.setImageDrawable(anchor.getDrawable());
        binding.taskKnow.setText(R.string.daily_task_guide_know);
        binding.taskKnow.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
        binding.taskIconImg.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
            anchor.performClick();
        });
        // Once laid out, the icon copy is moved onto the anchor and the arrow just under it.
        post(() -> {
            int[] at = new int[2];
            int[] icon = new int[2];
            int[] arrow = new int[2];
            anchor.getLocationInWindow(at);
            binding.taskIconImg.getLocationInWindow(icon);
            binding.taskArrow.getLocationInWindow(arrow);
            binding.taskIconImg.setTranslationX(at[0] - icon[0]);
            binding.taskIconImg.setTranslationY(at[1] - icon[1]);
            binding.taskArrow.setTranslationX(at[0] - arrow[0]);
            binding.taskArrow.setTranslationY(at[1] + anchor.getHeight() - arrow[1]);
        });
    }
}
