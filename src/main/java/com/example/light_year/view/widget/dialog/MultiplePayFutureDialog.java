/*
 * Shows a bottom sheet that offers the products in Constant.futureList, with a
 * minutes/seconds/hundredths countdown and Alipay or WeChat purchase buttons. The countdown
 * deadline is kept in preferences under futureCountDownTime. startTime turns it into
 * mMin/mSecond/mMillisecond through dateDiff, startRun's background thread posts a message every
 * 10 ms, and timeHandler decrements and redraws on the main thread. A purchase starts in
 * onBuyClick; a later WXPayEvents message triggers a status refresh whose answer arrives in
 * onSuccess, which retries or closes. onDismiss stops the tick threads and onShow starts a new
 * one.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.adapter.MultiplePayFutureAdapter;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiplePayFutureDialog extends BottomPopupView implements View.OnClickListener, BuyYesRequest.OnSuccessListener {
    Activity activity;
    private RecyclerView payRecycler;
    private RelativeLayout wxPayLayout, alPayLayout;
    /**
     * Price of the selected product, set by initRecycler's preselection or the adapter callback,
     * saved to preferences before paying and reported as pay_show and pay_real in buyResult.
     */
    private float price;
    /**
     * True for Alipay and false for WeChat; onClick sets it before onBuyClick, and it picks the
     * payment call and the analytics road value.
     */
    private boolean isPayAlOrWx;
    private TextView minutesTv, secondsTv, millisecondTv;
    /**
     * Countdown state that computeTime decrements; mMillisecond counts hundredths (0 to 99), and
     * only minutes, seconds and hundredths are drawn.
     */
    public long mDay = 0;
    public long mHour = 0;
    public long mMin = 0;
    public long mSecond = 0;
    public long mMillisecond = 0;
    /**
     * Set by computeTime when the countdown runs past zero; the tick thread reads it, stops itself
     * and calls startTime for a new cycle.
     */
    private boolean isEndCountdown;
    /**
     * Incremented on dismiss so running tick threads exit.
     */
    private volatile int tickRun;
    /**
     * Marks that onDismiss stopped the ticking, so onShow knows it must call startTime again.
     */
    private boolean isTickStopped;
    /**
     * productId is overwritten from the "productId" preference in onSuccess, which buyStart wrote
     * when payment began.
     */
    private String productId, userStyle;
    private int type;
    private int fromPage;
    /**
     * Copied only from the preselected list item in initRecycler, not from later selections;
     * isAgreement == 1 forces road "1" in the analytics events.
     */
    private int isAgreement, isUnaryProductId;
    private String page;


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_multiple_pay_future;
    }

    //定义消息
    private Handler timeHandler = new Handler() {
        @Override

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each what == 1 message takes one hundredth off the countdown and redraws the fields
            // as two-digit text, so 5 shows as "05".
            if (msg.what == 1) {    // 倒计时刷新

                computeTime();

                DecimalFormat decimalFormat = new DecimalFormat("00");
                minutesTv.setText(decimalFormat.format(mMin));
                secondsTv.setText(decimalFormat.format(mSecond));
                millisecondTv.setText(decimalFormat.format(mMillisecond));

            }

        }
    };

    /**
     * With this constructor page stays null, so the analytics page name comes from
     * HuoShanEvent.getPage(fromPage, type).
     */
    public MultiplePayFutureDialog(Activity context, int fromPage, int type) {
        super(context);
        this.activity = context;
        this.fromPage = fromPage;
        this.type = type;
    }

    /**
     * With this constructor a non-empty page is sent as the analytics page name instead of one
     * derived from fromPage and type.
     */
    public MultiplePayFutureDialog(Activity context, String page) {
        super(context);
        this.activity = context;
        this.page = page;
    }

    /**
     * Borrows down the chain hundredths, seconds, minutes, hours. From 0:01:00:00, one tick gives
     * minute 0, second 59, hundredths 99. From all zeros with mHour 0, the hour goes negative, so
     * every field is reset to 0 and isEndCountdown is set.
     */
    private void computeTime() {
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
                    if (mHour < 0) {
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        mMillisecond = 0;
                        isEndCountdown = true;
                        // 倒计时结束
                        mDay--;
                    }
                }
            }
        }


    }

    /**
     * Registers for EventBus first so a WXPayEvents post after payment reaches onMessageEvent.
     * startTime runs before the list check, and an empty or null futureList dismisses the sheet.
     * The "payment_ad" event carries the first item's userStyle as its type.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        payRecycler = findViewById(R.id.payRecycler);
        wxPayLayout = findViewById(R.id.wxPayLayout);
        alPayLayout = findViewById(R.id.alPayLayout);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
        millisecondTv = findViewById(R.id.millisecond_tv);
        findViewById(R.id.noticeImg).setOnClickListener(this);
        findViewById(R.id.dismissImg).setOnClickListener(this);

        alPayLayout.setOnClickListener(this);
        wxPayLayout.setOnClickListener(this);
        initRecycler();
        startTime();

        if (Constant.futureList != null && Constant.futureList.size() > 0) {
            userStyle = Constant.futureList.get(0).userStyle;
        } else {
            dismiss();
        }
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        if (page != null && page.length() > 0) {
            params.putString("page", page);
        } else {
            params.putString("page", HuoShanEvent.getPage(fromPage, type));

        }
        params.putString("type", userStyle);


        HuoShanEvent.sendEvent("payment_ad", params);


    }

    public void payBtnAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
    }

    private void initRecycler() {

        payRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        MultiplePayFutureAdapter multiplePayAdapter = new MultiplePayFutureAdapter(activity, Constant.futureList);
        payRecycler.setAdapter(multiplePayAdapter);


        // The selection callback updates only productId and price; isAgreement and
        // isUnaryProductId keep the values of the preselected item.
        multiplePayAdapter.setOnClickListener((position, productId, price) -> {
            MultiplePayFutureDialog.this.productId = productId;
            MultiplePayFutureDialog.this.price = price;
        });

        // Preselects the first item with isCheck == 1 and takes its product fields; if none is
        // flagged, productId stays null and price stays 0 until the user taps an item.
        if (Constant.futureList != null) {
            for (int i = 0; i < Constant.futureList.size(); i++) {
                SubscriptionStyleBuyBean.Result payTypeInfoBean = Constant.futureList.get(i);
                if (payTypeInfoBean.isCheck == 1) {
                    productId = payTypeInfoBean.productId;
                    price = payTypeInfoBean.price;
                    isUnaryProductId = payTypeInfoBean.isUnaryProductId;
                    isAgreement = payTypeInfoBean.isAgreement;
                    multiplePayAdapter.setShowPosition(i);
                    break;
                }
            }
        }


    }

    /**
     * Restarts the countdown only after a dismiss stopped it; the end flag is cleared so the new
     * thread does not immediately restart the cycle.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if (isTickStopped) {
            isTickStopped = false;
            isEndCountdown = false;
            startTime();
        }
    }

    /**
     * Incrementing tickRun makes every running tick thread see a changed generation and exit.
     * Removing pending what == 1 messages stops updates already queued.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        tickRun++;
        isTickStopped = true;
        timeHandler.removeMessages(1);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.alPayLayout:
                isPayAlOrWx = true;
                onBuyClick();
                break;
            case R.id.wxPayLayout:
                isPayAlOrWx = false;
                onBuyClick();
                break;
            case R.id.dismissImg:
                // Closing from ZQPictureProcessActivity also finishes that activity; from other
                // hosts only the sheet closes.
                if (activity instanceof ZQPictureProcessActivity) {
                    activity.finish();
                }
                dismiss();
                break;
            case R.id.noticeImg:
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupWidth(UIUtils.dip2Px(328))
                        .maxWidth(UIUtils.dip2Px(330))
                        .asCustom(new FutureRuleDialog(activity))
                        .show();
                break;
        }


    }

    /**
     * Both the stored deadline and the current time are formatted without a year and parsed back,
     * so the comparison uses month, day and time only. A still-future deadline is resumed; a
     * missing (-1) or passed one is replaced by now plus one minute.
     */
    private void startTime() {

        long futureCountDownTime = RXSPTool.getLong(activity, "futureCountDownTime");


        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String futureCountDownTimeStr = sdf.format(new Date(futureCountDownTime));
        String currentTimeStr = sdf.format(new Date(System.currentTimeMillis()));

        try {

            Date currentTimeStrF = sdf.parse(currentTimeStr);
            Date futureCountDownTimeStrF = sdf.parse(futureCountDownTimeStr);
            long diffu = futureCountDownTimeStrF.getTime() - currentTimeStrF.getTime();
            if (futureCountDownTime != -1 && diffu > 0) {
                String format = sdf.format(new Date(futureCountDownTime));
                dateDiff(format);
            } else {

                // The new deadline is stored as the parse of the year-less string, so formatting
                // it later yields the same month-day text and later comparisons stay consistent.
                String s = time1(1);
                try {
                    Date parse = sdf.parse(s);
                    long time = parse.getTime();
                    RXSPTool.putLong(activity, "futureCountDownTime", time);
                    dateDiff(s);

                } catch (ParseException e) {
                    e.printStackTrace();
                    dismiss();
                }

            }

        } catch (ParseException e) {
            e.printStackTrace();
            dismiss();
        }


    }


    /**
     * 购买点击
     */
    private void onBuyClick() {

        // Records that this sheet started the purchase, under the buyIsFrom preference.
        RXSPTool.putString(activity, "buyIsFrom", "MultiplePayFutureDialog");

        // A null IP address is treated as having no network, and nothing is paid or logged.
        String ip = DeviceIdUtil.getIPAddress();
        if (ip == null) {
            UIUtils.showToast("当前无网络");
        } else {
            // Logged-out users are sent to the login screen instead of paying, and the selection
            // is kept for a later tap.
            if (PSUserManager.isLogin(activity)) {
                // 已登录进行支付
                RXSPTool.putFloat(activity, "price", price);

                // buyStart runs before either payment request so productId is saved to preferences
                // for onSuccess. PayStatusType is stored as 1 for Alipay and 0 for WeChat.
                if (isPayAlOrWx) {
                    buyStart();
                    AliPayUtils.requestAL(activity, productId);
                    RXSPTool.putInt(activity, "PayStatusType", 1);

                } else {
                    buyStart();
                    RXSPTool.putInt(activity, "PayStatusType", 0);
                    WeixinUtils.requestWX(activity, productId);
                }

            } else {
                // 用户没有登录进入登录界面
                UIUtils.showToast(activity.getString(R.string.login_prompt));
                ZQLoginActivity.getClassIntent(activity, true);

            }
        }
    }

    /**
     * 支付成功或者失败微信回调广播通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {

        // Code 110 starts an order-status refresh for the saved outTradeNo, and its answer arrives
        // in onSuccess; any other code only shows a cancel toast.
        if (event.getCode() == 110) {
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");
            RXSPTool.putString(activity, "orderId", null);
            RXSPTool.putString(activity, "isTrial", "1");
            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            BuyYesRequest.refreshState(activity, outTradeNo, this);

        } else {
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by BuyYesRequest.refreshState. A 200 response with vip "1" saves the VIP data, shows
     * the notice dialog and closes. Any other outcome is retried while buyRequestCount is at most
     * 5, and past that the failure is reported and the sheet closes.
     */
    @Override
    public void onSuccess(PayStatusBean payStatusBean) {
        String uniqueCode = RXSPTool.getString(activity, "UserOnly");
        String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
        productId = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);


        // A 200 response whose vip is not "1" logs a result-1 payment event here and then a
        // result-0 event in the branch below.
        if (payStatusBean != null && payStatusBean.code == 200) { // 回调成功刷新界面
            buyResult(1);
            ParameterEvent.getEventParameter("homepg_payment_succeeded");

            PayStatusBean.Result vipInfoBean = payStatusBean.result;
            RXSPTool.putString(activity, "token", vipInfoBean.token);
            RXSPTool.putString(activity, "vip", vipInfoBean.vip);

            if (vipInfoBean.vip.equals("1")) { // 购买成功
                RXSPTool.putString(activity, "endTime", vipInfoBean.deadTime);
                ParameterEvent.getEventParameter("Member_Tips");
                EventBus.getDefault().post("homeFragment");
                new XPopup.Builder(activity)

                        .isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(new VipNoticeReceivingDialog(activity)).show();

                LoadingDialog.getInstance().dismiss();
                dismiss();


            } else {// 支付失败
                buyResult(0);
                ParameterEvent.getEventParameter("homepg_payment_fail");


                // Retries the same refresh with this as the listener, so onSuccess runs again with
                // the new answer.
                int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
                if (buyRequestCount <= 5) {

                    BuyYesRequest.refreshState(activity, outTradeNo, this);

                } else {
                    Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    RXSPTool.putInt(activity, "buyRequestCount", 0);
                    // The Disposable product reports the stored ExhibitionPictureId with the
                    // failure; other products report -1.
                    if ("com.example.light_year.Disposable".equals(productId)) {
                        long picId = RXSPTool.getLong(activity, "ExhibitionPictureId");


                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, uniqueCode, picId);

                    } else {
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, uniqueCode, -1L);

                    }
                    LoadingDialog.getInstance().dismiss();

                    dismiss();
                }


            }

        } else {
            // A null bean or non-200 code follows the same retry-or-report path as a non-VIP
            // answer.
            buyResult(0);
            ParameterEvent.getEventParameter("homepg_payment_fail");
            int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");

            if (buyRequestCount <= 5) {

                BuyYesRequest.refreshState(activity, outTradeNo, this);

            } else {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);

                if ("com.example.light_year.Disposable".equals(productId)) {
                    long picId = RXSPTool.getLong(activity, "ExhibitionPictureId");


                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, uniqueCode, picId);

                } else {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, uniqueCode, -1L);

                }
                LoadingDialog.getInstance().dismiss();
                dismiss();

            }


        }
    }

    /**
     * Sends "payment_start" and saves productId to preferences, which onSuccess reads back.
     */
    public void buyStart() {
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        if (page != null && page.length() > 0) {
            params.putString("page", page);
        } else {
            params.putString("page", HuoShanEvent.getPage(fromPage, type));

        }

        params.putString("type", productId);
        RXSPTool.putString(activity, "productId", productId);
        params.putString("style", userStyle);

        // road is "1" when the item has isAgreement == 1 or Alipay is chosen, and "0" only for
        // WeChat without agreement.
        if (isAgreement == 1) {
            params.putString("road", "1");
        } else {
            if (isPayAlOrWx) {
                params.putString("road", "1");
            } else {
                params.putString("road", "0");
            }

        }

        params.putString("result", "1");

        HuoShanEvent.sendEvent("payment_start", params);
    }

    /**
     * Sends "payment_result" with result 1 or 0; pay_show and pay_real both carry the selected
     * price.
     */
    public void buyResult(int result) {
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        if (page != null && page.length() > 0) {
            params.putString("page", page);
        } else {
            params.putString("page", HuoShanEvent.getPage(fromPage, type));

        }

        params.putString("type", productId);
        params.putString("style", userStyle);

        if (isAgreement == 1) {
            params.putString("road", "1");
        } else {
            if (isPayAlOrWx) {
                params.putString("road", "1");
            } else {
                params.putString("road", "0");
            }

        }


        params.putString("result", result + "");

        params.putString("pay_show", String.valueOf(price));
        params.putString("pay_real", String.valueOf(price));

        HuoShanEvent.sendEvent("payment_result", params);
    }

    /**
     * Returns the current time plus the given minutes as "MM-dd HH:mm:ss:SSS" with no year; at
     * 10:30:15.500, time1(1) gives the same month-day with 10:31:15:500.
     */
    public static String time1(int minite) {
        //获取一个时间  哪个时间都可以
        Calendar now = Calendar.getInstance();
        //获取当前时间的分钟，并在这个基础上加
        now.add(Calendar.MINUTE, minite);
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String s = formatter.format(now.getTime());
        Date date = now.getTime();

        return s;
    }

    /**
     * Parses the year-less end time against the current time and splits the gap into countdown
     * fields. A gap of 61,230 ms gives day 0, hour 0, min 1, sec 1 and 230 ms, stored as 23
     * hundredths, and then a tick thread starts.
     */
    public void dateDiff(String endTime) {
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        try {
            String currentTimeStr = sd.format(new Date(System.currentTimeMillis()));

            Date currentTimeStrF = sd.parse(currentTimeStr);
            Date futureCountDownTimeStrF = sd.parse(endTime);
            long diffu = futureCountDownTimeStrF.getTime() - currentTimeStrF.getTime();


            long day = diffu / nd;// 计算差多少天
            long hour = diffu % nd / nh;// 计算差多少小时
            long min = diffu % nd % nh / nm;// 计算差多少分钟
            long sec = diffu % nd % nh % nm / ns;// 计算差多少秒
            long millisecond = diffu % 1000;


            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = sec;
            // The countdown counts hundredths, so milliseconds are divided by 10 to fit the 0 to
            // 99 range.
            mMillisecond = millisecond / 10;

            startRun();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Each thread ticks only while tickRun matches the value it saw at start. Without that check,
     * a dismiss followed by onShow would leave two threads posting and the display would count
     * down twice as fast.
     */
    private void startRun() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int run = tickRun;
                boolean isRun = true;
                while (isRun && run == tickRun) {
                    try {
                        Thread.sleep(10);
                        // Checks again after sleeping so a dismiss during the sleep posts no
                        // further tick.
                        if (run != tickRun) {
                            break;
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        timeHandler.sendMessage(msg);

                        // When the countdown ends, this thread stops and startTime runs here, off
                        // the main thread; the passed deadline makes it store now plus one minute
                        // and start a new thread.
                        if (isEndCountdown) {
                            isRun = false;
                            isEndCountdown = false;
                            startTime();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


}
