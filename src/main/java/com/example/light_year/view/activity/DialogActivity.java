/*
 * Opens a dialog picked by an integer passed in the launching intent. getClassIntent puts that
 * integer under the "type" extra, initView reads it back and posts showDialog to the current
 * thread's message queue so it runs after initView returns, and showDialog maps each PAGE_
 * constant to its lottery, prize or daily-task dialog.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.LotteryManagerV2;
import com.example.light_year.view.widget.dialog.DailyTaskShowDialog;

public class DialogActivity extends BaseActivity {
    private static final String TAG = "DialogActivity";

    /**
     * Values for the "type" extra; each needs a matching branch in showDialog, or the activity
     * opens with no dialog.
     */
    public static final int PAGE_LOTTERY = 0;  // 抽奖
    public static final int PAGE_PRIZE = 1;  // 奖品
    public static final int PAGE_LOTTERY_V2 = 2;  // 抽奖
    public static final int PAGE_PRIZE_V2 = 3;  // 奖品
    public static final int PAGE_DAILY_TASK = 4;  // 每日任务

    private int type;

    public static void getClassIntent(Context context, int type) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dialog;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // -1 is the default when the extra is absent, which showDialog treats as nothing to show.
        type = getIntent().getIntExtra("type", -1);
        new Handler().post(() -> {
            showDialog();
        });
    }

    private void showDialog() {
        // Values outside 0 to 4 also fall through every branch and show nothing.
        if (type == -1)
            return;

        if (type == PAGE_LOTTERY) { // 抽奖
            LotteryManager.showLotteryDialog(this);
        } else if (type == PAGE_PRIZE) { // 奖品
            LotteryManager.showPrizeDialog(this);
        } else if (type == PAGE_LOTTERY_V2) { // 抽奖
            LotteryManagerV2.showLotteryDialog(this);
        } else if (type == PAGE_PRIZE_V2) { // 奖品
            LotteryManagerV2.showPrizeDialog(this);
        } else if (type == PAGE_DAILY_TASK) {
            DailyTaskShowDialog.show(this);
        }
    }

}
