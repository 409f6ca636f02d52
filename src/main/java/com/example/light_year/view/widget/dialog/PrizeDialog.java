/*
 * Shows a full-screen prize popup for a lottery or pushed award and sends the user on to payment,
 * the shop or photo selection, depending on goodsId. The constructor takes the product and goods
 * ids from the award. onCreate chooses the image, the margins and an optional countdown, and
 * registers on EventBus so that WXPayEvents reach onMessageEvent. A code of 110 there calls
 * BuyYesRequest.refreshState. Its callback, onSuccess, stores the returned token and vip state,
 * reports payment_result and may dismiss. onDismiss cancels the timer and unregisters, so payment
 * events stop arriving once the popup closes.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.shoppingmall.ShoppingDetailsActivity;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:中奖界面
 */
public class PrizeDialog extends FullScreenPopupView implements View.OnClickListener,
        BuyYesRequest.OnSuccessListener {

    private static final String TAG = "PrizeDialog";

    /**
     * Host activity, used for navigation, preferences, toasts and the loading dialog.
     */
    private Activity activity;
    private LinearLayout llTime;
    private PushLotteryBean.Extras.Award mPrizeBean;
    private TextView tvTime;

    private String productId;
    /**
     * Set by showReturnDialog so that the detain dialog's callbacks can close it before closing
     * this popup.
     */
    private BasePopupView returnDialog;
    /**
     * Boxed goods id taken from the award. It selects the image, the click route, the countdown
     * visibility and the margins.
     */
    private Integer goodsId;
    /**
     * Version 2 changes the countdown styling, the margins for goods 5 and the close behaviour.
     * getPrizeImage shows the version-1 image for goods 5 only when this is exactly 1.
     */
    private int dialogVersion;
    private ImageView ivPrize;

    private ImageView vDivider1;
    private ImageView vDivider2;

    /**
     * Non-null only while a countdown started in onCreate is live; onDismiss cancels it and clears
     * it.
     */
    private PrizeTime timer;

    /**
     * productId and goodsId are copied once here, and the routing reads these copies rather than
     * the bean.
     */
    public PrizeDialog(Activity context, PushLotteryBean.Extras.Award bean, int version) {
        super(context);
        this.activity = context;
        this.mPrizeBean = bean;
        this.productId = bean.productId;
        this.goodsId = mPrizeBean.goodsId;
        this.dialogVersion = version;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration must happen before any payment starts, or onMessageEvent never sees the
        // WeChat result. The guard stops a second register call, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        findViewById(R.id.ivClosePrize).setOnClickListener(this);
        findViewById(R.id.llPrize).setOnClickListener(this);
        ivPrize = findViewById(R.id.ivPrize);
        llTime = findViewById(R.id.llTime);
        tvTime = findViewById(R.id.tvTime);
        vDivider1 = findViewById(R.id.vDivider1);
        vDivider2 = findViewById(R.id.vDivider2);
        Integer res = getPrizeImage();
        // getPrizeImage returns null for ids outside 1–13, so the ImageView keeps whatever the
        // layout gave it.
        if (res != null && res != 0) {
            Glide.with(getContext()).load(res).into(ivPrize);
        }
        // The countdown is hidden for version 2 unless goodsId is 5, and whenever the award has no
        // prizeTime or no validity.
        if (((dialogVersion == 2 && goodsId != 5)) || mPrizeBean.prizeTime == 0 || mPrizeBean.validity == 0) {
            //无有效期时隐藏倒计时
            llTime.setVisibility(View.GONE);
        } else {
            if (dialogVersion == 2) {
                vDivider1.setVisibility(View.VISIBLE);
                vDivider2.setVisibility(View.VISIBLE);
                tvTime.setTextColor(Color.parseColor("#EFEACD"));
            }
            // validity is scaled by 1000 before it is added to the millisecond prizeTime. For
            // example, prizeTime 1,000,000 with validity 3600 ends at 4,600,000 ms. If the end has
            // already passed, the duration is negative: CountDownTimer then calls the empty
            // onFinish at once, and the text stays as laid out.
            long endTime = mPrizeBean.prizeTime + mPrizeBean.validity * 1000;
            timer = new PrizeTime(getContext(), endTime - System.currentTimeMillis(), tvTime);
            timer.start();
        }
        // Version 2 with goods 5 uses fixed dp margins. Every other case gives each side 20% of
        // the screen width: 1080 px / 2 * 0.4 = 216 px per side.
        ViewGroup.MarginLayoutParams name = (ViewGroup.MarginLayoutParams) ivPrize.getLayoutParams();
        if (dialogVersion == 2 && goodsId == 5) {
            name.leftMargin = UIUtils.dip2Px(62);
            name.rightMargin = UIUtils.dip2Px(50);
        } else {
            int rightLeft = (int) (Constant.SCREEN_WIDTH / 2 * 0.4f);
            name.leftMargin = rightLeft;
            name.rightMargin = rightLeft;
        }
        ivPrize.setLayoutParams(name);
        // Non-lottery awards report to MainActivity that the popup was shown. The close click and
        // the prize click later send (2, 2) and (2, 1).
        if (!mPrizeBean.isLottery) {
            MainActivity.webSendMsg(1, -1);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancelling stops onTick from writing into the TextView after the popup is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Unregistering keeps a closed popup from reacting to later payment events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Hands the click to the applog tracker before routing it.
        Tracker.onClick(v);
        if (v.getId() == R.id.ivClosePrize) {
            onCloseClick();
        } else if (v.getId() == R.id.llPrize) {
            onPrizeClick();
        }
    }


    /**
     * Reports the close (last argument 0, against 1 for the prize click). For version 2, goods 12
     * and 13 may open MainActivity target 10 when AdManager.isShowAd allows it, while goods 5
     * shows the retention dialog instead of closing.
     */
    private void onCloseClick() {
        if (!mPrizeBean.isLottery) {
            MainActivity.webSendMsg(2, 2);
        }
        if (mPrizeBean.isLottery) {
            //火山埋点
            HuoShanEvent.sendEvent_WHEEL_GET(activity, mPrizeBean.rewardType - 1, mPrizeBean.goodsId, 0);
        }
        if (dialogVersion == 2) {
            if (goodsId == 12 || goodsId == 13) {
                //点击关闭按钮
                if (AdManager.isShowAd(activity)) {
                    MainActivity.getClassIntent(activity, 10);
                }
            } else if (goodsId == 5) {
                //挽留弹窗
                showReturnDialog();
                // Returning keeps this popup open; the detain dialog's callbacks dismiss it.
                return;
            }
        }
        dismiss();
    }

    private void showReturnDialog() {
        // Neither a back press nor an outside tap can bypass the choice. Both buttons close the
        // detain dialog and this popup, and only onConfirm then opens the shop.
        returnDialog = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .maxHeight(UIUtils.dp2px(activity, 178))
                .asCustom(new DetainDialog(activity, 1, new DetainDialog.DialogListener() {
                    @Override
                    public void onConfirm() { //去选择
                        returnDialog.dismiss();
                        dismiss();
                        gotoShop();
                    }

                    @Override
                    public void onCancel() { //留下
                        returnDialog.dismiss();
                        dismiss();
                    }
                })).show();
    }

    /**
     * Without a goodsId nothing happens, not even reporting. Ids outside every branch still send
     * the lottery event.
     */
    private void onPrizeClick() {
        if (goodsId == null) {
            return;
        }
        if (!mPrizeBean.isLottery) {
            MainActivity.webSendMsg(2, 1);
        }
        if (goodsId == 1 || goodsId == 2 || goodsId == 3 || goodsId == 4 || goodsId == 9 || goodsId == 10
                || goodsId == 11 || goodsId == 12 || goodsId == 13) {
            // Without a login the user goes to the login screen and the popup stays open, so they
            // can tap again after logging in.
            if (PSUserManager.isLogin(activity)) {
                gotoPay();
            } else {
                UIUtils.showToast(activity.getString(R.string.purchase_after_logging_in));
                ZQLoginActivity.getClassIntent(activity);
            }
        } else if (goodsId == 5 || goodsId == 6) { //跳转商城
            gotoShop();
        } else if (goodsId == 7 || goodsId == 8) { //跳转p图
            gotoProcessPhoto();
        }
        //抽奖火山埋点
        if (mPrizeBean.isLottery) {
            HuoShanEvent.sendEvent_WHEEL_GET(activity, mPrizeBean.rewardType - 1, mPrizeBean.goodsId, 1);
        }
    }

    /**
     * Saves the purchase source, price and product id in preferences for the payment flow, reports
     * payment_start, then starts the WeChat request. goodsPrice must be a decimal string, because
     * parseFloat throws otherwise.
     */
    private void gotoPay() {
        RXSPTool.putString(activity, "buyIsFrom", "prizeDialog");
        float price = Float.parseFloat(this.mPrizeBean.goodsPrice);
        RXSPTool.putFloat(getContext(), "price", price);
        RXSPTool.putString(getContext(), "productId", productId);
        Bundle aBundle = HuoShanEvent.getDefaultParams(getContext());
        aBundle.putString("page", "3");
        // The product id maps to a type code: Year 4, Month 3, Week 2, TwoWeek 7, Day 8, Season 9.
        // Any other id, null included, gives 1. buyResult uses the same table.
        if ("com.example.light_year.Year".equals(productId)) {
            aBundle.putString("type", "4");
        } else if ("com.example.light_year.Month".equals(productId)) {
            aBundle.putString("type", "3");
        } else if ("com.example.light_year.Week".equals(productId)) {
            aBundle.putString("type", "2");
        } else if ("com.example.light_year.TwoWeek".equals(productId)) {
            aBundle.putString("type", "7");
        } else if ("com.example.light_year.Day".equals(productId)) {
            aBundle.putString("type", "8");
        } else if ("com.example.light_year.Season".equals(productId)) {
            aBundle.putString("type", "9");
        } else {
            aBundle.putString("type", "1");
        }
        aBundle.putString("result", "1");
        HuoShanEvent.sendEvent("payment_start", aBundle);
        // requestWX runs on a separate thread, so the main thread stays free while the order is
        // requested.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WeixinUtils.requestWX(activity, productId);
            }
        }).start();
    }

    /**
     * Runs on the main thread. Only code 110 counts as paid: it clears the stored orderId, shows a
     * loading dialog and asks BuyYesRequest to confirm the stored outTradeNo, with this popup as
     * the listener. Any other code reports a failed payment_result and shows a cancel toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {
        if (event.getCode() == 110) {
            LoadingDialog.getInstance().show(activity, "数据刷新，请稍后");
            RXSPTool.putString(activity, "orderId", null);
            String UserOnly = RXSPTool.getString(activity, "UserOnly");
            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            String productId = RXSPTool.getString(activity, "productId");
            BuyYesRequest.refreshState(activity, outTradeNo, this);
        } else {
            buyResult(mPrizeBean.productId, 0);
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(PayStatusBean loginBean) {
        String UserOnly = RXSPTool.getString(activity, "UserOnly");
        String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
        String productId = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);
        if (loginBean != null) {
            // Success stores the returned token and vip flag. When vip is "1", it also stores
            // deadTime, posts "homeFragment" on EventBus and removes the prize on the server if
            // the award id is non-zero.
            if (loginBean.code == 200) {
                //会员购买成功
                buyResult(mPrizeBean.productId, 1);
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                PayStatusBean.Result result = loginBean.result;
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);
                if (result.vip.equals("1")) {
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    EventBus.getDefault().post("homeFragment");
                    if (mPrizeBean.id != 0) {
                        LotteryManager.getInstance().deleteWinPrizeToServer(activity, mPrizeBean.id);
                    }
                }
                // Dismissal follows every 200 response whatever vip is; failure codes leave the
                // popup open.
                dismiss();
                // A one-time purchase marks the saved picture record that was stored under
                // ExhibitionPictureId.
                if ("com.example.light_year.Disposable".equals(productId)) {
                    setGreenDaoId(RXSPTool.getLong(activity, "ExhibitionPictureId"));
                }
            } else if (loginBean.code == -2008) {
                buyResult(mPrizeBean.productId, 0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                Toast.makeText(activity, "会员购买失败", Toast.LENGTH_SHORT).show();
            } else if (loginBean.code == -2009) {
                buyResult(mPrizeBean.productId, 0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                Toast.makeText(activity, "会员购买失败", Toast.LENGTH_SHORT).show();
            } else {
                buyResult(mPrizeBean.productId, 0);
                ParameterEvent.getEventParameter("homepg_payment_fail");
                Toast.makeText(activity, "会员购买失败", Toast.LENGTH_SHORT).show();
            }
            // The loading dialog closes for any non-null response.
            LoadingDialog.getInstance().dismiss();
        } else {
            buyResult(mPrizeBean.productId, 0);
            ParameterEvent.getEventParameter("homepg_payment_fail");
            int count = RXSPTool.getInt(activity, "buyRequestCount");
            if (count > 5) {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);
                if ("com.example.light_year.Disposable".equals(productId)) {
                    // One-time purchases pass the stored picture id; all others pass -1.
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, UserOnly, RXSPTool.getLong(activity, "ExhibitionPictureId"), mPrizeBean.goodsPrice, mPrizeBean.goodsDay);
                } else {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, UserOnly, -1L, mPrizeBean.goodsPrice, mPrizeBean.goodsDay);
                }
                //删除中奖接口
                if (mPrizeBean.id != 0) {
                    LotteryManager.getInstance().deleteWinPrizeToServer(activity, mPrizeBean.id);
                }
                LoadingDialog.getInstance().dismiss();
                dismiss();
            }
        }
    }

    /**
     * Updates each User row whose _id equals id to the single-purchase marker; with no match,
     * nothing changes.
     */
    public void setGreenDaoId(long id) {
        List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User user : users) {
            user.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
        }
    }

    /**
     * A result of 0 reports failure and any other value reports success. pay_show and pay_real
     * both carry the award price.
     */
    public void buyResult(String pid, int result) {
        Bundle aBundle = HuoShanEvent.getDefaultParams(activity);
        aBundle.putString("page", "3");
        if ("com.example.light_year.Year".equals(pid)) {
            aBundle.putString("type", "4");
        } else if ("com.example.light_year.Month".equals(pid)) {
            aBundle.putString("type", "3");
        } else if ("com.example.light_year.Week".equals(pid)) {
            aBundle.putString("type", "2");
        } else if ("com.example.light_year.TwoWeek".equals(pid)) {
            aBundle.putString("type", "7");
        } else if ("com.example.light_year.Day".equals(pid)) {
            aBundle.putString("type", "8");
        } else if ("com.example.light_year.Season".equals(pid)) {
            aBundle.putString("type", "9");
        } else {
            aBundle.putString("type", "1");
        }
        if (result == 0) {
            aBundle.putString("result", "0");
        } else {
            aBundle.putString("result", "1");
        }
        aBundle.putString("pay_show", mPrizeBean.goodsPrice);
        aBundle.putString("pay_real", mPrizeBean.goodsPrice);
        HuoShanEvent.sendEvent("payment_result", aBundle);
    }

    /**
     * Passes the award id and mode 2 along with the product, so the shop screen receives the prize
     * being claimed.
     */
    private void gotoShop() {
        ShoppingDetailsActivity.getClassIntent(activity, productId, mPrizeBean.id, 2);
    }

    /**
     * Only goods 7 and 8 reach here, and each opens photo selection with its own mode code.
     */
    private void gotoProcessPhoto() { //p图
        if (goodsId == 7) {
            ZQPhotoSelectActivity.getClassIntent(activity, 23, 0, 2);
        } else if (goodsId == 8) {
            ZQPhotoSelectActivity.getClassIntent(activity, 25, 0, 2);
        }
    }

    private Integer getPrizeImage() {
        // Image numbers do not follow goodsId for 5–8. Goods 5 also switches image by
        // dialogVersion, and unknown ids give null.
        switch (goodsId) {
            case 1:
                return R.mipmap.lottery_prize01;
            case 2:
                return R.mipmap.lottery_prize02;
            case 3:
                return R.mipmap.lottery_prize03;
            case 4:
                return R.mipmap.lottery_prize04;
            case 5:
                return dialogVersion == 1 ? R.mipmap.lottery_prize06 : R.mipmap.lottery_prize14;
            case 6:
                return R.mipmap.lottery_prize05;
            case 7:
                return R.mipmap.lottery_prize08;
            case 8:
                return R.mipmap.lottery_prize07;
            case 9:
                return R.mipmap.lottery_prize09;
            case 10:
                return R.mipmap.lottery_prize10;
            case 11:
                return R.mipmap.lottery_prize11;
            case 12:
                return R.mipmap.lottery_prize12;
            case 13:
                return R.mipmap.lottery_prize13;
            default:
                return null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        // Layout that must provide every view id looked up in onCreate.
        return R.layout.dialog_prize;
    }


    /**
     * Ticks once a second down from the remaining time and writes HH:mm:ss into the TextView
     * through a string template. onFinish does nothing, so the last shown text remains.
     */
    private static class PrizeTime extends CountDownTimer {
        /**
         * 16小时之数（毫秒）
         */
        private static final long TIME = 1000 * 60 * 60 * 16;
        /**
         * The zone is fixed to GMT+08:00 in the constructor, which the offset in onTick relies on.
         * Locale.ENGLISH keeps the digits ASCII.
         */
        private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        private Context context;
        private TextView tvTime;

        public PrizeTime(Context context, long millisInFuture, TextView tv) {
            super(millisInFuture, 1000);
            this.context = context;
            this.tvTime = tv;
            format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // format() prints a wall-clock time in UTC+8. There, the zone's 8
            // hours plus TIME make a full day, so 90,000 ms shows 00:01:30. Spans of 24 hours or
            // more wrap around.
            String time = format.format(millisUntilFinished + TIME);
            // The formatted time fills the template's placeholder.
            String msg = String.format(context.getString(R.string.福利倒计时), time);
            tvTime.setText(msg);
        }

        @Override
        public void onFinish() {

        }
    }

}
