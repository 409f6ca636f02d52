/*
 * Hosts the app's five bottom tabs and runs the startup work around them. onCreate binds views,
 * builds the fragments through initView, fires the account, config and purchase requests in
 * initData, then shows tab 0. changePageTo and changeFragmentContainer keep the selected tab, its
 * icon animation and the visible fragment in step through currentPageIndex and currentFragment. A
 * started and bound WebSocketService feeds push messages through EventBus into onMessageEvent,
 * which routes them by business_type to the lottery, prize and web-dialog handlers, while a 40 s
 * heartbeat repeats on mHandler. Most network responses land in RXSPTool preferences and refresh
 * homefragment, so homefragment has to exist before any of them or any push arrives.
 */
package com.example.light_year;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.CursorWindow;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.example.light_year.chuanshanjia.AdLoadCallBack;
import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.BuyRequest;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.db.BuyRequestDao;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.LotteryManagerV2;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.CurrencyBean;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.model.bean.UserTrialBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.StatusBarUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.history.HistoryFragment;
import com.example.light_year.view.home.HomeFragment;
import com.example.light_year.view.login.ZQAccountNumber;
import com.example.light_year.view.mine.ZQMineFragment;
import com.example.light_year.view.scan.fragment.ScanImageGridFragment;
import com.example.light_year.view.service.websocket.WebSocketEvent;
import com.example.light_year.view.service.websocket.WebSocketService;
import com.example.light_year.view.shoppingmall.ShoppingHomeFragment;
import com.example.light_year.view.widget.dialog.ShowSubscriptionDialogUtil;
import com.example.light_year.view.widget.dialog.WebViewDialog;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife in onCreate, so every BindView field is null until
 * ButterKnife.bind runs, and any method that touches them must run after it.
 */
public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";

    private Context mContext;
    private Activity mActivity;

    @BindView(R.id.navHome)
    LinearLayout navHome;
    @BindView(R.id.navHistory)
    LinearLayout navHistory;
    @BindView(R.id.navHomeIcon)
    ImageView navHomeIcon;
    @BindView(R.id.navMe)
    RelativeLayout navMe;
    @BindView(R.id.navMeIcon)
    ImageView navMeIcon;
    @BindView(R.id.navHistoryIcon)
    ImageView navHistoryIcon;
    @BindView(R.id.container)
    FrameLayout maxLayout;
    @BindView(R.id.flAdContainer)
    FrameLayout flAdContainer;

    @BindView(R.id.navScan)
    RelativeLayout navScan;
    @BindView(R.id.navScanIcon)
    ImageView navScanIcon;
    @BindView(R.id.meRedView)
    View meRedView;
    @BindView(R.id.tvTabShopHint)
    LinearLayout tvTabShopHint;

    /**
     * Each fragment is created once in initFragment and reused; switching tabs hides and shows
     * them rather than replacing them.
     */
    private HomeFragment homefragment;
    private HistoryFragment historyFragment;
    private ZQMineFragment mineFragment;
    private ShoppingHomeFragment shoppingHomeFragment;
    private Fragment[] fragments;
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    /**
     * -1 means no tab is selected yet, so the first changePageTo has nothing to deselect and
     * always proceeds.
     */
    private int currentPageIndex = -1;
    private ViewGroup[] bottomNav;
    private ImageView[] bottomNavIcon;
    /**
     * Set by the first onStart of a non-VIP user, so the splash ad is shown only on later returns
     * to the foreground, never on the initial launch.
     */
    private boolean isStart;
    /**
     * Only one tab icon animation exists at a time; startAnimation ends the previous one before
     * creating the next.
     */
    ValueAnimator shakeAnimator;
    /**
     * Set to true by onPause and never cleared in this class; public so other code can read it.
     */
    public boolean isPauseShow;
    /**
     * Set when the subscription dialog is shown from onMessageEvent; the next onStart consumes it
     * to skip one splash ad.
     */
    private boolean isSubscriptionShow;

    /**
     * Created during activity construction, so it runs on the main looper; it owns the heartbeat
     * callbacks that onDestroy removes.
     */
    private Handler mHandler = new Handler();
    /**
     * 40 * 1000 = 40000 ms between heartbeats, which is also the delay before the first one.
     */
    private static final long HEART_BEAT_RATE = 40 * 1000;

    /**
     * Sends a heartbeat only while the socket is open, but it reposts itself every time either
     * way. Once started, it runs every 40 s until onDestroy removes it from mHandler.
     */
    private Runnable webSocketRunnable = new Runnable() {
        @Override
        public void run() {
            // The service field is static and cleared on disconnect, and its client can be absent
            // before it has connected, so each link is checked before isOpen is called.
            if (mWebSocketService != null && mWebSocketService.client != null && mWebSocketService.client.isOpen()) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("from", "");
                    Loger.e(TAG, "JSONObject：" + object.toString());
                    mWebSocketService.sendMsg(object.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };
    /**
     * Static so the static webSendMsg can reach the bound service; it is set in onServiceConnected
     * and reset to null in onServiceDisconnected, so every caller must null-check it.
     */
    public static WebSocketService mWebSocketService;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to the service's own binder class, so this connection only works
            // with WebSocketService.
            mWebSocketService = ((WebSocketService.JWebSocketClientBinder) service).getService();
            Loger.e(TAG, "WebSocket服务与Application成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mWebSocketService = null;
            Loger.e(TAG, "WebSocket服务与Application成功断开");
        }
    };
    /**
     * Value carried in the ACTION extra; only onNewIntent reads it, so it takes effect when an
     * existing instance receives a new intent, not on a fresh onCreate.
     */
    public static final int ACTION_SHOW_DAILY_TASK = 10;

    /**
     * Starts the activity with ACTION -1, which matches no case in onNewIntent.
     */
    public static void getClassIntent(Context mContext){
        getClassIntent(mContext, -1);
    }

    public static void getClassIntent(Context mContext, int action){
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("ACTION", action);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        mActivity = this;

        // ButterKnife.bind must run right after setContentView and before the nav arrays below are
        // built, or those arrays would hold nulls.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTransparent(this);
        // Index 0 is Home, 1 Mine, 2 History, 3 Scan (navScan) and 4 Shop (the shop hint over
        // navScan). The order must match the fragments array built in initFragment.
        bottomNav = new ViewGroup[]{navHome, navMe, navHistory, navScan, tvTabShopHint};
        // Indexes 3 and 4 share navScanIcon, so selecting either the Scan tab or the shop tab
        // animates the same icon.
        bottomNavIcon = new ImageView[]{navHomeIcon, navMeIcon, navHistoryIcon, navScanIcon, navScanIcon};
        // initView must come before initData and changePageTo: it builds the fragments array and
        // homefragment, which changePageTo(0) and the response handlers started by initData both
        // use.
        initView();
        initData();
        changePageTo(0);
        // Read from preferences once here; later writes to the preference by getUserInfo do not
        // update this field.
        userValType = RXSPTool.getString(mActivity,"userValType");
        boolean isHistory = getIntent().getBooleanExtra("isHistory", false);
        // performClick goes through OnClick, so it also sets homefragment.isHomeClick before
        // switching to tab 2.
        if (isHistory) {
            navHistory.performClick();
        }

        // The clipboard is read 1000 ms later on a main-looper handler; only non-empty content
        // overwrites the saved shearPlate value.
        new Handler().postDelayed(() -> {
            String content = Utils.getClipboardContent(MainActivity.this);
            if (!(content.length() == 0)) {
                RXSPTool.putString(MainActivity.this, "shearPlate", content);
            }
        },1000);

        // The guard keeps EventBus from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Push channel: nothing else starts the service whose messages handlePushData receives.
        startWebSocketService();

        // A null IP address is treated as no network: only the toast shows and the subscription
        // screen is not offered on this launch.
        if (DeviceIdUtil.getIPAddress() == null) {
            UIUtils.showToast(getString(R.string.Network_connection_failed));
        } else {
            if (!PSUserManager.isVIP(this)) {
                if (!RXSPTool.getBoolean(MainActivity.this, "isSubscription")) {
                    // First non-VIP launch with a network: full-screen ads are flagged on, the
                    // subscription screen opens with the argument 1031, and isSubscription is
                    // stored so every later launch takes the else branch, which flags full-screen
                    // ads off.
                    RXSPTool.putBoolean(mContext, "isShowFullAd", true);
                    SubscriptionActivity.getClassIntent(this,"1031");
                    // Needs homefragment, which initView created earlier in onCreate.
                    homefragment.isHomeClick = true;

                    RXSPTool.putBoolean(this, "isSubscription", true);
                } else {
                    RXSPTool.putBoolean(mContext, "isShowFullAd", false);
                }
            }
        }

    }



    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);

		// A missing extra falls back to -1, which no case handles, so a plain relaunch does
		// nothing extra here.
		int action = intent.getIntExtra("ACTION", -1);
    	Loger.e(TAG, "onNewIntent action : " + action);
    	switch (action) {
			case ACTION_SHOW_DAILY_TASK:
				// ACTION_SHOW_DAILY_TASK opens DialogActivity with the argument 4.
				DialogActivity.getClassIntent(mActivity, 4);
				break;
		}

	}

    public void initView() {
        RXSPTool.putBoolean(MainActivity.this, "isGuideAd", true);

        // 解决内存溢出
        try {
            // Reflection on a hidden framework field raises the process-wide cursor window limit
            // to 100 * 1024 * 1024 = 104857600 bytes; any failure, such as the field being absent,
            // is swallowed and the default limit stays.
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, 100 * 1024 * 1024); // 100M
        } catch (Exception e) {
        }
        // Runs before the fragments exist; it needs only meRedView and the database.
        getListDataMineRed();
        boolean isTabHintShowed = RXSPTool.getBoolean(mContext, "isTabShopHintShowed");
        // The shop hint stays visible until isTabShopHintShowed is stored, which OnClick does when
        // navScan is pressed while the hint is showing.
        tvTabShopHint.setVisibility(isTabHintShowed ? View.GONE : View.VISIBLE);
        initFragment();
    }

    /**
     * Public pair that hides or shows meRedView; getListDataMineRed decides which one to call.
     */
    public void setMeTabHint() {
        meRedView.setVisibility(View.GONE);

    }

    public void setMeTabShow() {
        meRedView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPauseShow = true;
    }

    /**
     * Static relay to the bound service; it does nothing when no service is bound, for example
     * before onServiceConnected or after a disconnect.
     */
    public static void webSendMsg(int isClickShow, int isClose) {
        if(null != mWebSocketService){
            mWebSocketService.sendResultMsg(isClickShow, isClose);
        }
    }

    /**
     * Subscribed to Object on the main thread, so it receives every event posted to the default
     * bus, including the strings this class posts itself (navHome, navMe, isSubscriptionShowAd),
     * which match no branch and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof WebSocketEvent) {
            String message = ((WebSocketEvent)event).getMessage();
            Loger.d(TAG, "onMessageEvent: " + message);

            // A malformed push is logged and dropped here; the JSONException never reaches
            // EventBus.
            try {
                handlePushData(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(event instanceof AppEvent) {
            int code = ((AppEvent) event).getCode();
            // Code 102 only refreshes the Mine red dot; code 106 shows the future countdown only
            // for non-VIP users whose isShowFuture flag is not 1.
            if (((AppEvent) event).getCode() == 102) {
                getListDataMineRed();
            }
            if (((AppEvent) event).getCode() == 106) {
                if (!PSUserManager.isVIP(this) && !RXSPTool.getString(this, "isShowFuture").equals("1")) {
                    homefragment.isShowFutureCountdown();
                }
            }
        } else if(event.equals("FinishSubscription")){
            if (!PSUserManager.isVIP(this)) {
                long subscriptionEndTime = RXSPTool.getLong(this, "subscriptionEndTime");
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
                String subEndTime = sdf.format(new Date(subscriptionEndTime));
                String  format = sdf.format(new Date(System.currentTimeMillis()));
                // Both times are formatted without a year and parsed back, so only month, day and
                // time count. For example, an end time 5 s after now gives 5000 ms and the dialog
                // shows; a result of 0 or less, including 0 left by a ParseException, returns with
                // no dialog. An end time of -1 skips the check and always shows it.
                Long timediffL = 0L;
                if(subscriptionEndTime != -1) {
                    try {
                        timediffL = sdf.parse(subEndTime).getTime() - sdf.parse(format).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if(timediffL <= 0) {
                        return;
                    }
                }
                // Besides the global dialog flag, isSubscriptionShow makes the next onStart skip
                // the splash ad once.
                isSubscriptionShow = true;
                Constant.isShowSubscriptionDialog1 = true;
                ShowSubscriptionDialogUtil.showSubscriptionDialog(this,"1031", new ShowSubscriptionDialogUtil.DialogListener() {
                    @Override
                    public void onDismiss() {
                        // After dismissal, isHomeClick is cleared only when the first-launch
                        // subscription screen has already been shown; the countdown visibility is
                        // refreshed either way.
                        if (RXSPTool.getBoolean(MainActivity.this, "isSubscription")) {
                            homefragment.isHomeClick = false;
                        }
                        homefragment.isShowCountdown();
                    }
                });
            }
        }else if(event.equals("refreshSubscriptionDialog1")) {
            //是否显示未来数据的倒计时控件
            homefragment.isShowCountdown();
        }else if(event instanceof ProcessImageEvent) {
            int code = ((ProcessImageEvent) event).getCode();
            // Codes 1001 and 1002 refresh the Mine red dot; other codes are ignored here.
            if (code == 1001 || code == 1002) {
                getListDataMineRed();    //标记消息信息
            }
        }

    }

    public void getListDataMineRed() {
        // Loads all User rows newest first, but only the count matters. With at least one row the
        // dot shows until isTabMeShopHintShowed is stored as true; with no rows it is always
        // hidden.
        List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc, _id desc", null);
        if (users.size() > 0) {
            boolean isMeTabHintShowed = RXSPTool.getBoolean(mContext, "isTabMeShopHintShowed");
            if (isMeTabHintShowed) {
                setMeTabHint();    //标记消息信息
            } else {
                setMeTabShow();
            }
        } else {
            setMeTabHint();
        }
    }

    /**
     * Messages without business_type and unknown types are ignored; a field that a branch reads
     * with getString or getInt but that is absent throws JSONException up to onMessageEvent, and
     * nothing is shown.
     */
    private void handlePushData(String message) throws JSONException {
        JSONObject jsonObject = new JSONObject(message);
        if(!jsonObject.has("business_type"))return;
        String businessType = jsonObject.getString("business_type");
        Loger.e(TAG, "businessType : " + businessType);


        if ("dazhuanpan".equals(businessType)) { // 大转盘
            handleLotteryData(message);
        } else if ("dazhuanpan_v2".equals(businessType)) { // 大转盘
            handleLotteryDataV2(message);
        } else if("fufeiAd".equals(businessType)) { // 付费
            String resultStr = jsonObject.getString("extras");
            // extras is read as a string and parsed as a single Award, then shown with
            // LotteryManager dialog type 1, the same path that handlePrizeData ends in.
            PushLotteryBean.Extras.Award prize = GsonUtils.fromJson(resultStr, PushLotteryBean.Extras.Award.class);
            LotteryManager.getInstance().setPrize(prize);
            LotteryManager.showDialog(mContext, 1);
        } else if("chongyinAd".equals(businessType)) { // 重印
            handleChongyinData(jsonObject);
        } else if("baitaiAd".equals(businessType) || "dongyidongAd".equals(businessType) || "3dkatongAd".equals(businessType)){ // 摆台
            handlePrizeData(jsonObject);
        } else if("h5Ad".equals(businessType)){ // H5 项目
            Loger.e(TAG, "h5Ad.equals(businessType)");
            // Without content_url the h5Ad message is dropped.
            if(jsonObject.has("content_url")) {
                String url = jsonObject.getString("content_url");
                handleH5(url);
            }
        }
    }

    private void handleH5(String url) {
        Loger.e(TAG, "handleH5 url = " + url);

        // The popup cannot be closed by tapping outside and is destroyed on dismiss, so each push
        // builds a fresh WebViewDialog.
        WebViewDialog webViewDialog = new WebViewDialog(mContext, url);

        new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(webViewDialog)
                .show();
    }

    private void handleChongyinData(JSONObject jsonObject) throws JSONException {
        // Only version 2.4.4 takes the V2 path, which also stamps prizeTime with the current time
        // and reads validity; any other or missing version falls back to handlePrizeData and
        // dialog type 1.
        if (jsonObject.has("version")) {
            if("2.4.4".equals(jsonObject.getString("version"))) {
                PushLotteryBean.Extras.Award award = new PushLotteryBean.Extras.Award();
                award.goodsId = jsonObject.getInt("goods_id");
                award.productId = jsonObject.getString("productId");
                award.prizeTime = System.currentTimeMillis();
                award.validity = jsonObject.getInt("validity");
                LotteryManagerV2.getInstance().setPrize(award);
                LotteryManagerV2.showDialog(mContext, 3);
            } else {
                handlePrizeData(jsonObject);
            }
        } else {
            handlePrizeData(jsonObject);
        }
    }

    private void handlePrizeData(JSONObject jsonObject) throws JSONException {
        // goods_id and productId are both required: getInt and getString throw JSONException when
        // either is absent, so no prize is set and no dialog shows.
        PushLotteryBean.Extras.Award award = new PushLotteryBean.Extras.Award();
        award.goodsId = jsonObject.getInt("goods_id");
        award.productId = jsonObject.getString("productId");
        LotteryManager.getInstance().setPrize(award);
        LotteryManager.showDialog(mContext, 1);
    }

    private void handleLotteryData(String message) {
        // The raw message is parsed again with Gson rather than taken from the JSONObject, and the
        // wheel is accepted only with exactly 8 awards; a null list or 7 or 9 entries drop the
        // message before any state changes.
        PushLotteryBean lotteryBean = GsonUtils.fromJson(message, PushLotteryBean.class);
        List<PushLotteryBean.Extras.Award> awardList = lotteryBean.extras.awardList;
        if (awardList == null || awardList.size() != 8) {
            return;
        }
        // Config and prize list are set before the raw message is cached, the spin count saved and
        // the home bag refreshed, so the dialog opened last sees complete data.
        LotteryManager.getInstance().setConfig(lotteryBean.extras.awardConf);
        LotteryManager.getInstance().setPrizeList(awardList);

        LotteryManager.cacheLotteryData(mContext, message);
        // 记录获得转盘次数
        LotteryManager.setLotteryCount(mContext, lotteryBean.extras.awardConf.awardNum);
        // 刷新主页显示
        homefragment.showPrizeBag();
        // 回显转盘数据
        webSendMsg(1, -1);
        // 显示弹出框
        LotteryManager.showDialog(mContext, 0);
    }

    // 转盘样式加载奖品 -- 转换成奖品列表
    private void handleLotteryDataV2(String message) {
        // V2 needs exactly 5 awards and at least one entry in awardIndex; only awardIndex.get(0)
        // is used, e.g. [3, 1] sets prize index 3.
        PushLotteryBean lotteryBean = GsonUtils.fromJson(message, PushLotteryBean.class);
        List<PushLotteryBean.Extras.Award> awardList = lotteryBean.extras.awardList;
        List<Integer> awardIndex = lotteryBean.extras.awardConf.awardIndex;

        if (awardList == null || awardList.size() != 5) {
            return;
        }
        if (awardIndex == null || awardIndex.size() <= 0) {
            return;
        }
        LotteryManagerV2.getInstance().setPrizeList(awardList);
        LotteryManagerV2.getInstance().setPrizeIndex(awardIndex.get(0));
        // 回显转盘数据
        webSendMsg(1, -1);
        // 显示弹出框
        LotteryManagerV2.showDialog(mContext, 2);
    }
    /**
     * Copy of the userValType preference taken in onCreate.
     */
    private String userValType;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and removing the heartbeat stop EventBus delivery and the self-reposting
        // runnable once the activity is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mHandler.removeCallbacks(webSocketRunnable);
    }


    @Override
    protected void onSaveInstanceState(final Bundle outState) {
    }

    /**
     * False until the first onStart; onStop sets it from isRunningForeground, so it becomes false
     * only when the whole app process has left the foreground.
     */
    private boolean isCurrentRunningForeground;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs once per return from the background. For a non-VIP user the first pass only sets
        // isStart; later ones load a splash ad unless isSubscriptionShow is set, in which case the
        // flag is consumed and the ad skipped once. VIP users get neither.
        if (!isCurrentRunningForeground) {

            isCurrentRunningForeground = true;

            if (!PSUserManager.isVIP(this)) {
                if (isStart) {
                    if(!isSubscriptionShow) {
                        TTAdManagerHolder.getInstance().getTTSplashAd(mContext, new AdLoadCallBack() {
                            private View adView;

                            @Override
                            public void onSuccess(View AdView) {
                                adView = AdView;
                                // The ad view is added to the root container above the content and
                                // removed in onAdFinish through the captured adView.
                                maxLayout.addView(AdView);

                                RXSPTool.putBoolean(mContext, "onStartAd", true);
                                // isSubscriptionShowAd also reaches this class's own
                                // onMessageEvent, where no branch matches it.
                                EventBus.getDefault().post("isSubscriptionShowAd");
                            }
                            @Override
                            public void onFailure(String errorMsg) {

                            }
                            @Override
                            public void onGetReward() {

                            }
                            @Override
                            public void onAdFinish() {
                                maxLayout.removeView(adView);
                            }
                            @Override
                            public void onFullAdLoad(TTFullScreenVideoAd AdView) {}
                        });
                    } else {
                        isSubscriptionShow = false;
                    }
                } else {
                    isStart = true;
                }
            }

            Log.e(TAG, ">>>>>>>>>>>>>>>>>>>切回前台 activity process");
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // When another activity of this app is in front, the flag stays true, so the next onStart
        // here loads no splash ad.
        isCurrentRunningForeground = isRunningForeground();
        if (!isCurrentRunningForeground) {
            Log.e(TAG, ">>>>>>>>>>>>>>>>>>>切到后台 activity process");
        }
    }

    /**
     * 判断应用是否在前台运行
     *
     * @return boolean
     */
    public boolean isRunningForeground() {
        // Returns true when any listed running process has foreground importance and this app's
        // process name; otherwise false after scanning the whole list.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(getApplicationInfo().processName)) {
                Log.e(TAG, "EntryActivity isRunningForeGround");
                return true;
            }
        }
        Log.e(TAG, "EntryActivity isRunningBackGround");
        return false;
    }

    public void startWebSocketService() {
        Intent intent = new Intent(this, WebSocketService.class);
        // From API 26 a service started while the app may be in the background must use
        // startForegroundService; startService is used below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0
            this.startForegroundService(intent);
        } else {
            this.startService(intent);
        }

        // BIND_AUTO_CREATE delivers the instance to serviceConnection; removing before posting
        // keeps a single heartbeat chain even if this method runs again, and the first beat comes
        // 40 s later.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        mHandler.removeCallbacks(webSocketRunnable);
        mHandler.postDelayed(webSocketRunnable, HEART_BEAT_RATE);
    }

    public void initData() {
        // The account-login screen is offered only to users not logged in by account, using the
        // isShowAccount list cached by an earlier getBlackWhiteData response; this run's request
        // for it fires later in this method.
        if (!RXSPTool.getBoolean(this, "isAccountLogin")) {
            HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
            String maxIds = RXSPTool.getString(this, "isShowAccount");
            if (null != maxIds) {
                try {
                    JSONArray array = new JSONArray(maxIds);
                    String bundleId;
                    String version;
                    String channelCode;
                    String flag = null;
                    for (int i = 0; i < array.length(); i++) {
                        // Entries are JSON strings inside the array and are parsed one by one; the
                        // first whose bundleId, version and channelCode all match this build
                        // supplies flag, and only flag 1 opens ZQAccountNumber. Any parse error is
                        // logged and the screen is not opened.
                        JSONObject obj = new JSONObject(array.getString(i));
                        bundleId = obj.getString("bundleId");
                        version = obj.getString("version");
                        channelCode = obj.getString("channelCode");
                        if (bundleId.equals(mContext.getPackageName()) && version.equals(deviceInfo.get("appVersion")) && channelCode.equals(deviceInfo.get("appChannel"))) {
                            flag = obj.getString("flag");
                            break;
                        }
                    }
                    if (null != flag && flag.equals("1")) {
                        ZQAccountNumber.getClassIntent(this);
                    }
                } catch (Exception e) {
                    Loger.e(TAG, e.getMessage());
                    e.printStackTrace();
                }
            }

        }
        // These requests are independent; their results arrive through callbacks that write
        // preferences or update homefragment.
        getUserLog();
        getUserUpdate();
        getUserInfo();
        getBlackWhiteData();
        AdManager.getAdConfigAndUserCount(this, null);
        setIsVipRequestFail();
        isShowTrial(this);

        Date date = new Date();
        // Task ad counts are fetched at most once per calendar day: the day is stored before the
        // request is sent, so a second launch on the same day skips it whatever the result was.
        String formatTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String isTodayTimeTask = RXSPTool.getString(this, "isTodayTimeTask");
        if (!isTodayTimeTask.equals(formatTime)) {
            RXSPTool.putString(this, "isTodayTimeTask", formatTime);
            getTaskAdCount();
        }
    }

    private void getTaskAdCount() {
        // A null info bean means no request is sent.
        GetEquipmentInfoBean bean = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "getTaskAdCount");
        if (bean == null) return;

        String token = PSUserManager.getToken(mContext);
        // With no token the literal login is sent instead; the value goes both into params, which
        // the signature covers, and into hashMap, which becomes the JSON body together with the
        // sign computed from params only.
        if (token == null || token.length() == 0) {
            bean.getParams().put("token", "login");
            bean.getHashMap().put("token", "login");
        } else {
            bean.getParams().put("token", token);
            bean.getHashMap().put("token", token);
        }

        String sign = SignUtils.getRequestSign(bean.getParams());
        bean.getHashMap().put("sign", sign);

        String aesHome = GsonUtils.toJson(bean.getHashMap());
        RequestBody requestBodyHome = RequestBody
                .create(MediaType.parse("application/json"), aesHome);

        NetUtil.getHomeApi().getCommonPheromone(requestBodyHome)
                .compose(RxUtils.rxScheduler())
                .subscribe(requestResult -> {
                    if (requestResult.code == 200) {
                        // str3 holds a JSON array of tasks; each featureCode string is parsed to
                        // int and mapped by Constant.getTypeByCode, its taskNum saved as the total
                        // and the use count reset to 0. A JSONException or NumberFormatException
                        // thrown here ends the subscription and goes to the error handler, so
                        // later entries are not stored.
                        JSONArray jsonArray = new JSONArray(requestResult.result.str3);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = (JSONObject) jsonArray.get(i);
                            String featureCode = obj.getString("featureCode");
                            int featureCodeInt = Constant.getTypeByCode(Integer.parseInt(featureCode));
                            int totalCount = obj.getInt("taskNum");

                            String featureName = obj.getString("featureName");
                            Loger.e(TAG, "featureName : " + featureName + ", featureCode : " + featureCode + ", taskNum : " + totalCount);

                            AdManager.saveTaskAdTotalCount(mContext, featureCodeInt, totalCount);
                            AdManager.saveTaskAdUseCount(mContext, featureCodeInt, 0);
                        }
                    }
                }, error -> {
                    Loger.e(TAG, error.getMessage());
                });
    }

    /**
     * Retries purchase confirmation for saved BuyRequest rows whose price or dayCount is null or
     * empty; rows with both values present are left untouched.
     */
    private void setIsVipRequestFail() {
        BuyRequestDao buyRequestDao = DaoManager.getInstance().getDaoSession().getBuyRequestDao();
        List<BuyRequest> list = buyRequestDao.queryBuilder().list();
        for (BuyRequest item : list) {
            if ((item.getPrice() == null || item.getPrice().length() <= 0) || (item.getDayCount() == null || item.getDayCount().length() <= 0)) {
                // refreshState is queried by outTradeNo, and its callback hands the result to
                // vipRequestConfirm together with the row and the DAO.
                BuyYesRequest.refreshState(this, item.getOutTradeNo(), loginBean -> vipRequestConfirm(loginBean, item, buyRequestDao));
            }
        }
    }

    /**
     * On code 200 it stores token, vip, purchaseTime and, for vip 1, endTime, marks the linked
     * User row for the one-time product and refreshes the home VIP state. Every branch, including
     * a null bean and any other code, deletes the row, so each pending request is checked once.
     */
    public void vipRequestConfirm(PayStatusBean loginBean, BuyRequest item, BuyRequestDao buyRequestDao) {
        if (loginBean != null && loginBean.code == 200) {
            PayStatusBean.Result result = loginBean.result;
            RXSPTool.putString(this, "token", result.token);
            RXSPTool.putString(this, "vip", result.vip);
            if (result.vip.equals("1")) {
                RXSPTool.putString(this, "endTime", result.deadTime);
            }
            RXSPTool.putString(this, "purchaseTime", result.purchaseTime);
            // A userId of -1 or any other product skips the marking.
            if (item.getUserId() != -1 && item.getProductId().equals("com.example.light_year.Disposable")) {
                setGreenDaoId(item.getUserId());
            }
            homefragment.setVipState(false);

            buyRequestDao.delete(item); // 删除这个数据
        } else if (loginBean != null && loginBean.code == -2008) {
            buyRequestDao.delete(item);
        } else if (loginBean != null && loginBean.code == -2009) {
            buyRequestDao.delete(item);
        } else if (loginBean != null && loginBean.code == -2004) {
            buyRequestDao.delete(item);
        } else {
            buyRequestDao.delete(item);
        }
    }

    public void setGreenDaoId(long id) {
        // Writes a fixed label into resultPathTwo of the User row with that _id; an unknown id
        // matches no rows and changes nothing.
        List<User> drafts = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User item : drafts) {
            item.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the visible fragment first; requestCode 1111 with RESULT_OK
        // then closes this activity.
        currentFragment.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case 1111: {
                    finish();
                    break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network check repeats on every resume, so the toast can show again each time the
        // user comes back to this screen.
        if (DeviceIdUtil.getIPAddress() == null) {
            UIUtils.showToast(getString(R.string.Network_connection_failed));
        }
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        homefragment = new HomeFragment();
        mineFragment = new ZQMineFragment();
        historyFragment = new HistoryFragment();
        shoppingHomeFragment = new ShoppingHomeFragment();
        // Index order must match bottomNav; the scan fragment is created inline, so only this
        // array holds a reference to it.
        fragments = new Fragment[]{homefragment, mineFragment, historyFragment, new ScanImageGridFragment(), shoppingHomeFragment};
    }

    public void changePageTo(int index) {
        // Selecting the current tab again does nothing: no animation and no fragment change.
        if (currentPageIndex != index) {
            // 隐藏正在显示的
            if (currentPageIndex != -1) {
                bottomNav[currentPageIndex].setSelected(false);
            }
            // 显示tab选择
            bottomNav[index].setSelected(true);
            // Example: going from Home (0) to History (2) deselects bottomNav[0], selects
            // bottomNav[2], animates navHistoryIcon, shows historyFragment and then stores 2.
            startAnimation(bottomNavIcon[index]);
            // 切换Fragment
            changeFragmentContainer(fragments[index]);
            currentPageIndex = index;
        }
    }

    /**
     * 切换fragment
     */
    private void changeFragmentContainer(Fragment fragment) {
        // The transaction is begun before the equality check, but nothing is committed when the
        // target is already shown.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment == fragment) {
            return;
        }
        if (fragment.isAdded()) {
            // Added fragments are hidden and shown rather than replaced, so they keep their state;
            // hide and show do not run lifecycle callbacks, which is why onPause and onResume are
            // called by hand.
            transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            currentFragment.onPause();
            fragment.onResume();
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
                currentFragment.onPause();
            }
            // First display of a fragment adds it to fragment_container; on the very first call
            // currentFragment is null, so nothing is hidden or paused. commitAllowingStateLoss
            // lets the switch go through even after state has been saved.
            transaction.add(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }


    /**
     * 按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.navHome,
            R.id.navMe,
            R.id.navScan,
            R.id.navHistory,
            R.id.navAiRepair,
            R.id.tvTabShopHint
    })
    public void OnClick(View view) {
        // Every listed tap, including navAiRepair, sets isHomeClick before branching.
        homefragment.isHomeClick = true;
        switch (view.getId()) {
            case R.id.navHistory:
                changePageTo(2);
                break;
            case R.id.navHome:
                changePageTo(0);
                HuoShanEvent.sendEvent_TAB_CLICK(mContext, 0);
                // 下面广播的目的是为了 点击了主页tab之后 进行刷新
                EventBus.getDefault().post("navHome");
                break;
            case R.id.navMe:
                changePageTo(1);
                HuoShanEvent.sendEvent_TAB_CLICK(mContext, 2);
                // 下面广播的目的是为了 点击了我的tab之后 进行回调-关掉广告
                EventBus.getDefault().post("navMe");
                break;
            case R.id.navScan:
                // Opens the Scan page and hides the shop hint for good.
                changePageTo(3);
                if (tvTabShopHint.getVisibility() == View.VISIBLE) {
                    tvTabShopHint.setVisibility(View.GONE);
                    RXSPTool.putBoolean(mContext, "isTabShopHintShowed", true);
                }
                break;
            case R.id.tvTabShopHint:
                // The shop hint acts as a tab button: tapping it opens page 4, the shop fragment,
                // and leaves the hint visible.
                changePageTo(4);
                break;
            case R.id.navAiRepair:
                HuoShanEvent.sendEvent_TAB_CLICK(mContext, 1);
                // Opens a web activity and leaves the selected tab unchanged.
                ZQAiRepairWebActivity.getClassIntent(mContext, "http://airepair.example/#/", "人工精修", 3);
                break;
        }
    }

    //点击动画
    private void startAnimation(View view) {
        // end() jumps the running animation to its final scale of 1.0 so its icon is not left
        // shrunk before the new animator replaces it.
        if (shakeAnimator != null) {
            shakeAnimator.end();
            shakeAnimator.cancel();
        }
        // Four values over 500 ms give three equal segments of about 167 ms each: the icon starts
        // at 0.6, grows to 1.0, dips to 0.9 and settles at 1.0.
        shakeAnimator = ValueAnimator.ofFloat(0.6f, 1.0f, 0.9f, 1.0f);
        shakeAnimator.setInterpolator(new LinearInterpolator());
        shakeAnimator.setDuration(500);
        shakeAnimator.addUpdateListener(animation -> {
            view.setScaleX((Float) animation.getAnimatedValue());
            view.setScaleY((Float) animation.getAnimatedValue());
        });
        shakeAnimator.start();
    }

    /**
     * Starting at 0 makes the first back press always fall into the toast branch.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            homefragment.isHomeClick = true;
            // Double back to exit: for example, presses at t and t+1500 ms exit, while presses at
            // t and t+2500 ms just show the toast twice. Exiting logs events, finishes the
            // activity and ends the process with System.exit.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, R.string.Exit_program, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                HuoShanEvent.sendEvent_BACKSTAGE(mContext, 0);
                MobclickAgent.onKillProcess(mContext);
                finish();
                System.exit(0);
            }
            return true;
        }
        // Back is always consumed; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    //拉取黑白名单
    public void getBlackWhiteData() {
        // Each call sends its own signed request; the consumer runs only for code 200, storing
        // str1 as openAiToken here.
        getCurrencyData("getCurrencyData", resultBean -> RXSPTool.putString(mContext, "openAiToken", resultBean.str1));
        // s26: the builds that offer account login, read by initData and ZQLoginActivity.
        getCurrencyData("getIsShowAccountData", resultBean -> RXSPTool.putString(mContext, "isShowAccount", resultBean.str3));
    }

    /**
     * Shared by both getBlackWhiteData requests: name selects the request info, and store receives
     * the result only when code is 200. Failures are only logged, with the literal tag TAG.
     */
    private void getCurrencyData(String name, Consumer<CurrencyBean.ResultBean> store) {
        GetEquipmentInfoBean bean = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), name);
        if (bean == null) return;

        String token = PSUserManager.getToken(mContext);
        if (null == token || token.length() == 0) {
            bean.getParams().put("token", "login");
            bean.getHashMap().put("token", "login");
        } else {
            bean.getParams().put("token", token);
            bean.getHashMap().put("token", token);
        }

        String sign = SignUtils.getRequestSign(bean.getParams());
        bean.getHashMap().put("sign", sign);
        String aesRequest = GsonUtils.toJson(bean.getHashMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), aesRequest);
        NetUtil.getHomeApi().getCurrencyData(requestBody)
                .compose(RxUtils.rxScheduler())
                .subscribe(result -> {
                    if (result.code == 200) {
                        store.accept(result.result);
                    }
                }, throwable -> Loger.e("TAG", throwable.getMessage()));
    }

    /**
     * Unlike the signed requests, this body carries no token or sign. On code 200 it saves the
     * account fields, uses E when userValType is null, saves endTime only for vip 1 and refreshes
     * the home VIP state.
     */
    private void getUserInfo() {
        GetEquipmentInfoBean bean = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "getUserInfo");
        if (bean == null) return;

        String request = GsonUtils.toJson(bean.getHashMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), request);
        NetUtil.getHomeApi().getUserInfo(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(result -> {
                    if (result.code == 200) {
                        LoginBean.ResultBean resultBean = result.result;
                        RXSPTool.putString(mContext, "token", resultBean.token);
                        RXSPTool.putString(mContext, "vip", resultBean.vip);
                        RXSPTool.putInt(mContext, "loginId", resultBean.userNum);
                        if(resultBean.userValType != null) {
                            RXSPTool.putString(MainActivity.this, "userValType", resultBean.userValType);
                        } else {
                            RXSPTool.putString(MainActivity.this, "userValType", "E");
                        }
                        RXSPTool.putString(mContext, "eventUserId", resultBean.userId);
                        if (resultBean.vip.equals("1")) {
                            RXSPTool.putString(mContext, "endTime", resultBean.deadTime);
                        }
                        RXSPTool.putString(mContext, "inviteCode", resultBean.inviteCode);
                        RXSPTool.putString(mContext, "masterInviteCode", resultBean.masterInviteCode);
                        RXSPTool.putInt(mContext, "repairNum", resultBean.repairNum);

                        homefragment.setVipState(false);
                    }
                }, throwable -> Loger.e(TAG, throwable.getMessage()));
    }

    /**
     * The response is ignored; only a failure is logged.
     */
    private void getUserUpdate() {
        GetEquipmentInfoBean bean = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "getUserUpdate");
        if (bean == null) return;

        String request = GsonUtils.toJson(bean.getHashMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), request);
        NetUtil.getHomeApi().getUserUpdate(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(result -> {

                }, throwable -> Loger.e(TAG, throwable.getMessage()));
    }

    /**
     * Same pattern as getUserUpdate: the response is ignored and only a failure is logged.
     */
    private void getUserLog() {
        GetEquipmentInfoBean bean = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "getUserLogData");
        if (bean == null) return;

        String request = GsonUtils.toJson(bean.getHashMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), request);
        NetUtil.getHomeApi().getUserLogData(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(result -> {

                }, throwable -> Loger.e(TAG, throwable.getMessage()));
    }

    /**
     * Static and driven only by the passed context, so it touches no activity fields; it signs the
     * body the same way as getCurrencyData.
     */
    private static void isShowTrial(Context context) {
        GetEquipmentInfoBean bean = PSEquipmentInfoManager.getEquipmentInfo(context, "getUserTrialData");
        if (bean == null) return;

        String token = PSUserManager.getToken(context);
        if (token == null || token.length() == 0) {
            bean.getParams().put("token", "login");
            bean.getHashMap().put("token", "login");
        } else {
            bean.getParams().put("token", token);
            bean.getHashMap().put("token", token);
        }

        String sign = SignUtils.getRequestSign(bean.getParams());
        bean.getHashMap().put("sign", sign);

        String aesRequest = GsonUtils.toJson(bean.getHashMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), aesRequest);
        NetUtil.getHomeApi().getUserTrial(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(result -> {
                    if (result.code == 200) {
                        UserTrialBean.ResultBean resultBean = result.result;
                        // Concatenating with an empty string stores isTrial in its string form,
                        // e.g. 1 becomes "1".
                        RXSPTool.putString(context, "isTrial", "" + resultBean.isTrial);
                    }
                }, throwable -> Loger.e("TAG", throwable.getMessage()));
    }


    /**
     * Builds a fixed local plan list in the order monthly, yearly, lifelong and assigns the same
     * object to both Constant.meList and Constant.treatmentList, so a change made through one is
     * seen through the other.
     */
    public static void getBuyCommodity() {
        SubscriptionStyleBuyBean.Result laowushuBuy0 = new SubscriptionStyleBuyBean.Result();
        laowushuBuy0.name = "终身会员";
        laowushuBuy0.price = 88.0f;
        laowushuBuy0.productId = "com.example.light_year.Lifelong";
        laowushuBuy0.subTitle = "原价¥888";
        laowushuBuy0.tag = "终身免费使用";
        laowushuBuy0.subHead = "";
        laowushuBuy0.content = "";
        laowushuBuy0.isUnaryProductId = 0;
        laowushuBuy0.isAgreement = 0;
        laowushuBuy0.useDay = 3650;

        SubscriptionStyleBuyBean.Result laowushuBuy1 = new SubscriptionStyleBuyBean.Result();
        laowushuBuy1.name = "年会员";
        laowushuBuy1.price = 68.0f;
        laowushuBuy1.productId = "com.example.light_year.Year";
        laowushuBuy1.subTitle = "原价¥138";
        laowushuBuy1.tag = "";
        laowushuBuy1.subHead = "";
        laowushuBuy1.content = "¥0.16/天";
        laowushuBuy1.isUnaryProductId = 0;
        laowushuBuy1.isAgreement = 0;
        laowushuBuy1.useDay = 366;

        SubscriptionStyleBuyBean.Result laowushuBuy2 = new SubscriptionStyleBuyBean.Result();
        laowushuBuy2.name = "月会员";
        laowushuBuy2.price = 45.0f;
        laowushuBuy2.productId = "com.example.light_year.Month";
        laowushuBuy2.subTitle = "原价¥68";
        laowushuBuy2.tag = "";
        laowushuBuy2.subHead = "";
        laowushuBuy2.content = "¥0.16/天";
        laowushuBuy2.isUnaryProductId = 0;
        laowushuBuy2.isAgreement = 0;
        laowushuBuy2.useDay = 31;

        SubscriptionStyleBuyBean laowushuBuy = new SubscriptionStyleBuyBean();
        List<SubscriptionStyleBuyBean.Result> laowushuBeans = new ArrayList<>();
        laowushuBeans.add(laowushuBuy2);
        laowushuBeans.add(laowushuBuy1);
        laowushuBeans.add(laowushuBuy0);
        laowushuBuy.result = laowushuBeans;
        Constant.meList = laowushuBuy;
        Constant.treatmentList = laowushuBuy;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here resets a non-default font scale before the superclass applies
        // the new configuration.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup replaces a non-default font scale with a default Configuration, so
        // text ignores the system font-size setting; e.g. a fontScale of 1.3 becomes 1.
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }
}
