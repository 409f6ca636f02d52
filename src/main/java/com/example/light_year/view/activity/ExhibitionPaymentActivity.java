/*
 * Shows the result of a photo or video processing job beside its source, and gates saving, sharing
 * and the before/after comparison behind a purchase. The gate opens for VIP users, records already
 * paid for, bundled samples and users who spend a repair card. initView loads either a database
 * record by id or two drawable resources, fills the preview, adjusts the shared product list in
 * Constant.treatmentList and picks a paywall style through the remainder field. Buy buttons go
 * through getWechatBuy, and BuyYesRequest reports back through onSuccess, which logs the outcome,
 * stores token and VIP state, and refreshes which buttons and paywalls are visible. onResume
 * re-reads login and pending-order state, so the visibility rules run again whenever the user
 * comes back from login or payment screens.
 */
package com.example.light_year.view.activity;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.InitUtil;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.CustomEvent;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.network.alipicture.UploadHelper;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.FileSizeUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.adapter.CommodityRecyclerAdapter;
import com.example.light_year.view.activity.adapter.PayBannerAdapter;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.activity.request.UseRepairCardRequest;
import com.example.light_year.view.home.view.RadiusImageView;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.shoppingmall.ShoppingDetailsActivity;
import com.example.light_year.view.widget.dialog.InvitationDialog;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.OpenVipSuccessDialogUtil;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.transform.OverlapPageTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Implements OnTouchListener for the drag handle of the before/after comparison and
 * BuyYesRequest.OnSuccessListener, so payment status checks deliver their result to onSuccess.
 */
public class ExhibitionPaymentActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener, BuyYesRequest.OnSuccessListener {

    private static final String TAG = "Cannot invoke method length() on null object";
    @BindView(R.id.title_tv)
    TextView titleText;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.exhibition_payment_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.exhibition_payment_top_picture_layout)
    LinearLayout pictureLayout;
    @BindView(R.id.exhibition_payment_video)
    VideoView videoView;
    @BindView(R.id.exhibition_payment_video_layout)
    RelativeLayout videoLayout;
    @BindView(R.id.picture_layout_show)
    LinearLayout pictureContentLayout;
    @BindView(R.id.exhibition_payment_operation_text)
    TextView operationText;
    @BindView(R.id.exhibition_payment_type_text)
    TextView typeText;
    @BindView(R.id.video_type_text)
    LinearLayout typeLayout;
    @BindView(R.id.exhibition_payment_adjust_text)
    TextView adjustText;
    @BindView(R.id.exhibition_payment_resolution_text)
    TextView resolutionText;
    @BindView(R.id.exhibition_payment_dehaze_text)
    TextView dehazeText;
    @BindView(R.id.exhibition_payment_input_text)
    TextView inputText;
    @BindView(R.id.exhibition_payment_output_text)
    TextView outputText;
    @BindView(R.id.exhibition_payment_path)
    RadiusImageView pathImg;
    @BindView(R.id.exhibition_payment_path_text)
    TextView pathText;
    @BindView(R.id.exhibition_payment_resultPath)
    RadiusImageView resultPathImg;
    @BindView(R.id.exhibition_payment_resultPath_text)
    TextView resultPathText;
    @BindView(R.id.exhibition_payment_bottom_content_btn)
    TextView bottomContentBtn;
    @BindView(R.id.cvSubscribe)
    CardView cvSubscribe;
    @BindView(R.id.contrast_layout)
    View contrastLayout;
    @BindView(R.id.contrast_video_view)
    VideoView contrastVideo;
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    @BindView(R.id.contrast_bottom_btn)
    Button contrastBottomBtn;
    @BindView(R.id.contrast_bottomDrag)
    ImageView contrastDrag;
    @BindView(R.id.contrast_max_layout)
    RelativeLayout contrastMaxLayout;
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;
    @BindView(R.id.video_visibility_layout)
    RelativeLayout contrastVideoLayout;
    @BindView(R.id.contrast_visibility_layout)
    RelativeLayout contrastVisibilityLayout;
    @BindView(R.id.subscription2_top_layout)
    RelativeLayout subscription2ContentLayout;
    @BindView(R.id.exhibition_subscription_top_img)
    ImageView subscription2Image;
    @BindView(R.id.exhibition_subscription2_video)
    VideoView subscription2Video;
    @BindView(R.id.exhibition_subscription_layout0)
    View subscriptionLayout0;
    @BindView(R.id.exhibition_subscription_layout2)
    View subscriptionLayout2;
    @BindView(R.id.subscription2_content_title)
    TextView subscription2TitleText;
    @BindView(R.id.contrast_improved_text)
    TextView contrastImprovedText;
    @BindView(R.id.contrast_improved_layout)
    LinearLayout contrastImprovedLayout;
    @BindView(R.id.quality_improved_text)
    TextView qualityImprovedText;
    @BindView(R.id.quality_improved_layout)
    LinearLayout qualityImprovedLayout;
    @BindView(R.id.color_recovered_text)
    TextView colorRecoveredText;
    @BindView(R.id.color_recovered_layout)
    LinearLayout colorRecoveredLayout;

    /**
     * Built by showSubscription1Dialog on its first call and reused afterwards, so the list,
     * banner and click handlers are wired once; it stays null until then, which is why
     * dismissPopupWindow checks it.
     */
    private PopupWindow popupWindow;

    /**
     * Last row returned for the id in initView; stays null in sample mode, and the failure path of
     * onSuccess reads its id when reporting a single purchase.
     */
    private User user;
    private RecyclerView recyclerView0;
    private RecyclerView recyclerView2;
    /**
     * type is the processing type used for the title and analytics; resSrc and resDst are drawable
     * ids of a bundled sample, both -1 unless launched with them; fromPage feeds
     * HuoShanEvent.getPage.
     */
    private int isForm,type,resSrc,resDst,fromPage;
    /**
     * Database key of the processed record; -1 from the intent means the last id saved under "_id"
     * in preferences is used instead.
     */
    private long id;
    /**
     * path is the source image and resultPath the processed output: a file path, an .mp4, or, when
     * longer than 300 characters, image data for BitmapUtils.stringToBitmap. A non-empty
     * resultPathTwo marks the record as paid, and friendUrl caches the uploaded video link for
     * shareWechat2.
     */
    private String resultPath,path,friendUrl,resultPathTwo;
    private Intent intent;
    private ArrayList<Integer> imgList;
    /**
     * Screen width in pixels, measured in initView for image modes; onTouch uses it to ignore
     * touches near the edges and setBottomDrag to centre the handle.
     */
    private int width;
    /**
     * Decoded result image, refreshed at the start of every OnClick so save and share always work
     * on the current output.
     */
    private Bitmap bitmap;
    /**
     * Distance between the finger and the handle's left margin, captured on ACTION_DOWN so later
     * moves keep that offset instead of snapping the handle's edge to the finger.
     */
    private int xDelta;
    /**
     * Records which gated action opened the paywall: 1 save, 2 first share, 3 second share, 4 the
     * comparison buy button.
     */
    private int isAdSomeFunction;
    /**
     * isCheckedRepairCardNumber makes checkedRepairCardNumber run once per instance;
     * isUseRepairCard unlocks gated actions after a card is spent; isTask keeps the paywall closed
     * and makes finish return to MainActivity.
     */
    private boolean isLogin,isSeeAdVideo,cancelPayment,isCheckedRepairCardNumber,isUseRepairCard,isTask;
    /**
     * Paywall style read from the showCommodity preference: 1 is the popup window, 2 the inline
     * subscriptionLayout2, any other value the inline subscriptionLayout0. It defaults to 1 when
     * the preference is empty.
     */
    private int remainder;
    /**
     * Set once setBottomDrag has sized the comparison images, so reopening the comparison keeps
     * the handle where the user left it.
     */
    private boolean isDrag;
    /**
     * True while the comparison overlay, or a paywall opened from it, is up; it stops the enlarge
     * clicks from opening the overlay again.
     */
    private boolean isContrastLayout;
    /**
     * Selected product and its price. These defaults hold only until refreshDefaultProductId
     * copies the first entry of the product list, and clicks in any product list overwrite both.
     */
    private String productIdAfter = "com.example.light_year.Year";
    private float price = 68f;

    /**
     * Launch for a stored record; isSeeAdVideo adds the ad-unlock product and skips the automatic
     * paywall, and fromPage is used for the analytics page code.
     */
    public static void getClassIntent(Context context, long id, int isForm,boolean isSeeAdVideo,int fromPage) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        intent.putExtra("_id", id);
        intent.putExtra("isForm", isForm);
        intent.putExtra("isSeeAdVideo",isSeeAdVideo);
        intent.putExtra("fromPage",fromPage);
        context.startActivity(intent);
    }

    /**
     * Same record launch but marked as a task: gated actions open no paywall and finish brings
     * MainActivity back.
     */
    public static void getClassIntent(Context context, long id, boolean isTask,boolean isSeeAdVideo,int fromPage) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        intent.putExtra("_id", id);
        intent.putExtra("isTask", isTask);
        intent.putExtra("isSeeAdVideo",isSeeAdVideo);
        intent.putExtra("fromPage",fromPage);
        context.startActivity(intent);
    }

    /**
     * Launch without extras: id falls back to the value a previous visit saved under "_id".
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sample launch: with both drawable ids set there is no database lookup, and save, share and
     * the comparison are all free.
     */
    public static void getClassIntent(Context context, int type,int resSrc, int resDst) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("resSrc", resSrc);
        intent.putExtra("resDst", resDst);
        context.startActivity(intent);
    }

    /**
     * Relaunch that reports a cancelled payment; onNewIntent handles it when Android delivers the
     * intent to the existing instance.
     */
    public static void getClassIntent(Context context, boolean cancelPayment) {
        Intent intent = new Intent(context, ExhibitionPaymentActivity.class);
        intent.putExtra("cancelPayment", cancelPayment);
        context.startActivity(intent);
    }

    /**
     * Android calls this only when it delivers an intent to an instance that already exists. Only
     * the new intent's cancelPayment extra is read; getIntent still returns the launch intent, so
     * the fields set in initView keep their values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        cancelPayment = intent.getBooleanExtra("cancelPayment", false);
        // With invitations enabled and a cancelled payment, the failure is logged against the
        // product id saved by getWechatBuy, the paywall of the current style closes, and the
        // invitation dialog opens 500 ms later through a post on maxLayout.
        if (AdManager.isShowInvitation&&cancelPayment){
            buyFail(RXSPTool.getString(this, "productId"));
            if (remainder==1) {
                dismissPopupWindow();
            }else if (remainder==2){
                subscriptionLayout2.setVisibility(View.GONE);
            }else {
                subscriptionLayout0.setVisibility(View.GONE);
            }
            maxLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InvitationDialog.showInvitationDialog(ExhibitionPaymentActivity.this, maxLayout,2);
                }
            },500);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exhibition_payment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Missing extras default to -1 or false, which selects record mode with the id taken from
        // preferences.
        intent = getIntent();
        if (intent!=null){
            id = intent.getLongExtra("_id", -1);
            isForm = intent.getIntExtra("isForm", -1);
            isSeeAdVideo = intent.getBooleanExtra("isSeeAdVideo",false);
            type = intent.getIntExtra("type",-1);
            resSrc = intent.getIntExtra("resSrc",-1);
            resDst = intent.getIntExtra("resDst",-1);
            fromPage = intent.getIntExtra("fromPage",-1);
            isTask = intent.getBooleanExtra("isTask",false);
        }
        MyApp.addDestroyActivity(ExhibitionPaymentActivity.this,"展示页面");
        UIUtils.addTopMargin(mContext, titleLayout);
        titleText.setText(R.string.process_step4);
        recyclerView0 = findViewById(R.id.subscriptionRecycler0);
        recyclerView2 = findViewById(R.id.subscriptionRecycler2);
        // Record mode runs when either drawable id is missing; only both ids present selects the
        // sample branch further down.
        if (resSrc ==-1||resDst==-1) {
            // An id of -1 restores the one saved by an earlier visit; a real id is saved, so a
            // later launch without extras finds the same record.
            if (id == -1) {
                id = RXSPTool.getLong(this, "_id");
            } else {
                RXSPTool.putLong(this, "_id", id);
            }
            // Each matching row overwrites the fields, so with several rows the last one wins;
            // with no rows, user, path and resultPath stay null.
            List<User> mUserList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
            for (User userGe: mUserList) {
                user = userGe;
                path = user.getPath();
                resultPath = user.getResultPath();
                id = user.get_id();
                RXSPTool.putString(this, "resultPath", resultPath);
                RXSPTool.putString(this, "path", path);
                type = user.getType();
                resultPathTwo = user.getResultPathTwo();
                RXSPTool.putLong(this, "ExhibitionPictureId", id);
                // A non-empty resultPathTwo, written by setGreenDaoId after a single purchase,
                // hides both buy buttons the same way VIP status does.
                if (resultPathTwo!=null&&resultPathTwo.length()>0){
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);
                }else {
                    if (PSUserManager.isVIP(mContext)) {
                        contrastBottomBtn.setVisibility(View.GONE);
                        bottomContentBtn.setVisibility(View.GONE);
                    } else {
                        contrastBottomBtn.setVisibility(View.VISIBLE);
                        bottomContentBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The product list is edited in place, so an ad product added or removed here stays
            // that way for any other code reading Constant.treatmentList.
            if (Constant.treatmentList!=null) {
                List<SubscriptionStyleBuyBean.Result> mList = Constant.treatmentList.result;
                //广告商品类型
                    if (AdManager.isNeedShowAD(mContext, 2)&&isSeeAdVideo){//是否展示广告解锁商品
                        // The ad product is added only when no entry already has its name, so
                        // repeated visits do not stack duplicates; it costs 0 and uses the
                        // productId_ad id, which getWechatBuy handles without starting a payment.
                        boolean isAddAd = false;
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).name.equals(getString(R.string.观看广告解锁本次功能))) {
                                isAddAd = true;
                            }
                        }
                        if (!isAddAd) {
                            SubscriptionStyleBuyBean.Result result = new SubscriptionStyleBuyBean.Result();
                            result.name = getString(R.string.观看广告解锁本次功能);
                            result.price = 0.0F;
                            result.productId = "productId_ad";
                            mList.add(result);
                        }
                    }else {
                        // Without the ad condition, entries carrying the ad product's name are
                        // removed from the shared list.
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).name.equals(getString(R.string.观看广告解锁本次功能))) {
                                mList.remove(i);
                            }
                        }
                    }
            }
            // Runs after the list edit so the default product is the list's first entry as it now
            // stands, and before getCommodityIsShow, which may open the popup that buys
            // productIdAfter.
            refreshDefaultProductId();
            setAfterTitle(type);
            setStyleRecycler();
            getCommodityIsShow();

            // A result path containing .mp4 selects video mode; the preview and the comparison
            // player both play that same file.
            if (resultPath.contains(".mp4")) {
                pictureLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                typeLayout.setVisibility(View.VISIBLE);
                pictureContentLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) typeText.getLayoutParams();
                layoutParams.bottomMargin = 20;
                // The label combines the container name with the size text produced by
                // FileSizeUtil for the result file.
                String b = FileSizeUtil.getAutoFileOrFilesSize(resultPath);
                typeText.setText("mp4, " + b);
                videoView.setVideoPath(resultPath);
                videoView.start();
                contrastVideo.setVideoPath(resultPath);
                contrastVideo.start();
                // The error handlers are installed right after playback starts, so a failing file
                // reaches the resize logic instead of VideoView's default error handling.
                setVideoViewError();

                // Setting the path again on completion restarts playback, which loops the main
                // preview; the comparison player loops through setLooping instead.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        videoView.setVideoPath(resultPath);
                        videoView.start();
                    }
                });
                contrastVideoLayout.setVisibility(View.VISIBLE);
                contrastVisibilityLayout.setVisibility(View.GONE);
                contrastVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true);
                        mp.start();
                    }
                });
                // Blurred copy of the source, radius 25 and sampling 3, fills the comparison
                // background behind the video.
                Glide.with(this)
                        .load(path)
                        .apply(bitmapTransform(new BlurTransformation(25,3)))
                        .into(gaussianBlurImg);
                //原始尺寸
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the header, so no pixels are allocated. In video
                // mode both labels show the source image's dimensions, height first: a 1920-wide,
                // 1080-high image reads 1080x1920px.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                inputText.setText(options.outHeight + "x" + options.outWidth + "px");
                outputText.setText(options.outHeight + "x" + options.outWidth + "px");
            } else {
                pictureLayout.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.INVISIBLE);
                typeLayout.setVisibility(View.GONE);
                pictureContentLayout.setVisibility(View.VISIBLE);
                // Each percentage is random in 150..200 inclusive: nextInt(51) yields 0..50, then
                // 150 is added.
                adjustText.setText(new Random().nextInt(51) + 150 + "%");
                resolutionText.setText(new Random().nextInt(51) + 150 + "%");
                dehazeText.setText(new Random().nextInt(51) + 150 + "%");
                // Strings longer than 300 characters are treated as image data and converted by
                // BitmapUtils.stringToBitmap; shorter ones are handed to Glide as a path.
                if (resultPath.length() > 300) {
                    Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                    Glide.with(this).load(bitmap).into(resultPathImg);
                    Glide.with(this).load(bitmap).into(contrastResultPathImg);
                } else {
                    Glide.with(this).load(resultPath).into(resultPathImg);
                    Glide.with(this).load(resultPath).into(contrastResultPathImg);
                }
                contrastVideoLayout.setVisibility(View.GONE);
                contrastVisibilityLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(path).into(pathImg);
                Glide.with(this).load(path).into(contrastPathImg);
                Glide.with(this)
                        .load(path)
                        .apply(bitmapTransform(new BlurTransformation(25,3)))
                        .into(gaussianBlurImg);
                //原始尺寸
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                inputText.setText(options.outHeight + "x" + options.outWidth + "px");
                //处理后的尺寸
                BitmapFactory.Options options1 = new BitmapFactory.Options();
                options1.inJustDecodeBounds = true;
                // The same header-only decode on the result gives the output size label, also
                // height first.
                BitmapFactory.decodeFile(resultPath, options1);
                outputText.setText(options1.outHeight + "x" + options1.outWidth + "px");
                //适配底部拖动
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                // Screen width drives the drag layout: pathLayout starts at half the screen less
                // 50 px, so a 1080 px screen gives 490.
                width = metrics.widthPixels;
                ViewGroup.LayoutParams laLayoutParams = pathLayout.getLayoutParams();
                laLayoutParams.width = width / 2 - 50;
                // Both watermark labels are placed through post, because the images have no left
                // offset until the first layout pass finishes.
                setBeforeWatermark();
                setAfterWatermark();
            }
        }else {
            // Sample mode: images come from drawable ids, so sizes come from bitmaps that Glide
            // loads rather than from file headers.
            setAfterTitle(type);
            pictureLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.INVISIBLE);
            typeLayout.setVisibility(View.GONE);
            pictureContentLayout.setVisibility(View.VISIBLE);
            adjustText.setText(new Random().nextInt(51) + 150 + "%");
            resolutionText.setText(new Random().nextInt(51) + 150 + "%");
            dehazeText.setText(new Random().nextInt(51) + 150 + "%");
            Glide.with(this).load(resDst).into(resultPathImg);
            Glide.with(this).load(resDst).into(contrastResultPathImg);
            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(resSrc).into(pathImg);
            Glide.with(this).load(resSrc).into(contrastPathImg);
            Glide.with(this)
                    .load(resSrc)
                    .apply(bitmapTransform(new BlurTransformation(25,3)))
                    .into(gaussianBlurImg);

            //原始尺寸
            Glide.with(this).asBitmap().load(resSrc).into(new CustomTarget<Bitmap>() {
                // Glide delivers the decoded bitmap asynchronously, so the input size label fills
                // in after loading, height first like the file-based labels.
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    inputText.setText(resource.getHeight() + "x" + resource.getWidth() + "px");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            Glide.with(this).asBitmap().load(resDst).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    outputText.setText(resource.getHeight() + "x" + resource.getWidth() + "px");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            //适配底部拖动
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
            ViewGroup.LayoutParams laLayoutParams = pathLayout.getLayoutParams();
            laLayoutParams.width = width / 2 - 50;
            setBeforeWatermark();
            setAfterWatermark();
        }
        // The handle listener is attached in every mode, but only setBottomDrag, called for
        // images, gives the handle its size and position.
        contrastDrag.setOnTouchListener(this);
    }

    /**
     * One adapter is shared by both inline recyclers, so a selection made in either updates the
     * same productIdAfter and price that the inline buy buttons charge.
     */
    private void setStyleRecycler() {
        if (Constant.treatmentList!=null) {
            recyclerView0.setLayoutManager(new LinearLayoutManager(this));
            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
            CommodityRecyclerAdapter adapter = new CommodityRecyclerAdapter(this, Constant.treatmentList.result);
            recyclerView0.setAdapter(adapter);
            recyclerView2.setAdapter(adapter);
            adapter.setOnClickListener(new CommodityRecyclerAdapter.OnClickListener() {
                @Override
                public void OnClick(int position, String productId, float price) {
                    productIdAfter = productId;
                    ExhibitionPaymentActivity.this.price = price;
                }
            });
        }
    }

    /**
     * Each error listener returns true, which tells VideoView the error was handled. The listener
     * stops playback and installs a new prepared listener that takes effect on the next prepare,
     * for example when onResume sets the path again.
     */
    private void setVideoViewError() {
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // 停止播放
                videoView.stopPlayback();
                // 重置视频大小
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        int videoWidth = mp.getVideoWidth();
                        int videoHeight = mp.getVideoHeight();

                        // Only videos larger than the view are scaled, and the larger ratio wins
                        // so both sides fit: a 1920x1080 video in a 960x720 view gives ratios 2
                        // and 1.5, so 2, and a 960x540 size.
                        if (videoWidth > videoView.getWidth() || videoHeight > videoView.getHeight()) {
                            float widthRatio = (float) videoWidth / videoView.getWidth();
                            float heightRatio = (float) videoHeight / videoView.getHeight();
                            float ratio = Math.max(widthRatio, heightRatio);

                            // Math.ceil rounds the scaled sizes up, so 540.4 becomes 541.
                            int adjustedWidth = (int) Math.ceil((float) videoWidth / ratio);
                            int adjustedHeight = (int) Math.ceil((float) videoHeight / ratio);

                            // The new size is centred in the parent RelativeLayout; the comparison
                            // player below gets the same sizing without the centre rule.
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(adjustedWidth, adjustedHeight);
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            videoView.setLayoutParams(params);

                            // 播放视频
                            mp.start();
                        }
                    }
                });

                return true;
            }
        });
        contrastVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                contrastVideo.stopPlayback();

                // 重置视频大小
                contrastVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    // This replaces the prepared listener from initView, which turned looping on;
                    // this one does not call setLooping.
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        int videoWidth = mp.getVideoWidth();
                        int videoHeight = mp.getVideoHeight();

                        if (videoWidth > contrastVideo.getWidth() || videoHeight > contrastVideo.getHeight()) {
                            float widthRatio = (float) videoWidth / contrastVideo.getWidth();
                            float heightRatio = (float) videoHeight / contrastVideo.getHeight();
                            float ratio = Math.max(widthRatio, heightRatio);

                            int adjustedWidth = (int) Math.ceil((float) videoWidth / ratio);
                            int adjustedHeight = (int) Math.ceil((float) videoHeight / ratio);

                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(adjustedWidth, adjustedHeight);
                            contrastVideo.setLayoutParams(params);

                            // 播放视频
                            mp.start();
                        }
                    }
                });
                return true;
            }
        });
    }

    /**
     * Only index 0 takes effect, so the default is the first product and its price; a missing or
     * empty list leaves the field defaults.
     */
    public void refreshDefaultProductId() {
        if (Constant.treatmentList!=null) {
            for (int i = 0; i < Constant.treatmentList.result.size(); i++) {
                SubscriptionStyleBuyBean.Result result = Constant.treatmentList.result.get(i);
                int commodityIsShow = i;
                if (commodityIsShow==0){
                    productIdAfter = result.productId;
                    price = result.price;
                }
            }
        }
    }

    /**
     * Resolves the paywall style and opens the automatic paywall when it is needed.
     * Integer.parseInt throws NumberFormatException if the stored preference is not numeric.
     */
    private void getCommodityIsShow() {
        String showCommodity = RXSPTool.getString(this, "showCommodity");
        if (showCommodity != null && showCommodity.length() > 0) {
            remainder = Integer.parseInt(showCommodity);
        } else {
            remainder = 1;
        }
        // The resolved style is also stored under "remainder" in preferences.
        RXSPTool.putInt(this,"remainder",remainder);
        // An ad-video launch only logs the discount event and opens no paywall here.
        if (isSeeAdVideo){
            HuoShanEvent.sendEvent("mall_discount_show",HuoShanEvent.getDefaultParams(this));
        }else {
            // For style 1, VIP users and records already paid for only have the popup dismissed;
            // others log PAY_PAGE and get the popup posted to maxLayout, because showAtLocation
            // needs a view attached to a window.
            if (remainder == 1) {
                if (PSUserManager.isVIP(mContext)) {
                    HuoShanEvent.sendEvent("mall_discount_show",HuoShanEvent.getDefaultParams(this));
                    dismissPopupWindow();
                } else {
                    if (resultPathTwo!=null&&resultPathTwo.length()>0){
                        HuoShanEvent.sendEvent("mall_discount_show",HuoShanEvent.getDefaultParams(this));
                        dismissPopupWindow();
                    }else {
                        CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                        maxLayout.post(() -> showSubscription1Dialog());
                    }
                }
            } else if (remainder == 2) {
                // Style 2 plays the result as a looping video for .mp4 files and hides the
                // improvement figures; images get a blurred preview and three random 150..200
                // improvement percentages.
                if (resultPath.contains(".mp4")) {
                    subscription2Image.setVisibility(View.GONE);
                    subscription2Video.setVisibility(View.VISIBLE);
                    subscription2Video.setVideoPath(resultPath);
                    subscription2Video.start();
                    subscription2Video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.setLooping(true);
                            mp.start();
                        }
                    });
                    contrastImprovedLayout.setVisibility(View.GONE);
                    qualityImprovedLayout.setVisibility(View.GONE);
                    colorRecoveredLayout.setVisibility(View.GONE);
                    subscription2TitleText.setVisibility(View.GONE);
                } else {
                    subscription2Image.setVisibility(View.VISIBLE);
                    subscription2Video.setVisibility(View.GONE);
                    Glide.with(this)
                            .load(resultPath)
                            .apply(bitmapTransform(new BlurTransformation(25)))
                            .into(subscription2Image);
                    contrastImprovedLayout.setVisibility(View.VISIBLE);
                    qualityImprovedLayout.setVisibility(View.VISIBLE);
                    colorRecoveredLayout.setVisibility(View.VISIBLE);
                    subscription2TitleText.setVisibility(View.VISIBLE);
                    contrastImprovedText.setText(String.format(getString(R.string.对比度提高), (new Random().nextInt(51) + 150) + ""));
                    qualityImprovedText.setText(String.format(getString(R.string.质量提高), (new Random().nextInt(51) + 150) + ""));
                    colorRecoveredText.setText(String.format(getString(R.string.颜色恢复), (new Random().nextInt(51) + 150) + ""));
                }
                // The inline style-2 paywall becomes visible only for non-VIP users whose record
                // has no prior single purchase.
                if (PSUserManager.isVIP(mContext)) {
                    subscriptionLayout2.setVisibility(View.GONE);
                } else {
                    if (resultPathTwo!=null&&resultPathTwo.length()>0){
                        subscriptionLayout2.setVisibility(View.GONE);
                    }else {
                        CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                        subscriptionLayout2.setVisibility(View.VISIBLE);
                    }
                }
                // Posted so the container is measured first; the blurred image becomes 100 px
                // wider and taller, so 1000x600 turns into 1100x700.
                subscription2ContentLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        int height = subscription2ContentLayout.getHeight();
                        int width = subscription2ContentLayout.getWidth();
                        FrameLayout.LayoutParams laLayoutParams = (FrameLayout.LayoutParams) subscription2Image.getLayoutParams();
                        laLayoutParams.width = width + 100;
                        laLayoutParams.height = height + 100;
                        subscription2Image.setLayoutParams(laLayoutParams);
                    }
                });
            }
        }
    }

    /**
     * Spends at most one repair card per activity instance. isUseRepairCard is set as soon as the
     * request is sent, and the request's callback does nothing, so the caller can test the flag
     * right after this returns.
     */
    public void checkedRepairCardNumber() {
        if (!isCheckedRepairCardNumber) {
            isCheckedRepairCardNumber = true;
            if (PSUserManager.getRepairNum(mContext)>0) {
                isUseRepairCard = true;
                UseRepairCardRequest.useRepairCard(mContext, result -> {
                });
            }
        }
    }

    /**
     * Logs payment_ad with the page and the style as type, then shows the full-screen product
     * popup at the bottom of maxLayout, inflating and wiring it only on the first call.
     */
    private void showSubscription1Dialog() {
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        defaultParams.putString("page",HuoShanEvent.getPage(fromPage,type));
        // The type value is the style number for 0, 1 and 2; any other style sends no type.
        if (remainder==0){
            defaultParams.putString("type","0");
        }else if (remainder==1){
            defaultParams.putString("type","1");
        }else if (remainder==2){
            defaultParams.putString("type","2");
        }
        HuoShanEvent.sendEvent("payment_ad",defaultParams);
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.exhibition_subscription_layout1, null, false);
            BannerViewPager subscription1Viewpager = view.findViewById(R.id.subscription1Viewpager);
            RecyclerView subscriptionRecycler1 = view.findViewById(R.id.subscriptionRecycler1);
            NestedScrollView nestedScrollView = view.findViewById(R.id.activity_subscription1_after_dialog_layout);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
            // Height is seven eighths of screen plus status bar, divided first: 2340 + 80 = 2420,
            // /8 = 302 in integer math, *7 = 2114 px.
            layoutParams.height = (Constant.SCREEN_HEIGHT + Constant.getStatusBarHeight(this)) / 8 * 7;
            nestedScrollView.setLayoutParams(layoutParams);
            // Closing logs the abandoned purchase through closeBuyDialog; an ad-video launch stays
            // on the page and may show the invitation, any other launch finishes the activity.
            view.findViewById(R.id.subscription1_popup_close).setOnClickListener(v -> {
                Tracker.onClick(v);
                isContrastLayout = false;
                popupWindow.dismiss();
                closeBuyDialog();
                if (isSeeAdVideo) {
                    if (AdManager.isShowInvitation){
                        InvitationDialog.showInvitationDialog(this, maxLayout,1);
                    }
                }else {
                    finish();
                }
            });
            // Buy records its source in preferences, then needs a non-null device IP address,
            // returning silently otherwise, and a logged-in user; isLogin is refreshed in
            // onResume, so a user sent to login is checked again on return.
            view.findViewById(R.id.subscription1_popup_buy_btn).setOnClickListener(v -> {
                Tracker.onClick(v);
                RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                isContrastLayout = false;
                String localIpAddress = DeviceIdUtil.getIPAddress();
                if (localIpAddress == null) {
                    return;
                }
                if (isLogin) {
                    getWechatBuy(productIdAfter);
                } else {
                    UIUtils.showToast(getString(R.string.purchase_after_logging_in));
                    ZQLoginActivity.getClassIntent(this);
                }
            });
            // The popup gets its own adapter over the same product list; its clicks update the
            // same productIdAfter and price fields as the inline lists.
            if (Constant.treatmentList!=null){
                subscriptionRecycler1.setLayoutManager(new LinearLayoutManager(this));
                CommodityRecyclerAdapter adapter = new CommodityRecyclerAdapter(this, Constant.treatmentList.result);
                subscriptionRecycler1.setAdapter(adapter);
                adapter.setOnClickListener(new CommodityRecyclerAdapter.OnClickListener() {
                    @Override
                    public void OnClick(int position, String productId, float price) {
                        productIdAfter = productId;
                        ExhibitionPaymentActivity.this.price = price;
                    }
                });
            }
            // imgList must be filled before create, which builds the banner pages from it.
            getAdapterData();
            subscription1Viewpager.setAdapter(new PayBannerAdapter(mContext));
            subscription1Viewpager.setIndicatorVisibility(View.GONE);
            subscription1Viewpager.setLifecycleRegistry(getLifecycle());
            subscription1Viewpager.setPageMargin(UIUtils.dip2Px(10));
            subscription1Viewpager.setInterval(2000);
            subscription1Viewpager.setScrollDuration(500);
            subscription1Viewpager.setRevealWidth(UIUtils.dip2Px(55));
            subscription1Viewpager.setPageStyle(0,0.8F);
            subscription1Viewpager.removeDefaultPageTransformer();
            subscription1Viewpager.addPageTransformer(new OverlapPageTransformer(0,0.6F,0,0.5F,0));
            subscription1Viewpager.create(imgList);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            popupWindow.setOutsideTouchable(true); // 设置外部区域可以触摸 , 不设置点击外面无法关闭问题
            // With clipping off the window may extend past the screen bounds, which the
            // status-bar-inclusive height above relies on.
            popupWindow.setClippingEnabled(false);
            // Not focusable, so key events such as back go to the activity rather than to the
            // popup.
            popupWindow.setFocusable(false);
            // Stopping the banner loop on dismiss keeps it from auto-scrolling while hidden.
            popupWindow.setOnDismissListener(() -> subscription1Viewpager.stopLoop());
        }
        if (maxLayout != null) {
            popupWindow.showAtLocation(maxLayout, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Every finish, from any button or path, logs mall_discount_click with result 0; a task launch
     * also brings MainActivity forward with CLEAR_TOP, which finishes activities above it in the
     * task.
     */
    @Override
    public void finish() {
        super.finish();
        if (isTask) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        Bundle defaultParams = HuoShanEvent.getDefaultParams(this);
        defaultParams.putString("result","0");
        HuoShanEvent.sendEvent("mall_discount_click",defaultParams);
    }

    /**
     * Four banner drawables, rebuilt as a new list on each call.
     */
    public void getAdapterData() {
        imgList = new ArrayList<>();
        imgList.add(R.mipmap.subscription_recycler_icon1);
        imgList.add(R.mipmap.subscription_recycler_icon2);
        imgList.add(R.mipmap.subscription_recycler_icon3);
        imgList.add(R.mipmap.subscription_recycler_icon4);
    }

    /**
     * Dismissing here keeps the popup's window from outliving the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissPopupWindow();
    }


    private void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Runs after layout: the label's left margin is a third of the image's left offset, so 90 px
     * gives 30, and it sits 15 dp below the top.
     */
    private void setBeforeWatermark() {
        if (pathImg != null) {
            pathImg.post(new Runnable() {
                @Override
                public void run() {
                    int left = pathImg.getLeft();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pathText.getLayoutParams();
                    int dip2Px = UIUtils.dip2Px(15);
                    layoutParams.leftMargin = left / 3;
                    layoutParams.topMargin = dip2Px;
                    pathText.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * Same placement for the label over the processed image.
     */
    private void setAfterWatermark() {
        if (resultPathImg != null) {
            resultPathImg.post(new Runnable() {
                @Override
                public void run() {
                    int left = resultPathImg.getLeft();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) resultPathText.getLayoutParams();
                    int dip2Px = UIUtils.dip2Px(15);
                    layoutParams.leftMargin = left / 3;
                    layoutParams.topMargin = dip2Px;
                    resultPathText.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * Single entry for every button bound by ButterKnife. Save and both shares pass one gate: VIP,
     * a prior single purchase, sample mode or a repair card, spent on the first gated click, runs
     * the action; otherwise, outside task launches, the paywall of the current style opens.
     */
    @OnClick({R.id.return_img, R.id.contrast_bottom_btn,
            R.id.subscription0_popup_close, R.id.subscription0_popup_buy_btn,
            R.id.subscription2_popup_close, R.id.subscription2_popup_buy_btn,
            R.id.contrast_close, R.id.exhibition_payment_path, R.id.exhibition_payment_resultPath, R.id.exhibition_payment_bottom_layout,
            R.id.exhibition_payment_share_save, R.id.exhibition_payment_share_wechat1, R.id.exhibition_payment_share_wechat2,R.id.exhibition_payment_enlarge_video_img,R.id.printingBtn})
    public void OnClick(View view) {
        // The bitmap is decoded fresh on each click, from the drawable in sample mode or from
        // resultPath; for an .mp4 path BitmapFactory returns null, and the video branches of save
        // and share never read it.
        if (resSrc!=-1&&resDst!=-1) {
            bitmap = BitmapFactory.decodeResource(getApplication().getResources(), resDst);
        }else {
            if (resultPath != null) {
                if (resultPath.length() > 300) {
                    bitmap = BitmapUtils.stringToBitmap(resultPath);
                } else {
                    bitmap = BitmapFactory.decodeFile(resultPath);
                }
            }
        }
        boolean vip = PSUserManager.isVIP(mContext);
        switch (view.getId()) {
            // Logs the click with result 1 and opens a fixed shop item.
            case R.id.printingBtn:
                Bundle defaultParams = HuoShanEvent.getDefaultParams(this);
                defaultParams.putString("result","1");
                HuoShanEvent.sendEvent("mall_discount_click",defaultParams);
                ShoppingDetailsActivity.getClassIntent(this, "1181012",1);
                break;
            // The three enlarge targets open the comparison overlay once until it is closed; the
            // drag sizing runs only for images and only the first time.
            case R.id.exhibition_payment_path:
            case R.id.exhibition_payment_resultPath:
            case R.id.exhibition_payment_enlarge_video_img:
                if (!isContrastLayout) {
                    isContrastLayout = true;
                    contrastLayout.setVisibility(View.VISIBLE);
                    if (contrastVideoLayout.getVisibility() != View.VISIBLE) {
                        if (!isDrag) {
                            isDrag = true;
                            setBottomDrag();
                        }
                    }
                    setContrastImageBG();
                    // The buy button under the comparison appears only for a non-VIP, unpaid,
                    // non-sample record with no repair card spent and no task launch.
                    if (resultPathTwo != null && resultPathTwo.length() > 0) {
                        contrastBottomBtn.setVisibility(View.GONE);
                    } else {
                        if (vip) {
                            contrastBottomBtn.setVisibility(View.GONE);
                        } else {
                            if (resSrc!=-1&&resDst!=-1){
                                contrastBottomBtn.setVisibility(View.GONE);
                            }else{
                                if (isUseRepairCard) {
                                    contrastBottomBtn.setVisibility(View.GONE);
                                } else {
                                    if (!isTask) {
                                        contrastBottomBtn.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // Opens SubscriptionActivity only while the buy button shows and no inline paywall or
            // comparison overlay is visible, so a tap that reaches this layout through an overlay
            // does nothing.
            case R.id.exhibition_payment_bottom_layout:
                if (bottomContentBtn.getVisibility() == View.VISIBLE &&
                        subscriptionLayout0.getVisibility() == View.GONE &&
                        subscriptionLayout2.getVisibility() == View.GONE &&
                        contrastLayout.getVisibility() == View.GONE) {
                    SubscriptionActivity.getClassIntent(this);
                }
                break;
            case R.id.contrast_close:
                isContrastLayout = false;
                contrastLayout.setVisibility(View.GONE);
                break;
            // A repair card is tried first; if one was spent the button simply hides, otherwise
            // the comparison closes and the paywall of the current style opens.
            case R.id.contrast_bottom_btn:
                checkedRepairCardNumber();
                if (isUseRepairCard) {
                    contrastBottomBtn.setVisibility(View.GONE);
                } else {
                    contrastLayout.setVisibility(View.GONE);
                    isAdSomeFunction = 4;
                    isContrastLayout = true;
                    CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                    if (remainder == 1) {
                        maxLayout.post(() -> showSubscription1Dialog());
                    } else if (remainder == 2) {
                        subscriptionLayout2.setVisibility(View.VISIBLE);
                    } else {
                        subscriptionLayout0.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.exhibition_payment_share_save:
                // Ignored while the comparison overlay is visible.
                if (contrastLayout.getVisibility() != View.VISIBLE) {
                    if (vip) {
                        saveMethod();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            saveMethod();
                        } else {
                            if (resSrc!=-1&&resDst!=-1){
                                saveMethod();
                            }else{
                                checkedRepairCardNumber();
                                if (isUseRepairCard) {
                                    saveMethod();
                                } else {
                                    if (!isTask) {
                                        contrastLayout.setVisibility(View.GONE);
                                        isContrastLayout = true;
                                        // Code 1 marks save as the action that opened the paywall.
                                        isAdSomeFunction = 1;
                                        CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                                        if (remainder == 1) {
                                            maxLayout.post(() -> showSubscription1Dialog());
                                        } else if (remainder == 2) {
                                            subscriptionLayout2.setVisibility(View.VISIBLE);
                                        } else {
                                            subscriptionLayout0.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.exhibition_payment_share_wechat1:
                if (contrastLayout.getVisibility() != View.VISIBLE) {
                    if (vip) {
                        shareWechat1();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            shareWechat1();
                        } else {
                            if (resSrc!=-1&&resDst!=-1){
                                shareWechat1();
                            }else{
                                checkedRepairCardNumber();
                                if (isUseRepairCard) {
                                    shareWechat1();
                                } else {
                                    if (!isTask) {
                                        contrastLayout.setVisibility(View.GONE);
                                        isContrastLayout = true;
                                        // Code 2; otherwise the same gate as save.
                                        isAdSomeFunction = 2;
                                        CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                                        if (remainder == 1) {
                                            maxLayout.post(() -> showSubscription1Dialog());
                                        } else if (remainder == 2) {
                                            subscriptionLayout2.setVisibility(View.VISIBLE);
                                        } else {
                                            subscriptionLayout0.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                break;
            case R.id.exhibition_payment_share_wechat2:
                if (contrastLayout.getVisibility() != View.VISIBLE) {
                    if (vip) {
                        shareWechat2();
                    } else {
                        if (resultPathTwo != null && resultPathTwo.length() > 0) {
                            shareWechat2();
                        } else {
                            if (resSrc!=-1&&resDst!=-1){
                                shareWechat2();
                            }else{
                                checkedRepairCardNumber();
                                if (isUseRepairCard) {
                                    shareWechat2();
                                } else {
                                    if (!isTask) {
                                        contrastLayout.setVisibility(View.GONE);
                                        isContrastLayout = true;
                                        // Code 3; otherwise the same gate as save.
                                        isAdSomeFunction = 3;
                                        CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);
                                        if (remainder == 1) {
                                            maxLayout.post(() -> showSubscription1Dialog());
                                        } else if (remainder == 2) {
                                            subscriptionLayout2.setVisibility(View.VISIBLE);
                                        } else {
                                            subscriptionLayout0.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }


                        }
                    }
                }
                break;
            // Goes through the overridden finish, so the result-0 event is logged.
            case R.id.return_img:
                finish();
                break;
            // The style-0 close only hides the inline paywall, while the style-2 close below
            // finishes the activity.
            case R.id.subscription0_popup_close:
                closeBuyDialog();
                subscriptionLayout0.setVisibility(View.GONE);
                isContrastLayout = false;
                break;
            // Both inline buy buttons follow the same rules as the popup's buy button.
            case R.id.subscription0_popup_buy_btn:
            case R.id.subscription2_popup_buy_btn:
                RXSPTool.putString(this, "buyIsFrom", "subscriptionAfter");
                isContrastLayout = false;
                String localIpAddress = DeviceIdUtil.getIPAddress();
                if (localIpAddress == null) {
                    return;
                }
                if (isLogin) {
                    getWechatBuy(productIdAfter);
                } else {
                    UIUtils.showToast(getString(R.string.purchase_after_logging_in));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
            case R.id.subscription2_popup_close:
                closeBuyDialog();
                finish();
                break;
        }
    }

    /**
     * Images are compressed and sent through WeixinUtils.sharePicture with scene 0; a video result
     * is handed to the share intent built by WeixinUtils for the component named in the call.
     */
    public void shareWechat1() {
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        defaultParams.putString("type","1");
        HuoShanEvent.sendEvent("share_photo",defaultParams);
        if (resSrc!=-1&&resDst!=-1){
            Bitmap bitmap = BitmapUtils.compressImage(this.bitmap);
            WeixinUtils.sharePicture(InitUtil.wxApi,bitmap,0);
        }else {
            if (resultPath.contains(".mp4")) {
                WeixinUtils.initShareVideoIntent(this, resultPath, "com.tencent.mm.ui.tools.ShareImgUI");
            } else {
                Bitmap bitmap = BitmapUtils.compressImage(this.bitmap);
                WeixinUtils.sharePicture(InitUtil.wxApi,bitmap,0);
            }
        }
    }

    /**
     * Images are sent with scene 1; a video is uploaded through UploadHelper only while friendUrl
     * is empty, and the returned link is cached so later taps reuse it.
     */
    public void shareWechat2() {
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        defaultParams.putString("type","2");
        HuoShanEvent.sendEvent("share_photo",defaultParams);
        if (resSrc!=-1&&resDst!=-1){
            Bitmap bitmap = BitmapUtils.compressImage(this.bitmap);
            WeixinUtils.sharePicture(InitUtil.wxApi,bitmap,1);
        }else {
            if (resultPath.contains(".mp4")) {
                if (friendUrl==null||friendUrl.length()==0){
                    friendUrl = UploadHelper.uploadVideo(resultPath);
                }
                WeixinUtils.ShareVideoFriend(this,friendUrl);
            } else {
                Bitmap bitmap = BitmapUtils.compressImage(this.bitmap);
                WeixinUtils.sharePicture(InitUtil.wxApi,bitmap,1);
            }
        }
    }

    /**
     * The page code is the fixed 1024 for task launches, otherwise derived from fromPage and type.
     * For video, the toast shown depends on the boolean returned by saveVideoToSystemAlbum.
     */
    public void saveMethod() {
        String page = "1024";
        if (!isTask) {
            page = HuoShanEvent.getPage(fromPage, type);
        }
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        defaultParams.putString("page",page);
        HuoShanEvent.sendEvent("save_photo",defaultParams);
        if (resSrc!=-1&&resDst!=-1){
            DownLoadSaveImg.downBitmapImg(this, bitmap);
        }else {
            if (resultPath.contains(".mp4")) {
                if (DownLoadSaveImg.saveVideoToSystemAlbum(resultPath, this)) {
                    UIUtils.showToast(getString(R.string.Failed_to_save_video_yes));
                } else {
                    UIUtils.showToast(getString(R.string.Failed_to_save_video_no));
                }
            } else {
                DownLoadSaveImg.downBitmapImg(this, bitmap);
            }
        }
    }

    /**
     * Starts a payment for the selected product. The price becomes an integer count of hundredths,
     * so 68.0 gives 6800, and it is saved with the product id so onSuccess and onNewIntent can log
     * the outcome.
     */
    public void getWechatBuy(String productId) {
        String buyTitle = "";
        int total_fee = (int) (100 * price);
        RXSPTool.putFloat(this,"price",price);
        RXSPTool.putString(this, "productId", productId);
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        defaultParams.putString("page",HuoShanEvent.getPage(fromPage,type));
        // The branches test productIdAfter rather than the parameter; every caller here passes
        // productIdAfter, so the two agree.
        if ("com.example.light_year.Year".equals(productIdAfter)) {//包年
            buyTitle = "包年会员充值";
            defaultParams.putString("type","4");
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_YEAR_START);
        } else if ("com.example.light_year.Month".equals(productIdAfter)) {//包月
            buyTitle = "包月会员充值";
            defaultParams.putString("type","3");
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_MONTH_START);
        } else if ("com.example.light_year.Week".equals(productIdAfter)) {//包周
            buyTitle = "包周会员充值";
            defaultParams.putString("type","2");
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_WEEK_START);
        } else if ("productId_ad".equals(productIdAfter)) {//广告
            // The ad product logs AD_START and returns before payment_start and before any payment
            // call.
            defaultParams.putString("type","6");
            CustomEvent.sendEvent(type,CustomEvent.EventType.AD_START);
            return;

        }else {//单次
            buyTitle = "单次处理照片充值";
            defaultParams.putString("type","1");
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_ONE_TIME_START);
        }
        defaultParams.putString("result","1");
        HuoShanEvent.sendEvent("payment_start",defaultParams);
        // Copied into effectively final locals for the thread; wxPay then runs off the main
        // thread.
        int finalTotal_fee = total_fee;
        String finalBuyTitle = buyTitle;
        new Thread(new Runnable() {
            @Override
            public void run() {
                WeixinUtils.wxPay(ExhibitionPaymentActivity.this, finalTotal_fee,finalBuyTitle);
            }
        }).start();
    }

    /**
     * Marks every row with this id as paid by writing a non-empty resultPathTwo, the value the
     * gates and visibility checks test, and mirrors it into the field.
     */
    public void setGreenDaoId(long id) {
        List<User> mUserList = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User userGe : mUserList) {
            userGe.setResultPathTwo("已购买单次");
            resultPathTwo = userGe.getResultPathTwo();
            DaoUtilsStore.getInstance().getUserDaoUtils().update(userGe);
        }
    }

    /**
     * Moves the comparison handle sideways. Touches within 40 dp of either screen edge are
     * ignored; at density 2.75 that is 110 px, so on a 1080 px screen only x from 111 to 969 act.
     * Returning true consumes every event, so the handle keeps the whole gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int x = (int) event.getRawX();
        int newX = Utils.dp2px(this, 40);
        if (x <= newX || x >= (width - newX)) {
        } else {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    xDelta = x - lParams.leftMargin;
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                // On move the handle's left margin follows the finger minus xDelta, and the source
                // image container widens to the handle's centre: margin 400 with a down at 450
                // gives xDelta 50; moving to 600 sets margin 550 and, with a 100 px handle, width
                // 600.
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    ViewGroup.LayoutParams laLayoutParams = pathLayout.getLayoutParams();
                    laLayoutParams.width = x - xDelta + contrastDrag.getWidth() / 2;
                    layoutParams.leftMargin = x - xDelta;
                    layoutParams.rightMargin = -50;
                    v.setLayoutParams(layoutParams);
                    break;
            }
        }
        return true;
    }

    @Override
    public void onGlobalLayout() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Video mode is recognised by the visible video container; both players get their path
        // again and restart.
        if (videoLayout.getVisibility() == View.VISIBLE) {
            videoView.setVideoPath(resultPath);
            videoView.start();
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();
                }
            });
            contrastVideo.setVideoPath(resultPath);
            contrastVideo.start();
            contrastVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.setVideoPath(resultPath);
                    videoView.start();
                }
            });
        }
        // setBuyData runs before setLogin, so a pending order shows its loading dialog, then
        // setLogin refreshes isLogin and the button visibility.
        setBuyData();
        setLogin();
    }

    /**
     * Acts only with a non-empty token, so logged-out users keep the visibility set in initView.
     * VIP or a prior single purchase closes the current paywall and hides both buy buttons; a
     * spent repair card hides only the comparison buy button.
     */
    private void setLogin() {
        isLogin = PSUserManager.isLogin(mContext);
        if (PSUserManager.getToken(mContext).length() > 0) {
            if (PSUserManager.isVIP(mContext)) {
                if (remainder == 0) {
                    subscriptionLayout0.setVisibility(View.GONE);
                } else if (remainder == 1) {
                    dismissPopupWindow();
                } else {
                    subscriptionLayout2.setVisibility(View.GONE);
                }
                contrastBottomBtn.setVisibility(View.GONE);
                bottomContentBtn.setVisibility(View.GONE);
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);
                    if (remainder == 0) {
                        subscriptionLayout0.setVisibility(View.GONE);
                    } else if (remainder == 1) {
                        dismissPopupWindow();
                    } else {
                        subscriptionLayout2.setVisibility(View.GONE);
                    }
                } else if (isUseRepairCard) {
                    contrastBottomBtn.setVisibility(View.GONE);
                } else {
                    contrastBottomBtn.setVisibility(View.VISIBLE);
                    bottomContentBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setBuyData() {
        String orderId = RXSPTool.getString(this, "orderId");
        RXSPTool.getString(this, "WeXinOpenid");
        RXSPTool.getString(this, "outTradeNo");
        RXSPTool.getString(this, "productId");
        PSUserManager.getToken(mContext);
        // A non-empty orderId means a payment is pending; it is cleared first so the loading
        // dialog appears only once, and buyRequestCount restarts at 1, the counter onSuccess
        // compares against 5.
        if (orderId != null && orderId.length() > 0) {
            RXSPTool.putString(this, "orderId", null);
            LoadingDialog.getInstance().show(ExhibitionPaymentActivity.this, "数据刷新，请稍后");
            RXSPTool.getLong(this, "FirstDayTime");
            System.currentTimeMillis();
            RXSPTool.putInt(this, "buyRequestCount", 1);
        }
    }

    /**
     * Posted so the comparison container is measured first; the blur layer becomes 100 px wider
     * and taller, so 1080x1920 turns into 1180x2020.
     */
    public void setContrastImageBG() {
        contrastMaxLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = contrastMaxLayout.getHeight();
                int width = contrastMaxLayout.getWidth();
                FrameLayout.LayoutParams laLayoutParams = (FrameLayout.LayoutParams) gaussianBlurImg.getLayoutParams();
                laLayoutParams.width = width + 100;
                laLayoutParams.height = height + 100;
                gaussianBlurImg.setLayoutParams(laLayoutParams);
            }
        });
    }

    /**
     * Sizes both comparison images to the container width so they overlap exactly, then places the
     * handle. Inside the runnable the local width is the container's, while
     * ExhibitionPaymentActivity.this.width is the screen width measured in initView.
     */
    public void setBottomDrag() {
        contrastMaxLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = contrastMaxLayout.getHeight();
                int width = contrastMaxLayout.getWidth();
                ViewGroup.LayoutParams laLayoutParams = contrastResultPathImg.getLayoutParams();
                laLayoutParams.width = width;
                contrastResultPathImg.setLayoutParams(laLayoutParams);
                ViewGroup.LayoutParams laLayoutParams1 = contrastPathImg.getLayoutParams();
                laLayoutParams1.width = width;
                contrastPathImg.setLayoutParams(laLayoutParams1);
                Loger.d("TAG", "onGlobalLayout: " + width);
                int dip2Px = UIUtils.dip2Px(50);
                // The handle's top edge sits 50 dp plus its own height above the container bottom.
                int top = height - contrastDrag.getHeight() - dip2Px;
                int integer;
                // Handle size follows the container width: 1080 px takes the /3 branch, 360 px,
                // which px2dp converts before it becomes the LayoutParams size; widths of 750 px
                // or less use a quarter.
                if (width <= 750) {
                    integer = Utils.px2dp(ExhibitionPaymentActivity.this, width / 4);
                } else {
                    integer = Utils.px2dp(ExhibitionPaymentActivity.this, width / 3);
                }
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(integer, integer);
                // The left margin centres the handle on the screen and then shifts it 60 px left:
                // a 1080 px screen with a 120 px handle gives 540 - 60 - 60 = 420.
                lp.setMargins(ExhibitionPaymentActivity.this.width / 2 - contrastDrag.getWidth() / 2 - 60, top, 0, 0);
                contrastDrag.setLayoutParams(lp);
                contrastDrag.getViewTreeObserver().removeOnGlobalLayoutListener(ExhibitionPaymentActivity.this);
            }
        });
    }

    /**
     * The title text comes from Constant.getProcessTypeString for the processing type.
     */
    private void setAfterTitle(int type) {
        String processingStyle = Constant.getProcessTypeString(mContext, type);
        operationText.setText(processingStyle);
    }

    /**
     * Callback from BuyYesRequest. A non-null status logs payment_result, closes the loading
     * dialog, stores token and VIP flag on code 200 and opens the comparison overlay; a null
     * status counts as a failed check.
     */
    @Override
    public void onSuccess(PayStatusBean loginBean) {
        RXSPTool.getString(this, "orderId");
        String WeXinOpenid = RXSPTool.getString(this, "WeXinOpenid");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String productId = RXSPTool.getString(this, "productId");
        String token = PSUserManager.getToken(mContext);
        if (loginBean != null) {
            Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
            defaultParams.putString("page",HuoShanEvent.getPage(fromPage,type));
            CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_SUCCESS);
            // The product id here is the one saved by getWechatBuy; ids outside the four known
            // ones log type 5.
            if (productId.equals("com.example.light_year.Year")) {//包年
                defaultParams.putString("type","4");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_YEAR_SUCCESS);
            } else if (productId.equals("com.example.light_year.Month")) {//包月
                defaultParams.putString("type","3");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_MONTH_SUCCESS);
            } else if (productId.equals("com.example.light_year.Week")) {//包周
                defaultParams.putString("type","2");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_WEEK_SUCCESS);
            } else if (productId.equals("com.example.light_year.Disposable")) {//单次
                defaultParams.putString("type","1");
                CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_ONE_TIME_SUCCESS);
            } else {
                defaultParams.putString("type","5");
            }
            defaultParams.putString("result","1");
            defaultParams.putString("pay_show",String.valueOf(price));
            defaultParams.putString("pay_real",String.valueOf(price));
            HuoShanEvent.sendEvent("payment_result",defaultParams);
            LoadingDialog.getInstance().dismiss();
            PayStatusBean.Result resultBean = loginBean.result;
            // Only code 200 updates token and VIP; a vip value of "1" also saves the end time and
            // shows the success dialog.
            if (loginBean.code==200) {
                RXSPTool.putString(ExhibitionPaymentActivity.this, "token", resultBean.token);
                RXSPTool.putString(ExhibitionPaymentActivity.this, "vip", resultBean.vip);
                if (resultBean.vip.equals("1")) {
                    RXSPTool.putString(this, "endTime", resultBean.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    OpenVipSuccessDialogUtil.show(this);
                }
            } else {
                // Every code other than 200, including -2008 and -2009, shows the same toast and
                // logs a failure.
                if (loginBean.code==-2008) {
                    Toast.makeText(mContext, "会员购买失败", Toast.LENGTH_SHORT).show();
                    buyFail(productId);
                }else if (loginBean.code==-2009){
                    Toast.makeText(mContext, "会员购买失败", Toast.LENGTH_SHORT).show();
                    buyFail(productId);
                }else{
                    Toast.makeText(mContext, "会员购买失败", Toast.LENGTH_SHORT).show();
                    buyFail(productId);
                }
            }
            // This test reads productIdAfter, the current selection, not the product id saved
            // before payment.
            if ("com.example.light_year.Disposable".equals(productIdAfter)) {
                setGreenDaoId(id);
            }
            // Visibility is evaluated again after the purchase, so a new VIP or a paid record
            // loses the buy buttons and the current paywall.
            if (PSUserManager.isVIP(mContext)) {
                bottomContentBtn.setVisibility(View.GONE);
                contrastBottomBtn.setVisibility(View.GONE);
                if (remainder == 1) {
                    dismissPopupWindow();
                } else if (remainder == 2) {
                    subscriptionLayout2.setVisibility(View.GONE);
                } else {
                    subscriptionLayout0.setVisibility(View.GONE);
                }
            } else {
                if (resultPathTwo != null && resultPathTwo.length() > 0) {
                    contrastBottomBtn.setVisibility(View.GONE);
                    bottomContentBtn.setVisibility(View.GONE);
                    if (remainder == 1) {
                        dismissPopupWindow();
                    } else if (remainder == 2) {
                        subscriptionLayout2.setVisibility(View.GONE);
                    } else {
                        subscriptionLayout0.setVisibility(View.GONE);
                    }
                } else {
                    contrastBottomBtn.setVisibility(View.VISIBLE);
                    bottomContentBtn.setVisibility(View.VISIBLE);
                }
            }
            // The comparison overlay then opens; the drag setup runs only for images and only
            // once.
            isContrastLayout = true;
            contrastLayout.setVisibility(View.VISIBLE);
            if (contrastVideoLayout.getVisibility() != View.VISIBLE) {
                if (!isDrag) {
                    isDrag = true;
                    setBottomDrag();
                }
            }
            setContrastImageBG();
        } else {
            // A null status logs a failure. Past 5 counted attempts the check gives up: the
            // counter resets, the failed purchase is reported with the record id for single
            // purchases or -1 otherwise, the loading dialog closes and the activity finishes.
            buyFail(productId);
            if (RXSPTool.getInt(this, "buyRequestCount") > 5) {
                Toast.makeText(mContext, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(mContext, "buyRequestCount", 0);
                if (productId.equals("com.example.light_year.Disposable")) {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, WeXinOpenid, user.get_id());
                } else {
                    BuyYesRequest.addBuyFail(token, productId, outTradeNo, WeXinOpenid, -1L);
                }
                LoadingDialog.getInstance().dismiss();
                finish();
            }
        }
    }

    /**
     * Logs a failed payment_result for the given product with type 4, 3, 2 or 1, or 5 for any
     * other id, and the current price as both shown and paid amount.
     */
    public void buyFail(String productId) {
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        defaultParams.putString("page",HuoShanEvent.getPage(fromPage,type));
        if (productId.equals("com.example.light_year.Year")) {//包年
            defaultParams.putString("type","4");
        } else if (productId.equals("com.example.light_year.Month")) {//包月
            defaultParams.putString("type","3");
        } else if (productId.equals("com.example.light_year.Week")) {//包周
            defaultParams.putString("type","2");
        } else if (productId.equals("com.example.light_year.Disposable")) {//单次
            defaultParams.putString("type","1");
        } else {
            defaultParams.putString("type","5");
        }
        defaultParams.putString("result","0");
        defaultParams.putString("pay_show",String.valueOf(price));
        defaultParams.putString("pay_real",String.valueOf(price));
        HuoShanEvent.sendEvent("payment_result",defaultParams);
    }

    /**
     * Logs an abandoned payment_start with result 0 for the current selection; unlike buyFail, the
     * ad product maps to 6 and any unknown id falls back to type 1.
     */
    public void closeBuyDialog() {
        Bundle defaultParams = HuoShanEvent.getDefaultParams(mContext);
        defaultParams.putString("page",HuoShanEvent.getPage(fromPage,type));
        if ("com.example.light_year.Year".equals(productIdAfter)) {//包年
            defaultParams.putString("type","4");
        } else if ("com.example.light_year.Month".equals(productIdAfter)) {//包月
            defaultParams.putString("type","3");
        } else if ("com.example.light_year.Week".equals(productIdAfter)) {//包周
            defaultParams.putString("type","2");
        } else if ("productId_ad".equals(productIdAfter)) {//广告
            defaultParams.putString("type","6");
        }else {//单次
            defaultParams.putString("type","1");
        }
        defaultParams.putString("result","0");
        HuoShanEvent.sendEvent("payment_start",defaultParams);
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }
}
