/*
 * Shows a processed photo or video beside its original with a draggable split, and lets the user
 * apply more effects, step through results and save. One of three getClassIntent overloads starts
 * it: a preview of two drawable resources, a stored record opened by id, or a record opened from a
 * task. initView reads the extras, loads the User record and seeds NewExhibitionEditOneDeposit and
 * NewExhibitionEditTwoDeposit. getRepairPicture either shows a cached result from those deposits
 * or starts GetPictureService, whose outcome returns as a ProcessImageEvent on the EventBus.
 * resultPath, type and subType are the shared state every display method reads, and finish writes
 * the last history entry back to the record before clearing both deposits.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.chuanshanjia.AdLoadCallBack;
import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.service.GetPictureService;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.ManualRepairDialog;
import com.example.light_year.view.widget.dialog.NewExhibitionReturnDialog;
import com.lxj.xpopup.XPopup;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the touch listener of the drag handle contrastDrag; moving it changes the width
 * of pathLayout, which decides how much of the original image covers the result behind it.
 */
public class NewExhibitionActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "NewExhibitionActivity";
    @BindView(R.id.title_tv)
    TextView titleTxt;
    @BindView(R.id.contrast_video_view)
    VideoView contrastVideo;
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_path_text)
    TextView pathText;
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    @BindView(R.id.video_visibility_layout)
    RelativeLayout contrastVideoLayout;
    @BindView(R.id.contrast_visibility_layout)
    RelativeLayout contrastVisibilityLayout;
    @BindView(R.id.editTopLayout)
    LinearLayout editTopLayout;
    @BindView(R.id.editFunctionLayout)
    LinearLayout editFunctionLayout;
    @BindView(R.id.editBottomLayout)
    LinearLayout editBottomLayout;
    @BindView(R.id.editPictureEffectsLayout)
    LinearLayout editPictureEffectsLayout;
    @BindView(R.id.editPortraitEffectsLayout)
    LinearLayout editPortraitEffectsLayout;
    @BindView(R.id.editOlderYoungerLayout)
    LinearLayout editOlderYoungerLayout;
    /**
     * Draggable split handle, looked up by id in initView rather than bound by ButterKnife.
     */
    private ImageView contrastDrag;
    /**
     * Second result path from the User record; a non-empty value unlocks the comparison for
     * non-VIP users in isLockShow and showNewSave.
     */
    private String resultPathTwo;
    private RelativeLayout contrastMaxLayout;
    /**
     * Primary key of the User record. It is -1 when no "_id" extra was given, and initView then
     * replaces it with the id last stored in RXSPTool.
     */
    private long id;
    /**
     * Result currently on screen. A value containing ".mp4" switches the page to video mode, and a
     * value longer than 300 characters is decoded in initView as a bitmap string instead of being
     * loaded as a path.
     */
    private String resultPath;
    private String path;
    private User user;
    /**
     * Effect code of the current result; subType is only kept when this is 29 and is otherwise
     * forced to -1.
     */
    private int type;
    /**
     * resSrc and resDst are both something other than -1 only in preview mode, which blocks
     * processing, saving and the lock overlay.
     */
    private int resSrc;
    private int resDst;
    /**
     * Set by saveMethod; once true, leaving the page finishes directly instead of showing the
     * return dialog.
     */
    private boolean isSavePhoto;
    @BindView(R.id.bottomBtn1Img)
    ImageView bottomBtn1Img;
    @BindView(R.id.bottomBtn1Text)
    TextView bottomBtn1Text;
    @BindView(R.id.bottomBtn1)
    LinearLayout bottomBtn1;
    @BindView(R.id.bottomBtn2Img)
    ImageView bottomBtn2Img;
    @BindView(R.id.bottomBtn2Text)
    TextView bottomBtn2Text;
    @BindView(R.id.bottomBtn2)
    LinearLayout bottomBtn2;
    @BindView(R.id.bottomBtn3Img)
    ImageView bottomBtn3Img;
    @BindView(R.id.bottomBtn3Text)
    TextView bottomBtn3Text;
    @BindView(R.id.bottomBtn3)
    LinearLayout bottomBtn3;
    @BindView(R.id.bottomBtn4Img)
    ImageView bottomBtn4Img;
    @BindView(R.id.bottomBtn4Text)
    TextView bottomBtn4Text;
    @BindView(R.id.bottomBtn4)
    LinearLayout bottomBtn4;
    @BindView(R.id.bottomBtn5Img)
    ImageView bottomBtn5Img;
    @BindView(R.id.bottomBtn5Text)
    TextView bottomBtn5Text;
    @BindView(R.id.bottomBtn5)
    LinearLayout bottomBtn5;
    @BindView(R.id.bottomBtn6Img)
    ImageView bottomBtn6Img;
    @BindView(R.id.bottomBtn6Text)
    TextView bottomBtn6Text;
    @BindView(R.id.bottomBtn6)
    LinearLayout bottomBtn6;
    @BindView(R.id.editBottomTitle)
    TextView editBottomTitle;
    /**
     * True when the page was opened from a task; it hides the lock overlays and makes saveMethod
     * report page "1024".
     */
    private boolean isTask;
    @BindView(R.id.returnLeft)
    ImageView returnLeft;
    @BindView(R.id.returnRight)
    ImageView returnRight;
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;
    @BindView(R.id.scrollExhibition)
    HorizontalScrollView scrollExhibition;
    private ImageView newLock;
    private View blackLockBg;
    private ImageView newVideoLock;
    private View blackVideoLockBg;
    private boolean isSeeAdVideo;
    /**
     * Source page passed on to HuoShanEvent.getPage for analytics; -1 when the extra is absent.
     */
    private int fromPage;
    /**
     * Passed unchanged to NewExhibitionReturnDialog; -1 for launches through the task or preview
     * overloads.
     */
    private int isForm;
    /**
     * Starts at -1, which means no sub-option; only the type 29 options (editOlderYounger0 to 3)
     * set 0 to 3.
     */
    private int subType = -1;
    private String adUnitId;

    /**
     * @param context
     * @param id      主键id
     * @param isForm  查看类型
     */
    public static void getClassIntent(Context context, long id, int isForm, boolean isSeeAdVideo, int fromPage) {
        // Record mode: no "isTask" extra is put, so initView reads it as false.
        Intent intent = new Intent(context, NewExhibitionActivity.class);
        intent.putExtra("_id", id);
        intent.putExtra("isForm", isForm);
        intent.putExtra("isSeeAdVideo", isSeeAdVideo);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param id      主键id
     * @param isTask  是否是任务进入的效果页
     */
    public static void getClassIntent(Context context, long id, boolean isTask, boolean isSeeAdVideo, int fromPage) {
        // Task mode: "isForm" is not put, so initView reads it as -1 and the return dialog gets
        // -1.
        Intent intent = new Intent(context, NewExhibitionActivity.class);
        intent.putExtra("_id", id);
        intent.putExtra("isTask", isTask);
        intent.putExtra("isSeeAdVideo", isSeeAdVideo);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param type    预览类型
     * @param resSrc  预览左侧图片资源
     * @param resDst  预览右侧图片资源
     */
    public static void getClassIntent(Context context, int type, int resSrc, int resDst) {
        // Preview mode: with no "_id" extra, initView checks resSrc and resDst first and never
        // touches the stored record.
        Intent intent = new Intent(context, NewExhibitionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("resSrc", resSrc);
        intent.putExtra("resDst", resDst);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_exhibition;

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // These views are found by id because they are not ButterKnife fields; isLockShow and
        // setBottomDrag null-check them before use.
        newLock = findViewById(R.id.newLock);
        blackLockBg = findViewById(R.id.blackLockBg);
        newVideoLock = findViewById(R.id.newVideoLock);
        blackVideoLockBg = findViewById(R.id.blackVideoLockBg);
        contrastDrag = findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout = findViewById(R.id.contrast_max_layout);
        Intent intent = getIntent();
        // Every extra has a default, so a launch from any overload leaves the missing values as -1
        // or false.
        id = intent.getLongExtra("_id", -1);
        isForm = intent.getIntExtra("isForm", -1);
        isSeeAdVideo = intent.getBooleanExtra("isSeeAdVideo", false);
        type = intent.getIntExtra("type", -1);//预览类型
        resSrc = intent.getIntExtra("resSrc", -1);//预览左侧
        resDst = intent.getIntExtra("resDst", -1);//预览右侧
        fromPage = intent.getIntExtra("fromPage", -1);//来源
        isTask = intent.getBooleanExtra("isTask", false);
        adUnitId = intent.getStringExtra("adUnitId");//传递的adUnitId
        MyApp.addDestroyActivity(this, "新展示页面");
        // The isRegistered check avoids registering twice, since EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //根据vip展示滑动对比或者隐藏滑动对比
        if (!PSUserManager.isVIP(this)) {
            // Non-VIP users lose scrollExhibition; the drag handle for them is also placed at 20%
            // of the screen in setBottomDrag.
            scrollExhibition.setVisibility(View.GONE);
        }
        setBottomDrag();
        // Runs after layout so the result image has a real width. The original image gets that
        // same width so both line up pixel for pixel, and pathText is pulled left by width minus
        // 40, e.g. width 1000 gives leftMargin -960.
        contrastResultPathImg.post(() -> {
            int width = contrastResultPathImg.getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
            layoutParams.width = width;
            contrastPathImg.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) pathText.getLayoutParams();
            layoutParams2.leftMargin = -(width - 40);
            pathText.setLayoutParams(layoutParams2);
        });
        // Preview: both images come from drawable resources and no record, deposit or analytics
        // state is touched.
        if (resSrc != -1 && resDst != -1) {//预览: 左侧原图 右侧处理结果
            blackLockBg.setVisibility(View.GONE);
            newLock.setVisibility(View.GONE);
            Glide.with(this).load(resSrc).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
            Glide.with(this).load(resSrc).into(contrastPathImg);
            Glide.with(this).load(resDst).into(contrastResultPathImg);
            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);
            // Half the screen minus 25 px; the runnable posted by setBottomDrag runs later and
            // sets this width again from the measured layout.
            pathLayout.getLayoutParams().width = Constant.SCREEN_WIDTH / 2 - 25;
        } else {
            // A missing id falls back to the last stored one, and a given id is stored, so the
            // page can be reopened later without an "_id" extra.
            if (id == -1) {
                id = RXSPTool.getLong(this, "_id");
            } else {
                RXSPTool.putLong(this, "_id", id);
            }
            user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
            path = user.getPath();
            resultPath = user.getResultPath();
            // id is taken back from the record so later queries and GetPictureService use the
            // stored key.
            id = user.get_id();
            RXSPTool.putString(this, "resultPath", resultPath);//保存修复完毕后图片的地址
            RXSPTool.putString(this, "path", path);
            type = user.getType();
            subType = user.getSubType();
            // For any type other than 29, subType is reset to -1 so deposit lookups keyed by
            // (type, subType) match the -1 used by getRepairPicture(type).
            if (type != 29) {
                subType = -1;
            }
            resultPathTwo = user.getResultPathTwo();
            RXSPTool.putLong(this,"ExhibitionPictureId",id);
            /**
             * 初始化编辑数据
             */
            NewExhibitionEditOneDeposit.addPath(path, resultPath, type, subType);
            // Types 17 and 20 (bottomBtn1 and bottomBtn4) are looked up only in deposit One by
            // getRepairPicture, so they are not also cached in deposit Two.
            if (type != 20 && type != 17) {
                if (resultPath.contains(".mp4")) {
                    NewExhibitionEditTwoDeposit.addPath(path, resultPath, type);
                } else {
                    NewExhibitionEditTwoDeposit.addResultPath(resultPath, type, subType);
                }
            }

            if (resultPath.contains(".mp4")) {
                getShowVideo();
            } else {
                // A result longer than 300 characters is treated as an encoded bitmap rather than
                // a file path.
                if (resultPath.length() > 300) {
                    Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                    Glide.with(this).load(bitmap).into(contrastResultPathImg);
                } else {
                    Glide.with(this).load(resultPath).into(contrastResultPathImg);
                }
                contrastVideoLayout.setVisibility(View.GONE);
                contrastVisibilityLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(path).into(contrastPathImg);
                Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
                // Centres the lock icon on the 20% split used for non-VIP users, e.g. SCREEN_WIDTH
                // 1080 gives 216 minus half the icon width, then positions the handle again now
                // that pathLayout is laid out.
                pathLayout.post(() -> {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newLock.getLayoutParams();
                    layoutParams.leftMargin = (int) (Constant.SCREEN_WIDTH * 0.2f) - newLock.getWidth() / 2;
                    newLock.setLayoutParams(layoutParams);
                    setBottomDrag();
                });
            }
            getCommodityIsShow();
            isLockShow();
            RXSPTool.putInt(this, "type", type);
            // Reports photo_edit_show with a page derived from fromPage and type; preview mode
            // sends no such event.
            Bundle photoEditShow = HuoShanEvent.getDefaultParams(this);
            photoEditShow.putString("page", HuoShanEvent.getPage(fromPage, type));
            HuoShanEvent.sendEvent("photo_edit_show", photoEditShow);
        }
        // Each of the first five buttons gets SCREEN_WIDTH / 3.5, e.g. 1080 / 3.5 = 308 px after
        // truncation, so about three and a half fit across the screen; bottomBtn6 keeps its layout
        // width.
        bottomBtn1.post(() -> {
            int width = (int) (Constant.SCREEN_WIDTH / 3.5f);
            setWidth(bottomBtn1, width);
            setWidth(bottomBtn2, width);
            setWidth(bottomBtn3, width);
            setWidth(bottomBtn4, width);
            setWidth(bottomBtn5, width);
        });
        // Only VIP users get dragging here; isLockShow attaches the same listener for the other
        // unlocked cases.
        if (PSUserManager.isVIP(mContext)) {//如果是vip会员添加触摸滑动事件
            contrastDrag.setOnTouchListener(this);
        }
    }

    /**
     * setLayoutParams is called so the new width triggers a fresh layout pass.
     */
    private void setWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParamsLayout = view.getLayoutParams();
        layoutParamsLayout.width = width;
        view.setLayoutParams(layoutParamsLayout);
    }

    /**
     * 如果是视频
     */
    private void getShowVideo() {
        // Passing 2 disables every bottom button except bottomBtn5, so only that effect can be
        // applied to a video.
        setBottomImgTextNo(2);
        contrastVideo.setVideoPath(resultPath);
        contrastVideo.start();
        contrastVideoLayout.setVisibility(View.VISIBLE);
        contrastVisibilityLayout.setVisibility(View.GONE);
        // The player loops once prepared, so the result keeps replaying until another result
        // replaces it.
        contrastVideo.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mp.start();
        });
        Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
    }

    @OnClick({R.id.editPortraitCartoon, R.id.bottomBtn1, R.id.bottomBtn2, R.id.bottomBtn3, R.id.bottomBtn4, R.id.bottomBtn5, R.id.bottomBtn6, R.id.return_img, R.id.editPortrait3D, R.id.editPortraitMove, R.id.editPortraitPixar, R.id.editPortraitFlow, R.id.editPortraitHitchcock, R.id.editPortraitAngel, R.id.editPortraitDemon, 2131362137, R.id.editOlderYounger0, R.id.editOlderYounger1, R.id.editOlderYounger2, R.id.editOlderYounger3, R.id.newSave, R.id.editConfirm, R.id.editCancel, R.id.returnLeft, R.id.returnRight})
    public void OnClick(View view) {
        PSUserManager.isVIP(mContext);
        // Buttons 1 and 4 and the effect entries start processing with their effect code; buttons
        // 3, 5 and 6 only open a second-level panel through getIsFunctionOnclick.
        switch (view.getId()) {
            case R.id.return_img:
                showRetainDialog();
                break;
            case R.id.bottomBtn1://扩图
                getRepairPicture(17);
                break;
            case R.id.bottomBtn2://人像美化
                if (!isFinishing()) {
                    new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(new ManualRepairDialog(this, 1)).show();
                }
                break;
            case R.id.bottomBtn3://卡通形象
                getIsFunctionOnclick(2);
                break;
            case R.id.bottomBtn4://老照片
                getRepairPicture(20);
                break;
            case R.id.bottomBtn5://照片会动
                getIsFunctionOnclick(3);
                break;
            case R.id.bottomBtn6://变老变年轻
                getIsFunctionOnclick(1);
                break;
            case R.id.editConfirm://功能底部确定按钮
                getEditConfirm();
                break;
            case R.id.editCancel://功能底部取消按钮
                getShowBottomFunction();
                break;
            case R.id.editPortrait3D://3d人像
                getRepairPicture(25);
                break;
            case R.id.editPortraitMove://人像摇一摇
                getRepairPicture(23);
                break;
            case R.id.editPortraitPixar://皮克斯
                getRepairPicture(24);
                break;
            case R.id.editPortraitFlow://人像面面观
                getRepairPicture(12);
                break;
            case R.id.editPortraitHitchcock://希区柯克
                getRepairPicture(11);
                break;
            case R.id.editPortraitAngel://人像小天使
                getRepairPicture(26);
                break;
            case R.id.editPortraitDemon://人像小恶魔
                getRepairPicture(27);
                break;
            case R.id.editPortraitCartoon://卡通头像
                getRepairPicture(30);
                break;
            // The four editOlderYounger options share type 29 and differ only in subType 0 to 3.
            case R.id.editOlderYounger0:
                getRepairPicture(29, 0);
                break;
            case R.id.editOlderYounger1:
                getRepairPicture(29, 1);
                break;
            case R.id.editOlderYounger2:
                getRepairPicture(29, 2);
                break;
            case R.id.editOlderYounger3:
                getRepairPicture(29, 3);
                break;
            case R.id.returnLeft:
                // Arrow taps report photo_edit with type "2" for left and "1" for right before
                // moving through the history.
                Bundle returnLeftBundle = HuoShanEvent.getDefaultParams(this);
                returnLeftBundle.putString("type", "2");
                HuoShanEvent.sendEvent("photo_edit", returnLeftBundle);
                getLeftShow();
                break;
            case R.id.returnRight:
                Bundle returnRightBundle = HuoShanEvent.getDefaultParams(this);
                returnRightBundle.putString("type", "1");
                HuoShanEvent.sendEvent("photo_edit", returnRightBundle);
                getRightShow();
                break;
            case R.id.newSave:
                if (resSrc != -1 && resDst != -1) {
                    UIUtils.showToast("预览图片不可保存");
                    return;
                }
                LoadingDialog.getInstance().show(this, "正在加载中...");
                // When an ad is shown, the save continues only from onSuccess; a failed load or a
                // finished ad just closes the loading dialog.
                if (AdManager.isShowAd(mContext)) {
                    TTAdManagerHolder.getInstance().getTableScreenSve(mActivity, "YOUR_AD_SLOT_ID", new AdLoadCallBack() {
                        @Override
                        public void onGetReward() {

                        }

                        @Override
                        public void onFailure(String message) {
                            LoadingDialog.getInstance().dismiss();
                        }

                        @Override
                        public void onFullAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

                        }

                        @Override
                        public void onAdFinish() {
                            LoadingDialog.getInstance().dismiss();
                        }

                        @Override
                        public void onSuccess(View adView) {
                            LoadingDialog.getInstance().dismiss();
                            showNewSave();
                        }
                    });
                } else {
                    LoadingDialog.getInstance().dismiss();
                    showNewSave();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Every branch decodes resultPath and hands the result to saveMethod. Only the non-VIP case
     * without a second result path returns early when the activity is already finishing. For a
     * video path, decodeFile yields null and saveMethod takes its video branch instead.
     */
    public void showNewSave() {
        String resultPathTwo = this.resultPathTwo;
        Bitmap bitmap;
        if (PSUserManager.isVIP(mContext)) {
            bitmap = BitmapFactory.decodeFile(resultPath);
            saveMethod(bitmap);
        } else {
            if (resultPathTwo != null && resultPathTwo.length() > 0) {
                bitmap = BitmapFactory.decodeFile(resultPath);
                saveMethod(bitmap);

            } else {
                if (isFinishing()) {
                    return;
                }
                bitmap = BitmapFactory.decodeFile(resultPath);
                saveMethod(bitmap);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops ProcessImageEvent deliveries to a destroyed page.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 底部九宫格点击事件
     */
    public void getRepairPicture(int type) {
        // Plain effects use subType -1, matching the value stored for non-29 types.
        getRepairPicture(type, -1);
    }

    /**
     * 底部九宫格点击事件
     */
    public void getRepairPicture(int type, int subType) {
        // Checks run in order: preview mode, a fast repeat tap, then the daily processing limit
        // for this type, and any of them stops the request before analytics is sent.
        if (resSrc != -1 && resDst != -1) {
            UIUtils.showToast("预览图片不可处理");
            return;
        }
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        if (!AdManager.canProcessPhoto(mContext, type)) {
            Toast.makeText(mContext, R.string.upper_limit_today_continue_tomorrow, Toast.LENGTH_SHORT).show();
            return;
        }

        boolean vip = PSUserManager.isVIP(mContext);
        Bundle photoEdit = HuoShanEvent.getDefaultParams(this);
        photoEdit.putString("type", HuoShanEvent.getEditPageByType(type));
        // Analytics field "class" is "2" for VIP and "1" otherwise.
        if (vip) {
            photoEdit.putString("class", "2");
        } else {
            photoEdit.putString("class", "1");
        }
        HuoShanEvent.sendEvent("photo_edit", photoEdit);
        String isAddResultPath = null;
        // A non-null lookup means this (type, subType) result is already cached in a deposit, and
        // it is shown without calling the service again.
        if (type == 20 || type == 17) {
            isAddResultPath = NewExhibitionEditOneDeposit.isAddResultPath(type, subType);
        } else {
            isAddResultPath = NewExhibitionEditTwoDeposit.isAddResultPath(type, subType);
            Log.d(TAG, "getRepairPicture: " + type + " subType:" + subType);
        }
        Log.d(TAG, "getRepairPicture: " + NewExhibitionEditTwoDeposit.getList().toString());
        // No cached result, so the work is sent to GetPictureService; its outcome arrives later in
        // handleProcessResult.
        if (isAddResultPath == null) {
            LoadingDialog.getInstance().show(this, "正在加速进行图片处理请不要退出");
            Intent getPictureService = new Intent(this, GetPictureService.class);
            // For a video result the service gets the deposit's original path; for an image it
            // gets the first result in deposit One.
            if (resultPath.contains(".mp4")) {
                getPictureService.putExtra("path", NewExhibitionEditOneDeposit.getPath());
            } else {
                String oneResultPath = NewExhibitionEditOneDeposit.getOneResultPath();
                if (oneResultPath == null) {
                    Toast.makeText(this, "异常 重新进入后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                getPictureService.putExtra("path", oneResultPath);
                Loger.d(TAG, "getRepairPicture: " + NewExhibitionEditOneDeposit.getOneResultPath());
            }
            // Remembers the requested type so failure analytics in handleProcessResult can name
            // it, since a failed event carries no record.
            RXSPTool.putInt(this, "photo_edit_request", type);
            // subType is only sent for type 29 with a real option.
            if (29 == type && subType != -1) {
                getPictureService.putExtra("subType", subType);
            }
            getPictureService.putExtra("type", type);
            getPictureService.putExtra("id", id);
            startService(getPictureService);
        } else {
            runOnUiThread(() -> UIUtils.showToast(getString(R.string.处理成功)));
            // The cached result replaces the current one, and type and subType follow it so the
            // confirm and cancel lookups use the new key.
            resultPath = isAddResultPath;
            Log.d(TAG, "getRepairPicture: " + this.type + " subType:" + this.subType);
            this.type = type;
            this.subType = subType;
            if (resultPath.contains(".mp4")) {
                getShowVideo();
            } else {
                setTopLeftRight();
                contrastVideoLayout.setVisibility(View.GONE);
                contrastVisibilityLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(resultPath).into(contrastResultPathImg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // Subscribes to Object on the main thread and keeps only ProcessImageEvent.
        if (event instanceof ProcessImageEvent) {
            handleProcessResult((ProcessImageEvent) event);
        }
    }

    /**
     * The loading dialog is closed for any event. Only code 1002 is interpreted; for any other
     * code a photo_edit_request event is still sent, with only the default parameters.
     */
    private void handleProcessResult(ProcessImageEvent event) {
        Loger.e(TAG, "handleProcessResult");
        int code = event.getCode();
        int status = event.getStatus();
        LoadingDialog.getInstance().dismiss();
        Bundle photoEditRequest = HuoShanEvent.getDefaultParams(this);
        if (code == 1002) {
            Loger.e(TAG, "code : " + code);
            // 处理返回结果通知
            if (status == 2001) {
                // 处理成功
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.处理成功)));
                // On success the result is read back from the record with the event's id, so
                // resultPath, type and subType follow what the service stored.
                User user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(event.getId());
                resultPath = user.getResultPath();
                type = user.getType();
                if (type != 29) {
                    subType = -1;
                } else {
                    subType = user.getSubType();
                }
                photoEditRequest.putString("type", HuoShanEvent.getEditPageByType(type));
                photoEditRequest.putString("result", "1");
                // Results of types 17 and 20 go straight into deposit One, the history, and the
                // arrows appear at once. Other types are cached in deposit Two and only enter the
                // history when getEditConfirm runs.
                if (type == 20 || type == 17) {
                    NewExhibitionEditOneDeposit.addResultPath(resultPath, type, subType);
                    runOnUiThread(() -> {
                        titleTxt.setVisibility(View.GONE);
                        setTopLeftRight();
                        editTopLayout.setVisibility(View.VISIBLE);
                        if (resultPath.contains(".mp4")) {
                            getShowVideo();
                        } else {
                            contrastVideoLayout.setVisibility(View.GONE);
                            contrastVisibilityLayout.setVisibility(View.VISIBLE);
                            Glide.with(this).load(resultPath).into(contrastResultPathImg);
                        }

                    });
                } else {
                    if (resultPath.contains(".mp4")) {
                        NewExhibitionEditTwoDeposit.addPath(path, resultPath, type);
                    } else {
                        NewExhibitionEditTwoDeposit.addResultPath(resultPath, type, subType);
                    }
                    if (resultPath.contains(".mp4")) {
                        getShowVideo();
                    } else {
                        contrastVideoLayout.setVisibility(View.GONE);
                        contrastVisibilityLayout.setVisibility(View.VISIBLE);
                        Glide.with(this).load(resultPath).into(contrastResultPathImg);
                    }
                }
            } else if (status == 2003) {
                // 无人脸失败

                photoEditRequest.putString("type", HuoShanEvent.getEditPageByType(RXSPTool.getInt(this, "photo_edit_request")));
                // Failure events report result "0" with the type saved in getRepairPicture; 2003
                // and 2004 show their own messages for 3000 ms.
                photoEditRequest.putString("result", "0");
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.no_face_detected), 3000));
            } else if (status == 2004) {
                // 人脸出框失败

                photoEditRequest.putString("type", HuoShanEvent.getEditPageByType(RXSPTool.getInt(this, "photo_edit_request")));
                photoEditRequest.putString("result", "0");
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.人脸出框无法使用), 3000));
            } else {
                photoEditRequest.putString("type", HuoShanEvent.getEditPageByType(RXSPTool.getInt(this, "photo_edit_request")));
                photoEditRequest.putString("result", "0");
                runOnUiThread(() -> UIUtils.showToast(getString(R.string.picture_process_failed)));
            }
        }
        // Sent once per event, after the branch has filled in type and result.
        HuoShanEvent.sendEvent("photo_edit_request", photoEditRequest);

    }

    /**
     * 取消功能面板, 返回一级功能栏
     */
    public void getShowBottomFunction() {
        // If the current type's cached result is a video, the bottom buttons disabled by
        // getShowVideo are enabled again.
        String isAddResultPath = NewExhibitionEditTwoDeposit.isAddResultPath(type, subType);
        if (isAddResultPath != null && isAddResultPath.contains(".mp4")) {
            setBottomImgTextYes();
        }
        // Cancelling drops any unconfirmed result by restoring the last entry of deposit One. A
        // single entry means only the first result exists, so the arrows are hidden and the title
        // shown.
        int listSize = NewExhibitionEditOneDeposit.getListSize();
        if (listSize > 0) {
            resultPath = NewExhibitionEditOneDeposit.getLastResultPath();
            type = NewExhibitionEditOneDeposit.getLastResultPathType();
            subType = NewExhibitionEditOneDeposit.getLastResultPathSubType();
            if (resultPath.contains(".mp4")) {
                getShowVideo();
            } else {
                contrastVideoLayout.setVisibility(View.GONE);
                contrastVisibilityLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(resultPath).into(contrastResultPathImg);
            }
            if (listSize == 1) {
                editTopLayout.setVisibility(View.GONE);
                titleTxt.setVisibility(View.VISIBLE);
            } else {
                setTopLeftRight();
                editTopLayout.setVisibility(View.VISIBLE);
                titleTxt.setVisibility(View.GONE);
            }

        } else {
            editTopLayout.setVisibility(View.GONE);
            titleTxt.setVisibility(View.VISIBLE);
        }
        // Always ends on the first-level panel with every second-level panel hidden.
        editFunctionLayout.setVisibility(View.VISIBLE);
        editBottomLayout.setVisibility(View.GONE);
        editPictureEffectsLayout.setVisibility(View.GONE);
        editPortraitEffectsLayout.setVisibility(View.GONE);
        editOlderYoungerLayout.setVisibility(View.GONE);
    }

    private void getRightShow() {
        // Deposit One returns the neighbouring entry of the current path; setTopLeftRight then
        // updates which arrows are enabled.
        resultPath = NewExhibitionEditOneDeposit.rightResultPath(resultPath);
        setTopLeftRight();
        if (resultPath.contains(".mp4")) {
            getShowVideo();
        } else {
            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(resultPath).into(contrastResultPathImg);
        }
    }

    /**
     * Mirror of getRightShow, stepping to the previous entry of deposit One.
     */
    private void getLeftShow() {
        resultPath = NewExhibitionEditOneDeposit.leftResultPath(resultPath);
        setTopLeftRight();
        if (resultPath.contains(".mp4")) {
            getShowVideo();
        } else {
            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(resultPath).into(contrastResultPathImg);
        }
    }

    private void setTopLeftRight() {
        // Index 0 disables the left arrow and index 1 enables both; any other index disables the
        // right arrow, e.g. index 2 in a three-entry history.
        int subscript = NewExhibitionEditOneDeposit.getSubscript(resultPath);
        if (subscript == 0) {
            returnLeft.setImageResource(R.mipmap.left_select_no);
            returnLeft.setEnabled(false);
            returnRight.setEnabled(true);
            returnRight.setImageResource(R.mipmap.right_select_yes);
        } else if (subscript == 1) {
            returnLeft.setImageResource(R.mipmap.left_select_yes);
            returnLeft.setEnabled(true);
            returnRight.setEnabled(true);
            returnRight.setImageResource(R.mipmap.right_select_yes);
        } else {
            returnLeft.setImageResource(R.mipmap.left_select_yes);
            returnLeft.setEnabled(true);
            returnRight.setImageResource(R.mipmap.right_select_no);
            returnRight.setEnabled(false);
        }
    }

    public void getEditConfirm() {
        editFunctionLayout.setVisibility(View.VISIBLE);
        editBottomLayout.setVisibility(View.GONE);
        editPictureEffectsLayout.setVisibility(View.GONE);
        editPortraitEffectsLayout.setVisibility(View.GONE);
        editOlderYoungerLayout.setVisibility(View.GONE);
        // If deposit One has no entry for this (type, subType), the current result is appended to
        // the history and the arrows are shown. Otherwise the page returns to the last history
        // entry, like cancelling.
        if (NewExhibitionEditOneDeposit.isAddResultPath(type, subType) == null) {
            if (resultPath != null) {
                if (resultPath.contains(".mp4")) {
                    NewExhibitionEditOneDeposit.addPath(path, resultPath, type, subType);
                } else {
                    NewExhibitionEditOneDeposit.addResultPath(resultPath, type, subType);
                }
                setTopLeftRight();//设置上下张功能按钮是否可选
                editTopLayout.setVisibility(View.VISIBLE);
                titleTxt.setVisibility(View.GONE);
            }
        } else {
            int listSize = NewExhibitionEditOneDeposit.getListSize();
            if (listSize > 0) {
                resultPath = NewExhibitionEditOneDeposit.getLastResultPath();
                type = NewExhibitionEditOneDeposit.getLastResultPathType();
                subType = NewExhibitionEditOneDeposit.getLastResultPathSubType();
                if (listSize == 1) {
                    editTopLayout.setVisibility(View.GONE);
                    titleTxt.setVisibility(View.VISIBLE);
                } else {
                    setTopLeftRight();
                    editTopLayout.setVisibility(View.VISIBLE);
                    titleTxt.setVisibility(View.GONE);
                }
            } else {
                editTopLayout.setVisibility(View.GONE);
                titleTxt.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 功能展示面板(二级)
     *
     * @param isFunction 功能面板
     */
    public void getIsFunctionOnclick(int isFunction) {
        // Opening a second-level panel hides the arrows and the first-level panel; 2 shows
        // portrait effects, 3 picture effects and any other value the older/younger options.
        titleTxt.setVisibility(View.VISIBLE);
        editTopLayout.setVisibility(View.GONE);
        editFunctionLayout.setVisibility(View.GONE);
        editBottomLayout.setVisibility(View.VISIBLE);
        if (isFunction == 2) {
            editPictureEffectsLayout.setVisibility(View.GONE);
            editOlderYoungerLayout.setVisibility(View.GONE);
            editPortraitEffectsLayout.setVisibility(View.VISIBLE);
            editBottomTitle.setText(R.string.卡通头像);
        } else if (isFunction == 3) {
            editPictureEffectsLayout.setVisibility(View.VISIBLE);
            editPortraitEffectsLayout.setVisibility(View.GONE);
            editOlderYoungerLayout.setVisibility(View.GONE);
            editBottomTitle.setText(R.string.照片动一动);
        } else {
            editPictureEffectsLayout.setVisibility(View.GONE);
            editPortraitEffectsLayout.setVisibility(View.GONE);
            editOlderYoungerLayout.setVisibility(View.VISIBLE);
            editBottomTitle.setText(R.string.变老变年轻);
        }
    }

    @Override
    public void finish() {
        // After finishing, the last history entry is written to the User record when it is
        // non-empty and the record still exists. Both deposits are then cleared; they are used
        // statically, so otherwise entries would carry into the next opening.
        super.finish();
        int listSize = NewExhibitionEditOneDeposit.getListSize();
        if (listSize > 0) {
            String lastResultPath = NewExhibitionEditOneDeposit.getLastResultPath();
            int lastResultPathType = NewExhibitionEditOneDeposit.getLastResultPathType();
            int lastResultPathSubType = NewExhibitionEditOneDeposit.getLastResultPathSubType();
            User user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
            if (lastResultPath != null && lastResultPath.length() > 0 && user != null) {
                user.setResultPath(lastResultPath);
                user.setType(lastResultPathType);
                user.setSubType(lastResultPathSubType);
                DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
            }
        }
        NewExhibitionEditTwoDeposit.deleteList();
        NewExhibitionEditOneDeposit.deleteList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same path as the return icon; returning true consumes the key so
        // the activity does not close here.
        if (keyCode == KeyEvent.KEYCODE_BACK)// 是否按下了后退键
        {
            showRetainDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showRetainDialog() {
        // Before a save, the exit is reported with type "3" and a dialog opens that neither back
        // nor an outside touch can dismiss; after a save the page just finishes.
        if (!isSavePhoto) {
            Bundle photoEdit = HuoShanEvent.getDefaultParams(this);
            photoEdit.putString("type", "3");
            HuoShanEvent.sendEvent("photo_edit", photoEdit);
            if (!isFinishing()) {
                new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new NewExhibitionReturnDialog(this, isForm)).show();
            }
        } else {
            finish();
        }
    }

    public void saveMethod(Bitmap bitmap) {
        String page;
        // Task entries report page "1024"; others derive the page from fromPage and type.
        if (isTask) {
            page = "1024";
        } else {
            page = HuoShanEvent.getPage(fromPage, type);
        }
        Bundle savePhoto = HuoShanEvent.getDefaultParams(mContext);
        savePhoto.putString("page", page);
        HuoShanEvent.sendEvent("save_photo", savePhoto);
        // isSavePhoto is set in every branch. A video is copied to the system album and the
        // returned flag picks the toast; an image is saved from the decoded bitmap.
        if (resSrc != -1 && resDst != -1) {
            isSavePhoto = true;
            DownLoadSaveImg.downBitmapImg(this, bitmap);
        } else {
            if (resultPath.contains(".mp4")) {
                boolean videoToSystemAlbum = DownLoadSaveImg.saveVideoToSystemAlbum(resultPath, this);
                isSavePhoto = true;
                if (videoToSystemAlbum) {
                    UIUtils.showToast(getString(R.string.Failed_to_save_video_yes));
                } else {
                    UIUtils.showToast(getString(R.string.Failed_to_save_video_no));
                }
            } else {
                isSavePhoto = true;
                DownLoadSaveImg.downBitmapImg(this, bitmap);
            }
        }
        // The save page opens whatever the save outcome, with the original path and the current
        // result.
        NewSaveExhibitionActivity.getClassIntent(this, path, resultPath, type, subType);
    }

    /**
     * 是否加锁图片
     */
    public void isLockShow() {
        // The overlay is hidden when the user is VIP, the record has a second result path, or the
        // page came from a task; images are also unlocked in preview mode. Only unlocked images
        // get the drag listener, so a locked handle shows its lock icon and cannot be moved.
        boolean vip = PSUserManager.isVIP(this);
        if (resultPath.contains(".mp4")) {// 如果是视频
            if (blackVideoLockBg != null && newVideoLock != null) {
                if (vip) {
                    blackVideoLockBg.setVisibility(View.GONE);
                    newVideoLock.setVisibility(View.GONE);
                } else {
                    String resultPathTwo = this.resultPathTwo;
                    if (resultPathTwo != null && resultPathTwo.length() > 0) {
                        blackVideoLockBg.setVisibility(View.GONE);
                        newVideoLock.setVisibility(View.GONE);
                    } else {
                        // 任务进入展示页不见锁
                        if (isTask) {
                            blackVideoLockBg.setVisibility(View.GONE);
                            newVideoLock.setVisibility(View.GONE);
                        } else {
                            blackVideoLockBg.setVisibility(View.VISIBLE);
                            newVideoLock.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            if (blackLockBg != null && newLock != null && contrastDrag != null) {
                if (vip) {
                    blackLockBg.setVisibility(View.GONE);
                    newLock.setVisibility(View.GONE);
                    contrastDrag.setImageResource(R.mipmap.scroll);
                    contrastDrag.setOnTouchListener(this);
                } else {
                    String resultPathTwo = this.resultPathTwo;
                    if (resultPathTwo != null && resultPathTwo.length() > 0) {
                        blackLockBg.setVisibility(View.GONE);
                        newLock.setVisibility(View.GONE);
                        contrastDrag.setImageResource(R.mipmap.scroll);
                        contrastDrag.setOnTouchListener(this);
                    } else {
                        // 任务进入展示页不见锁
                        if (isTask) {
                            blackLockBg.setVisibility(View.GONE);
                            newLock.setVisibility(View.GONE);
                            contrastDrag.setImageResource(R.mipmap.scroll);
                            contrastDrag.setOnTouchListener(this);
                        } else {
                            // 预览图片不加锁
                            if (resSrc != -1 && resDst != -1) {
                                blackLockBg.setVisibility(View.GONE);
                                newLock.setVisibility(View.GONE);
                                contrastDrag.setImageResource(R.mipmap.scroll);
                                contrastDrag.setOnTouchListener(this);
                            } else {
                                blackLockBg.setVisibility(View.VISIBLE);
                                newLock.setVisibility(View.VISIBLE);
                                contrastDrag.setImageResource(R.mipmap.scroll_lock_icon);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isLockShow reads VIP status again, so overlays and the handle listener update without
        // recreating the page.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // vip和解锁时刷新vip展示
            isLockShow();
        }
    }

    private void getCommodityIsShow() {
        if (resSrc != -1 && resDst != -1) {
            return;
        }
        if (isSeeAdVideo) {
        }
    }

    @Override
    public void onGlobalLayout() {

    }

    /**
     * 设置底部滑块的位置
     */
    public void setBottomDrag() {
        // Posted so the container and handle have measured sizes. The top margin is the container
        // height minus the handle height minus 80 dp, e.g. 1600 - 100 - 240 = 1260 at density 3.
        contrastMaxLayout.post(() -> {
            if (contrastMaxLayout == null) {
                return;
            }
            if (contrastDrag != null) {
                int height = (contrastMaxLayout.getHeight() - contrastDrag.getHeight() - UIUtils.dip2Px(80));
                int contrastDragWidth;
                // VIP users start at half of the comparison area; others at 20% of screen width,
                // e.g. 216 on a 1080 px screen, with the handle centred on that line.
                if (PSUserManager.isVIP(mContext)) {
                    contrastDragWidth = (contrastVisibilityLayout.getWidth() / 2) - (contrastDrag.getWidth() / 2);
                    pathLayout.getLayoutParams().width = contrastVisibilityLayout.getWidth() / 2;
                } else {
                    contrastDragWidth = ((int) (Constant.SCREEN_WIDTH * 0.2f) - (contrastDrag.getWidth() / 2));
                    pathLayout.getLayoutParams().width = ((int) (Constant.SCREEN_WIDTH * 0.2f));
                }
                RelativeLayout.LayoutParams contrastDragParams = (RelativeLayout.LayoutParams) contrastDrag.getLayoutParams();
                contrastDragParams.setMargins(contrastDragWidth, height, 0, 0);
                contrastDrag.setLayoutParams(contrastDragParams);
                // Detaches this activity from the handle's global-layout callbacks.
                ViewTreeObserver observer = contrastDrag.getViewTreeObserver();
                observer.removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Distance from the finger's raw x to the handle's left margin, captured on ACTION_DOWN so the
     * handle does not jump to the finger.
     */
    private int xDelta;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int X = (int) event.getRawX();
        // 距屏幕左右边缘 40dp 以内不响应滑动
        final int SLIDING_DISTANCE = Utils.dp2px(this, 40);
        if (X > SLIDING_DISTANCE && X < Constant.SCREEN_WIDTH - SLIDING_DISTANCE) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                //  bottomDrag点击事件
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    // E.g. leftMargin 490 and a touch at 540 give xDelta 50.
                    xDelta = X - lParams.leftMargin;
                    break;
                //  bottomDrag跟手移动事件
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    // Continuing the example, a move to 700 gives leftMargin 650; with a 100 px
                    // handle, pathLayout becomes 700 px wide, so the split follows the handle's
                    // centre.
                    int i = X - xDelta;
                    int width = i + (contrastDrag.getWidth() / 2);
                    pathLayout.getLayoutParams().width = width;
                    layoutParams.leftMargin = i;
                    layoutParams.rightMargin = -50;
                    v.setLayoutParams(layoutParams);
                    break;
                default:
                    break;
            }
        }
        // Every event is consumed, including those near the edges that are ignored.
        return true;
    }

    /**
     * 禁用底部功能按钮, isForm 为 2 时不改动 bottomBtn5
     *
     * @param isForm
     */
    public void setBottomImgTextNo(int isForm) {
        // Buttons 1 to 4 and 6 are always disabled and greyed; bottomBtn5 also unless isForm is 2.
        if (isForm != 2) {
            bottomBtn5.setEnabled(false);
            bottomBtn5Img.setImageResource(R.mipmap.new_bottom_select_no5);
            bottomBtn5Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle2));
        }
        bottomBtn1.setEnabled(false);
        bottomBtn1Img.setImageResource(R.mipmap.new_bottom_select_no1);
        bottomBtn1Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle2));

        bottomBtn2.setEnabled(false);
        bottomBtn2Img.setImageResource(R.mipmap.new_bottom_select_no2);
        bottomBtn2Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle2));

        bottomBtn3.setEnabled(false);
        bottomBtn3Img.setImageResource(R.mipmap.new_bottom_select_no3);
        bottomBtn3Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle2));

        bottomBtn4.setEnabled(false);
        bottomBtn4Img.setImageResource(R.mipmap.new_bottom_select_no4);
        bottomBtn4Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle2));

        bottomBtn6.setEnabled(false);
        bottomBtn6Img.setImageResource(R.mipmap.new_bottom_select_no4);
        bottomBtn6Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle2));


    }

    /**
     * Restores all six buttons; getShowBottomFunction calls it after a video result had disabled
     * them.
     */
    public void setBottomImgTextYes() {
        bottomBtn1.setEnabled(true);
        bottomBtn1Img.setImageResource(R.mipmap.new_bottom_select_yes1);
        bottomBtn1Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle));

        bottomBtn2.setEnabled(true);
        bottomBtn2Img.setImageResource(R.mipmap.new_bottom_select_yes2);
        bottomBtn2Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle));

        bottomBtn3.setEnabled(true);
        bottomBtn3Img.setImageResource(R.mipmap.new_bottom_select_yes3);
        bottomBtn3Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle));

        bottomBtn4.setEnabled(true);
        bottomBtn4Img.setImageResource(R.mipmap.new_bottom_select_yes4);
        bottomBtn4Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle));

        bottomBtn5.setEnabled(true);
        bottomBtn5Img.setImageResource(R.mipmap.new_bottom_select_yes5);
        bottomBtn5Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle));

        bottomBtn6.setEnabled(true);
        bottomBtn6Img.setImageResource(R.mipmap.new_bottom_select_yes5);
        bottomBtn6Text.setTextColor(UIUtils.getColor(R.color.subscription_subTitle));

    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter; the activity handles its logic itself.
        return null;
    }

}
