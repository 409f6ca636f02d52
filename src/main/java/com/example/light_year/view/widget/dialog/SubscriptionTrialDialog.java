/*
 * Shows a trial-subscription offer popup with a live countdown, a scrolling name ticker and an
 * animated buy button, and carries a purchase through to a membership check. onCreate picks the
 * product from Constant.meList and restores or creates a countdown end time stored under
 * "subscriptionEndTime". dateDiff splits the remaining time into fields, which a background thread
 * ticks down every 10 ms through timeHandler. The buy button calls onBuyClick, which starts
 * payment; a WXPayEvents code of 110 then calls BuyYesRequest.refreshState, whose answer arrives
 * in onSuccess, which either stores the membership and closes or asks again. onDismiss removes the
 * EventBus registration, stops the thread and drops pending ticks.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.AliPayUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.ScrollTextView;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BuyYesRequest.OnSuccessListener so it can pass itself to refreshState and receive the
 * membership check in onSuccess.
 */
public class SubscriptionTrialDialog extends CenterPopupView implements BuyYesRequest.OnSuccessListener {

    private static final String TAG = "SubscriptionDialog";

    /**
     * Remaining countdown parts. mMillisecond holds hundredths of a second (0 to 99), because
     * dateDiff divides the leftover milliseconds by 10 and computeTime rolls it back to 99. mDay
     * is set and decremented but never shown.
     */
    public long mDay = 0;
    public long mHour = 0;
    public long mMin = 0;
    public long mSecond = 0;//秒
    public long mMillisecond = 0;//毫秒
    /**
     * Set by computeTime when the hours run out, and read by the countdown thread to stop sending
     * ticks.
     */
    private boolean isEndCountdown;
    private Thread countdownThread;
    private TextView hoursTv;
    private TextView minutesTv;
    private TextView secondsTv;
    private TextView millisecondTv;
    private ScrollTextView scrollTv;
    private SVGAImageView svgaPayBtn;
    /**
     * Chosen in onCreate from the entry flagged isUnaryProductId == 1, and stays null if no entry
     * is flagged.
     */
    private String productId;
    private TextView content4Tv;
    private String identification;
    private Activity activity;

    public interface DialogListener {
        void onDismiss();
    }

    public SubscriptionDialog.DialogListener dialogListener;

    public SubscriptionTrialDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public SubscriptionTrialDialog(Activity activity, String identification,
                                   SubscriptionDialog.DialogListener dialogListener) {
        super(activity);
        this.activity = activity;
        this.identification = identification;
        this.dialogListener = dialogListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_trial_subscription;
    }

    /**
     * This Handler has no Looper argument, so it binds to the Looper of the thread that builds the
     * dialog. computeTime and the text updates run on that thread, not on the countdown thread;
     * what == 1 marks a tick.
     */
    private Handler timeHandler = new Handler() {
        //handleMessage为处理消息的方法
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //显示新的时间
                computeTime();
                // "00" pads each part to two digits, so 7 is shown as "07".
                DecimalFormat df = new DecimalFormat("00");
                hoursTv.setText(df.format(mHour));
                minutesTv.setText(df.format(mMin));
                secondsTv.setText(df.format(mSecond));
                millisecondTv.setText(df.format(mMillisecond));
            }
        }
    };

    //换算时间
    private void computeTime() {
        // Borrows downward one unit at a time. For example, from 0:01:00.00 one tick gives
        // mMillisecond -1, so seconds go to -1 and then 59, minutes go to 0 and hundredths to 99,
        // leaving 00:00:59.99.
        mMillisecond--;
        if (mMillisecond < 0) {
            mSecond--;
            mMillisecond = 99;
            if (mSecond < 0) {
                mMin--;
                mSecond = 59;
                if (mMin < 0) {
                    mMin = 59;
                    mHour--;
                    // Hours below zero mean the time has run out. The display is clamped to
                    // 00:00:00.00 instead of wrapping to 59.
                    if (mHour < 0) {
                        // 倒计时结束
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        mMillisecond = 0;
                        isEndCountdown = true;
                        mDay--;
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        hoursTv = findViewById(R.id.hours_tv);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
        millisecondTv = findViewById(R.id.millisecond_tv);
        scrollTv = findViewById(R.id.scrollTv);
        RelativeLayout textScroll = findViewById(R.id.textScroll);
        svgaPayBtn = findViewById(R.id.svgaPayBtn);
        content4Tv = findViewById(R.id.content4Tv);

        showSvga();

        // Reports that the offer was shown: payment_ad with this page and type 2, then
        // hold_popup_show with type 0.
        Bundle eventParameter = HuoShanEvent.getDefaultParams(activity);
        eventParameter.putString("page", identification);
        eventParameter.putString("type", "2");
        HuoShanEvent.sendEvent("payment_ad", eventParameter);

        Bundle eventParameter2 = HuoShanEvent.getDefaultParams(activity);
        eventParameter2.putString("type", "0");
        HuoShanEvent.sendEvent("hold_popup_show", eventParameter2);


        // The return button notifies the listener before logging result 1 and closing.
        findViewById(R.id.returnTv).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
            resultEvent(1);
            dismiss();
        });

        // If several entries are flagged, the last one sets productId and the text. payDescription
        // is shown verbatim when it is non-empty; otherwise the string template is filled with
        // useDay, agreementAmount and agreementName.
        List<SubscriptionStyleBuyBean.Result> meList = Constant.meList.result;
        for (int i = 0; i < meList.size(); i++) {
            SubscriptionStyleBuyBean.Result result = meList.get(i);
            if (result.isUnaryProductId == 1) {
                productId = result.productId;
                if (result.payDescription != null && result.payDescription.length() > 0) {
                    content4Tv.setText(result.payDescription);
                } else {
                    String content4 = getResources().getString(R.string.天试用到期自动续费68年可随时取消);
                    String format1 = String.format(content4, result.useDay, result.agreementAmount + "", result.agreementName);
                    content4Tv.setText(format1);
                }
            }
        }


        // The ticker row appears only when there are names to scroll.
        if (Constant.ridingLanternNameList.size() > 0) {
            textScroll.setVisibility(VISIBLE);
            scrollTv.setList(activity, Constant.ridingLanternNameList, 2);
            scrollTv.startScroll();
        } else {
            textScroll.setVisibility(GONE);
        }
        svgaPayBtn.setOnClickListener(view -> {
            Tracker.onClick(view);
            onBuyClick();
        });
        // The guard prevents registering twice; onDismiss unregisters, so WXPayEvents reach this
        // dialog only while it is open.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        long mSubscriptionEndTime = RXSPTool.getLong(activity, "subscriptionEndTime");
        //当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        // Both times are formatted without a year and parsed again, so the difference compares
        // only month, day and time of day within one parse year.
        String subscriptionSysTime = sdf.format(new Date(mSubscriptionEndTime));
        String sysTime = sdf.format(new Date(System.currentTimeMillis()));
        try {
            long time = sdf.parse(subscriptionSysTime).getTime() - sdf.parse(sysTime).getTime();
            // A stored end time that is not -1 and still ahead is reused, so reopening the dialog
            // continues the same countdown. Otherwise a new end time three minutes from now is
            // created.
            if (mSubscriptionEndTime != -1 && time > 0) {
                subscriptionSysTime = sdf.format(new Date(mSubscriptionEndTime));
                dateDiff(subscriptionSysTime);
            } else {
                subscriptionSysTime = time1(3);
                try {
                    // The value stored is the parse of the year-less string, so formatting it
                    // again on the next open gives the same month, day and time.
                    long subTime = sdf.parse(subscriptionSysTime).getTime();
                    RXSPTool.putLong(activity, "subscriptionEndTime", subTime);
                    dateDiff(subscriptionSysTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // If the new end time cannot be parsed, the dialog closes without a countdown.
                    dismiss();
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
            dismiss();
        }

    }

    /**
     * 支付回调,刷新状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {
        // Code 110 is treated as paid. The order id is cleared and isTrial is set to "1", then
        // refreshState reports back to onSuccess while the loading dialog is shown.
        if (event.getCode() == 110) {
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");
            RXSPTool.putString(activity, "orderId", null);
            RXSPTool.putString(activity, "isTrial", "1");
            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            BuyYesRequest.refreshState(activity, outTradeNo, SubscriptionTrialDialog.this);
        } else {
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Logs hold_popup_click with the given result. The return button sends 1 and the buy button
     * sends 2.
     */
    public void resultEvent(int result) {
        Bundle eventParameter = HuoShanEvent.getDefaultParams(activity);
        eventParameter.putString("type", "0");
        eventParameter.putString("result", String.valueOf(result));
        HuoShanEvent.sendEvent("hold_popup_click", eventParameter);
    }

    /**
     * Decodes the button animation from assets asynchronously. On success it installs and starts
     * it, stretched with FIT_XY; decoding errors and the playback callbacks only log or do
     * nothing.
     */
    private void showSvga() {
        SVGAParser sVGAParser = new SVGAParser(activity);
        sVGAParser.decodeFromAssets("svga/dialog_subscription_btn.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaPayBtn.setImageDrawable(drawable);
                svgaPayBtn.startAnimation();
                drawable.setScaleType(ImageView.ScaleType.FIT_XY);

                svgaPayBtn.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                        Log.d(TAG, "onPause: 暂停");
                    }

                    @Override
                    public void onFinished() {
                        Log.d(TAG, "onPause: 完成");
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }

            @Override
            public void onError() {

            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> list) {

            }
        });
    }

    /**
     * Records where the purchase came from and logs the click before anything else, so the click
     * event is sent even when the network or login check stops the flow.
     */
    private void onBuyClick() {
        RXSPTool.putString(activity, "buyIsFrom", "subscriptionDialog");

        resultEvent(2);

        // A null IP address counts as having no network, and the purchase stops before the login
        // check.
        if (DeviceIdUtil.getIPAddress() == null) {
            UIUtils.showToast("当前无网络");
            return;
        }
        // Logged-out users are sent to login instead of payment, and the dialog stays open.
        if (PSUserManager.isLogin(activity)) {
            RXSPTool.putFloat(activity, "price", 1f);

            Bundle eventParameter = HuoShanEvent.getDefaultParams(activity);
            eventParameter.putString("page", identification);
            eventParameter.putString("style", "2");
            eventParameter.putString("type", "5");
            eventParameter.putString("road", "1");

            RXSPTool.putInt(activity, "PayStatusType", 1);
            // Starts payment with productId, which is null if onCreate found no flagged product.
            AliPayUtils.requestAL(activity, productId);

            // Stored so that onSuccess can read the product back after the payment round trip.
            RXSPTool.putString(activity, "productId", productId);
            eventParameter.putString("result", "1");
            HuoShanEvent.sendEvent("payment_start", eventParameter);
        } else {
            UIUtils.showToast(activity.getString(R.string.login_prompt));
            ZQLoginActivity.getClassIntent(activity);
        }
    }

    @Override
    public void onSuccess(PayStatusBean loginBean) {
        // Everything about the order is read back from storage, including a local productId that
        // hides the field.
        String deviceId = RXSPTool.getString(activity, "UserOnly");
        String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
        String productId = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);
        // -1 is sent as the picture id for every product except the Disposable one.
        Long ExhibitionPictureId = Long.valueOf(-1L);
        if (loginBean != null) {
            // Only code 200 together with vip "1" counts as success. Only then are the token, vip
            // flag and end time stored, "homeFragment" posted on EventBus and the success dialog
            // shown.
            if (loginBean.code == 200) {
                buyResult(1);
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                PayStatusBean.Result result = loginBean.result;
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                if (result.vip.equals("1")) {
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    EventBus.getDefault().post("homeFragment");
                    OpenVipSuccessDialogUtil.show(activity);
                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                } else {
                    // When vip is not "1", a failure result is logged after the success result
                    // already logged above.
                    buyResult(0);
                    ParameterEvent.getEventParameter("homepg_payment_fail");
                    int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
                    // Retries the check while the stored buyRequestCount is 5 or less. This class
                    // only reads the counter and resets it to 0 when it gives up.
                    if (buyRequestCount <= 5) {
                        BuyYesRequest.refreshState(activity, outTradeNo, SubscriptionTrialDialog.this);
                    } else {
                        Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                        RXSPTool.putInt(activity, "buyRequestCount", 0);
                        // For the Disposable product, the failure report carries the stored
                        // ExhibitionPictureId instead of -1.
                        if ("com.example.light_year.Disposable".equals(productId)){
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, deviceId, RXSPTool.getLong(activity, "ExhibitionPictureId"));
                        }else {
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, deviceId,ExhibitionPictureId);
                        }
                        //失败记录上报
                        LoadingDialog.getInstance().dismiss();
                        dismiss();
                    }
                }
            } else {
                // A non-200 code takes the same retry-then-report path as a non-member answer.
                buyResult(0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
                if (buyRequestCount <= 5) {
                    BuyYesRequest.refreshState(activity, outTradeNo, SubscriptionTrialDialog.this);
                } else {
                    Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    RXSPTool.putInt(activity, "buyRequestCount", 0);
                    if ("com.example.light_year.Disposable".equals(productId)){
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, deviceId, RXSPTool.getLong(activity, "ExhibitionPictureId"));
                    }else {
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, deviceId,ExhibitionPictureId);
                    }
                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                }
            }
        } else {
            // A null answer also takes the retry-then-report path.
            buyResult(0);
           ParameterEvent.getEventParameter("homepg_payment_fail");
            int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
            if (buyRequestCount <= 5) {
                BuyYesRequest.refreshState(activity, outTradeNo, SubscriptionTrialDialog.this);
            } else {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                if ("com.example.light_year.Disposable".equals(productId)){
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, deviceId, RXSPTool.getLong(activity, "ExhibitionPictureId"));
                }else {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, deviceId,ExhibitionPictureId);
                }
                LoadingDialog.getInstance().dismiss();
                dismiss();
            }
        }
    }

    /**
     * Undoes onCreate's side effects. Interrupting the thread makes it return through its
     * InterruptedException catch.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        // Drops ticks already queued, so no tick updates views after dismissal.
        timeHandler.removeMessages(1);
    }

    /**
     * Logs payment_result with the same page, style, type and road as payment_start, plus the
     * result (1 success, 0 failure) and pay_real 1.
     */
    public void buyResult(int result) {
        Bundle eventParameter = HuoShanEvent.getDefaultParams(activity);
        eventParameter.putString("page", identification);
        eventParameter.putString("style", "2");
        eventParameter.putString("type", "5");
        eventParameter.putString("road", "1");
        eventParameter.putString("result", result + "");


        eventParameter.putString("pay_real", String.valueOf(1));

        HuoShanEvent.sendEvent("payment_result", eventParameter);
    }

    /**
     * Returns the time timeOut minutes from now in the year-less "MM-dd HH:mm:ss:SSS" format;
     * onCreate passes 3.
     */
    public static String time1(int timeOut) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, timeOut);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String showbeginTime = format.format(calendar.getTime());
        Date showendTime = calendar.getTime();

        return showbeginTime;
    }

    //时间
    public void dateDiff(String endTime) {

        //当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            String sysTime = sdf.format(new Date(System.currentTimeMillis()));
            long time = sdf.parse(endTime).getTime() - sdf.parse(sysTime).getTime();
            long day = time / (24 * 60 * 60 * 1000);
            long hour = (time / (60 * 60 * 1000) - day * 24);
            long min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            long ms = (time - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000 - s * 1000) / 10;

            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = s;
            mMillisecond = ms;

            // Each call starts a new thread, and only the latest one is kept in countdownThread
            // for onDismiss to interrupt.
            startRun();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    //开线程
    private void startRun() {
        // Posts one tick every 10 ms. The end flag is checked after each send, and the thread
        // stops once the countdown has ended or the dialog is dismissed.
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Sleeps first, so the first tick arrives 10 ms after the start.
                        Thread.sleep(10);
                        Message msg = Message.obtain();
                        msg.what = 1;   //消息(一个整型值)
                        timeHandler.sendMessage(msg);// 每隔10毫秒发送一个msg给timeHandler
                        if (isEndCountdown) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        countdownThread.start();
    }
}
