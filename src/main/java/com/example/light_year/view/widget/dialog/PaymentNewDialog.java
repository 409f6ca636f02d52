/*
 * A bottom sheet for buying a membership product. It shows banner images, the product list from
 * Constant.treatmentList and a pay button. productIdAfter and price hold the selected product:
 * they start as the last list item and change when the user taps another item. The pay button
 * stores that selection, logs "payment_start" and requests a WeChat order on a background thread.
 * The payment result arrives as a WXPayEvents on the EventBus, which this dialog registers for in
 * onCreate and leaves in onDismiss. A success event makes BuyYesRequest.refreshState query the
 * order state, which calls back onSuccess to save the membership or retry.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.example.light_year.view.activity.adapter.NewPaymentAdapter;
import com.example.light_year.view.activity.adapter.NewPaymentBannerAdapter;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.wxapi.WXPayEvents;
import com.lxj.xpopup.core.BottomPopupView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 会员购买功能
public class PaymentNewDialog extends BottomPopupView implements BuyYesRequest.OnSuccessListener {

    private static final String TAG = "PaymentNewDialog";
    /**
     * When both path and resultPath are non-empty, the banner shows these two images, and a
     * successful purchase calls isLockShow on the host, which must then be a
     * NewExhibitionActivity.
     */
    public String path;
    public String resultPath;

    // 显示图片 实体类
    private ArrayList<Integer> imgList;

    // dialog控件
    private BannerViewPager bannerViewPager;
    private DotsIndicator indicator;
    private RelativeLayout maxLayout;
    private ImageView paymentDialogClose;
    private RecyclerView recyclerView;
    private Button paymentBtn;

    // banner适配器
    private NewPaymentBannerAdapter newPaymentBannerAdapter;
    /**
     * The selected product, read by getWechatBuy, BuyStart and buyResult. It stays null, with
     * price 0, until refreshDefaultProductId or a list click sets it.
     */
    private String productIdAfter;
    private float price;
    /**
     * -1 means unset. The two-argument constructor leaves both at -1, and the tracking helpers
     * then fall back to identification as the page.
     */
    private int fromPage = -1;
    private int type = -1;
    private Activity activity;
    private String identification;


    public PaymentNewDialog(Activity activity,String identification) {
        super(activity);
        this.activity = activity;
        this.identification = identification;
    }

    public PaymentNewDialog(Activity activity, String path, String resultPath, int type, int fromPage) {
        super(activity);
        this.activity = activity;
        this.path = path;
        this.resultPath = resultPath;
        this.type = type;
        this.fromPage = fromPage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views must be looked up before the layout params below are read from maxLayout.
        getFindViewId();
        //设置最大高度
        ViewGroup.LayoutParams maxLayoutParams = maxLayout.getLayoutParams();
        // The sheet container gets a fixed height of 590dp, converted to pixels for this device.
        maxLayoutParams.height = UIUtils.dp2px(activity, 590.0F);// 最大延伸高度
        maxLayout.setLayoutParams(maxLayoutParams);

        setBanner();
        setRecycler();

        // 默认选中列表中最后一项商品
        refreshDefaultProductId();

        // The purchase flow runs only for a logged-in user. Otherwise the user sees a toast and is
        // sent to the login screen, and no payment_start event is logged.
        paymentBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (PSUserManager.isLogin(activity))
                getWechatBuy();
            else {
                UIUtils.showToast(activity.getString(R.string.purchase_after_logging_in));
                ZQLoginActivity.getClassIntent(activity,true);
            }


        });

        paymentDialogClose.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
            // Closing without buying is logged as a payment_start event with result 0. A real
            // purchase attempt logs the same event with result 1.
            BuyStart(0);
        });

        // 判断是否注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    public void getWechatBuy() {
        // 记录然后判断是哪个地方进行的购买
        RXSPTool.putString(activity, "buyIsFrom", "PaymentNewDialog");
        RXSPTool.putFloat(activity, "price", price);
        RXSPTool.putString(activity, "productId", productIdAfter);

        BuyStart(1);

        // The order request runs off the main thread. Its outcome comes back later through
        // onMessageEvent, not through this method.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 获取订单信息
                WeixinUtils.requestWX(activity, productIdAfter);
            }
        }).start();

    }


    /* 微信监听 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents message) {
        // Only code 110 goes on to query the server. Any other code just shows a payment-cancelled
        // toast and leaves the dialog open.
        if (message.getCode() == 110) {
            RXSPTool.putString(activity, "orderId", null);

            LoadingDialog.getInstance().show(activity,"数据刷新，请稍后");
            // 获取购买订单号 请求接口
            String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
            // refreshState reports back through onSuccess on this dialog, which also dismisses the
            // loading dialog shown above.
            BuyYesRequest.refreshState(activity, outTradeNo,PaymentNewDialog.this);
        } else {
            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(PayStatusBean loginBean) {

        // The product id comes from storage, as written by getWechatBuy, rather than from
        // productIdAfter.
        String UserOnly = RXSPTool.getString(activity, "UserOnly");
        String outTradeNo = RXSPTool.getString(activity, "outTradeNo");
        String productId = RXSPTool.getString(activity, "productId");
        String token = PSUserManager.getToken(activity);

        LoadingDialog.getInstance().dismiss();

        // A non-null response with a code other than 200 only closes the loading dialog. The
        // payment sheet stays open, and no result event is logged.
        if (loginBean != null) {
            // 购买状态
            int code = loginBean.code;
            if (code == 200) {
                // 埋点成功后开通
                buyResult(1);
                ParameterEvent.getEventParameter("homepg_payment_succeeded");

                PayStatusBean.Result result = loginBean.result;
                RXSPTool.putString(activity, "token", result.token);
                RXSPTool.putString(activity, "vip", result.vip);


                // Only a vip value of "1" stores the end time and posts the "homeFragment" string
                // on the EventBus. Other values still store the token and vip flag above.
                if (result.vip.equals("1")) {
                    RXSPTool.putString(activity, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    EventBus.getDefault().post("homeFragment");
                }

                dismiss();

                // A single-use purchase marks the stored picture, whose id was saved under
                // "ExhibitionPictureId", as bought.
                if ("com.example.light_year.Disposable".equals(productId)) {
                    // 单次购买 标记该图片已购买
                    long exhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                    setGreenDaoId(exhibitionPictureId);
                }

                // Both paths must be non-empty before the host is cast to NewExhibitionActivity,
                // which matches the constructor that sets them.
                if (path!= null && path.length()>0){
                    if (resultPath!=null && resultPath.length()>0){
                        ((NewExhibitionActivity)activity).isLockShow();
                    }
                }
            }
        } else {
            buyResult(0);
            ParameterEvent.getEventParameter("homepg_payment_fail");

            // The query is repeated while the stored count is at most 5. For example, a stored 6
            // shows the failure toast, resets the count to 0 and files a failure record.
            int buyRequestCount = RXSPTool.getInt(activity, "buyRequestCount");

            if (buyRequestCount <= 5) { // 5次以内 请求次数
                // 重新查询购买状态
                BuyYesRequest.refreshState(activity, outTradeNo,PaymentNewDialog.this);
            } else {
                Toast.makeText(activity, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(activity, "buyRequestCount", 0);

                // 提交记录到服务器表 以便后效请求
                if ("com.example.light_year.Disposable".equals(productId)) {
                    long exhibitionPictureId = RXSPTool.getLong(activity, "ExhibitionPictureId");
                    // 提交后台服务器科重新添加会员的表记录
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, UserOnly, exhibitionPictureId);
                } else {
                    // Products other than the single-use one have no picture, so -1 is sent as the
                    // picture id.
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, UserOnly, -1L);
                }

                 // The sheet is dismissed only after the retries are given up. While a retry is
                 // pending it stays open and subscribed.
                 dismiss();
            }

        }

    }

    /**
     * Loads the User row whose id is picId and sets its resultPathTwo field to the bought-once
     * marker before writing it back.
     */
    public void setGreenDaoId(long picId) {
        // 请求数据库 保存到数据库
        User user = (User) DaoUtilsStore.getInstance().getUserDaoUtils().queryById(picId);
        user.setResultPathTwo("已购买单次");
        DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
    }

    // 销毁
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Unregistering here, paired with the registration in onCreate, stops WXPayEvents from
        // reaching a dismissed dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void refreshDefaultProductId() {
        if (Constant.treatmentList != null) {
            // Each pass overwrites the selection, so the last item wins. With three products, the
            // third one's id and price are left selected.
            for (int i = 0; i < Constant.treatmentList.result.size(); i++) {
                SubscriptionStyleBuyBean.Result result = Constant.treatmentList.result.get(i);
                productIdAfter = result.productId;
                price = result.price;
            }
        }
    }

    public void BuyStart(int result) {
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        // The page is computed by HuoShanEvent.getPage only when both fromPage and type were set
        // by the five-argument constructor. Otherwise the identification string is used.
        if (fromPage!=-1 && type!= -1)
            bundle.putString("page", HuoShanEvent.getPage(fromPage,type));
        else
            bundle.putString("page", identification);

        // The product id is mapped to a type code, for example the Month id gives "3". An id
        // outside this chain, including null, leaves "type" out of the bundle.
        if ("com.example.light_year.Year".equals(productIdAfter)) {
            bundle.putString("type", "4");
        } else if ("com.example.light_year.Month".equals(productIdAfter)) {
            bundle.putString("type", "3");
        } else if ("com.example.light_year.Week".equals(productIdAfter)) {
            bundle.putString("type", "2");
        } else if ("productId_ad".equals(productIdAfter)) {
            bundle.putString("type", "6");
        } else if ("com.example.light_year.Disposable".equals(productIdAfter)) {
            bundle.putString("type", "1");
        } else if ("com.example.light_year.TwoWeek".equals(productIdAfter)) {
            bundle.putString("type", "7");
        } else if ("com.example.light_year.Day".equals(productIdAfter)) {
            bundle.putString("type", "8");
        } else if ("com.example.light_year.Season".equals(productIdAfter)) {
            bundle.putString("type", "9");
        } else if ("com.example.light_year.Manual_Finishing".equals(productIdAfter)) {
            bundle.putString("type", "10");
        } else if  ("com.example.light_year.Lifelong".equals(productIdAfter)){
            bundle.putString("type", "11");
        }
        bundle.putString("result",result+"");
        HuoShanEvent.sendEvent("payment_start", bundle);
    }

    /**
     * Builds the same page and type fields as BuyStart, then adds the result and the selected
     * price before sending "payment_result".
     */
    public void buyResult(int result) {
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        if (fromPage!=-1 && type!= -1)
            bundle.putString("page",HuoShanEvent.getPage(fromPage,type));
        else
            bundle.putString("page", identification);

        if ("com.example.light_year.Year".equals(productIdAfter)) {
            bundle.putString("type", "4");
        } else if ("com.example.light_year.Month".equals(productIdAfter)) {
            bundle.putString("type", "3");
        } else if ("com.example.light_year.Week".equals(productIdAfter)) {
            bundle.putString("type", "2");
        } else if ("productId_ad".equals(productIdAfter)) {
            bundle.putString("type", "6");
        } else if ("com.example.light_year.Disposable".equals(productIdAfter)) {
            bundle.putString("type", "1");
        } else if ("com.example.light_year.TwoWeek".equals(productIdAfter)) {
            bundle.putString("type", "7");
        } else if ("com.example.light_year.Day".equals(productIdAfter)) {
            bundle.putString("type", "8");
        } else if ("com.example.light_year.Season".equals(productIdAfter)) {
            bundle.putString("type", "9");
        } else if ("com.example.light_year.Manual_Finishing".equals(productIdAfter)) {
            bundle.putString("type", "10");
        } else if ("com.example.light_year.Lifelong".equals(productIdAfter)){
            bundle.putString("type", "11");
        }
        bundle.putString("result",result+"");
        // The float price is sent as text for both the shown and the paid amount, for example 19.9
        // becomes "19.9".
        bundle.putString("pay_show", String.valueOf(price));
        bundle.putString("pay_real", String.valueOf(price));
        HuoShanEvent.sendEvent("payment_result", bundle);

    }

    private void setRecycler() {

        // Without a product list the recycler gets no adapter, and the selection keeps whatever
        // refreshDefaultProductId left.
        if (Constant.treatmentList == null || Constant.treatmentList.result == null) {
            // 处理 Constant.treatmentList 为空的情况
            return;
        }

        NewPaymentAdapter newPaymentAdapter = new NewPaymentAdapter(activity, Constant.treatmentList.result, 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(newPaymentAdapter);
        // A tap replaces the shared selection, so the next pay click and its tracking events use
        // the tapped product.
        newPaymentAdapter.setOnClickListener((i, result) -> {
            price = result.price;
            productIdAfter = result.productId;
        });
    }

    private void setBanner() {
        // 数据
        getAdapterData();
        // When both image paths are non-empty, the banner adapter is built from the two paths.
        // Otherwise the default adapter is used. In both cases the banner pages come from imgList.
        if (path != null && path.length()>0 && resultPath != null && resultPath.length()>0){
            newPaymentBannerAdapter = new NewPaymentBannerAdapter(activity,path,resultPath);
            bannerViewPager.setAdapter(newPaymentBannerAdapter);
            bannerViewPager.setLifecycleRegistry(getLifecycle());
            bannerViewPager.setIndicatorVisibility(View.VISIBLE);
            bannerViewPager.setIndicatorSliderColor(UIUtils.getColor(R.color.white_account_number), UIUtils.getColor(R.color.white));
        }else {
            newPaymentBannerAdapter = new NewPaymentBannerAdapter(activity);
            // 设置适配器
            bannerViewPager.setAdapter(newPaymentBannerAdapter);
            // 生命周期管理
            bannerViewPager.setLifecycleRegistry(getLifecycle());
            // 小点
            bannerViewPager.setIndicatorVisibility(View.VISIBLE);
            // 选中颜色
            bannerViewPager.setIndicatorSliderColor(UIUtils.getColor(R.color.white_account_number), UIUtils.getColor(R.color.white));
        }
        bannerViewPager.setInterval(2000); // 设置自动轮播间隔
        // create() takes the three drawable ids that getAdapterData has just put in imgList, so
        // setBanner must call getAdapterData first.
        bannerViewPager.create(imgList);
        // The banner opens on its second page, without animation, unless type is 13 or 20.
        if (type != 13 && type != 20 )
            bannerViewPager.setCurrentItem(1,false);
    }

    // 图片数据
    public void getAdapterData() {
        // The list is rebuilt on every call, holding the same three drawable resource ids.
        imgList = new ArrayList<>();
        imgList.add(R.mipmap.subscription_recycler_icon1);
        imgList.add(R.mipmap.subscription_recycler_icon2);
        imgList.add(R.mipmap.subscription_recycler_icon3);
    }


    private void getFindViewId() {
        bannerViewPager = (BannerViewPager) findViewById(R.id.paymentDialogViewPager);
        indicator = (DotsIndicator) findViewById(R.id.paymentDialogIndicator);
        maxLayout = (RelativeLayout) findViewById(R.id.paymentMaxLayout);
        recyclerView = (RecyclerView) findViewById(R.id.paymentRecycler);
        paymentBtn = (Button) findViewById(R.id.paymentBtn);
        paymentDialogClose = (ImageView) findViewById(R.id.paymentDialogClose);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_payment_new;
    }

}
