/*
 * Builds one row per entry of TASK_TYPES from AdManager's per-type total and used counters, and
 * disables rows whose count is reached. A row tap goes through startTask, which either calls
 * gotoTask at once or waits for a reward callback from TTAdManagerHolder; gotoTask counts the use,
 * starts the picker and dismisses. Every dismissal runs onDismiss, which posts the event, and then
 * the callback set in show, which finishes the host activity. The isRewarded flag is shared by all
 * rows, so at most one reward callback starts a task per popup.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.example.light_year.R;
import com.example.light_year.chuanshanjia.AdLoadCallBack;
import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.constans.Constant;
import com.example.light_year.databinding.DialogDailyTaskBinding;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.manager.AdManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Daily task popup (DialogActivity page 4): eight features, each with "done/total" for today. The
 * totals come from the s27 config (MainActivity.getTaskAdCount → AdManager task counters). "Go"
 * on an unfinished task plays the feature's reward ad (when ads are on), counts one use and
 * opens the photo picker in daily-task mode. Closing posts AppEvent 103 (home shows the task
 * icon and its first-time guide) and finishes the host.
 */
public class DailyTaskShowDialog extends CenterPopupView {
    /**
     * Processing types of the eight tasks, in layout order.
     */
    static final int[] TASK_TYPES = {13, 17, 30, 29, 23, 24, 25, 11};

    private final Activity activity;
    private DialogDailyTaskBinding binding;
    private boolean isRewarded;

    public static void show(Activity activity) {
        // The shown flag is stored before the popup is built, so it is set even if the user closes
        // the popup at once.
        RXSPTool.putBoolean(activity, "isShowedDailyTask", true);
        // Outside touches are ignored, so the popup ends only through the close button or a
        // started task; it is destroyed on dismiss.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Runs on every dismissal, including the one in gotoTask after the picker
                        // is started.
                        activity.finish();
                    }
                })
                .asCustom(new DailyTaskShowDialog(activity))
                .show();
    }

    public DailyTaskShowDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_daily_task;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogDailyTaskBinding.bind(getPopupContentView());
        TextView[] texts = {binding.taskText1, binding.taskText2, binding.taskText3, binding.taskText4,
                binding.taskText5, binding.taskText6, binding.taskText7, binding.taskText8};
        TextView[] counts = {binding.taskCount1, binding.taskCount2, binding.taskCount3, binding.taskCount4,
                binding.taskCount5, binding.taskCount6, binding.taskCount7, binding.taskCount8};
        Button[] buttons = {binding.taskBtn1, binding.taskBtn2, binding.taskBtn3, binding.taskBtn4,
                binding.taskBtn5, binding.taskBtn6, binding.taskBtn7, binding.taskBtn8};
        // TASK_TYPES and the three view arrays share indexes, so the loop relies on all four
        // having eight entries.
        for (int i = 0; i < TASK_TYPES.length; i++) {
            int type = TASK_TYPES[i];
            int total = AdManager.getTaskAdTotalCount(activity, type);
            int used = AdManager.getTaskAdUseCount(activity, type);
            texts[i].setText(Constant.getProcessTypeString(activity, type));
            // The done count is capped at total, so a type used 5 times with a total of 3 shows 3
            // and 3.
            counts[i].setText(activity.getString(R.string.daily_task_count, Math.min(used, total), total));
            // With a total of 0 a task counts as done at once and its button is disabled.
            boolean done = used >= total;
            buttons[i].setText(done ? R.string.daily_task_done : R.string.daily_task_go);
            buttons[i].setEnabled(!done);
            buttons[i].setOnClickListener(v -> {
                Tracker.onClick(v);
                startTask(type);
            });
        }
        binding.dailyTaskClose.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
        if (AdManager.isShowAd(activity)) {
            TTAdManagerHolder.getInstance().getAdBanner(activity, binding.llBannerAd, new EmptyAdCallBack());
        }
    }

    /**
     * With ads off the task starts at once; with ads on nothing happens until the reward callback
     * fires, so an ad that fails or gives no reward starts no task.
     */
    private void startTask(int type) {
        if (!AdManager.isShowAd(activity)) {
            gotoTask(type);
            return;
        }
        TTAdManagerHolder.getInstance().getTTRewardAd(activity, AdManager.getAdUnitIdByType(type), new EmptyAdCallBack() {
            @Override
            public void onGetReward() {
                // The holder may report the reward up to three times for one ad.
                if (!isRewarded) {
                    isRewarded = true;
                    gotoTask(type);
                }
            }
        });
    }

    private void gotoTask(int type) {
        // The use is counted before the picker opens, so reopening this popup shows the new count.
        AdManager.addTaskAdUseCount(activity, type);
        ZQPhotoSelectActivity.getClassIntent(activity, type, 0, 0, true);
        dismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Posted on every dismissal path, whether by close or by starting a task.
        EventBus.getDefault().post(new AppEvent(103));
    }

    /**
     * No-op callback, so the banner call and the reward ad override only the method they need.
     */
    private static class EmptyAdCallBack implements AdLoadCallBack {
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
        }

        @Override
        public void onFullAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        }
    }
}
