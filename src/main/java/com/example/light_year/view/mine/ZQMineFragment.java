/*
 * Drives the "mine" tab. It shows the user ID, VIP status and repair count, up to three recent
 * history thumbnails from the local database, and a gift-membership panel with a
 * day/hour/minute/second countdown. onResume and EventBus messages refresh these parts, and one
 * click handler routes each row to login-gated screens, free screens, dialogs or popups. The
 * countdown is split between a background thread that posts one message per second and
 * timeHandler, which decrements the shared mDay..mSecond fields on the main thread and redraws the
 * labels. A three-second CountDownTimer started on "navMe" loads a full-screen ad, and isAdSuccess
 * decides when that ad's manager is destroyed.
 */
package com.example.light_year.view.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.chuanshanjia.AdLoadCallBack;
import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.manager.RequestManager;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.persenter.me.MinePersenter;
import com.example.light_year.utils.CacheDataManager;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.TimeUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.FillInInvitationCodeActivity;
import com.example.light_year.view.activity.InvitationActivity;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.activity.ZQWebViewActivity;
import com.example.light_year.view.home.activity.FunctionIntroductionActivity;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.view.RadiusImageView;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.mine.activity.HistoryActivity;
import com.example.light_year.view.mine.activity.ZQAboutActivity;
import com.example.light_year.view.mine.activity.ZQSetUpActivity;
import com.example.light_year.view.shoppingmall.ShoppingAddressListActivity;
import com.example.light_year.view.shoppingmall.ShoppingCouponActivity;
import com.example.light_year.view.shoppingmall.ShoppingOrderActivity;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.MineRefundOpinionDialog;
import com.example.light_year.view.widget.dialog.ProcessActiveDialog;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZQMineFragment extends BaseFragment {
    private static final String TAG = "ZQMineFragment";

    /**
     * Both permissions are requested together from the customer-service popup when write access is
     * missing, before the bundled image can be saved.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Kept as a field because the confirm and cancel listeners in initCache are created before the
     * Dialog exists. They read this field only when clicked, by which time it is assigned.
     */
    private Dialog dialog;
    /**
     * Reassigned at the start of every OnClick. Only the address, order and coupon cases read it;
     * the other gated cases call PSUserManager.isLogin again.
     */
    private boolean login;
    /**
     * Set to true by onHiddenChanged(false) and cleared by onPause. If it is false when a
     * full-screen ad finishes loading, the ad's manager is destroyed at once; if it is true, the
     * manager survives until the next click, which destroys it.
     */
    private boolean isAdSuccess;


    private String headimgurl;
    private String nickname;
    /**
     * Together with renewFlag, filled asynchronously by the refund-config request in initView and
     * handed to MineRefundOpinionDialog. Both stay null if the dialog is opened before that
     * callback runs.
     */
    private String accountName;

    /**
     * The pending three-second delay before the ad load. clearCountDown cancels it, and it is
     * cleared on pause, on hide, on destroy and before every click.
     */
    private CountDownTimer mCountDownLoadAd;
    /**
     * Set in onFullAdLoad so that OnClick can destroy a loaded ad later.
     */
    private MediationFullScreenManager mediationManager;


    @BindView(R.id.historyImg1)
    RadiusImageView historyImg1;
    @BindView(R.id.historyImg2)
    RadiusImageView historyImg2;
    @BindView(R.id.historyImg3)
    RadiusImageView historyImg3;
    @BindView(R.id.historyLayout)
    LinearLayout historyLayout;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.noHistoryTv)
    TextView noHistoryTv;
    @BindView(R.id.seeMoreTv)
    TextView seeMoreTv;

    @BindView(R.id.switchBtn)
    Switch switchBtn;

    @BindView(R.id.mine_sign_out_layout)
    TextView signOutLayout;

    @BindView(R.id.tipsView)
    View tipsView;

    @BindView(R.id.mine_invitation_layout)
    LinearLayout fillInInvitationLayout;
    @BindView(R.id.invitationLayout)
    RelativeLayout invitationLayout;

    /**
     * History rows, newest first, as last loaded by getListData. Index 0, 1 and 2 map to
     * historyImg1, historyImg2 and historyImg3, which is why each image's click case checks the
     * list size first.
     */
    private List<User> list;

    private CircularImageView ivAvatar;
    private TextView userId;
    private TextView openMember;
    private TextView tvVipTime;
    private TextView invitationText;

    /**
     * These four fields hold the remaining countdown. dateDiff writes them, and computeTime
     * decrements them one second at a time on the main thread.
     */
    public long mDay = 0;
    public long mHour = 0;
    public long mMin = 0;
    public long mSecond = 0;//天，时，分，秒


    @BindView(R.id.receiveLayout)
    RelativeLayout receiveLayout;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.mHour_tv)
    TextView hoursTv;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.seconds_tv)
    TextView secondsTv;

    /**
     * Set by computeTime once the countdown passes zero. The tick thread reads it after sending
     * each message and stops when it is true.
     */
    private boolean isEndCountdown;

    @BindView(R.id.receiveBtn)
    TextView receiveBtn;
    @BindView(R.id.receiveTitle)
    TextView receiveTitle;

    /**
     * A Handler built without an explicit Looper uses the looper of the thread that creates the
     * fragment, so messages sent from the tick thread are handled there and may touch views. Each
     * what==1 message applies one decrement and then redraws.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) { //消息
                computeTime();
                // The pattern "00" pads each value to two digits, so 5 shows as "05". Values of
                // 100 or more, such as 120 days, print in full.
                DecimalFormat decimalFormat = new DecimalFormat("00");
                dayTv.setText(decimalFormat.format(mDay));
                hoursTv.setText(decimalFormat.format(mHour));
                minutesTv.setText(decimalFormat.format(mMin));
                secondsTv.setText(decimalFormat.format(mSecond));
            }
        }
    };

    private Integer renewFlag;

    /**
     * The current tick thread. startRun replaces it, and both startRun and onDestroy interrupt it.
     */
    private Thread mTimeThread;

    /**
     * Subtracts one second with borrowing, like column subtraction. From 1d 0h 0m 0s: seconds go
     * to -1 and wrap to 59, minutes to -1 and wrap to 59, hours to -1 and wrap to 23, and days
     * drop to 0, giving 0d 23h 59m 59s. A negative day count means the countdown ran past zero.
     */
    private void computeTime() {
        mSecond--;
        if ((mSecond) < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                    if (mDay < 0) {
                        // Ticking from all zeros lands here. All four fields are clamped to 0 so
                        // the display reads 00 00 00 00, and isEndCountdown stops the tick thread.
                        isEndCountdown = true;

                        mDay = 0;
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;

                        // Compares the current time string with the giveTime saved by
                        // getUserGiveInfo; the result picks between the two receive-button
                        // colours.
                        boolean b = TimeUtil
                                .beforeTime(TimeUtil.stampToDate(System.currentTimeMillis())
                                        , RXSPTool.getString(mContext, "giveTime"));
                        if (b){
                            receiveBtn.setTextColor(mContext.getResources().getColor(R.color.mine_receive_btn_text_color_20));
                        }else {
                            receiveBtn.setTextColor(mContext.getResources().getColor(R.color.mine_receive_btn_text_color));
                        }

                    }
                }
            }
        }
    }


    /**
     * Called with the inflated view. Views that are not bound by annotation are looked up first,
     * because logInToDealWith writes to them immediately afterwards.
     */
    @Override
    protected void initView(View view) {

        ivAvatar = view.findViewById(R.id.ivAvatar);
        userId = view.findViewById(R.id.userId);
        openMember = view.findViewById(R.id.openMember);
        tvVipTime = view.findViewById(R.id.tvVipTime);
        invitationText = view.findViewById(R.id.invitationText);

        // The guard keeps a recreated view from registering the same subscriber twice; EventBus
        // rejects double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        logInToDealWith();
        getUserGiveInfo();

        // AdManager.isShowInvitation controls the invitation banner and the fill-in-code row
        // together.
        if (AdManager.isShowInvitation) {
            invitationLayout.setVisibility(View.VISIBLE);
            fillInInvitationLayout.setVisibility(View.VISIBLE);
        } else {
            invitationLayout.setVisibility(View.GONE);
            fillInInvitationLayout.setVisibility(View.GONE);
        }

        getListData();

        // The saved state is applied before the listener is attached, so restoring it neither
        // rewrites the preference nor reports a Tracker event.
        switchBtn.setChecked(RXSPTool.getBoolean(mContext,"isChecked"));
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView,isChecked);
                RXSPTool.putBoolean(mContext,"isChecked",isChecked);
            }
        });


        // Asynchronous. The fields it fills are read only when the feedback dialog opens.
        RequestManager.getRefundConfig(refundConfigBean -> {
            this.accountName = refundConfigBean.result.accountName;
            this.renewFlag = refundConfigBean.result.renewFlag;
        });
    }

    /**
     * Loads every history row ordered by time descending, with _id descending as the tie-breaker,
     * and fills one to three thumbnails from getPath. For example, two rows show img1 and img2 and
     * make img3 INVISIBLE. INVISIBLE keeps the empty slot's space, so the remaining images stay in
     * place.
     */
    public void getListData(){
        list = DaoUtilsStore.getInstance().getUserDaoUtils()
                .queryByNativeSql("order by time desc, _id desc", null);
        if (list.size() > 0){

            // Three or more rows: only the first three are shown; the rest are reachable through
            // seeMoreTv.
            if (list.size() >= 3){
                historyImg1.setVisibility(View.VISIBLE);
                historyImg2.setVisibility(View.VISIBLE);
                historyImg3.setVisibility(View.VISIBLE);

                Glide.with((Activity) mActivity).load(list.get(0).getPath())
                        .into(historyImg1);
                Glide.with((Activity) mActivity).load(list.get(1).getPath())
                        .into(historyImg2);
                Glide.with((Activity) mActivity).load(list.get(2).getPath())
                        .into(historyImg3);
            }else if (list.size() == 2){
                historyImg1.setVisibility(View.VISIBLE);
                historyImg2.setVisibility(View.VISIBLE);
                historyImg3.setVisibility(View.INVISIBLE);

                Glide.with((Activity) mActivity).load(list.get(0).getPath())
                        .into(historyImg1);
                Glide.with((Activity) mActivity).load(list.get(1).getPath())
                        .into(historyImg2);
            }else {
                historyImg1.setVisibility(View.VISIBLE);
                historyImg2.setVisibility(View.INVISIBLE);
                historyImg3.setVisibility(View.INVISIBLE);

                Glide.with((Activity) mActivity).load(list.get(0).getPath())
                        .into(historyImg1);
            }

            noHistoryTv.setVisibility(View.GONE);
            historyLayout.setVisibility(View.VISIBLE);
            seeMoreTv.setVisibility(View.VISIBLE);
            // The flag is set by a click on historyImg1. Until then, any non-empty history shows
            // the tips badge and the tab hint in MainActivity.
            if (RXSPTool.getBoolean(mContext,"isTabMeShopHintShowed")){
                tipsView.setVisibility(View.GONE);
                ((MainActivity) mActivity).setMeTabHint();
            }else{
                tipsView.setVisibility(View.VISIBLE);
                ((MainActivity) mActivity).setMeTabShow();
            }
        }else {
            // Empty history hides the images and "see more", shows the placeholder text and clears
            // the tab hint.
            noHistoryTv.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.GONE);
            seeMoreTv.setVisibility(View.GONE);
            ((MainActivity) mActivity).setMeTabHint();
        }
    }


    /**
     * A private overload; it is distinct from Fragment.startActivity(Intent), which goRate uses.
     * It sends a "personal_click" event whose page comes from the type. Type 20 then opens photo
     * selection directly, and every other type opens the introduction screen first.
     */
    private void startActivity(int type,int subType){
        Bundle params = HuoShanEvent.getDefaultParams(mContext);
        params.putString("page",HuoShanEvent.getMyPageByType(type));
        HuoShanEvent.sendEvent("personal_click", params);

        if(type == 20){
            ZQPhotoSelectActivity.getClassIntent(mActivity,type,subType,3,true,false,1);
        }else{
            FunctionIntroductionActivity.getClassIntent(mActivity,type,subType,1);
        }
    }


    /**
     * Unregisters from EventBus, cancels the ad timer, interrupts the tick thread and removes
     * every pending handler message and runnable. Without these steps, a queued tick could touch
     * views after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        clearCountDown();
        if (mTimeThread != null) {
            mTimeThread.interrupt();
        }
        timeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Uses -1 as the subType for features that have none.
     */
    private void gotoSelectPhoto(int type) {
        gotoSelectPhoto(type, -1);
    }

    /**
     * AdManager.isNeedShowAD decides whether the ProcessActiveDialog comes first. Both paths end
     * in the same startActivity(type, subType).
     */
    private void gotoSelectPhoto(int type, int subType) {
        if (AdManager.isNeedShowAD(mContext, 3, type)) {
            showProcessActiveDialog(type, subType);
        } else {
            startActivity(type,subType);
        }
    }

    /**
     * The popup ignores outside touches and is destroyed on dismiss. startActivity runs only when
     * the dialog reports through its listener.
     */
    private void showProcessActiveDialog(int type, int subType) {
        ProcessActiveDialog processActiveDialog = new ProcessActiveDialog(mActivity, type);
        processActiveDialog.setDialogListener(() -> {
            startActivity(type,subType);
        });
        BasePopupView basePopupView = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(processActiveDialog);
        basePopupView.show();
    }

    @Override
    protected IPresenter createPresenter() {
        return new MinePersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

    }

    /**
     * Refreshes the repair count, the user ID and the VIP text, and sets the membership button
     * label. It is called on init, on every resume and after a gift membership is claimed.
     */
    public void logInToDealWith() {
        int repairNum = PSUserManager.getRepairNum(mContext);
        invitationText.setText(String.format(getString(R.string.修复卡), repairNum));

        // If PSUserManager.getLoginId throws, the raw "loginId" string from preferences is shown
        // instead.
        try {
            int loginId = PSUserManager.getLoginId(mContext);
            userId.setText("ID:" + loginId);
        } catch (Exception e) {
            String loginId = RXSPTool.getString(mContext, "loginId");
            userId.setText("ID:" + loginId);
        }
        if (PSUserManager.isVIP(mContext)) {
            String vipEndTime = PSUserManager.getVipEndTime(mContext);
            // Expects a value that starts with yyyy-MM-dd and has at least ten characters. Only
            // that date part is kept and compared with the fixed cutoff date in this method. A
            // later end date shows the lifetime-member text; any other date is shown as the
            // validity date. A ParseException leaves tvVipTime as it was, but the button label is
            // still set.
            if (vipEndTime != null && vipEndTime.length() > 0) {
                String s = vipEndTime.substring(0, 10);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date parse1 = format.parse(s);
                    Date parse2 = format.parse("2030-10-10");
                    boolean before = parse2.before(parse1);
                    if (before) {
                        tvVipTime.setText(R.string.终身会员);
                    } else {
                        tvVipTime.setText("有效期：" + s);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            openMember.setText(R.string.会员续费);
        } else {
            tvVipTime.setText(R.string.你还不是时空光年的会员);
            openMember.setText(R.string.开通会员);
        }
    }


    /**
     * Subscribes to Object, so every event posted to the default bus arrives here on the main
     * thread. AppEvent 102 or 109 reloads history; 102 is what initCache posts after clearing.
     * AppEvent 107 refetches the gift info, ProcessImageEvent 1001 or 1002 reloads history, and
     * the string "navMe" starts the ad countdown when AdManager.isShowAd allows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof AppEvent) {
            AppEvent appEvent = (AppEvent) event;
            int code = appEvent.getCode();
            if (code == 102 || code == 109) {
                getListData();
            }
            if (code == 107){
                getUserGiveInfo();
            }
        } else if (event instanceof ProcessImageEvent) {
            ProcessImageEvent appEvent = (ProcessImageEvent) event;
            int code = appEvent.getCode();
            if (code == 1001 || code == 1002) {
                getListData();
            }
        }else if (event.equals("navMe")){
            if (AdManager.isShowAd(mContext)) {
                showCountDown();
            }
        }else if (event.equals("isSubscriptionShowAd")){
        }
    }

    /**
     * Rebuilds the profile and history each time the fragment resumes, for example after returning
     * from login or image processing.
     */
    @Override
    public void onResume() {
        super.onResume();
        logInToDealWith();
        getListData();
    }

    /**
     * Cancels any ad load still waiting and clears isAdSuccess, so an ad that arrives later is
     * destroyed as soon as it loads.
     */
    @Override
    public void onPause() {
        super.onPause();
        clearCountDown();
        isAdSuccess = false;
    }


    /**
     * Cancels any earlier timer first, so only one is ever pending. onTick only logs the remaining
     * seconds; the ad request is made only in onFinish, three seconds after start, and only if the
     * timer was not cancelled first.
     */
    public void showCountDown() {
        clearCountDown();
        mCountDownLoadAd = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {

                Log.i(TAG, "onTick: " + l / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "onFinish: 倒计时完成");
                TTAdManagerHolder.getInstance().getTableScreen(mActivity, "YOUR_AD_SLOT_ID", new AdLoadCallBack() {
                    @Override
                    public void onSuccess(View AdView) {

                    }

                    @Override
                    public void onAdFinish() {
                    }

                    @Override
                    public void onGetReward() {
                    }

                    @Override
                    public void onFullAdLoad(TTFullScreenVideoAd AdView) {
                        // The manager is kept in the field either way, so a later click can call
                        // destroy on it again.
                        mediationManager = AdView.getMediationManager();
                        if (!isAdSuccess) {
                            mediationManager.destroy();
                        }
                    }

                    @Override
                    public void onFailure(String errCode) {

                    }
                });
            }
        }.start();
    }

    /**
     * Hiding the tab cancels a pending ad load. Showing it sets isAdSuccess, so an ad that loads
     * afterwards is kept until the next click.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            clearCountDown();
        } else {
            isAdSuccess = true;
        }
    }

    /**
     * Only cancels the timer; the field is left set, so later calls cancel the same timer again.
     */
    public void clearCountDown() {
        if (mCountDownLoadAd != null) {
            mCountDownLoadAd.cancel();
        }
    }

    @Override
    public void showErrMsg(String err) {

    }

    /**
     * ButterKnife routes every listed id to this one method. Each click first refreshes the login
     * flag, cancels the ad countdown, and destroys a loaded ad manager if isAdSuccess is true, and
     * only then acts on the view.
     */
    @OnClick({R.id.mine_serviceAgreement_layout, R.id.mine_customer_service_layout,
            R.id.mine_PrivacyPolicy_layout, R.id.invitationLayout, R.id.mine_order_layout,
            R.id.mine_coupon_layout, R.id.receiveBtn,
            R.id.mine_receiving_address_layout, R.id.mine_praise_layout, R.id.mine_clear_layout,
            R.id.mine_aboutus_layout, R.id.mine_sign_out_layout,
            R.id.openMember, R.id.historyImg1, R.id.historyImg2, R.id.historyImg3,
            R.id.mineRepairAiLayout, R.id.mineRepairLayout, R.id.mineMoveLayout,
            R.id.mineSetImg, R.id.mine_opinion_layout, R.id.mine_invitation_layout, R.id.seeMoreTv,
            R.id.mineOlderYoungerLayout, R.id.mineCartoonLayout})
    public void OnClick(View view) {

        login = PSUserManager.isLogin(getContext());
        PSUserManager.isVIP(getContext());
        clearCountDown();
        if (isAdSuccess) {
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }

        switch (view.getId()) {
//            个人中心模块
            case R.id.mine_receiving_address_layout:
                if (login) {
                    ShoppingAddressListActivity.getClassIntent(getLifecycleActivity());
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.mine_order_layout:
                if (login) {
                    ShoppingOrderActivity.getClassIntent(getLifecycleActivity());
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.mine_coupon_layout:
                if (login) {
                    ShoppingCouponActivity.getClassIntent(getLifecycleActivity());
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            // The parameter event is sent before the login check, so it is recorded whether or not
            // the user is logged in.
            case R.id.invitationLayout:
                ParameterEvent.getEventParameter("Me_Recommend_Activites");
                if (PSUserManager.isLogin(mContext)) {
                    InvitationActivity.getIntentClass(mContext);
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            case R.id.mine_customer_service_layout://联系客服
                showPopup();
                break;
            case R.id.mine_praise_layout://跳去应用市场进行好评
                goRate();
                break;
            case R.id.mine_clear_layout://清除缓存
                initCache();
                break;
            case R.id.mine_aboutus_layout://去关于我们的界面
                ZQAboutActivity.getIntent(mActivity);
                break;
            case R.id.mine_opinion_layout://去反馈和投诉
                // Dragging and the back key cannot close this dialog. accountName and renewFlag
                // are null if the refund config has not arrived yet.
                new XPopup.Builder(mContext)
                        .enableDrag(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new MineRefundOpinionDialog(mActivity, accountName, renewFlag))
                        .show();
                break;
            case R.id.mine_sign_out_layout://去注销账号
                showSignOutDialog();
                break;
            case R.id.mine_PrivacyPolicy_layout://隐私政策
                ZQWebViewActivity.getClassIntent(mContext, "http://privacy.example/", "隐私政策");
                break;
            case R.id.mine_serviceAgreement_layout:
                ZQWebViewActivity.getClassIntent(mContext, "http://policy.example/userPolicy.html", "用户协议");
                break;
            case R.id.mine_invitation_layout:

                if (PSUserManager.isLogin(mContext)) {
                    FillInInvitationCodeActivity.getIntentClass(mContext);
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(mActivity);
                }
                break;
            // Only the first thumbnail records that the hint was seen, so later calls to
            // getListData keep the tips badge and the tab hint hidden.
            case R.id.historyImg1:
                RXSPTool.putBoolean(mActivity,"isTabMeShopHintShowed",true);
                tipsView.setVisibility(View.GONE);
                ((MainActivity) mActivity).setMeTabHint();

                // A row with a non-empty resultPath opens the result screen by _id for VIP users.
                // Any other case reopens function selection with the source path, type and
                // subType.
                if (list != null && list.size() > 0) {
                    User user = list.get(0);
                    if (user.getResultPath() != null &&
                            user.getResultPath().length() > 0) {
                        if (PSUserManager.isVIP(mActivity)) {
                            NewExhibitionActivity.getClassIntent(mActivity, user.get_id(), 1200, false, 0);
                        } else {
                            FunctionSelectActivity.getClassIntent(mActivity, user.getPath(), user.getType(), user.getSubType(), 0, user.get_id());
                        }
                    } else {
                        FunctionSelectActivity.getClassIntent(mActivity, user.getPath(), user.getType(), user.getSubType(), 0, user.get_id());
                    }
                }
                break;
            case R.id.historyImg2:
                // The size checks match the slots filled by getListData, so a hidden slot cannot
                // index past the list.
                if (list != null && list.size() >= 2) {
                    User user = list.get(1);
                    if (user.getResultPath() != null &&
                            user.getResultPath().length() > 0) {
                        if (PSUserManager.isVIP(mActivity)) {
                            NewExhibitionActivity.getClassIntent(mActivity, user.get_id(), 1200, false, 0);
                        } else {
                            FunctionSelectActivity.getClassIntent(mActivity, user.getPath(), user.getType(), user.getSubType(), 0, user.get_id());
                        }
                    } else {
                        FunctionSelectActivity.getClassIntent(mActivity, user.getPath(), user.getType(), user.getSubType(), 0, user.get_id());
                    }
                }
                break;
            case R.id.historyImg3:
                if (list != null && list.size() >= 3) {
                    User user = list.get(2);
                    if (user.getResultPath() != null &&
                            user.getResultPath().length() > 0) {
                        if (PSUserManager.isVIP(mActivity)) {
                            NewExhibitionActivity.getClassIntent(mActivity, user.get_id(), 1200, false, 0);
                        } else {
                            FunctionSelectActivity.getClassIntent(mActivity, user.getPath(), user.getType(), user.getSubType(), 0, user.get_id());
                        }
                    } else {
                        FunctionSelectActivity.getClassIntent(mActivity, user.getPath(), user.getType(), user.getSubType(), 0, user.get_id());
                    }
                }
                break;
            case R.id.openMember://开通会员
                // The current label text decides which of two source codes is passed to
                // SubscriptionActivity.
                String text = openMember.getText().toString();
                if (text.equals(String.valueOf(R.string.开通即享不限次使用))) {
                    SubscriptionActivity.getClassIntent(mActivity, "2020");
                } else {
                    SubscriptionActivity.getClassIntent(mActivity, "2021");
                }
                break;
            case R.id.seeMoreTv:
                // getListData keeps this view hidden when the list is empty.
                if (list.size() > 0) {
                    HistoryActivity.getIntentClass(mContext);
                }
                break;
            // Both repair rows start type 13, subType 1 directly, bypassing the ad check in
            // gotoSelectPhoto. The cartoon and move rows go through that check.
            case R.id.mineRepairLayout:
                startActivity(13,1);
                break;
            case R.id.mineSetImg:
                ZQSetUpActivity.getClassIntent(getLifecycleActivity());
                break;
            case R.id.mineRepairAiLayout:
                startActivity(13,1);
                break;
            case R.id.mineCartoonLayout:
                gotoSelectPhoto(30);
                break;
            case R.id.mineMoveLayout:
                gotoSelectPhoto(23);
                break;
            case R.id.mineOlderYoungerLayout:
                startActivity(29,0);
                break;
            case R.id.receiveBtn:
                // Reads the times saved by getUserGiveInfo. Only when both checks, now against
                // equityEndTime and then now against giveTime, pass is the claim sent. Each
                // failure is reported with result 1 and shows its own toast.
                String equityEndTime = RXSPTool.getString(mContext, "equityEndTime");
                String giveTime = RXSPTool.getString(mContext, "giveTime");
                String newStringDate = TimeUtil.stampToDate(System.currentTimeMillis());

                boolean b = TimeUtil.beforeTime(newStringDate, equityEndTime);

                if (b){
                    boolean c = TimeUtil.beforeTime(newStringDate, giveTime);
                    if (c){
                        getReceiveGiveMember();
                    }else {
                        HuoShanEvent.sendME_GETVIP_RESULT(mContext,1,receiveTitle.getText().toString());
                        Toast.makeText(mContext, R.string.倒计时结束后领取, Toast.LENGTH_SHORT).show();
                    }
                }else {
                    HuoShanEvent.sendME_GETVIP_RESULT(mContext,1,receiveTitle.getText().toString());
                    Toast.makeText(mContext, R.string.套餐内会员结束后领取, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns early if no equipment info is available; otherwise the info map is posted as a JSON
     * body. The panel is shown only for a 200 response with a result, receiveStatus 0 and a
     * passing giveEndTime check. Every other outcome, including a network error, hides it. The
     * three saved times are used by the receive click and by computeTime.
     */
    public void getUserGiveInfo(){
        GetEquipmentInfoBean infoBean = PSEquipmentInfoManager.getEquipmentInfo(MyApp.getContext(), "getGiveMemberInfo");
        if (infoBean == null) return;

        String mapStr = GsonUtils.toJson(infoBean.getHashMap());

        NetUtil.getHomeApi().getGiveMemberInfo(
                RequestBody.create(MediaType.parse("application/json"), mapStr))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (bean.result != null){

                            if (bean.result.receiveStatus == 0){
                                String newStringDate = TimeUtil.stampToDate(System.currentTimeMillis());
                                boolean a = TimeUtil.beforeTime(bean.result.giveEndTime, newStringDate);
                                if (a){
                                    receiveLayout.setVisibility(View.VISIBLE);
                                    HuoShanEvent.sendME_GETVIP_SHOW(mContext);//赠送方案显示

                                    receiveTitle.setText(bean.result.giveName);

                                    RXSPTool.putString(MyApp.getContext(),"equityEndTime",bean.result.equityEndTime);
                                    RXSPTool.putString(MyApp.getContext(),"giveEndTime",bean.result.giveEndTime);
                                    RXSPTool.putString(MyApp.getContext(),"giveTime",bean.result.giveTime);

                                    // Picks the button state. If both checks pass, the normal
                                    // colour is used and no countdown starts. If only the equity
                                    // check passes, the dimmed colour is used and the countdown
                                    // runs to giveTime. If the equity check fails, the countdown
                                    // is giveDiffNum whole days.
                                    boolean b = TimeUtil.beforeTime(newStringDate, bean.result.equityEndTime);
                                    if (b){
                                        boolean c = TimeUtil.beforeTime(newStringDate, bean.result.giveTime);
                                        if (c){
                                            receiveBtn.setTextColor(MyApp.getContext().getResources().getColor(R.color.mine_receive_btn_text_color));
                                        }else {
                                            receiveBtn.setTextColor(MyApp.getContext().getResources().getColor(R.color.mine_receive_btn_text_color_20));
                                            dateDiff(bean.result.giveTime);
                                        }
                                    }else {
                                        dateDiff(bean.result.giveDiffNum);
                                        receiveBtn.setTextColor(MyApp.getContext().getResources().getColor(R.color.mine_receive_btn_text_color_20));
                                    }
                                }else {
                                    receiveBtn.setTextColor(MyApp.getContext().getResources().getColor(R.color.mine_receive_btn_text_color_20));
                                    receiveLayout.setVisibility(View.GONE);
                                }
                            }else {
                                receiveLayout.setVisibility(View.GONE);
                            }
                        }else {
                            receiveLayout.setVisibility(View.GONE);
                        }
                    }else {
                        receiveLayout.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    receiveLayout.setVisibility(View.GONE);
                    Loger.e(TAG,throwable.getMessage());
                });
    }

    /**
     * Shows a loading dialog, which is dismissed on both success and error. On a 200 response the
     * returned vip flag is stored, along with deadTime as "endTime" when vip is "1".
     * logInToDealWith then redraws the VIP text from those values, the panel is hidden and result
     * 0 is reported.
     */
    private void getReceiveGiveMember(){
        GetEquipmentInfoBean infoBean = PSEquipmentInfoManager.getEquipmentInfo(mContext, "getReceiveGiveMember");
        if (infoBean==null) return;

        LoadingDialog.getInstance().show(mContext,"会员领取中请稍等");

        String mapStr = GsonUtils.toJson(infoBean.getHashMap());

        NetUtil.getHomeApi()
                .getReceiveGiveMember(RequestBody.create(
                        MediaType.parse("application/json"), mapStr)
                ).compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    LoadingDialog.getInstance().dismiss();
                    if (bean.code == 200) {
                        LoginBean.ResultBean result = bean.result;
                        RXSPTool.putString(mContext, "vip", result.vip);
                        if (result.vip.equals("1")) {
                            RXSPTool.putString(mContext, "endTime", result.deadTime);
                        }
                        logInToDealWith();
                        receiveLayout.setVisibility(View.GONE);
                        HuoShanEvent.sendME_GETVIP_RESULT(mContext,0,receiveTitle.getText().toString());
                        Toast.makeText(mContext, R.string.未来权益会员领取成功, Toast.LENGTH_SHORT).show();
                    }else{
                        HuoShanEvent.sendME_GETVIP_RESULT(mContext,1,receiveTitle.getText().toString());
                        Toast.makeText(mContext, R.string.未来权益会员领取失败请重试, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    HuoShanEvent.sendME_GETVIP_RESULT(mContext,1,receiveTitle.getText().toString());
                    LoadingDialog.getInstance().dismiss();
                    Toast.makeText(mContext, R.string.未来权益会员领取失败请重试, Toast.LENGTH_SHORT).show();
                    Loger.e(TAG,throwable.getMessage());
                });
    }

    /**
     * Both times pass through the same second-precision format, so the difference is in whole
     * seconds. For example, a difference of 93,784,000 ms splits into 1 day, 2 h, 3 min and 4 s. A
     * time already in the past gives negative parts, and the first tick then ends the countdown:
     * -5 s borrows through every field until days go negative. A ParseException starts no thread.
     */
    public void dateDiff(String time){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1;
        Date d2;
        try {
            //获取当前时间
            String format = df.format(new Date(System.currentTimeMillis()));
            d1 = df.parse(time);
            d2 = df.parse(format);
            // 毫秒ms
            long diff = d1.getTime() - d2.getTime();

            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (1000 * 60) % 60;
            long diffHours = diff / (1000 * 60 * 60) % 24;
            long diffDays = diff / (1000 * 60 * 60 * 24);
            long diffms = diff % 1000;

            this.mDay = diffDays;
            this.mHour = diffHours;
            this.mMin = diffMinutes;
            this.mSecond = diffSeconds;

            startRun();//倒计时开启
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only whole days and sends one tick message without starting a thread. That tick applies
     * one decrement, so 3 shows as 02 23 59 59, and 0 ends the countdown immediately.
     */
    public void dateDiff(int diffNum){
        this.mDay = diffNum;
        this.mHour = 0;
        this.mMin = 0;
        this.mSecond = 0;//天，时，分，秒

        Message message = Message.obtain();
        message.what = 1;
        timeHandler.sendMessage(message);
    }

    /**
     * A background thread posts one tick per second to timeHandler. It exits after a tick in
     * which isEndCountdown is already true, or when interrupted. Each call stops the previous
     * thread before starting a new one.
     */
    private void startRun() {
        if (mTimeThread != null) {
            mTimeThread.interrupt();
        }
        mTimeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleeps first, so the first decrement happens one second after start. The message
                // is sent before the flag is read, so the flag reflects ticks already handled on
                // the main thread.
                while (true) {
                    try {
                        Thread.sleep(1000);   //休眠1000毫秒
                        Message message = Message.obtain();
                        message.what = 1;    //消息
                        timeHandler.sendMessage(message);
                        if (isEndCountdown){
                            // The colour change is posted to the handler's thread, because views
                            // may only be touched there.
                            timeHandler.post(() -> {
                                String newStringDate = TimeUtil.stampToDate(System.currentTimeMillis());
                                boolean b = TimeUtil.beforeTime(newStringDate, RXSPTool.getString(MyApp.getContext(), "giveTime"));
                                if (b){
                                    receiveBtn.setTextColor(MyApp.getContext().getResources().getColor(R.color.mine_receive_btn_text_color));
                                }else {
                                    receiveBtn.setTextColor(MyApp.getContext().getResources().getColor(R.color.mine_receive_btn_text_color_20));
                                }
                            });
                            break;
                        }
                    } catch (InterruptedException e) {
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mTimeThread.start();
    }


    //跳去应用市场进行好评
    private void goRate() {
        Uri uri = Uri.parse("market://details?id=com.example.light_year");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            UIUtils.showToast(getString(R.string.no_app_market));
        }
    }


    //申请获取存储权限
    private void showPopup() {
        // Dims the activity window to half opacity and centres the popup over rootView. The
        // dismiss listener restores full opacity however the popup closes.
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.customer_service_popup, null, false);
        PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawable(new ColorDrawable());//不设置点不了外部popupwindow会消失
        window.setFocusable(true);
        backgroundAlpha(0.5f);
        window.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });

        popupView.findViewById(R.id.popup_bottom_btn).setOnClickListener(view -> {
            Tracker.onClick(view);
            // Without write permission, both storage permissions are requested with code 1 and the
            // popup stays open. Otherwise the bundled bitmap is decoded and saved, and the popup
            // closes.
            if (ActivityCompat.checkSelfPermission(mContext,
                    "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, 1);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_icon);
                DownLoadSaveImg.downBitmapImg(mActivity, bitmap);
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
    }

    /**
     * Shows the current total cache size in the prompt; if computing it throws, the layout's
     * default text stays. Confirm clears the file cache, deletes every history row and scan-image
     * row, and posts AppEvent 102. This fragment's own subscriber receives that event and redraws
     * the now-empty history.
     */
    private void initCache() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_clear, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        TextView pop_clear_text = view.findViewById(R.id.pop_clear_text);

        try {
            String cacheSize = CacheDataManager.getTotalCacheSize(mActivity);
            pop_clear_text.setText(String.format(getString(R.string.remove_rubbish), cacheSize));
        } catch (Exception e) {
            e.printStackTrace();
        }
        confirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            CacheDataManager.clearAllCache(mActivity);
            DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
            DaoManager.getInstance().getDaoSession().getScanImageDao().deleteAll();

            AppEvent event = new AppEvent(102);
            EventBus.getDefault().post(event);
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            dialog.dismiss();
        });
        dialog = new Dialog(mActivity, R.style.MyDialog);
        // Back and outside touches cannot close this dialog; only its two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setGravity(Gravity.CENTER);
        win.setAttributes(lp);
        dialog.show();
    }

    private void showSignOutDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.mine_sign_out_popup, null, false);
        int screenHeight = Utils.getScreenHeight(mActivity);
        // The popup is one fifth of the screen height. Confirm calls PSUserManager.logout, and
        // both buttons restore opacity before dismissing.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, screenHeight / 5);
        popupWindow.setBackgroundDrawable(new ColorDrawable());//不设置点不了外部popupwindow会消失
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        Button cancel = view.findViewById(R.id.mine_sign_out_popup_cancel);
        Button confirm = view.findViewById(R.id.mine_sign_out_popup_confirm);

        cancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        confirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(1f);
            PSUserManager.logout(mActivity);
            popupWindow.dismiss();
        });
    }

    /**
     * 添加黑色半透明背景
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Exactly 1 clears the dim flag, and any other value sets it. The callers here pass only
        // 1f and 0.5f. The alpha is then written back to the window attributes.
        if (bgAlpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Maps positions 0 to 18 to feature types. Position 0 also passes subType 1, every other
     * position uses -1, and a position outside that range does nothing.
     */
    private void getIntentPhotoSelect(int position) {
        switch (position) {
            case 0:
                gotoSelectPhoto(13, 1);
                break;
            case 1:
                gotoSelectPhoto(17);
                break;
            case 2:
                gotoSelectPhoto(22);
                break;
            case 3:
                gotoSelectPhoto(7);
                break;
            case 4:
                gotoSelectPhoto(21);
                break;
            case 5:
                gotoSelectPhoto(20);
                break;
            case 6:
                gotoSelectPhoto(8);
                break;
            case 7:
                gotoSelectPhoto(2);
                break;
            case 8:
                gotoSelectPhoto(3);
                break;
            case 9:
                gotoSelectPhoto(5);
                break;
            case 10:
                gotoSelectPhoto(30);
                break;
            case 11:
                gotoSelectPhoto(11);
                break;
            case 12:
                gotoSelectPhoto(12);
                break;
            case 13:
                gotoSelectPhoto(25);
                break;
            case 14:
                gotoSelectPhoto(10);
                break;
            case 15:
                gotoSelectPhoto(23);
                break;
            case 16:
                gotoSelectPhoto(26);
                break;
            case 17:
                gotoSelectPhoto(27);
                break;
            case 18:
                gotoSelectPhoto(24);
                break;
        }
    }
}
