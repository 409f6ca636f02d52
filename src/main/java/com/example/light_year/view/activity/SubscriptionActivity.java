/*
 * Runs the membership purchase screen. initView reads the launch extras and builds the product
 * list from Constant.meList, picking the item flagged isCheck; it then shows either the
 * renewal-agreement block or the Alipay/WeChat chooser. Tapping a product rewrites the shared
 * selection fields through setProductIdPrice. The buy button goes through onBuyClick and
 * showPostPay to AliPayUtils or WeixinUtils, after buyStart has reported payment_start and saved
 * the chosen item. A WXPayEvents delivered on the main thread leads setBuyData to start
 * BuyYesRequest polling, and onSuccess either stores the VIP state or re-requests while the stored
 * buyRequestCount allows, reporting payment_result through buyResult.
 */
package com.example.light_year.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.AliPayUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.adapter.ItemSubscriptionChatAdapter;
import com.example.light_year.view.activity.adapter.NewPaymentAdapter;
import com.example.light_year.view.activity.adapter.NewPaymentAdapter2;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.home.view.AutoPollRecyclerView;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.ScrollTextView;
import com.example.light_year.view.widget.dialog.AlAgreementDialog;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.MemberPayDialog;
import com.example.light_year.view.widget.dialog.OpenVipSuccessDialogUtil;
import com.example.light_year.view.widget.dialog.SubscriptionDialog2;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BuyYesRequest.OnSuccessListener so the activity can pass itself to refreshState and
 * receive every poll answer in onSuccess.
 */
public class SubscriptionActivity extends BaseActivity implements BuyYesRequest.OnSuccessListener {


    private static final String TAG = "SubscriptionActivity";
    /**
     * Compared against "1028", "1029" and "1031" to choose the close behaviour, the header
     * animation and several event fields; initView replaces a missing extra with "", so later
     * equals calls need no null check.
     */
    private String identification;
    /**
     * Each is -1 when its extra was not supplied; only type and fromPage feed the reported page
     * name, and only when type is not -1.
     */
    private int type, subType, fromPage, isFrom;
    /**
     * Null unless the screen was opened through the six-argument launcher.
     */
    private String path;

    /**
     * Copied from the selected product; 1 makes setBuyData store "isTrial" after payment, and it
     * chooses the visible payment block in initRecyclerView.
     */
    private int isUnaryProductId;//1  天后开始续费
    /**
     * Copied from the selected product; 1 makes showPostPay demand the agreement tick and makes
     * the reported road "1".
     */
    private int isAgreement; // 是否需要自动续费协议  1 确定同意
    @BindView(R.id.subscription_bottom_btn)
    RelativeLayout bottomBtn;
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.scrollTv)
    ScrollTextView scrollTv;
    @BindView(R.id.aliOrWxLayout)
    LinearLayout aliOrWxLayout;
    @BindView(R.id.wxPayLayout)
    RelativeLayout wxPayLayout;
    @BindView(R.id.alPayLayout)
    RelativeLayout alPayLayout;
    @BindView(R.id.alAgreementLayout)
    LinearLayout alAgreementLayout;
    @BindView(R.id.alAgreementTipsLayout)
    LinearLayout alAgreementTipsLayout;
    @BindView(R.id.payTitle)
    TextView payTitle;
    @BindView(R.id.alSelectImg)
    ImageView alSelectImg;
    @BindView(R.id.alContentTv)
    TextView alContentTv;
    @BindView(R.id.alAgreementTv)
    TextView alAgreementTv;
    @BindView(R.id.alContinuityAgreementTv)
    TextView alContinuityAgreementTv;
    @BindView(R.id.alVipAgreementTv)
    TextView alVipAgreementTv;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.svgaImg)
    SVGAImageView svgaImg;
    @BindView(R.id.subscriptionBgImg)
    ImageView subscriptionBgImg;
    @BindView(R.id.chatRecycler)
    AutoPollRecyclerView chatRecycler;

    /**
     * Request code passed to startActivityForResult by the five-argument launcher, so that the
     * calling activity can recognise this screen's result.
     */
    public static final int  FALSE_PROCESS_CLOSE  = 1010;

    /**
     * Sends no extras, so identification becomes "" and type stays -1, and events report page "".
     */
    public static void getClassIntent(Context context) {
        context.startActivity(new Intent(context, SubscriptionActivity.class));
    }

    public static void getClassIntent(Activity context, String identification) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("identification", identification);
        context.startActivity(intent);
    }

    /**
     * Only this launcher starts the screen for a result, so it needs an Activity rather than a
     * plain Context.
     */
    public static void getClassIntent(Activity context, String identification, int type, int subType, int fromPage) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("identification", identification);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        context.startActivityForResult(intent, FALSE_PROCESS_CLOSE);
    }

    /**
     * When this intent reaches an already running instance through onNewIntent, a failed payment
     * result is reported instead of opening a fresh purchase flow.
     */
    public static void getClassIntent(Context context, boolean cancelPayment) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("cancelPayment", cancelPayment);
        context.startActivity(intent);
    }

    public static void getClassIntent(Context context, String path, int type, int subType, int fromPage, int isFrom) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent is not updated here, so identification, type and the other fields keep the
        // values from the original launch.
        boolean cancelPayment = intent.getBooleanExtra("cancelPayment", false);
        if (cancelPayment) {
            buyResult(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("onCreate", "onCreate Come here");
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        identification = intent.getStringExtra("identification");
        // Launchers without an "identification" extra (getClassIntent(Context)) count as none.
        if (identification == null) identification = "";
        // -1 is the marker for an absent extra; every page-name branch below tests type != -1.
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        fromPage = intent.getIntExtra("fromPage", -1);
        isFrom = intent.getIntExtra("isFrom", -1);
        path = intent.getStringExtra("path");

        // initRecyclerView must run before the event is built, because it sets userStyle, which
        // the payment_ad event includes.
        initRecyclerView();
        initChatRecyclerView();

        Bundle defaultParams = HuoShanEvent.getDefaultParams(this);
        // Example: getClassIntent(activity, "1029") leaves type at -1, so page is "1029" and the
        // type field below is "2".
        if (type != -1)
            defaultParams.putString("page", HuoShanEvent.getPage(fromPage, type));
        else
            defaultParams.putString("page", identification);

        // Maps identification to the event type: "1028" gives "1" plus from "1", "1029" gives "2",
        // and any other value gives "0"; buyStart and buyResult repeat the same mapping under the
        // key "style".
        if (identification.equals("1028")) {
            defaultParams.putString("type", "1");
            defaultParams.putString("from", "1");
        } else if (identification.equals("1029"))
            defaultParams.putString("type", "2");
        else defaultParams.putString("type", "0");

        defaultParams.putString("userStyle", userStyle);
        HuoShanEvent.sendEvent("payment_ad", defaultParams);

        // Paint.setFlags replaces the whole flag set, so these two links end up with only the
        // underline flag.
        alContinuityAgreementTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        alVipAgreementTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // With "1028" the animated SVGA header takes the place of the static background image; the
        // two views are never visible together.
        if (identification.equals("1028")) {
            subscriptionBgImg.setVisibility(View.GONE);
            svgaImg.setVisibility(View.VISIBLE);
            showSvga();
        } else {
            subscriptionBgImg.setVisibility(View.VISIBLE);
            svgaImg.setVisibility(View.GONE);
        }

        // 延时显示关闭按钮
        if (!isFinishing() && returnImg != null) {
            // Reveals the close button 2000 ms after setup; the runnable checks the view again
            // because it runs later.
            returnImg.postDelayed(() -> {
                if (returnImg != null) returnImg.setVisibility(View.VISIBLE);
            }, 2000);
        }

        // Guarded because EventBus rejects a second registration of the same subscriber; onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // On the very first display only, the flag is stored and the 4-second countdown starts;
        // later visits skip the timer, so isShowPayDialog then depends on taps.
        boolean isOneShowPayTime = RXSPTool.getBoolean(this, "isOneShowPayTime");
        if (!isOneShowPayTime) {
            RXSPTool.putBoolean(this, "isOneShowPayTime", true);

            countDownTimer.start();
        }

        payBtnAnimation();
    }

    private void initChatRecyclerView() {

        // Shows a horizontal, self-scrolling strip of Constant.ridingLanternImgList entries and
        // hides the strip entirely when the list is empty.
        if (Constant.ridingLanternImgList.size() > 0) {
            chatRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            chatRecycler.setLayoutManager(layoutManager);
            ItemSubscriptionChatAdapter adapter = new ItemSubscriptionChatAdapter(this);
            chatRecycler.setAdapter(adapter);
            adapter.setList(Constant.ridingLanternImgList);
            chatRecycler.start();
        } else {
            //没有数据的时候隐藏
            chatRecycler.setVisibility(View.GONE);
        }
    }

    private NewPaymentAdapter adapter;
    private NewPaymentAdapter2 adapter2;
    private SubscriptionStyleBuyBean.Result currentSelectItem;
    /**
     * Defaults used when no list item is flagged isCheck; showPostPay stores price via RXSPTool
     * just before each payment.
     */
    private float price = 88;
    private String productId = "com.example.light_year.Lifelong"; // 购买商品的id
    private void initRecyclerView() {

        // Without loaded product data the method returns early, leaving the default productId and
        // price, the layout visibilities and a null userStyle.
        if(Constant.meList == null || Constant.meList.result == null) return ;

        // Reads the first element, so the list must hold at least one item at this point.
        userStyle = Constant.meList.result.get(0).userStyle;

         // This is the same list object as Constant.meList.result, so any removal below also
         // changes the shared list for later screens.
         List<SubscriptionStyleBuyBean.Result> result = Constant.meList.result;

        // "isTrial" is set to "1" by setBuyData after a trial product is bought; from then on,
        // trial items are removed from the list.
        boolean isTrial = RXSPTool.getString(this, "isTrial").equals("1");

        if (isTrial) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).isUnaryProductId == 1) {
                    // After a removal, the item that moves into slot i becomes checked; for
                    // [trial, monthly, yearly], removing index 0 marks monthly as checked.
                    result.remove(i);
                    if (i < result.size()) result.get(i).isCheck = 1;
                }
            }
        }


        // Every item writes to the same text view, so the last item with a description, or the
        // last trial item, decides the text shown.
        for (int i = 0; i < Constant.meList.result.size(); i++) {
            SubscriptionStyleBuyBean.Result item = Constant.meList.result.get(i);

            if (item.payDescription != null && item.payDescription.length() > 0) {
                alContentTv.setText(item.payDescription);
            } else {
                if (item.isUnaryProductId == 1) {
                    //天试用到期自动续费68年可随时取消
                    String stringText = getResources().getString(R.string.天试用到期自动续费68年可随时取消);
                    // Fills the trial template with useDay, agreementAmount turned into a string,
                    // and agreementName, in that order.
                    alContentTv.setText(String.format(stringText, item.useDay, item.agreementAmount + "", item.agreementName));
                }
            }
        }

        // With two items or fewer the list is vertical and uses NewPaymentAdapter2; otherwise it
        // is horizontal and uses NewPaymentAdapter. Both send taps to setProductIdPrice.
        if (Constant.meList.result.size() <= 2) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,
                    false));
            adapter2 = new NewPaymentAdapter2(mContext, result);
            adapter2.setOnClickListener(this::setProductIdPrice);
            mRecyclerView.setAdapter(adapter2);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,
                    false));
            adapter = new NewPaymentAdapter(SubscriptionActivity.this, result, 1);
            adapter.setOnClickListener(this::setProductIdPrice);
            mRecyclerView.setAdapter(adapter);
        }

        // The first item flagged isCheck becomes the selection, and break stops at it; the same
        // size test as above picks the adapter that actually exists.
        for (int i = 0; i < Constant.meList.result.size(); i++) {
            SubscriptionStyleBuyBean.Result item = Constant.meList.result.get(i);
            if(item.isCheck == 1){
                currentSelectItem = item;
                productId = item.productId;
                price = item.price;
                isUnaryProductId = item.isUnaryProductId;
                isAgreement = item.isAgreement;

                if (Constant.meList.result.size() <= 2)
                    adapter2.setShowPosition(i);
                else adapter.setShowPosition(i);
                if(item.isAgreement == 1){
                    payTitle.setText(getString(R.string.确认协议并支付));
                } else {
                    payTitle.setText(getString(R.string.立即解锁));
                }
                break;
            }
        }

        // Here visibility follows isUnaryProductId; after a tap, setProductIdPrice decides it from
        // isAgreement.
        if (isUnaryProductId == 1) {    // 协议显示支付
            aliOrWxLayout.setVisibility(View.GONE);
            alAgreementLayout.setVisibility(View.VISIBLE);
            alAgreementTipsLayout.setVisibility(View.VISIBLE);
        } else {    // 支付宝  微信支付UI
            aliOrWxLayout.setVisibility(View.VISIBLE);
            alAgreementLayout.setVisibility(View.GONE);
            alAgreementTipsLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Adapter click callback: overwrites every selection field, so later buyStart, showPostPay and
     * event reports use the tapped item. It also marks isShowPayDialog so that finish can post its
     * event.
     */
    public void setProductIdPrice(int position, SubscriptionStyleBuyBean.Result result) {
        this.currentSelectItem = result;
        isShowPayDialog = true;
        productId = result.productId;
        price = result.price;
        isUnaryProductId = result.isUnaryProductId;
        isAgreement = result.isAgreement;

        if(result.isAgreement == 1){
            payTitle.setText(getString(R.string.确认协议并支付));
            // 显示自动续费协议UI
            alAgreementLayout.setVisibility(View.VISIBLE);
            alAgreementTipsLayout.setVisibility(View.VISIBLE);
            aliOrWxLayout.setVisibility(View.GONE);
            // The item's own payDescription wins; otherwise trial items use the template with the
            // day count and other agreement items use the template without it.
            if (result.payDescription != null && result.payDescription.length() > 0) {
                alContentTv.setText(result.payDescription);
            } else {
                if (result.isUnaryProductId == 1) {
                    //天试用到期自动续费68年可随时取消
                    String stringText = getResources().getString(R.string.天试用到期自动续费68年可随时取消);
                    alContentTv.setText(String.format(stringText, result.useDay, result.agreementAmount + "", result.agreementName));
                } else {
                    //到期自动续费35月可随时取消
                    String stringText = getResources().getString(R.string.到期自动续费35月可随时取消);
                    alContentTv.setText(String.format(stringText, result.agreementAmount + "", result.agreementName));
                }
            }
        } else {
            payTitle.setText(getString(R.string.立即解锁));
            // 隐藏自动续费协议UI
            alAgreementLayout.setVisibility(View.GONE);
            alAgreementTipsLayout.setVisibility(View.GONE);
            aliOrWxLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * "0" when payment was confirmed inside MemberPayDialog, "1" when it started directly;
     * buyStart and buyResult send it as "userisk".
     */
    private String userisk;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored "resultPath", cancels the shake animation, and unregisters to balance
        // the registration in initView.
        RXSPTool.putString(this, "resultPath", null);
        if (animation != null) animation.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {
        // Code 110 is treated as a completed WeChat payment and starts the status check; any other
        // code only shows the cancel toast.
        if (event.getCode() == 110) {
            setBuyData();
        } else {
            Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    // 设置购买数据
    public void setBuyData() {
        String orderId = RXSPTool.getString(this, "orderId");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        // Only a non-empty stored orderId starts the check, and clearing it right away means a
        // repeated event for the same order does nothing.
        if (orderId != null && orderId.length() > 0) {
            //如果回来过一次  就丢弃
            LoadingDialog.getInstance().show(this, "数据刷新，请稍后");
            RXSPTool.putString(this, "orderId", null);

            long curPayTime = RXSPTool.getLong(this, "FirstDayTime");
            long currentTimeMillis = System.currentTimeMillis();

            // A bought trial product marks the user as having used the trial, and rebuilding the
            // list removes the trial options at once.
            if (isUnaryProductId == 1) {
                RXSPTool.putString(this, "isTrial", "1");
                initRecyclerView();
            }

            // Resets the poll counter that onSuccess compares with 5 before the first status
            // request for the stored outTradeNo.
            RXSPTool.putInt(this, "buyRequestCount", 1);
            BuyYesRequest.refreshState(SubscriptionActivity.this, outTradeNo, this);
        }
    }

    /**
     * Set by a product tap, a buy tap or the end of the first-visit countdown; finish posts
     * "FinishSubscription" only while it is true.
     */
    private boolean isShowPayDialog; // 是否需要多次弹窗

    @OnClick({R.id.return_img, R.id.subscription_bottom_btn, R.id.alVipAgreementTv,
            R.id.alContinuityAgreementTv, R.id.alSelectImg, R.id.alPayLayout, R.id.wxPayLayout})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                // With "1028", the close button opens SubscriptionDialog2 instead of leaving,
                // which matches the back-key handling in onKeyDown.
                if (identification.equals("1028"))
                    showSubscriptionDialog2();
                else {
                    onCloseClick();
                    finish();
                }
                break;
            case R.id.subscription_bottom_btn:    //支付
                onBuyClick();
                break;
            case R.id.alVipAgreementTv:    //自动续费服务协议
                ZQWebViewActivity.getClassIntent(this, "http://agreement.example/app/automaticRenewalAgreement.html", "自动续费协议");
                break;
            case R.id.alContinuityAgreementTv:    // 连续订阅会员服务协议
                ZQWebViewActivity.getClassIntent(this, "http://agreement.example/app/memberSubscriptionServiceAgreement.html", "连续订阅会员服务协议");
                break;
            case R.id.alSelectImg:    //支付宝自动续费确定协议
                // Toggles the agreement tick and its icon; showPostPay reads the flag only for
                // products with isAgreement == 1.
                if (isSelectAlOrWx) {
                    isSelectAlOrWx = false;
                    alSelectImg.setImageResource(R.mipmap.al_agreement_select_no_icon);
                } else {
                    isSelectAlOrWx = true;
                    alSelectImg.setImageResource(R.mipmap.al_agreement_select_yes_icon);
                }
                break;
            case R.id.alPayLayout:    //选择支付宝支付方式
                // true selects Alipay; swapping the backgrounds keeps exactly one method
                // highlighted.
                isPayAlOrWx = true;
                alPayLayout.setBackground(getDrawable(R.drawable.al_or_wx_select_yes_bg));
                wxPayLayout.setBackground(null);
                break;
            case R.id.wxPayLayout:    //选择微信支付方式
                isPayAlOrWx = false;
                wxPayLayout.setBackground(getDrawable(R.drawable.al_or_wx_select_yes_bg));
                alPayLayout.setBackground(null);
                break;

        }
    }

    public void showSubscriptionDialog2() {
        XPopup.setShadowBgColor(getResources().getColor(R.color.black90));
        // Builds a popup that only its own buttons can close, sized to the full screen width; when
        // it is dismissed, the pay button pulse restarts.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .maxWidth(Constant.SCREEN_WIDTH)
                .popupWidth(Constant.SCREEN_WIDTH)
                .asCustom(new SubscriptionDialog2(this, type, new SubscriptionDialog2.DialogListener() {
            @Override
            public void onDismiss() {
                payBtnAnimation();
            }
        }))
                .show();
    }

    //订阅按钮显示动画
    public void payBtnAnimation() {
        // Scales the button from 80% to full size around its centre over 1000 ms and reverses
        // without end, so one full pulse takes 2 s; startAnimation replaces any running shake.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.f, 0.8f, 1.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        bottomBtn.startAnimation(scaleAnimation);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With "1028" the back key is consumed and the retention dialog is shown; all other
            // keys and identifications go to the default handling.
            if (identification.equals("1028"))
            {
                showSubscriptionDialog2();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();

        // Clearing the flag before posting means a second finish call, for example from
        // onCloseClick followed by OnClick, posts the event only once.
        if (identification.equals("1031")) {
            if (isShowPayDialog) {
                isShowPayDialog = false;
                EventBus.getDefault().post("FinishSubscription");
            }
        }
    }

    //购买
    private void onBuyClick() {
        // Records that this purchase began on this screen, and marks the pay-dialog flag, before
        // any check that might return early.
        RXSPTool.putString(this, "buyIsFrom", "subscription");

        isShowPayDialog = true;

        //判断有没有网络
        String ipAddress = DeviceIdUtil.getIPAddress();
        // A null IP address from DeviceIdUtil is taken to mean there is no network, and the flow
        // stops with a toast.
        if (ipAddress == null) {
            UIUtils.showToast("当前无网络");
            return;
        }
        // A guest is sent to login instead; a logged-in user with no selected product gets no
        // response.
        if (PSUserManager.isLogin(SubscriptionActivity.this)) {
            if (currentSelectItem == null) return;
            // A non-empty subDesc puts MemberPayDialog in front of payment; its confirm button
            // pays and reports result "1", its close button only reports result "0".
            if (!currentSelectItem.subDesc.isEmpty()) {
                MemberPayDialog memberPayDialog = new MemberPayDialog(SubscriptionActivity.this, currentSelectItem.subDesc);
                memberPayDialog.setMemberPayDialogListenerOnclick(new MemberPayDialog.MemberPayDialogListenerOnclick() {
                    @Override
                    public void onClick() {
                        userisk = "0";
                        isShowDialog = true;
                        showPostPay();
                        clickNumber();
                    }

                    @Override
                    public void onCloseDialogonClick() {
                        isShowDialog = false;
                        clickNumber();
                    }
                });
                new XPopup.Builder(SubscriptionActivity.this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(memberPayDialog)
                        .show();
                // Reports the popup display right after show is called, independently of the
                // user's later choice.
                showConsentDailog();
            } else {
                // No confirmation text, so payment starts immediately and is tagged as the direct
                // path.
                userisk = "1";
                showPostPay();
            }
        } else {
            UIUtils.showToast(getString(R.string.login_prompt));
            ZQLoginActivity.getClassIntent(SubscriptionActivity.this, true);
        }
    }

    public void showPostPay() {
        // Stores the price before any payment call, for code that reads "price" later.
        RXSPTool.putFloat(this, "price", price);
        // Agreement products always use Alipay: they pay at once if the agreement is ticked,
        // otherwise they first ask for consent through AlAgreementDialog.
        if (isAgreement == 1) {    // 协议需要用户甄别
            if (isSelectAlOrWx) {    // 支付宝支付
                buyStart();
                AliPayUtils.requestAL(this, productId);
                RXSPTool.putInt(this, "PayStatusType", 1);
            } else {
                showAlDialog();
            }
        } else {
            // Otherwise isPayAlOrWx chooses the channel, and PayStatusType is stored as 1 for
            // Alipay and 0 for WeChat. buyStart runs first in each case, so currentBuyItem is set
            // before any result arrives.
            if (isPayAlOrWx) {    // 支付宝支付
                buyStart();
                AliPayUtils.requestAL(this, productId);
                RXSPTool.putInt(this, "PayStatusType", 1);
            } else {
                buyStart();
                RXSPTool.putInt(this, "PayStatusType", 0);
                WeixinUtils.requestWX(this, productId);
            }
        }
    }

    public void showAlDialog() {
        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new AlAgreementDialog(this, new AlAgreementDialog.OnListener() {
                    @Override
                    public void onAgree() {
                        buyStart();
                        // Agreeing also sets the tick flag, so the next agreement payment goes
                        // straight to Alipay without the dialog.
                        isSelectAlOrWx = true;
                        AliPayUtils.requestAL(SubscriptionActivity.this, productId);
                        RXSPTool.putInt(SubscriptionActivity.this, "PayStatusType", 1);
                    }
                }))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付成功 关闭页面
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Closes the screen only when request 1001 returns RESULT_OK with data and the user is
            // now VIP.
            if (data != null && PSUserManager.isVIP(SubscriptionActivity.this))
                finish();
        }
    }

    /**
     * 加载VIP  Svga动画
     */
    private void showSvga() {
        // Decodes the SVGA header from assets and plays it. The onRepeat callback pauses playback,
        // so the animation runs once and holds its last frame.
        SVGAParser parser = new SVGAParser(this);
        parser.decodeFromAssets("svga/subscription2_title.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaImg.setImageDrawable(drawable);
                svgaImg.startAnimation();
                // Stretches the animation to fill the view without keeping its aspect ratio.
                drawable.setScaleType(ImageView.ScaleType.FIT_XY);

                svgaImg.setCallback(new SVGACallback() {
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
                        svgaImg.pauseAnimation();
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
     * Kept in a field so that the end listener can restart it and onDestroy can cancel it.
     */
    private Animation animation;

    public void setBuyButtonAnimation() {
        // Shakes the button through 5 cycles in 1500 ms, then restarts the same animation 3000 ms
        // after each end, giving a 4.5 s loop while the field is non-null.
        animation = shakeAnimation(5);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (bottomBtn != null && SubscriptionActivity.this.animation != null)
                    bottomBtn.postDelayed(() -> bottomBtn.startAnimation(SubscriptionActivity.this.animation), 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bottomBtn.startAnimation(animation);

    }

    // 关闭订阅点击上报
    private void onCloseClick() {
        // Reports the user leaving without buying as payment_start with result "0" and the
        // selected productId, then closes the screen.
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        if (type != -1) {
            defaultParams.putString("page", HuoShanEvent.getPage(fromPage, type));
        } else {
            defaultParams.putString("page", identification);
        }
        defaultParams.putString("type", productId);
        defaultParams.putString("result", "0");
        defaultParams.putString("userStyle", userStyle);
        HuoShanEvent.sendEvent("payment_start", defaultParams);
        finish();
    }

    public Animation shakeAnimation(int CycleTimes) {
        // Moves horizontally from a 20-pixel offset back to 0; CycleInterpolator(CycleTimes) turns
        // this into a swing, so 5 gives five back-and-forth moves.
        Animation translateAnimation = new TranslateAnimation(20, 0, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(1500);
        return translateAnimation;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    //结果查询成功
    @Override
    public void onSuccess(PayStatusBean payStatusBean) {
        //轮训
        String userOnly = RXSPTool.getString(this, "UserOnly");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        // This local shadows the field and holds the product stored by buyStart, which is the
        // product actually paid for.
        String productId = RXSPTool.getString(this, "productId");
        String token = PSUserManager.getToken(mContext);
        // Failure reports always send -1 as the timestamp.
        long timestamp = -1;

        //这个地方如果有消息进来才会导致完成
        if (payStatusBean != null) {
            //http请求成功的
            if (payStatusBean.code == 200) {
                //支付返回结果
                buyResult(1);

                // On a 200 answer, success is reported before vip is checked, and the stored token
                // is replaced by the returned one.
                PayStatusBean.Result result = payStatusBean.result;
                //修改token 值
                RXSPTool.putString(SubscriptionActivity.this, "token", result.token);
                // vip "1" stores the VIP state and end time, then shows the success dialog and
                // closes the loading dialog; this branch does not finish the screen.
                if (result.vip.equals("1")) {
                    //保存自己的数据
                    RXSPTool.putString(SubscriptionActivity.this, "vip", result.vip);
                    RXSPTool.putString(SubscriptionActivity.this, "endTime", result.deadTime);
                    OpenVipSuccessDialogUtil.show(this, identification);
                    LoadingDialog.getInstance().dismiss();
                } else {
                    int i = RXSPTool.getInt(SubscriptionActivity.this, "buyRequestCount");
                    if (i <= 5) {
                        BuyYesRequest.refreshState(SubscriptionActivity.this, outTradeNo, this);
                    } else {

                        //支付返回结果
                        buyResult(0);
                        Toast.makeText(mContext, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                        // Resets the counter so that the next purchase starts polling from zero,
                        // before the failure is reported with the stored token, product, order
                        // number and UserOnly.
                        RXSPTool.putInt(mContext, "buyRequestCount", 0);
                        //上报退单消息
                        BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, timestamp);
                        LoadingDialog.getInstance().dismiss();
                        finish();
                    }
                }
            } else {
                // Same fallback as the vip branch: re-poll while the counter allows, otherwise
                // report failure, reset the counter, close the loading dialog and finish.
                int i = RXSPTool.getInt(SubscriptionActivity.this, "buyRequestCount");
                if (i <= 5) {
                    BuyYesRequest.refreshState(SubscriptionActivity.this, outTradeNo, this);
                } else {

                    //支付返回结果
                    buyResult(0);
                    Toast.makeText(mContext, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                    RXSPTool.putInt(mContext, "buyRequestCount", 0);
                    //上报退单消息
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, timestamp);
                    LoadingDialog.getInstance().dismiss();
                    finish();

                }
            }
        } else {
            // A null answer is handled like a failed one, with the same retry limit.
            int i = RXSPTool.getInt(SubscriptionActivity.this, "buyRequestCount");
            if (i <= 5) {
                BuyYesRequest.refreshState(SubscriptionActivity.this, outTradeNo, this);
            } else {
                //支付返回结果
                buyResult(0);
                Toast.makeText(mContext, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(mContext, "buyRequestCount", 0);
                //上报退单消息
                BuyYesRequest.addBuyFail(token, productId, outTradeNo, userOnly, timestamp);
                LoadingDialog.getInstance().dismiss();
                finish();
            }
        }

    }

    /**
     * Starts false, so WeChat is used for non-agreement products until the Alipay row is tapped.
     */
    private boolean isPayAlOrWx; // false 微信支付  true 支付宝支付
    /**
     * Starts true, so the agreement counts as accepted until the user unticks it.
     */
    private boolean isSelectAlOrWx = true; // false 不选择  true 选择（自动续费协议）
    /**
     * Outcome of MemberPayDialog; clickNumber reports it as result "1" or "0".
     */
    private boolean isShowDialog; // 是否在弹窗中确认支付

    public void showConsentDailog() {
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        // Needs currentSelectItem to be set, which holds because onBuyClick returns earlier when
        // it is null.
        defaultParams.putString("type", currentSelectItem.productId);
        HuoShanEvent.sendEvent("payment_trypupup_show", defaultParams);
    }

    public void clickNumber() {
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        defaultParams.putString("type", currentSelectItem.productId);
        if (isShowDialog)
            defaultParams.putString("result", "1");
        else
            defaultParams.putString("result", "0");
        HuoShanEvent.sendEvent("payment_trypupup_click", defaultParams);
    }

    private SubscriptionStyleBuyBean.Result currentBuyItem;
    private String nickname, avatarUrl, userStyle;

    public void buyStart() {
        // Snapshot of the selection taken when payment starts, so buyResult reports the paid
        // product even if the user taps another one while payment is open.
        currentBuyItem = currentSelectItem;
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        if (type != -1) {
            defaultParams.putString("page", HuoShanEvent.getPage(fromPage, type));
        } else {
            defaultParams.putString("page", identification);
        }
        defaultParams.putString("type", productId);
        // Saved so that onSuccess can name the paid product in a failure report.
        RXSPTool.putString(this, "productId", productId);
        if (identification.equals("1028")) {
            defaultParams.putString("style", "1");
            defaultParams.putString("from", "1");
        } else if (identification.equals("1029"))
            defaultParams.putString("style", "2");
        else defaultParams.putString("style", "0");
        defaultParams.putString("userStyle", userStyle);

        // road "1" covers both Alipay cases (agreement products and a chosen Alipay row); only
        // non-agreement WeChat payments give "0".
        if (isAgreement == 1) {
            defaultParams.putString("road", "1");
        } else {
            if (isPayAlOrWx) {  // 支付宝支付
                defaultParams.putString("road", "1");
            } else
                defaultParams.putString("road", "0");
        }
        defaultParams.putString("result", "1");
        defaultParams.putString("userisk", userisk);

        HuoShanEvent.sendEvent("payment_start", defaultParams);
    }

    /**
     * result is 1 for success and 0 for failure or cancellation. Product, agreement flag and price
     * come from the currentBuyItem snapshot, while the road uses the current isPayAlOrWx; a
     * buyStart call must come first so the snapshot is set.
     */
    public void buyResult(int result) {
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        if (type != -1) {
            defaultParams.putString("page", HuoShanEvent.getPage(fromPage, type));
        } else {
            defaultParams.putString("page", identification);
        }
        defaultParams.putString("type", currentBuyItem.productId);

        if (identification.equals("1028")) {
            defaultParams.putString("style", "1");
            defaultParams.putString("from", "1");
        } else if (identification.equals("1029"))
            defaultParams.putString("style", "2");
        else defaultParams.putString("style", "0");
        defaultParams.putString("userStyle", userStyle);

        if (currentBuyItem.isAgreement == 1) {
            defaultParams.putString("road", "1");
        } else {
            if (isPayAlOrWx) {  // 支付宝支付
                defaultParams.putString("road", "1");
            } else
                defaultParams.putString("road", "0");
        }

        defaultParams.putString("userisk", userisk);

        defaultParams.putString("result", result + "");

        // The price is a float, so an 88 price is sent as "88.0".
        defaultParams.putString("pay_real", String.valueOf(currentBuyItem.price));

        HuoShanEvent.sendEvent("payment_result", defaultParams);
    }

    /**
     * Created with the activity and started only on the first display. It ticks about every second
     * for 4 s, and when it finishes it sets isShowPayDialog.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining time up: 3999 ms gives 3 + 1 = 4, so the ticks yield roughly 4,
            // 3, 2 and 1.
            countdownTime = millisUntilFinished / 1000 + 1;
        }

        @Override
        public void onFinish() {
            isShowPayDialog = true;
        }
    };
    private long countdownTime;

}
