/*
 * Lets the user pick up to three images, set size, enhancement and quality on three step seek
 * bars, and send each image to GetPictureService for processing, then save or share the results.
 * Intent extras written by getClassIntent seed type, subType and the path list shown in the
 * ViewPager2 adapter. startProcess starts one service request per image under a fresh id and
 * records id-to-position in processIdIndexMap. ProcessImageEvent posts, delivered on the main
 * thread through EventBus, are matched against that map and counted; each one either writes the
 * stored result path into the adapter or ends the screen on failure. startButtonState decides what
 * the start button does: START or PRO runs processing, SAVE saves.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.CustomEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.adapter.HdAmplificationAdapter;
import com.example.light_year.view.activity.request.UseRepairCardRequest;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.service.GetPictureService;
import com.example.light_year.view.widget.LoadingDotsIndicator;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.panel.SlidingUpPanelLayout;
import com.example.light_year.view.widget.seekbar.StepSeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HdAmplificationActivity extends BaseActivity {

    private static final String TAG = "HdAmplificationActivity";
    @BindView(R.id.mRootView)
    SlidingUpPanelLayout mRootView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.vpImage)
    ViewPager2 vpImage;
    @BindView(R.id.mIndicator)
    LoadingDotsIndicator mIndicator;
    @BindView(R.id.btStart)
    TextView btStart;
    @BindView(R.id.sbSize)
    StepSeekBar sbSize;
    @BindView(R.id.sbEnhance)
    StepSeekBar sbEnhance;
    @BindView(R.id.sbQuality)
    StepSeekBar sbQuality;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.llDelete)
    LinearLayout llDelete;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llSave)
    LinearLayout llSave;

    /**
     * Labels for the five steps, index 0 to 4; both the size bar and the enhancement bar use this
     * array.
     */
    private static final String[] SIZE_ARRAY = new String[]{"0", "×1", "×2", "×3", "×4"};
    private static final String[] QUALITY_ARRAY = new String[]{"无", "低", "中", "高", "最大"};
    /**
     * Passed on to the limit and ad checks, the analytics event, the service and the photo picker;
     * -1 when the extra is missing.
     */
    private int type;
    private int subType;

    private HdAmplificationAdapter mAdapter;

    private int sizeStep;
    private int enhanceStep;
    private int qualityStep;

    /**
     * Step index at or above which a bar counts as premium; with 3, steps 3 and 4 ("×3", "×4") are
     * premium. The value also goes to setVipStep.
     */
    private static final int SIZE_PRO_STEP = 3;
    private static final int ENHANCE_PRO_STEP = 3;
    private static final int QUALITY_PRO_STEP = 3;
    /**
     * Maps each request's processId to the adapter position it was started for; its size is the
     * number of responses to wait for.
     */
    private Map<String, Integer> processIdIndexMap;
    /**
     * Number of matching events received since the last startProcess.
     */
    private int responseCount;
    private StartButtonState startButtonState = StartButtonState.START;

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void getClassIntent(int type, int subType, Context context, ArrayList<String> imageList) {
        Intent intent = new Intent(context, HdAmplificationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putStringArrayListExtra("paths",imageList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hd_amplification;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registered before any request can start so no event is missed; onDestroy unregisters.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", 0);

        // pathList must be set before initViewPager hands it to the adapter.
        pathList = intent.getStringArrayListExtra("paths");
        // Share and save stay disabled until onResponseComplete enables them.
        setEnable(llShare, false);
        setEnable(llSave, false);

        initViewPager();
        initSeekBar();
        refreshBtAddDeleteState();
    }

    private void initViewPager() {
        mAdapter = new HdAmplificationAdapter();
        mAdapter.setList(pathList);
        vpImage.setAdapter(mAdapter);
        mIndicator.setViewPager2(vpImage);
    }

    private void initSeekBar() {
        sbSize.setTitleText(getString(R.string.Size_Multiples));
        sbSize.setStringArray(SIZE_ARRAY);
        sbSize.setVipStep(SIZE_PRO_STEP);
        // Each listener stores its step and recomputes the button, so moving any bar onto a
        // premium step relabels the button as PRO.
        sbSize.setOnChangeListener(step -> {
            sizeStep = step;
            refreshStartBtState();
        });
        sbSize.invalidate();

        sbEnhance.setTitleText(getString(R.string.Pixel_Enhancement));
        sbEnhance.setStringArray(SIZE_ARRAY);
        sbEnhance.setVipStep(ENHANCE_PRO_STEP);
        sbEnhance.setOnChangeListener(step -> {
            enhanceStep = step;
            refreshStartBtState();
        });
        sbEnhance.invalidate();

        sbQuality.setTitleText(getString(R.string.Improve_Picture_Quality));
        sbQuality.setStringArray(QUALITY_ARRAY);
        sbQuality.setVipStep(QUALITY_PRO_STEP);
        sbQuality.setOnChangeListener(step -> {
            qualityStep = step;
            refreshStartBtState();
        });
        sbQuality.invalidate();
    }

    private void refreshStartBtState() {
        // One premium bar is enough: size 2, enhance 3, quality 0 gives PRO; all three below 3
        // gives START.
        if (sizeStep >= SIZE_PRO_STEP || enhanceStep >= ENHANCE_PRO_STEP || qualityStep >= QUALITY_PRO_STEP) {
            setStartButtonState(StartButtonState.PRO);
        } else {
            setStartButtonState(StartButtonState.START);
        }
    }

    @OnClick({R.id.btStart, R.id.llAdd, R.id.llDelete, R.id.llShare, R.id.llSave})
    public void OnClick(View view) {
        // Repeated taps in quick succession return here without acting.
        if (DeviceIdUtil.isFastClick()) return;
        if (view.getId() == R.id.btStart) {
            onStartClick();
        } else if (view.getId() == R.id.llAdd) {
            add();
        } else if (view.getId() == R.id.llDelete) {
            onDeleteClick();
        } else if (view.getId() == R.id.llShare) {
            onShareClick();
        } else if (view.getId() == R.id.llSave) {
            onSaveClick();
        }
    }

    private boolean isAdShowed;
    private boolean isCheckedRepairCardNumber;
    private boolean isUseRepairCard;
    /**
     * 判断是否使用了免死金牌
     */
    private void checkRepairCardNumber() {
        // Runs its check once per screen instance; later calls reuse isUseRepairCard. When the
        // count is above zero the flag is set at once and the request is sent, and its callback
        // does nothing.
        if (!isCheckedRepairCardNumber) {
            isCheckedRepairCardNumber = true;
            int repairNum = PSUserManager.getRepairNum(mContext);
            if (repairNum > 0) {
                isUseRepairCard = true;
                UseRepairCardRequest.useRepairCard(mContext, bean -> {
                });
            }
        }
    }

    private void onStartClick() {
        // After processing, the start button acts as save.
        if (getStartButtonState() == StartButtonState.SAVE) {
            onSaveClick();
        }else {
            // The daily limit is checked first; past it, only a toast is shown.
            if (AdManager.canProcessPhoto(mContext, type)) {
                // START: VIP users process directly; others process only when
                // isNeedShowAD(mContext, 6, type) returns false, and otherwise nothing happens
                // here.
                if (getStartButtonState() == StartButtonState.START) {
                    if (PSUserManager.isVIP(mContext)) {
                        startProcess();
                    } else {
                        boolean needShowAD = AdManager.isNeedShowAD(mContext, 6, type);
                        if (!needShowAD) {
                            startProcess();
                        }
                    }
                } else {
                    // PRO: only VIP users may process; others are sent to the subscription screen.
                    if (PSUserManager.isVIP(mContext)) {
                        startProcess();
                    } else {
                        showVipDialog();
                    }
                }
            } else {
                UIUtils.showToast(getString(R.string.upper_limit_today_continue_tomorrow));
            }
        }
    }

    private void showVipDialog() {
        CustomEvent.sendEvent(type, CustomEvent.EventType.PAY_PAGE);

        SubscriptionActivity.getClassIntent(mContext);
    }

    private ArrayList<String> pathList;

    /**
     * 开始处理
     */
    private void startProcess() {
        // Without bound views there is nothing to show progress on, so the screen closes.
        if(mIndicator == null) {
            finish();
            return;
        }

        // Progress starts on the first page, marked as loading.
        mIndicator.setLoadingIndex(0);
        mIndicator.setCurrentItem(0);

        // Every control is disabled during the run; onResponseComplete re-enables start, share and
        // save only, so add, delete and the seek bars stay disabled.
        setEnable(btStart, false);
        setEnable(sbSize, false);
        setEnable(sbEnhance, false);
        setEnable(sbQuality, false);
        setEnable(llAdd, false);
        setEnable(llDelete, false);
        setEnable(llShare, false);
        setEnable(llSave, false);

        // Counter and map are reset so events from an earlier run no longer match.
        responseCount = 0;
        if (processIdIndexMap == null){
            processIdIndexMap = new HashMap<>();
        }else {
            processIdIndexMap.clear();
        }
        List<String> data = mAdapter.getData();
        // Once an error has been reported, no further requests are started.
        for (int i = 0; i < data.size(); i++) {
            if(isProcessError){
                break;
            }
            String path = data.get(i);
            String processId = startService(path);
            Loger.e(TAG,"request processId : "+processId);
            processIdIndexMap.put(processId,i);
        }

    }

    private boolean isProcessError;

    /**
     * 开启服务处理图片
     */
    private String startService(String path) {
        Intent intent = new Intent(this, GetPictureService.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);

        // A random UUID with its dashes removed gives a 32-character id that the caller stores as
        // the map key.
        String processId = UUID.randomUUID().toString().replaceAll("-","");
        intent.putExtra("processId", processId);

        // This resolves to Context.startService(Intent), the framework overload, not to this
        // String-returning method.
        startService(intent);
        return processId;
    }

    /**
     * At most three images are allowed; the picker is asked for the rest, so with one image it may
     * return two.
     */
    private void add() {
        int itemCount = mAdapter.getItemCount();
        if (itemCount < 3) {
            ZQPhotoSelectActivity.getClassIntent(mActivity, type, subType,3 - itemCount, true, true, 0);
        }
    }

    private void onDeleteClick() {
        String item = mAdapter.getItem(vpImage.getCurrentItem());
        // Deletion only happens from the dialog's confirm callback.
        DialogUtil.showDeleteDialog(mActivity, mRootView, item, () -> delete());
    }

    private void delete() {
        // At least one image is always kept; with a single image only a hint toast is shown.
        if (mAdapter.getItemCount() > 1) {
            String item = mAdapter.getItem(vpImage.getCurrentItem());
            mAdapter.remove(item);
            refreshBtAddDeleteState();
        }else {
            UIUtils.showToast(getString(R.string.delete_hint));
        }
    }

    private void onShareClick() {
        if (PSUserManager.isVIP(mContext)) {
            share();
        } else {
            // For non-VIP users who need an ad, sharing proceeds only when a repair card is in use
            // or isAdShowed is true; otherwise nothing happens.
            boolean isNeedShowAD = AdManager.isNeedShowAD(mContext, 5);
            if (isNeedShowAD) {
                checkRepairCardNumber();
                if (isUseRepairCard){
                    share();
                }else {
                    if (isAdShowed)
                        share();
                }
            } else {
                share();
            }
        }
    }

    private void share() {
        if (PSUserManager.isLogin(mContext)) {
            List<String> data = mAdapter.getData();
            Uri[] uris = new Uri[data.size()];
            // Content URIs from FileProvider are used when both the target SDK and the device are
            // N or later; otherwise plain file URIs.
            int targetSdkVersion = this.getApplicationInfo().targetSdkVersion;
            for (int i = 0; i < data.size(); i++) {
                if ((targetSdkVersion >= Build.VERSION_CODES.N) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                    // The authority string must match the FileProvider authority declared for the
                    // app.
                    uris[i] = FileProvider.getUriForFile(this, "com.example.light_year.provider", new File(data.get(i)));
                } else {
                    uris[i] = Uri.fromFile(new File(data.get(i)));
                }
            }
            WeixinUtils.shareWXSomeImg(this, uris);
        } else {
            // Users who are not logged in are sent to login and nothing is shared.
            ZQLoginActivity.getClassIntent(mContext);
        }
    }

    private void onSaveClick() {
        if (PSUserManager.isVIP(mContext)) {
            save();
        } else {
            // Same gating as onShareClick, leading to save instead of share.
            boolean isNeedShowAD = AdManager.isNeedShowAD(mContext, 5);
            if (isNeedShowAD) {
                checkRepairCardNumber();
                if (isUseRepairCard){
                    save();
                }else {
                    if (isAdShowed)
                        save();
                }
            }else {
                save();
            }
        }
    }

    private void save() {
        // The dialog wraps a synchronous loop; missing files are skipped silently and the success
        // toast is shown regardless.
        LoadingDialog.getInstance().show(mActivity);
        List<String> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            String path = data.get(i);
            File file = new File(path);
            if (file.exists()) {
                DownLoadSaveImg.insertToAlbum(this, file);
            }
        }
        LoadingDialog.getInstance().dismiss();
        UIUtils.showToast(getString(R.string.Picture_saved_successfully));
    }

    private void refreshBtAddDeleteState() {
        // Add looks active below three images and delete above one. This changes only opacity, so
        // add and delete re-check the count themselves.
        setEnableUI(llAdd, mAdapter.getItemCount() < 3);
        setEnableUI(llDelete, mAdapter.getItemCount() > 1);
    }

    private void setEnableUI(View view, boolean enable) {
        if (enable) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(0.5f);
        }
    }

    /**
     * Pairs dimming with the enabled flag, so a disabled view both looks faded and ignores clicks.
     */
    private void setEnable(View view, boolean enable) {
        if (enable) {
            setEnableUI(view, true);
            view.setEnabled(true);
        } else {
            setEnableUI(view, false);
            view.setEnabled(false);
        }
    }

    /**
     * Subscribes to Object, so every event posted on the default bus arrives here on the main
     * thread and is filtered by type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof ProcessImageEvent) {
            ProcessImageEvent processImageEvent = (ProcessImageEvent) event;
            String processId = processImageEvent.getProcessId();
            Loger.e(TAG,"response processId : "+processId);
            // Events whose id is not in the current map, such as those from another run, are
            // ignored.
            if (processIdIndexMap != null && processIdIndexMap.containsKey(processId)){
                responseCount++;
                // Every matching event counts, failed ones too. With three images the first two
                // responses move the indicator to pages 1 and 2; the third calls
                // onResponseComplete.
                if (responseCount >= processIdIndexMap.size()) {
                    onResponseComplete();
                }else {
                    mIndicator.setCurrentItem(responseCount);
                    mIndicator.setLoadingIndex(responseCount);
                }
                // Only code 1002 is examined further; status 2001 loads the result, any other
                // status fails the run. Events with other codes are only counted.
                if(processImageEvent.getCode() == 1002){
                    if (processImageEvent.getStatus() == 2001){
                        onImageProcessed(processId,processImageEvent.getId());
                    }else {
                        onProcessError();
                    }
                }
            }
        }
    }

    private void onProcessError() {
        // The flag stops the request loop in startProcess; unless already finishing, the user is
        // sent to MainActivity and this screen closes.
        isProcessError = true;
        UIUtils.showToast(getString(R.string.picture_process_failed));
        if(!isFinishing()){
            MainActivity.getClassIntent(mContext);
            finish();
        }
    }

    private void onResponseComplete() {
        // Loading index -1 clears the loading mark from every dot.
        ivClose.setVisibility(View.VISIBLE);
        mIndicator.setLoadingIndex(-1);

        setStartButtonState(StartButtonState.SAVE);

        setEnable(btStart, true);
        setEnable(llAdd, false);
        setEnable(llDelete, false);
        setEnable(llShare, true);
        setEnable(llSave, true);
    }

    private void onImageProcessed(String processId, long imageId) {
        Loger.e(TAG,"onImageProcessed processId = "+processId+", imageId = "+imageId);
        // The event's id is the key of the User row that holds the result path.
        User user = DaoManager.getInstance().getDaoSession().getUserDao().load(imageId);
        if(user != null){
            String resultPath = user.getResultPath();
            // A non-empty path and a positive id are both required; anything else fails the run.
            if(resultPath != null && resultPath.length() > 0 && imageId > 0){
                Integer index = processIdIndexMap.get(processId);
                if(index != null){
                    Loger.e(TAG,"update index : "+index+", resultPath : "+resultPath);
                    // Replaces the entry at the recorded position with the result path and redraws
                    // only that page.
                    mAdapter.getData().set(index,resultPath);
                    mAdapter.notifyItemChanged(index);
                }else {
                    onProcessError();
                    Loger.e(TAG,"index == null");
                }
            }else {
                onProcessError();
                Loger.e(TAG,"resultPath == null");
            }
        }else {
            onProcessError();
            Loger.e(TAG,"user == null");
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != RESULT_OK || data == null) return;
        // Paths already in the adapter are skipped, so reselecting an image adds no duplicate;
        // then the dots and the add and delete state are refreshed.
        if (requestCode == 101) {
            ArrayList<String> paths = data.getStringArrayListExtra("selectList");
            for (String path : paths) {
                if (!mAdapter.getData().contains(path)){
                    mAdapter.addData(path);
                }
            }
            mIndicator.refreshDots();
            refreshBtAddDeleteState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered keeps this safe if initView never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public StartButtonState getStartButtonState() {
        return startButtonState;
    }

    /**
     * Field and label are updated together; START uses the guide2_btn text.
     */
    public void setStartButtonState(StartButtonState startButtonState) {
        this.startButtonState = startButtonState;
        if(startButtonState == StartButtonState.PRO){
            btStart.setText(R.string.PRO);
        }else if(startButtonState == StartButtonState.SAVE){
            btStart.setText(R.string.一键保存);
        }else {
            btStart.setText(R.string.guide2_btn);
        }
    }

    /**
     * START runs processing, PRO runs it only for VIP users, SAVE saves the results.
     */
    enum StartButtonState {
        START,
        PRO,
        SAVE;
    }
}
