/*
 * Shows a centered purchase popup for the product whose useDay is 3650, with a short countdown,
 * and runs its payment through WeChat or Alipay. A pay click checks network and login, saves
 * price, pay type and product id to preferences, then starts the payment. A WXPayEvents received
 * over EventBus calls BuyYesRequest.refreshState with this dialog as listener; onSuccess then
 * confirms VIP, asks again, or files the order as failed. For the countdown, a background thread
 * posts a tick every 10 ms to timeHandler, which decrements the shared mHour to mMillisecond
 * fields and shows them.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.example.light_year.utils.AliPayUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.ScrollTextView;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionDialog extends CenterPopupView implements BuyYesRequest.OnSuccessListener {

    private static final String TAG = "SubscriptionDialog";
    private Activity activity;
    private String identification;
    public DialogListener dialogListener;
    private RelativeLayout wxPayLayout;
    private RelativeLayout alPayLayout;
    /**
     * True means the Alipay row was tapped and false means WeChat; onBuyClick reads it right after
     * the click handler sets it.
     */
    private boolean isSelectAlOrWx;
    private String productId;
    //时间组件
    private TextView hoursTv, minutesTv, secondsTv, millisecondTv;
    /**
     * Countdown state written by dateDiff, decremented by computeTime and rendered by timeHandler;
     * mMillisecond counts hundredths of a second (0 to 99), and mDay is not shown on screen.
     */
    public long mDay = 0,mHour = 0, mMin = 0, mSecond = 0, mMillisecond = 0;
    /**
     * Written on the main thread (computeTime, onDismiss) and read by the timer thread in
     * startRun, so volatile is what lets that thread see the stop request.
     */
    private volatile boolean isEndCountdown;
    /**
     * Taken from the matching product in onCreate and saved under "price" before a payment starts.
     */
    private float price;
    private ScrollTextView scrollTv;


    public SubscriptionDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * identification is sent as the "page" value in the analytics events; dialogListener may be
     * null, which the close handler checks.
     */
    public SubscriptionDialog(Activity activity, String identification, DialogListener dialogListener) {
        super(activity);
        this.activity = activity;
        this.identification = identification;
        this.dialogListener = dialogListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subscription;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        hoursTv = findViewById(R.id.hours_tv);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
        millisecondTv = findViewById(R.id.millisecond_tv);

        scrollTv = findViewById(R.id.scrollTv);

        wxPayLayout = findViewById(R.id.wxPayLayout);
        alPayLayout = findViewById(R.id.alPayLayout);
        RelativeLayout textScrollLayout = findViewById(R.id.textScroll);

        TextView priceTv = findViewById(R.id.priceTv);
        TextView priceTitle = findViewById(R.id.priceTitle);
        TextView deltePrice = findViewById(R.id.deletePrice);




        // Scans every product, so if several have useDay 3650 the last one wins; if none match,
        // productId stays null and price stays 0.
        for (int i = 0; i < Constant.meList.result.size(); i++) {
            if (Constant.meList.result.get(i).useDay==3650){
                priceTv.setText(""+ Constant.meList.result.get(i).price);
                priceTitle.setText(Constant.meList.result.get(i).name);
                // Keeps the text after the first "¥"; when there is no "¥", indexOf gives -1 and
                // the whole subTitle is shown.
                deltePrice.setText(Constant.meList.result.get(i).subTitle.substring(Constant.meList.result.get(i).subTitle.indexOf("¥")+1));
                productId =  Constant.meList.result.get(i).productId;
                price =  Constant.meList.result.get(i).price;
            }
        }

        wxPayLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            isSelectAlOrWx = false;
            onBuyClick();
        });

        alPayLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            isSelectAlOrWx = true;
            onBuyClick();
        });


        // Each event gets a fresh bundle from getDefaultParams, so the "page" key of the first
        // event does not carry over into the second.
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        bundle.putString("page", identification);
        bundle.putString("type", "2");
        HuoShanEvent.sendEvent("payment_ad", bundle);

        bundle = HuoShanEvent.getDefaultParams(activity);
        bundle.putString("type","0");
        HuoShanEvent.sendEvent("hold_popup_show",bundle);

        findViewById(R.id.imgClose).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
            // Result 1 marks a close in the hold_popup_click event, while onBuyClick sends result
            // 2 for a pay tap.
            resultEvent(1);
            dismiss();
        });


        // The scrolling text row is only shown when the shared name list has entries.
        if (Constant.ridingLanternNameList.size() > 0){
            textScrollLayout.setVisibility(VISIBLE);
            scrollTv.setList(activity, Constant.ridingLanternNameList, 2);
            scrollTv.startScroll();
        }else {
            textScrollLayout.setVisibility(GONE);
        }


        // The guard keeps a second onCreate from registering the same instance twice; onDismiss
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        long longTime = RXSPTool.getLong(activity, "subscriptionEndTime");
        // The pattern has no year, so both parsed dates fall in 1970 and the difference only
        // compares month, day and time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String timeString = sdf.format(new Date(longTime));//截止时间
        String timeString2 = sdf.format(new Date(System.currentTimeMillis()));//当前时间

        try {
            Date date = sdf.parse(timeString);
            Date date2 = sdf.parse(timeString2);
            long diff = date.getTime() - date2.getTime();//这样得到的差值是毫秒级别

            // A stored value of -1, or an end time already passed, starts a new three minute
            // countdown.
            if (longTime == -1 || diff <= 0) {
                String time_3 = time1(3);
                try {
                    Date format = sdf.parse(time_3);
                    //转换为豪秒
                    long time = format.getTime();
                    RXSPTool.putLong(activity, "subscriptionEndTime", time);
                    dateDiff(time_3);
                } catch (ParseException e) {
                    e.printStackTrace();
                    dismiss();
                }
            } else {
                // An end time still in the future resumes the countdown left from an earlier
                // showing instead of restarting it.
                dateDiff(sdf.format(new Date(longTime)));
            }

        } catch (ParseException e) {
            e.printStackTrace();
            // If the times cannot be parsed, the dialog closes rather than showing a countdown
            // that was never set.
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final WXPayEvents event) {

        // Code 110 is handled as a successful payment; any other code only shows the cancel toast
        // and leaves the dialog open.
        if (event.getCode() == 110) {
            //支付成功返回
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");
            RXSPTool.putString(activity, "orderId", null);
            RXSPTool.putString(activity, "isTrial", "1");
            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            // outTradeNo is read from preferences written by the payment request; passing this
            // makes onSuccess receive the status.
            BuyYesRequest.refreshState(activity, outTradeNo, this);
        } else {
            //取消或失败返回
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Sends hold_popup_click with the given result value: 1 from the close button, 2 from a pay
     * tap.
     */
    public void resultEvent(int i){
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        bundle.putString("type","0");
        bundle.putString("result", String.valueOf(i));
        HuoShanEvent.sendEvent("hold_popup_click",bundle);
    }


    private void onBuyClick() {
        RXSPTool.putString(activity, "buyIsFrom", "subscriptionDialog");
        resultEvent(2);
        // A null IP address is taken as no network, and the purchase stops before anything else is
        // saved.
        if (DeviceIdUtil.getIPAddress() == null) {
            UIUtils.showToast("当前无网络");
            return;
        }

        if (PSUserManager.isLogin(activity)) {
            RXSPTool.putFloat(activity, "price", price);

            Bundle bundle = HuoShanEvent.getDefaultParams(activity);
            bundle.putString("page", identification);
            bundle.putString("style", "2");
            bundle.putString("type", "8");
            if (isSelectAlOrWx) {
                bundle.putString("road", "1");
                // PayStatusType records the channel, 1 for Alipay and 0 for WeChat, alongside the
                // "road" value in the analytics bundle.
                RXSPTool.putInt(activity, "PayStatusType", 1);
                AliPayUtils.requestAL(activity, productId);
            } else {
                bundle.putString("road", "0");
                RXSPTool.putInt(activity, "PayStatusType", 0);
                WeixinUtils.requestWX(activity, productId);
            }
            // Saved after the request is started; onSuccess reads it back as buyType to decide how
            // a failed order is filed.
            RXSPTool.putString(activity, "productId", productId);
            bundle.putString("result", "1");
            HuoShanEvent.sendEvent("payment_start", bundle);
        } else {
            UIUtils.showToast(activity.getString(R.string.login_prompt));
            // Users who are not logged in get a prompt and the login screen; no payment is
            // started.
            ZQLoginActivity.getClassIntent(activity);
        }
    }



    @Override
    public void onSuccess(PayStatusBean payStatusBean) {
        //获取购买数据
        String userOnly = RXSPTool.getString(activity, "UserOnly");
        String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
        String buyType = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);


        // All three failure cases (null bean, code other than 200, vip other than "1") follow the
        // same path. While the stored buyRequestCount is at most 5 the status is asked for again
        // with the same outTradeNo. Otherwise the counter goes back to 0, the order is filed with
        // addBuyFail, and the loading dialog and popup close.
        if (payStatusBean != null) {
            if (payStatusBean.code == 200) {
                buyResult(1);
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                //存储所有购买信息
                PayStatusBean.Result result = payStatusBean.result;
                // The token and vip flag from the server overwrite the stored ones before vip is
                // checked.
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                if (result.vip.equals("1")) {
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    //关闭购买界面
                    EventBus.getDefault().post("homeFragment");
                    OpenVipSuccessDialogUtil.show(activity);
                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                }else {
                    buyResult(0);
                    ParameterEvent.getEventParameter("homepg_payment_fail");
                    if (RXSPTool.getInt(activity, "buyRequestCount") <= 5) {
                        BuyYesRequest.refreshState(activity, outTradeNo, this);
                    } else {
                        //提示
                        Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                        //归零处理
                        RXSPTool.putInt(activity, "buyRequestCount", 0);
                        // Only the Disposable product passes the stored ExhibitionPictureId to
                        // addBuyFail; every other product passes -1L.
                        if ("com.example.light_year.Disposable".equals(buyType)){
                            //添加到补发表中
                            //购买的一次性
                            BuyYesRequest.addBuyFail(token, buyType, outTradeNo, userOnly, RXSPTool.getLong(activity, "ExhibitionPictureId"));
                        }else {
                            //添加到补发表中
                            BuyYesRequest.addBuyFail(token, buyType, outTradeNo, userOnly, -1L);
                        }
                        LoadingDialog.getInstance().dismiss();
                        //关闭购买界面
                        dismiss();
                    }
                }
            } else {
                buyResult(0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                if (RXSPTool.getInt(activity, "buyRequestCount") <= 5) {
                    BuyYesRequest.refreshState(activity, outTradeNo, this);
                } else {
                    //提示
                    Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    //归零处理
                    RXSPTool.putInt(activity, "buyRequestCount", 0);
                    if ("com.example.light_year.Disposable".equals(buyType)){
                        //添加到补发表中
                        //购买的一次性
                        BuyYesRequest.addBuyFail(token, buyType, outTradeNo, userOnly, RXSPTool.getLong(activity, "ExhibitionPictureId"));
                    }else {
                        //添加到补发表中
                        BuyYesRequest.addBuyFail(token, buyType, outTradeNo, userOnly, -1L);
                    }
                    LoadingDialog.getInstance().dismiss();
                    //关闭购买界面
                    dismiss();
                }
            }
        } else {
            buyResult(0);
            ParameterEvent.getEventParameter("homepg_payment_fail");
            if (RXSPTool.getInt(activity, "buyRequestCount") <= 5) {
                BuyYesRequest.refreshState(activity, outTradeNo, this);
            } else {
                //提示
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                //归零处理
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                if ("com.example.light_year.Disposable".equals(buyType)){
                    //添加到补发表中
                    //购买的一次性
                    BuyYesRequest.addBuyFail(token, buyType, outTradeNo, userOnly, RXSPTool.getLong(activity, "ExhibitionPictureId"));
                }else {
                    //添加到补发表中
                    BuyYesRequest.addBuyFail(token, buyType, outTradeNo, userOnly, -1L);
                }
                LoadingDialog.getInstance().dismiss();
                //关闭购买界面
                dismiss();
            }
        }

    }



    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Setting the flag ends the timer thread's loop, and clearing the handler queue drops
        // ticks already posted, so no view updates run after dismissal.
        isEndCountdown = true;
        timeHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sends payment_result with fixed page style, type, road and pay values; only the result value
     * changes between calls.
     */
    public void buyResult(int VipResult) {
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        bundle.putString("page",identification);
        bundle.putString("style", "2");
        bundle.putString("type", "8");
        bundle.putString("road","0");
        bundle.putString("result",""+VipResult);
        bundle.putString("pay_show",String.valueOf(88));
        bundle.putString("pay_real",String.valueOf(88));
        HuoShanEvent.sendEvent("payment_result",bundle);
    }





    public interface DialogListener {
        void onDismiss();
    }


    /**
     * Returns the current time plus the given minutes in the year-less pattern; time1(3) gives a
     * time three minutes from now, which onCreate stores as the new end time.
     */
    public static String time1(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String time = sdf.format(calendar.getTime());
        Date time1 = calendar.getTime();
        return time;
    }

    //计算过去或未来的某个时间的时间差 或日期差
    public void dateDiff(String startTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            String nowTime = sdf.format(new Date(System.currentTimeMillis()));//当前时间
            Date date = sdf.parse(startTime);//截止时间
            Date date2 = sdf.parse(nowTime);//当前时间

            // A start time earlier than now makes diff negative, and the remainders then become
            // negative too.
            long diff = date.getTime() - date2.getTime();//这样得到的差值是毫秒级别

            // 计算差多少天
            long days = diff / (1000 * 60 * 60 * 24);
            // 计算差多少小时
            long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            // 计算差多少分钟
            long minutes = (diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) / (1000 * 60);
            // 计算差多少秒
            long seconds = (diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) % (1000 * 60) / 1000;
            // 计算差多少毫秒
            long milliseconds = (diff % 1000);
            //赋值给全局变量
            mDay = days;
            mHour = hours;
            mMin = minutes;
            mSecond = seconds;
            mMillisecond = milliseconds / 10; //换算为百分之一秒

            //开始计时
            startRun();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }



    /**
     * Created on the thread that builds the dialog, so handleMessage runs there and may touch the
     * TextViews that the timer thread cannot.
     */
    private Handler timeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                //计时
                computeTime();

                // Two digits fit every field: the hundredths go from 0 to 99, and minutes and
                // seconds go from 0 to 59.
                DecimalFormat decimalFormat = new DecimalFormat("00");
                hoursTv.setText(decimalFormat.format(mHour));
                minutesTv.setText(decimalFormat.format(mMin));
                secondsTv.setText(decimalFormat.format(mSecond));
                millisecondTv.setText(decimalFormat.format(mMillisecond));
            }

        }
    };

    /**
     * Decrements one hundredth and borrows upward like a clock. Example: 1 min 0 s 0 gives 0 min
     * 59 s 99. When everything reaches zero and the hour would go negative, all visible fields
     * stay at 0, the stop flag is set and mDay drops by one.
     */
    private void computeTime() {
        mMillisecond--;
        if (mMillisecond < 0) {
            mSecond--;
            mMillisecond = 99;

            if (mSecond < 0) {
                mMin--;
                mSecond = 59;

                if (mMin < 0){
                    mMin = 59;
                    mHour--;

                    if (mHour < 0) {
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

    /**
     * The thread posts one tick about every 10 ms, which matches the hundredth-of-a-second unit in
     * computeTime. It stops when isEndCountdown is set, which also happens when the dialog is dismissed. An
     * interrupted sleep is logged and the loop goes on.
     */
    private void startRun() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(10);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        timeHandler.sendMessage(msg);
                        // The flag is checked after the message is sent, so one more tick may
                        // still be posted after it is set.
                        if (isEndCountdown) {
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


}
