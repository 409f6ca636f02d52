/*
 * Bottom XPopup sheet that sells the first product in Constant.futureS5List behind a countdown
 * that restarts at one minute, and starts a payment through AliPayUtils or WeixinUtils. The
 * deadline is kept in preferences under futureCountDownTime, and startTime turns it into time
 * fields through dateDiff. startRun then posts a tick every 10 ms to timeHandler, where
 * computeTime counts the fields down until the end flag makes startTime set a new deadline. A
 * WXPayEvents on EventBus triggers BuyYesRequest.refreshState, with this dialog as the listener
 * whose onSuccess gets the reply. buyStart and buyResult send analytics events along the way.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvalidContractPayDialog extends BottomPopupView implements View.OnClickListener, BuyYesRequest.OnSuccessListener {
    Activity activity;
    private RelativeLayout alPayLayout, wxPayLayout;
    private TextView minutesTv, secondsTv, millisecondTv, priceTv,deletePrice,subHead,tagTv,contentTv;
    private boolean isPayAlOrWx;//支付宝或微信 true:支付宝 false：微信
    /**
     * mMillisecond actually counts hundredths of a second, 0 to 99, because each tick is 10 ms.
     */
    public long mDay = 0, mHour = 0, mMin = 0, mSecond = 0, mMillisecond = 0;//天，小时，分，秒
    private volatile boolean isEndCountdown;//是否结束倒计时
    /**
     * Only the thread stored here keeps ticking; storing a new thread or null makes any older loop
     * exit at its next check.
     */
    private volatile Thread countdownThread;
    /**
     * Replaced by the product price in setPriceText, then saved to preferences on purchase and
     * sent as pay_show and pay_real.
     */
    private double price=9.9;
    private int fromPage,type;
    private String page;
    /**
     * productId is sent with the payment request and in events; userStyle is sent as the style
     * field.
     */
    private String productId,userStyle;

    /**
     * The analytics page is derived from fromPage and type, and page stays null.
     */
    public InvalidContractPayDialog(Activity context,int fromPage,int type) {
        super(context);
        this.activity = context;
        this.fromPage =fromPage;
        this.type =type;
    }

    /**
     * The analytics page is this string, and fromPage and type stay 0.
     */
    public InvalidContractPayDialog(Activity context,String page) {
        super(context);
        this.activity = context;
        this.page =page;
    }

    /**
     * Counts down one 10 ms tick with borrowing: a field that goes below zero borrows from the
     * next larger unit and wraps to its maximum, so minute 1, second 0, hundredth 0 becomes minute
     * 0, second 59, hundredth 99. When the hour would go negative, the time has run out, so the
     * shown fields are zeroed and isEndCountdown is set for the worker thread to read.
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
                        mDay--;
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registers only if not yet registered, so running this again does not register twice;
        // onDismiss unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        wxPayLayout = findViewById(R.id.wxPayLayout);
        alPayLayout = findViewById(R.id.alPayLayout);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
        millisecondTv = findViewById(R.id.millisecond_tv);
        priceTv = findViewById(R.id.priceTv);
        deletePrice = findViewById(R.id.deletePrice);
        subHead = findViewById(R.id.subHead);
        tagTv = findViewById(R.id.tagTv);
        contentTv = findViewById(R.id.contentTv);

        RXSPTool.putBoolean(activity,"showInvalidContractDialog",true);
        findViewById(R.id.noticeImg).setOnClickListener(this);
        findViewById(R.id.dismissImg).setOnClickListener(this);
        alPayLayout.setOnClickListener(this);
        wxPayLayout.setOnClickListener(this);

        // Fills price and productId before any click can reach onBuyClick; with an empty product
        // list it calls dismiss instead.
        setPriceText();

        startTime();
        // dismiss does not return from this method, so with an empty list the payment_ad event
        // below is still sent, with a null type.
        if(Constant.futureS5List!=null&&Constant.futureS5List.size()>0){
            SubscriptionStyleBuyBean.Result result=Constant.futureS5List.get(0);
            userStyle=result.userStyle;
        }else
            dismiss();
        Bundle bundle=HuoShanEvent.getDefaultParams(activity);
        if(page!=null&&page.length()>0)
            bundle.putString("page",page);
        bundle.putString("type",userStyle);
        HuoShanEvent.sendEvent("payment_ad",bundle);
    }


    private void setPriceText() {
        if(Constant.futureS5List!=null&&Constant.futureS5List.size()>0){
            SubscriptionStyleBuyBean.Result result=Constant.futureS5List.get(0);
            price=result.price;
            productId=result.productId;
            priceTv.setText(""+result.price);
            contentTv.setText(result.content);
            subHead.setText(result.subHead);
            tagTv.setText(result.tag);
            deletePrice.setText(result.subTitle);
        }else
            dismiss();
    }

    public void payBtnAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);//设置动画持续时间
        scaleAnimation.setRepeatCount(Animation.INFINITE);//动画的重复次数
        scaleAnimation.setRepeatMode(Animation.REVERSE);

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Clearing the field stops the tick loop, which runs only while its thread is
        // countdownThread; onShow starts a new one.
        countdownThread = null;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Starts a countdown only when none is running, for example when the sheet shows again
        // after a dismiss.
        if (countdownThread == null)
            startTime();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.alPayLayout:
                isPayAlOrWx=true;
                onBuyClick();
                break;
            case R.id.dismissImg:
                if(activity instanceof ZQPictureProcessActivity)
                    activity.finish();
                dismiss();
                break;
            case R.id.noticeImg:
                // Opens the rule panel on top of this sheet. It ignores outside touches and back,
                // so only its own close icon dismisses it.
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)//在弹窗消失时销毁弹窗
                        .dismissOnTouchOutside(false) //点击外部时弹窗不消失
                        .dismissOnBackPressed(false) //按下返回键后弹窗不消失
                        .popupWidth(UIUtils.dip2Px(328))
                        .maxWidth(UIUtils.dip2Px(330))
                        .asCustom(new FutureRuleDialog(activity))
                        .show();
                break;
            case R.id.wxPayLayout:
                isPayAlOrWx=false;
                onBuyClick();
                break;
        }
    }

    /**
     * The stored deadline and the current time are both formatted with a year-less pattern and
     * parsed back, so they are compared on the same scale. A stored -1, or a deadline not after
     * now, starts a new deadline one minute ahead; its parsed value is saved under
     * futureCountDownTime and handed to dateDiff. Otherwise the stored deadline goes to dateDiff
     * unchanged, and a parse failure closes the dialog.
     */
    private void startTime() {
        long futureCountDownTime=RXSPTool.getLong(activity,"futureCountDownTime");
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String date = sdf.format(new java.util.Date(futureCountDownTime));//入参是毫秒值，long类型
        String date2 = sdf.format(new java.util.Date(System.currentTimeMillis()));
        try {
            long diff = sdf.parse(date).getTime() - sdf.parse(date2).getTime();
            if(futureCountDownTime==-1||diff<=0){
                String time=time1(1);
                try {
                    long futureCountDownTime2=sdf.parse(time).getTime();
                    RXSPTool.putLong(activity,"futureCountDownTime",futureCountDownTime2);
                    dateDiff(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                    dismiss();
                }
            }else {
                String time=sdf.format(new java.util.Date(futureCountDownTime));
                dateDiff(time);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            dismiss();
        }
    }


    /**
     * 开启线程
     */
    private void startRun() {
        // Posts one tick every 10 ms; counting happens in timeHandler. When the countdown ends,
        // startTime is posted to the main thread, which starts the next thread, and this loop
        // exits. The loop also exits once this thread is no longer countdownThread.
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Thread current = Thread.currentThread();
                while (countdownThread == current) {
                    try {
                        Thread.sleep(10);
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);

                        if (isEndCountdown) {
                            timeHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the restart if the dialog was dismissed, or another
                                    // countdown replaced this one, before the post ran.
                                    if (countdownThread == current)
                                        startTime();
                                }
                            });
                            break;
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
     * Built with no Looper argument, so it runs on the thread that constructs the dialog;
     * computeTime and the view updates run there and never on the countdown thread.
     */
    private Handler timeHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 每次递减10毫秒
                computeTime();
                DecimalFormat decimalFormat = new DecimalFormat("00");//不足2位时以0补足
                // Only minutes, seconds and hundredths are shown; hours and days are not
                // displayed.
                minutesTv.setText(decimalFormat.format(mMin));
                secondsTv.setText(decimalFormat.format(mSecond));
                millisecondTv.setText(decimalFormat.format(mMillisecond));
            }
        }
    };

    /**
     * A null IP address is treated as no network. For a logged-in user, price and productId are
     * saved to preferences, and onSuccess reads productId back from there. A user who is not
     * logged in gets a prompt and the login screen instead.
     */
    private void onBuyClick() {
        RXSPTool.putString(activity,"buyIsFrom","SinglePayFutureDialog");
        String ipStr = DeviceIdUtil.getIPAddress();
        if (ipStr == null) {
            UIUtils.showToast("当前无网络");
        } else {
            if (PSUserManager.isLogin(activity)) {
                RXSPTool.putFloat(activity, "price", (float) price);
                RXSPTool.putString(activity, "productId", productId);
                // PayStatusType 1 marks the AliPayUtils path and 0 the WeixinUtils path; buyStart
                // sends payment_start before either request.
                if (isPayAlOrWx) {//支付宝
                    buyStart();
                    AliPayUtils.requestAL(activity, productId);
                    RXSPTool.putInt(activity, "PayStatusType", 1);
                } else {//微信
                    buyStart();
                    RXSPTool.putInt(activity, "PayStatusType", 0);
                    WeixinUtils.requestWX(activity, productId);
                }
            } else {
                UIUtils.showToast(activity.getString(R.string.login_prompt));
                ZQLoginActivity.getClassIntent(activity, true);
            }
        }
    }


    /**
     * Runs on the main thread while the dialog is registered. Code 110 clears orderId, sets
     * isTrial, and asks for the order state by outTradeNo, with the reply going to onSuccess; any
     * other code only shows the cancel toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {
        if (event.getCode() == 110) {//110为成功码
            LoadingDialog.getInstance().show(activity,"数据刷新，请稍后");
            RXSPTool.putString(activity, "orderId", null);
            RXSPTool.putString(activity, "isTrial", "1");
            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            BuyYesRequest.refreshState(activity, outTradeNo,this);
        } else {
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Code 200 with vip equal to "1" saves the token, vip and deadline, posts "homeFragment" on
     * EventBus, shows VipNoticeReceivingDialog and closes the loading dialog and this sheet. A
     * null reply, a code other than 200, or vip other than "1" all take the same failure path.
     * That path refreshes again while the stored buyRequestCount is 5 or less; otherwise it shows
     * a toast, resets the count to 0, reports through addBuyFail and closes.
     */
    @Override
    public void onSuccess(PayStatusBean success) {
        String userOnly = RXSPTool.getString(activity, "UserOnly");
        String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
        productId = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);
        if (success != null) {
            if (success.code == 200) {
                // Sent for any code 200 before vip is checked, so a 200 reply whose vip is not "1"
                // sends payment_result with 1 and then with 0.
                buyResult(1);
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                PayStatusBean.Result result = success.result;
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                if (result.vip.equals("1")) {//成功
                    RXSPTool.putBoolean(activity,"InvalidContractPay",true);
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    EventBus.getDefault().post("homeFragment");
                    //成功页面
                    new XPopup.Builder(activity)
                            .isDestroyOnDismiss(true)//在弹窗消失时销毁弹窗
                            .dismissOnTouchOutside(false) //点击外部时弹窗不消失
                            .dismissOnBackPressed(false) //按下返回键后弹窗不消失
                            .asCustom(new VipNoticeReceivingDialog(activity))
                            .show();
                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                } else {
                    buyResult(0);
                    ParameterEvent.getEventParameter("homepg_payment_fail");
                    int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
                    // This method only reads and resets buyRequestCount, and it stops retrying
                    // once the stored value exceeds 5.
                    if (buyRequestCount <= 5) {
                        BuyYesRequest.refreshState(activity, outTradeNo,this);
                    } else {
                        Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                        RXSPTool.putInt(activity, "buyRequestCount", 0);
                        if (productId.equals(productId)) {
                            long ExhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, ExhibitionPictureId);
                        } else
                            BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, -1L);
                        LoadingDialog.getInstance().dismiss();
                        dismiss();
                    }
                }
            } else {
                buyResult(0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
                if (buyRequestCount <= 5) {
                    BuyYesRequest.refreshState(activity, outTradeNo,this);
                } else {
                    Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    RXSPTool.putInt(activity, "buyRequestCount", 0);
                    if (productId.equals(productId)) {
                        long ExhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, ExhibitionPictureId);
                    } else
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, -1L);
                    LoadingDialog.getInstance().dismiss();
                    dismiss();
                }
            }
        } else {
            buyResult(0);
            ParameterEvent.getEventParameter("homepg_payment_fail");
            int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");
            if (buyRequestCount <= 5) {
                BuyYesRequest.refreshState(activity, outTradeNo,this);
            } else {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                if (productId.equals(productId)) {
                    long ExhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, ExhibitionPictureId);
                } else
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, -1L);
                LoadingDialog.getInstance().dismiss();
                dismiss();
            }
        }
    }

    /**
     * Sends payment_start with result 1. The page is the given string if it is non-empty, else
     * derived from fromPage and type. Only that putString belongs to the else, so type is always
     * set to productId, and road is 1 for the AliPayUtils path and 0 otherwise.
     */
    public void buyStart(){
        Bundle bundle=HuoShanEvent.getDefaultParams(activity);
        if(page!=null&&page.length()>0){
            bundle.putString("page",page);
        }else
            bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
            bundle.putString("type",productId);
        bundle.putString("style",userStyle);
        if(isPayAlOrWx){
            bundle.putString("road","1");
        }else {
            bundle.putString("road","0");
        }
        bundle.putString("result","1");
        HuoShanEvent.sendEvent("payment_start",bundle);
    }
    /**
     * Sends the same fields as buyStart, plus the given result and the price as both pay_show and
     * pay_real; onSuccess passes 1 for success and 0 for failure.
     */
    public void buyResult(int result){
        Bundle bundle=HuoShanEvent.getDefaultParams(activity);
        if(page!=null&&page.length()>0){
            bundle.putString("page",page);
        }else
            bundle.putString("page", HuoShanEvent.getPage(fromPage, type));
             bundle.putString("type",productId);
        bundle.putString("style",userStyle);
        if(isPayAlOrWx){
            bundle.putString("road","1");
        }else {
            bundle.putString("road","0");
        }
        bundle.putString("result",result+"");
        bundle.putString("pay_show",price+"");
        bundle.putString("pay_real",price+"");
        HuoShanEvent.sendEvent("payment_result",bundle);
    }

    /**
     * Returns the current time plus addMin minutes as month, day and time to the millisecond, with
     * no year; startTime parses it back with the same pattern.
     */
    public static String time1(int addMin) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, addMin);//把分钟增加addMin分钟
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String getTime = sdf.format(calendar.getTime());
        calendar.getTime();
        return getTime;
    }

    /**
     * Splits the deadline minus now, both on the year-less scale, into fields, then clears the end
     * flag and starts a new tick thread. For example, a difference of 61,230 ms gives 0 days, 0
     * hours, 1 minute, 1 second and 230 ms, which is stored as 23 hundredths. A parse failure
     * leaves the fields unchanged and starts no thread.
     */
    public void dateDiff(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            String date2 = sdf.format(new java.util.Date(System.currentTimeMillis()));
            long diff = sdf.parse(time).getTime() - sdf.parse(date2).getTime();
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long min = ((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
            long s = (((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
            long smin = (diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) % (1000 * 60) % 1000;
            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = s;
            mMillisecond = smin / 10;
            isEndCountdown = false;
            startRun();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_invalid_contract_pay;
    }
}
