/*
 * Shows a blurred preview of the image at path with a once-per-second hours:minutes:seconds
 * countdown to twoTime. Confirm opens ZQPictureProcessActivity; cancel notifies onDismissListener.
 * onCreate wires the buttons and calls startTime, which dismisses if twoTime is missing, already
 * past or unparsable, and otherwise lets dateDiff split the remaining time and start a background
 * thread. That thread posts ticks to timeHandler, which counts the fields down in computeTime;
 * stopCountdown sets the volatile end flag, drops queued ticks and interrupts the thread.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.FastBlurUtil;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TwentyFourDialog extends CenterPopupView {

    private String path;
    /**
     * Must be in the year-less "MM-dd HH:mm:ss:SSS" format, because startTime and dateDiff parse
     * it with that pattern.
     */
    private String twoTime;
    private int type;
    private ImageView pathImg;
    private int subType;
    private long id;

    /**
     * Remaining countdown parts. mDay is decremented at the end but never shown.
     */
    public long mDay = 0;
    public long mHour = 0;
    public long mMin = 0;
    public long mSecond = 0;//秒

    /**
     * Volatile because stopCountdown and computeTime write it on the handler's thread while the
     * countdown thread reads it.
     */
    private volatile boolean isEndCountdown;
    private Thread countdownThread;
    private TextView hourTv;
    private TextView minutesTv;
    private TextView secondsTv;
    Activity activity;
    public OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public TwentyFourDialog(Activity activity, String path, String twoTime,
                               int type, int subType, long id,
                               OnDismissListener onDismissListener) {
        super(activity);
        this.activity = activity;
        this.path = path;
        this.twoTime = twoTime;
        this.type = type;
        this.subType = subType;
        this.id = id;
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_twenty_four;
    }

    /**
     * Bound to the Looper of the thread that builds the dialog, so every field change and text
     * update happens there.
     */
    private Handler timeHandler = new Handler() {
        //handleMessage为处理消息的方法
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //显示新的时间

                computeTime();
                DecimalFormat df = new DecimalFormat("00");
                hourTv.setText(df.format(mHour));
                minutesTv.setText(df.format(mMin));
                secondsTv.setText(df.format(mSecond));
            }
        }
    };

    //换算时间
    private void computeTime() {
        // For example, 1:00:00 becomes 0:59:59: seconds go to -1 and wrap to 59, minutes go to -1
        // and wrap to 59, and the hour drops to 0.
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    // 倒计时结束
                    mHour = 0;
                    mMin = 0;
                    mSecond = 0;
                    isEndCountdown = true;
                    mDay--;
                }
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        hourTv = findViewById(R.id.hour_tv);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
        pathImg = findViewById(R.id.pathImg);

        // Decodes the image scaled to screen size and blurs it with radius 75 before Glide shows
        // it.
        Bitmap bitmap5 = FastBlurUtil.doBlur(BitmapUtils.decodeBitmapFromFilePath(path, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT), 75, false);
        Glide.with(this).load(bitmap5).into(pathImg);
        HuoShanEvent.sendPHOTO_SAVE_SHOW(activity);
        // 确定
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            Tracker.onClick(v);
            HuoShanEvent.sendPHOTO_SAVE_CLICK(activity, 0);
            ZQPictureProcessActivity.getClassIntent(activity, path, type, subType, 0, id);
            stopCountdown();
            dismiss();
        });
        // 取消
        findViewById(R.id.btnCancel).setOnClickListener(v -> {
            Tracker.onClick(v);
            HuoShanEvent.sendPHOTO_SAVE_CLICK(activity, 1);
            onDismissListener.onDismiss();
            stopCountdown();
            dismiss();
        });

        startTime();


    }

    private void startTime() {

        //当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String subscriptionSysTime;
        String sysTime = sdf.format(new Date(System.currentTimeMillis()));
        // A null twoTime closes the dialog before it is parsed.
        if (twoTime == null) {
            dismiss();
            return;
        }
        try {
            // Compares the end time with now after formatting both without a year; zero or a
            // negative difference closes the dialog.
            long time = sdf.parse(twoTime).getTime() - sdf.parse(sysTime).getTime();
            if (twoTime != null && time > 0) {
                subscriptionSysTime = twoTime;
                dateDiff(subscriptionSysTime);
            } else {
                dismiss();
            }
        } catch (ParseException e) {
            e.printStackTrace();
            dismiss();
        }
    }

    //时间
    public void dateDiff(String endTime) {

        //当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            String sysTime = sdf.format(new Date(System.currentTimeMillis()));
            long time = sdf.parse(endTime).getTime() - sdf.parse(sysTime).getTime();
            // For example, 3725300 ms left gives 0 days, 1 hour, 2 minutes and 5 seconds.
            long day = time / (24 * 60 * 60 * 1000);
            long hour = (time / (60 * 60 * 1000) - day * 24);
            long min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            long ms = (time - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000 - s * 1000);

            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = s;


            startRun();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    //开线程
    private void startRun() {
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Also stops when computeTime ends the countdown, so nothing is posted after
                // 00:00:00.
                while (!isEndCountdown) {
                    try {
                        Thread.sleep(1000);
                        // Checked again after the sleep, so no tick is posted once stopCountdown
                        // has run during the sleep.
                        if (isEndCountdown) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;   //消息(一个整型值)
                        timeHandler.sendMessage(msg);// 每隔1秒发送一个msg给timeHandler
                        if (isEndCountdown) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        countdownThread.start();
    }

    /**
     * The flag is set before the interrupt so that the woken thread leaves the loop instead of
     * sleeping again. Removing queued ticks keeps the views from changing after dismissal.
     */
    private void stopCountdown() {
        isEndCountdown = true;
        timeHandler.removeMessages(1);
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
    }
}
