/*
 * Shows a bottom popup that sells the product in the first entry of Constant.futureList, with a
 * countdown that starts over at one minute whenever it runs out, and starts Alipay or WeChat
 * payment for it. onCreate binds the views, fills the price texts, starts the countdown, registers
 * with EventBus and sends an exposure event. For the countdown, startTime reads a saved end time,
 * dateDiff splits the time left into fields, and startRun's background thread posts ticks to
 * timeHandler, which runs computeTime and redraws the digits; onDismiss clears countdownThread to
 * stop that loop. A payment click goes through onBuyClick, which saves price and productId to
 * preferences before calling the payment utility. A WXPayEvents received on the main thread starts
 * a status query, and its answer arrives in onSuccess, which records the VIP state or queries
 * again.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.light_year.utils.WeixinUtils;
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

public class SinglePayFutureDialog extends BottomPopupView implements View.OnClickListener, BuyYesRequest.OnSuccessListener {

    /**
     * Remaining countdown split into parts. mMillisecond counts hundredths of a second (0 to 99),
     * not milliseconds, so it matches the two-digit display and the 10 ms tick.
     */
    public long mDay = 0;
    public long mHour = 0;
    public long mMin = 0;
    public long mSecond = 0;// 天，小时，分钟，秒，毫秒
    public long mMillisecond = 0;
    private String productId;
    /**
     * Used for the payment_result amounts and saved to preferences before paying. It keeps this
     * default only when Constant.futureList is null or empty.
     */
    private double price = 9.9;
    /**
     * State of the renewal-agreement checkbox; true means agreed, so the signing button pays at
     * once without showing the agreement dialog.
     */
    private boolean isSelectAlOrWx = true;
    /**
     * Written on the main thread by computeTime and read by the countdown thread, so it is
     * volatile.
     */
    private volatile boolean isEndCountdown;
    /**
     * Acts as a token: each countdown thread runs only while this field still points to it, so
     * setting it to null or starting a new thread ends the old loop.
     */
    private volatile Thread countdownThread;
    private int fromPage;
    private int type;
    private String page;

    public SinglePayFutureDialog(Activity context, int fromPage, int type) {
        super(context);
        activity = context;
        this.fromPage = fromPage;
        this.type = type;
    }

    public SinglePayFutureDialog(Activity context, String page) {
        super(context);
        activity = context;
        this.page = page;
    }

    /**
     * Borrows downward one tick at a time. For example, 0 min 0 s 0 hundredths becomes 0 min 59 s
     * 99 after the minute borrow. Hours going below zero means the time is used up: every
     * displayed field is pinned to zero and isEndCountdown tells the thread to stop.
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
                        // 倒计时结束
                        mHour = 00;
                        mMin = 00;
                        mSecond = 00;
                        mMillisecond = 00;
                        isEndCountdown = true;
                        mDay--;
                    }
                }
            }
        }
    }


    //wxPayLayout
    private RelativeLayout wxPayLayout;

    //alPayLayout
    private RelativeLayout alPayLayout;

    //签约自动续费
    private RelativeLayout alPaySigningLayout;

    //微信、支付宝布局
    private LinearLayout aliOrWxLayout;

    //协议支付按钮
    private LinearLayout signingLayout;

    //协议选择
    private ImageView alSelectImg;

    private TextView alContentTv;

    private TextView minutesTv;

    private TextView secondsTv;

    private TextView millisecondTv;

    //价格
    private TextView priceTv;
    private TextView deletePrice;
    private TextView subHead;
    private TextView tagTv;

    private TextView contentTv;


    //选择状态
    private boolean isPayAlOrWx;


    /**
     * Host activity, used as the context for preferences, toasts, popups and the payment
     * utilities.
     */
    Activity activity;

    @Override
    protected void onCreate() {
        super.onCreate();

        // EventBus throws if the same subscriber is registered twice, so the call is guarded. The
        // matching unregister is in onDismiss.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//加载EventBus
        }

        wxPayLayout = findViewById(R.id.wxPayLayout);
        alPayLayout = findViewById(R.id.alPayLayout);
        alPaySigningLayout = findViewById(R.id.alPaySigningLayout);
        signingLayout = findViewById(R.id.signingLayout);
        aliOrWxLayout = findViewById(R.id.aliOrWxLayout);
        alSelectImg = findViewById(R.id.alSelectImg);

        alContentTv = findViewById(R.id.alContentTv);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
        millisecondTv = findViewById(R.id.millisecond_tv);

        priceTv = findViewById(R.id.priceTv);
        deletePrice = findViewById(R.id.deletePrice);
        subHead = findViewById(R.id.subHead);
        tagTv = findViewById(R.id.tagTv);

        contentTv = findViewById(R.id.contentTv);

        findViewById(R.id.noticeImg).setOnClickListener(this);
        findViewById(R.id.dismissImg).setOnClickListener(this);

        alPayLayout.setOnClickListener(this);
        wxPayLayout.setOnClickListener(this);
        alPaySigningLayout.setOnClickListener(this);
        alSelectImg.setOnClickListener(this);

        setPriceText();

        // Starts countdownThread here, so the null check in the onShow call that follows finds a
        // running thread and does not start a second one.
        startTime();


        //埋点
        if (Constant.futureList != null && Constant.futureList.size() > 0) {
            // Analytics style tag. It stays null when the product list is empty, and buyStart and
            // buyResult send it as "style".
            userStyle = Constant.futureList.get(0).userStyle;
        }
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);

        // page is set only by the String constructor; the int constructor leaves it null, so the
        // event is sent without it.
        if (page != null && page.length() > 0) {
            bundle.putString("page", page);
        }

        bundle.putString("type", userStyle);
        HuoShanEvent.sendEvent("payment_ad", bundle);
    }

    private String userStyle;

    /**
     * Copies price and productId from the first list entry so later payment calls use them. When
     * the list is null or empty, neither the texts nor the layout visibility change.
     */
    private void setPriceText() {
        if (Constant.futureList != null && Constant.futureList.size() > 0) {
            SubscriptionStyleBuyBean.Result result = Constant.futureList.get(0);

            price = result.price;

            productId = result.productId;
            priceTv.setText(result.price + "");
            contentTv.setText(result.content);
            subHead.setText(result.subHead);
            tagTv.setText(result.tag);
            deletePrice.setText(result.subTitle);

            // isAgreement 1 shows only the single signing button, and any other value shows the
            // separate Alipay and WeChat buttons. The agreement text prefers payDescription and
            // otherwise fills the string resource with useDay, agreementAmount and agreementName.
            if (result.isAgreement == 1) {
                signingLayout.setVisibility(View.VISIBLE);
                aliOrWxLayout.setVisibility(View.GONE);

                if (result.payDescription != null && result.payDescription.length() > 0) {
                    alContentTv.setText(result.payDescription);
                } else {
                    String content = getResources().getString(R.string.天试用到期自动续费68年可随时取消);
                    alContentTv.setText(String.format(content, result.useDay, result.agreementAmount + "", result.agreementName));
                }
            } else {
                aliOrWxLayout.setVisibility(View.VISIBLE);
                signingLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Builds a pulse that scales from 70% to full size around the view's centre, one second per
     * direction, reversing forever. This method only configures it.
     */
    public void payBtnAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1 * 1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // onDismiss clears countdownThread, so showing the popup again restarts the countdown from
        // the saved end time.
        if (countdownThread == null) {
            startTime();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clearing the token makes the running countdown loop fail its check and exit after its
        // current sleep.
        countdownThread = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            //微信支付
            case R.id.wxPayLayout:
                isPayAlOrWx = false;
                onBuyClick();
                break;
            //支付宝支付
            case R.id.alPayLayout:
                isPayAlOrWx = true;
                onBuyClick();
                break;
            //签订支付协议
            case R.id.alPaySigningLayout:
                // With the agreement box ticked, this pays through Alipay like alPayLayout.
                // Otherwise the agreement dialog is shown first.
                if (isSelectAlOrWx) {
                    //直接支付
                    isPayAlOrWx = true;
                    onBuyClick();
                } else {
                    showAlDialog();
                }
                break;
            //是否同意续费协议
            case R.id.alSelectImg:
                if (isSelectAlOrWx) {
                    isSelectAlOrWx = false;
                    alSelectImg.setImageResource(R.mipmap.al_agreement_select_no_icon);
                } else {
                    isSelectAlOrWx = true;
                    alSelectImg.setImageResource(R.mipmap.al_agreement_select_yes_icon);
                }
                break;
            // 续费须知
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
            //关闭
            case R.id.dismissImg:
                // When the host is the picture-processing screen, closing the offer also closes
                // that screen.
                if (activity instanceof ZQPictureProcessActivity) {
                    activity.finish();
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * onAgree sends the payment_start event, marks the agreement as accepted and starts the Alipay
     * request for the current productId. It also saves PayStatusType 1, the same value onBuyClick
     * uses for Alipay.
     */
    public void showAlDialog() {
        new XPopup.Builder(activity)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new AlAgreementDialog(activity, new AlAgreementDialog.OnListener() {
                    @Override
                    public void onAgree() {
                        buyStart();
                        isSelectAlOrWx = true;
                        AliPayUtils.requestAL(activity, productId);
                        RXSPTool.putInt(activity, "PayStatusType", 1);
                    }
                }))
                .show();
    }

    //弹框倒计时
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                computeTime();
                // The "00" pattern pads each part to two digits, for example 5 seconds shows as
                // "05".
                DecimalFormat decimalFormat = new DecimalFormat("00");
                minutesTv.setText(decimalFormat.format(mMin));
                secondsTv.setText(decimalFormat.format(mSecond));
                millisecondTv.setText(decimalFormat.format(mMillisecond));

            }
        }
    };


    private void startTime() {
        // Reads the saved end time. Because the pattern has no year, both values are formatted and
        // then parsed back into the same default year, so only month, day and time of day are
        // compared.
        long time = RXSPTool.getLong(activity, "futureCountDownTime");

        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String startTime = format.format(new Date(time));
        String currentTime = format.format(new Date(System.currentTimeMillis()));

        try {
            long startTimes = format.parse(startTime).getTime();
            long currentTimes = format.parse(currentTime).getTime();
            long a = startTimes - currentTimes;
            // A stored -1, or an end time that is not after now, starts a new one-minute window.
            // Its end is saved in the same yearless parsed form, so the next call compares like
            // with like.
            if (((long) time == -1) || a <= 0) {
                //倒计时重新设为1分钟
                String endTime = time1(1);
                try {
                    long endTimes = format.parse(endTime).getTime();
                    RXSPTool.putLong(activity, "futureCountDownTime", endTimes);
                    dateDiff(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                    dismiss();
                }
            } else {
                // A saved end still in the future resumes the countdown, so closing and reopening
                // the popup does not reset the time left.
                dateDiff(format.format(new Date(time)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            dismiss();
        }
    }


    //支付点击
    private void onBuyClick() {
        // Saves which popup started the purchase for code that reads the "buyIsFrom" preference
        // later.
        RXSPTool.putString(activity, "buyIsFrom", "SinglePayFutureDialog");
        // A null IP address is taken to mean no network; the user gets a toast and no payment
        // starts.
        if (DeviceIdUtil.getIPAddress() == null) {
            UIUtils.showToast("当前无网络");
            return;
        }
        if (PSUserManager.isLogin(activity)) {

            // Saved before paying because onSuccess reloads productId from preferences instead of
            // using the field.
            RXSPTool.putFloat(activity, "price", (float) price);
            RXSPTool.putString(activity, "productId", productId);

            if (isPayAlOrWx) {
                //支付宝支付
                buyStart();
                AliPayUtils.requestAL(activity, productId);
                // PayStatusType 1 is saved for Alipay and 0 for WeChat, the same split as the
                // "road" value in the events.
                RXSPTool.putInt(activity, "PayStatusType", 1);
            } else {
                //微信支付
                buyStart();
                RXSPTool.putInt(activity, "PayStatusType", 0);
                WeixinUtils.requestWX(activity, productId);
            }
        } else {
            UIUtils.showToast(activity.getString(R.string.login_prompt));
            // Users who are not logged in are sent to the login screen, and nothing is purchased.
            ZQLoginActivity.getClassIntent(activity, true);
        }
    }

    /**
     * 微信支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {
        // Only code 110 starts the status refresh. Any other code shows the cancel toast and
        // leaves the popup open.
        if (event.getCode() == 110) {
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");

            //清除本地保存的orderId
            RXSPTool.putString(activity, "orderId", null);
            RXSPTool.putString(activity, "isTrial", "1");
            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            // Passes this popup as the listener, so the server's answer comes back in onSuccess.
            BuyYesRequest.refreshState(activity, outTradeNo, this);

        } else {
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    //购买完成后查询支付状态回调
    @Override
    public void onSuccess(PayStatusBean payStatusBean) {
        String userOnly = RXSPTool.getString(activity, "UserOnly");
        String outTradeNo = (String) RXSPTool.getString(activity, "outTradeNo");
        productId = (String) RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);

        // A null bean, a code other than 200, or a vip value other than "1" all lead to the same
        // retry handling.
        if (payStatusBean != null) {
            int code = payStatusBean.code;
            if (code == 200) {
                buyResult(1);
                ParameterEvent.getEventParameter("homepg_payment_succeeded");

                PayStatusBean.Result result = payStatusBean.result;
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                //Vip发放成功
                if (result.vip.equals("1")) {
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    EventBus.getDefault().post("homeFragment");
                    //会员领取提示弹框
                    new XPopup.Builder(activity)
                            .isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                            .asCustom(new VipNoticeReceivingDialog(activity))
                            .show();

                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                } else {
                    buyResult(0);
                    //支付回调失败
                    ParameterEvent.getEventParameter("homepg_payment_fail");
                    // Queries again while the saved counter is 5 or less. Past that, the counter
                    // is reset, the failure is reported with the saved picture id, and the loading
                    // dialog and popup close.
                    int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
                    if (buyRequestCount <= 5) {
                        BuyYesRequest.refreshState(activity, outTradeNo, this);
                    } else {
                        Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                        //购买请求次数归零
                        RXSPTool.putInt(activity, "buyRequestCount", 0);
                        if (productId.equals(productId)) {
                            long pictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, pictureId);
                        } else {
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, -1L);
                        }
                        LoadingDialog.getInstance().dismiss();
                        dismiss();
                    }
                }
            } else {
                buyResult(0);
                //支付回调失败
                ParameterEvent.getEventParameter("homepg_payment_fail");
                int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
                if (buyRequestCount <= 5) {
                    BuyYesRequest.refreshState(activity, outTradeNo, this);
                } else {
                    Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    //购买请求次数归零
                    RXSPTool.putInt(activity, "buyRequestCount", 0);
                    if (productId.equals(productId)) {
                        long pictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, pictureId);
                    } else {
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, -1L);
                    }
                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                }
            }
        } else {
            buyResult(0);
            //支付回调失败
            ParameterEvent.getEventParameter("homepg_payment_fail");
            int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
            if (buyRequestCount <= 5) {
                BuyYesRequest.refreshState(activity, outTradeNo, this);
            } else {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                //购买请求次数归零
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                if (productId.equals(productId)) {
                    long pictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, pictureId);
                } else {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, -1L);
                }
                LoadingDialog.getInstance().dismiss();
                dismiss();
            }
        }


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_single_pay_future;
    }

    //开始支付
    public void buyStart() {
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        if (page != null && page.length() > 0) {
            bundle.putString("page", page);
        } else {
            bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        }
        bundle.putString("type", productId);
        bundle.putString("style", userStyle);
        if (isPayAlOrWx) {
            bundle.putString("road", "1");
        } else {
            bundle.putString("road", "0");
        }
        bundle.putString("result", "1");
        HuoShanEvent.sendEvent("payment_start", bundle);
    }

    //支付结果
    public void buyResult(int result) {
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        if (page != null && page.length() > 0) {
            bundle.putString("page", page);
        } else {
            bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
        }
        bundle.putString("type", productId);
        bundle.putString("style", userStyle);
        if (isPayAlOrWx) {
            bundle.putString("road", "1");
        } else {
            bundle.putString("road", "0");
        }
        bundle.putString("result", result + "");
        bundle.putString("pay_show", String.valueOf(price));
        bundle.putString("pay_real", String.valueOf(price));
        HuoShanEvent.sendEvent("payment_result", bundle);
    }


    /**
     * Returns now plus the given number of minutes, formatted without a year. For example,
     * time1(1) at 10:20:30:123 gives the same month and day with 10:21:30:123.
     */
    public static String time1(int time) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, time);
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");// 设置日期格式
        String startTime = df.format(cal.getTime());
        cal.getTime();
        return startTime;
    }

    //计算当前时间到结束时间的差值
    public void dateDiff(String endTime) {
        // Uses the same yearless pattern as startTime, so the end time and the current time are
        // parsed into the same year before subtracting.
        SimpleDateFormat myFmt2 = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            String currentTI = myFmt2.format(new Date(System.currentTimeMillis()));
            long now = myFmt2.parse(endTime).getTime() - myFmt2.parse(currentTI).getTime();
            // Worked example: 45,230 ms left gives 0 days, 0 hours, 0 minutes, 45 seconds and 230
            // ms, and 230 / 10 = 23 hundredths. A one-minute window (60,000 ms) gives exactly 1
            // minute, and the first tick turns that into 0:59:99.
            long day = now / (24 * 60 * 60 * 1000);
            long hour = (now / (60 * 60 * 1000) - day * 24);
            long min = ((now / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long sec = (now / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            long msec = ((now % 1000));

            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = sec;
            mMillisecond = msec / 10;
            // Clears the end flag before startRun so the new thread does not stop after its first
            // tick.
            isEndCountdown = false;

            startRun();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each pass sleeps 10 ms, which gives about 100 ticks per second to match the 0–99 range of
     * mMillisecond. Each tick only posts a message. computeTime and the text updates run in
     * timeHandler, not on this thread. When the count reaches zero, startTime is posted to
     * timeHandler and the loop ends.
     */
    private void startRun() {
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Captures its own thread so both the loop and the restart runnable can check
                // whether they have been replaced.
                final Thread self = Thread.currentThread();
                while (countdownThread == self) {
                    try {
                        Thread.sleep(10);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        timeHandler.sendMessage(msg);
                        if (isEndCountdown) {
                            timeHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Restarts only if no dismissal or newer thread has changed
                                    // the token since this thread stopped, so a closed popup does
                                    // not start counting again.
                                    if (countdownThread == self) {
                                        startTime();
                                    }
                                }
                            });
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


}
