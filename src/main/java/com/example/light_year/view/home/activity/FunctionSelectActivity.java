/*
 * Lets the user pick the processing options for one photo, then starts the processing screen. The
 * caller passes the image path, the processing type, a sub-parameter, the source page and an
 * optional record id through the Intent read in initView. initData uses the type to choose which
 * of the four option panels is shown and to set a default choice. OnClick updates the selection
 * fields, getStartMake reads them to work out the final type, and getRequestProcessing stores a
 * history record if needed and opens the next activity. Back key and back button both show a
 * retention dialog instead of closing directly, and EventBus is registered for the screen's
 * lifetime.
 */
package com.example.light_year.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ZQCropImageActivity;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.example.light_year.view.widget.dialog.InvalidContractPayDialog;
import com.example.light_year.view.widget.dialog.NewExhibitionReturnDialog;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FunctionSelectActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.functionImg)
    ImageView functionImg;

    @BindView(R.id.selectImg1)
    ImageView selectImg1;
    @BindView(R.id.selectImg2)
    ImageView selectImg2;
    @BindView(R.id.selectImg3)
    ImageView selectImg3;
    @BindView(R.id.selectImg4)
    ImageView selectImg4;

    @BindView(R.id.selectInsideImg1)
    ImageView selectInsideImg1;
    @BindView(R.id.selectInsideImg2)
    ImageView selectInsideImg2;
    @BindView(R.id.selectInsideImg3)
    ImageView selectInsideImg3;
    @BindView(R.id.selectInsideImg4)
    ImageView selectInsideImg4;

    @BindView(R.id.startMake)
    TextView startMake;

    @BindView(R.id.selectYesBg1)
    RelativeLayout selectYesBg1;
    @BindView(R.id.selectYesBg2)
    RelativeLayout selectYesBg2;
    @BindView(R.id.selectYesBg3)
    RelativeLayout selectYesBg3;
    @BindView(R.id.selectYesBg4)
    RelativeLayout selectYesBg4;

    @BindView(R.id.cartoonYesBg1)
    RelativeLayout cartoonYesBg1;
    @BindView(R.id.cartoonYesBg2)
    RelativeLayout cartoonYesBg2;
    @BindView(R.id.cartoonYesBg3)
    RelativeLayout cartoonYesBg3;
    @BindView(R.id.cartoonYesBg4)
    RelativeLayout cartoonYesBg4;
    @BindView(R.id.cartoonYesBg5)
    RelativeLayout cartoonYesBg5;

    @BindView(R.id.moveYesBg1)
    RelativeLayout moveYesBg1;
    @BindView(R.id.moveYesBg2)
    RelativeLayout moveYesBg2;
    @BindView(R.id.moveYesBg3)
    RelativeLayout moveYesBg3;

    @BindView(R.id.olderYoungerYesBg1)
    RelativeLayout olderYoungerYesBg1;
    @BindView(R.id.olderYoungerYesBg2)
    RelativeLayout olderYoungerYesBg2;
    @BindView(R.id.olderYoungerYesBg3)
    RelativeLayout olderYoungerYesBg3;
    @BindView(R.id.olderYoungerYesBg4)
    RelativeLayout olderYoungerYesBg4;

    @BindView(R.id.repairMaxLayout)
    LinearLayout repairMaxLayout;
    @BindView(R.id.cartoonMaxLayout)
    HorizontalScrollView cartoonMaxLayout;

    @BindView(R.id.cropText)
    TextView cropText;

    /**
     * Multi-select state of the four repair options; initData turns on option 1 for types 13 and
     * 17, and the click handlers refuse to clear the last one that is on.
     */
    public boolean isRepair1;
    public boolean isRepair2;
    public boolean isRepair3;
    public boolean isRepair4;

    /**
     * Set to true only when option 4 is chosen while another repair option is already on, and then
     * forwarded to ZQPictureProcessActivity.
     */
    public boolean isBlackWhite;
    @BindView(R.id.moveMaxLayout)
    LinearLayout moveMaxLayout;
    @BindView(R.id.olderYoungerMaxLayout)
    LinearLayout olderYoungerMaxLayout;

    private String path;
    private int type;
    /**
     * Code of the chosen cartoon or move variant, passed to ZQPictureProcessActivity; it stays 0
     * for the repair and olderYounger panels.
     */
    private int typeCount;
    private int subType;//老化出来的子参数
    /**
     * Row id returned by the greenDAO insert in getRequestProcessing, used instead of id when the
     * screen started without a record.
     */
    private long insert;
    /**
     * -1 (the Intent default) means no stored record exists yet, so one is inserted before
     * processing.
     */
    private long id;
    private static final String TAG = "FunctionSelectActivity";
    /**
     * The three single-choice selections use -1 for nothing chosen; getStartMake keeps the
     * incoming type or subType in that case.
     */
    private int olderYoungerSelect = -1;
    private int moveSelect = -1;
    private int cartoonSelect = -1;
    private int fromPage = 0;


    public static final int FUNCTION_SELECT = 1;


    @Override
    protected int getLayout() {
        return R.layout.activity_function_select;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Pushes the title bar down, as addTopMargin's name and arguments suggest, before the
        // Intent extras are read.
        UIUtils.addTopMargin(mContext, titleLayout);
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        // A missing "type" extra gives -1, which falls to the default branch of initData.
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", 0);
        fromPage = intent.getIntExtra("fromPage", 0);
        id = intent.getLongExtra("id", -1L);

        Glide.with(this).load(path).into(functionImg);
        cropText.setVisibility(View.VISIBLE);
        // Guarded so a second initView call does not register twice; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fetched when the screen opens so getStartMake can later ask AdManager.canProcessPhoto
        // whether the daily quota allows another run.
        AdManager.getAdUseCount(this);
        //进入功能前显示
        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        HuoShanEvent.sendEvent("produce_show",bundle);
    }

    @Override
    protected void initData() {
        // Title text comes from Constant for the current type, and is set before the switch below
        // may replace an unknown type.
        titleTv.setText(Constant.getProcessTypeString(mContext,type));
        // Exactly one of the four panels is made visible per case, and each case also preselects
        // that panel's default option.
        switch (type) {
            case 11:
            case 12:
            case 23:
                repairMaxLayout.setVisibility(View.GONE);
                moveMaxLayout.setVisibility(View.VISIBLE);
                cartoonMaxLayout.setVisibility(View.GONE);
                olderYoungerMaxLayout.setVisibility(View.GONE);
                // 23 is the first move option (moveLayout1), so the default matches the
                // highlighted tile.
                moveSelect = 23;
                typeCount = 23;
                break;
            case 24:
            case 25:
            case 26:
            case 27:
            case 30:
                repairMaxLayout.setVisibility(View.GONE);
                moveMaxLayout.setVisibility(View.GONE);
                cartoonMaxLayout.setVisibility(View.VISIBLE);
                olderYoungerMaxLayout.setVisibility(View.GONE);
                // 30 is the value cartoonLayout1 sets, so the first cartoon tile is the default
                // choice.
                cartoonSelect = 30;
                typeCount = 30;
                break;
            case 13:
            case 17:
                repairMaxLayout.setVisibility(View.VISIBLE);
                moveMaxLayout.setVisibility(View.GONE);
                cartoonMaxLayout.setVisibility(View.GONE);
                olderYoungerMaxLayout.setVisibility(View.GONE);
                // Only the state flag is set here; the checked look of option 1 is left to the
                // layout's initial images.
                isRepair1 = true;
                break;
            case 29:
                repairMaxLayout.setVisibility(View.GONE);
                moveMaxLayout.setVisibility(View.GONE);
                cartoonMaxLayout.setVisibility(View.GONE);
                olderYoungerMaxLayout.setVisibility(View.VISIBLE);
                // 0 matches olderYoungerLayout1, the first choice.
                olderYoungerSelect = 0;
                break;
            default:
                // Unknown types are replaced with the type saved in RXSPTool under "type" and the
                // switch is run again with it.
                type = RXSPTool.getInt(this, "type");
                initData();
                break;
        }
    }

    /**
     * One handler for the back button, every option tile, the start button and the crop link; each
     * panel's branch updates its own backgrounds and selection field.
     */
    @OnClick({R.id.return_img, R.id.repairLayout1, R.id.repairLayout2, R.id.repairLayout3, R.id.repairLayout4,
            R.id.cartoonLayout1, R.id.cartoonLayout2, R.id.cartoonLayout3, R.id.cartoonLayout4, R.id.cartoonLayout5,
            R.id.olderYoungerLayout1, R.id.olderYoungerLayout2, R.id.olderYoungerLayout3, R.id.olderYoungerLayout4, R.id.startMake, R.id.moveLayout1, R.id.moveLayout2, R.id.moveLayout3,R.id.cropText})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                showRetainDialog();
                break;
            case R.id.repairLayout1:
                // A tap toggles the option, but clearing is refused with a toast when it is the
                // only one on; for example, with only option 1 on, tapping option 1 keeps it on.
                if (isRepair1) {
                    if (!isRepair2 && !isRepair3 && !isRepair4) {
                        Toast.makeText(mContext, "必须选择一项", Toast.LENGTH_SHORT).show();
                    } else {
                        selectImg1.setImageResource(R.mipmap.repair_function_select_no);
                        selectInsideImg1.setImageResource(R.mipmap.repair_function_no1);
                        selectYesBg1.setBackground(null);
                        isRepair1 = false;
                    }
                } else {
                    selectImg1.setImageResource(R.mipmap.repair_function_select_yes);
                    selectInsideImg1.setImageResource(R.mipmap.repair_function_yes1);
                    selectYesBg1.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                    isRepair1 = true;
                }
                break;
            case R.id.repairLayout2:
                if (isRepair2) {
                    if (!isRepair1 && !isRepair3 && !isRepair4) {
                        Toast.makeText(mContext, "必须选择一项", Toast.LENGTH_SHORT).show();
                    } else {
                        selectImg2.setImageResource(R.mipmap.repair_function_select_no);
                        selectInsideImg2.setImageResource(R.mipmap.repair_function_no2);
                        selectYesBg2.setBackground(null);
                        isRepair2 = false;
                    }
                } else {
                    selectImg2.setImageResource(R.mipmap.repair_function_select_yes);
                    selectInsideImg2.setImageResource(R.mipmap.repair_function_yes2);
                    selectYesBg2.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                    isRepair2 = true;
                }
                break;
            case R.id.repairLayout3:
                if (isRepair3) {
                    if (!isRepair1 && !isRepair2 && !isRepair4) {
                        Toast.makeText(mContext, "必须选择一项", Toast.LENGTH_SHORT).show();
                    } else {
                        selectImg3.setImageResource(R.mipmap.repair_function_select_no);
                        selectInsideImg3.setImageResource(R.mipmap.repair_function_no3);
                        selectYesBg3.setBackground(null);
                        isRepair3 = false;
                    }
                } else {
                    selectImg3.setImageResource(R.mipmap.repair_function_select_yes);
                    selectInsideImg3.setImageResource(R.mipmap.repair_function_yes3);
                    selectYesBg3.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                    isRepair3 = true;
                }
                break;
            case R.id.repairLayout4:
                if (isRepair4) {
                    // Cleared before the check, so isBlackWhite is false afterwards even if the
                    // toast keeps option 4 on.
                    isBlackWhite = false;
                    if (!isRepair1 && !isRepair2 && !isRepair3) {
                        Toast.makeText(mContext, "必须选择一项", Toast.LENGTH_SHORT).show();
                    } else {
                        selectImg4.setImageResource(R.mipmap.repair_function_select_no);
                        selectInsideImg4.setImageResource(R.mipmap.repair_function_no4);
                        selectYesBg4.setBackground(null);
                        isRepair4 = false;
                    }
                } else {
                    // Option 4 alone leaves isBlackWhite false; for example, with option 2 already
                    // on, turning on option 4 sets it true.
                    if (!isRepair1 && !isRepair2 && !isRepair3) {
                        isBlackWhite = false;
                    } else {
                        isBlackWhite = true;
                    }
                    selectImg4.setImageResource(R.mipmap.repair_function_select_yes);
                    selectInsideImg4.setImageResource(R.mipmap.repair_function_yes4);
                    selectYesBg4.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                    isRepair4 = true;
                }
                break;

            //卡通化
            case R.id.cartoonLayout1:
                // Cartoon tiles act as radio buttons: the tapped tile gets the highlight, the
                // other four lose it, and both cartoonSelect and typeCount take that tile's code
                // (30, 24, 25, 26 or 27).
                cartoonYesBg1.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                cartoonYesBg2.setBackground(null);
                cartoonYesBg3.setBackground(null);
                cartoonYesBg4.setBackground(null);
                cartoonYesBg5.setBackground(null);
                cartoonSelect = 30;
                typeCount = 30;
                break;
            case R.id.cartoonLayout2:
                cartoonYesBg2.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                cartoonYesBg1.setBackground(null);
                cartoonYesBg3.setBackground(null);
                cartoonYesBg4.setBackground(null);
                cartoonYesBg5.setBackground(null);
                cartoonSelect = 24;
                typeCount = 24;
                break;
            case R.id.cartoonLayout3:
                cartoonYesBg3.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                cartoonYesBg1.setBackground(null);
                cartoonYesBg2.setBackground(null);
                cartoonYesBg4.setBackground(null);
                cartoonYesBg5.setBackground(null);
                cartoonSelect = 25;
                typeCount = 25;
                break;
            case R.id.cartoonLayout4:
                cartoonYesBg4.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                cartoonYesBg1.setBackground(null);
                cartoonYesBg2.setBackground(null);
                cartoonYesBg3.setBackground(null);
                cartoonYesBg5.setBackground(null);
                cartoonSelect = 26;
                typeCount = 26;
                break;
            case R.id.cartoonLayout5:
                cartoonYesBg5.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                cartoonYesBg1.setBackground(null);
                cartoonYesBg2.setBackground(null);
                cartoonYesBg3.setBackground(null);
                cartoonYesBg4.setBackground(null);
                cartoonSelect = 27;
                typeCount = 27;
                break;
            // Move tiles work the same way with codes 23, 12 and 11.
            case R.id.moveLayout1:
                moveYesBg1.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                moveYesBg2.setBackground(null);
                moveYesBg3.setBackground(null);
                moveSelect = 23;
                typeCount = 23;
                break;
            case R.id.moveLayout2:
                moveYesBg1.setBackground(null);
                moveYesBg2.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                moveYesBg3.setBackground(null);
                moveSelect = 12;
                typeCount = 12;
                break;
            case R.id.moveLayout3:
                moveYesBg1.setBackground(null);
                moveYesBg2.setBackground(null);
                moveYesBg3.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                moveSelect = 11;
                typeCount = 11;
                break;
            case R.id.startMake:
                getStartMake();
                break;
            // olderYounger tiles store their index 0 to 3; getStartMake later copies it into
            // subType rather than type.
            case R.id.olderYoungerLayout1:
                olderYoungerYesBg1.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                olderYoungerYesBg2.setBackground(null);
                olderYoungerYesBg3.setBackground(null);
                olderYoungerYesBg4.setBackground(null);
                olderYoungerSelect = 0;
                break;
            case R.id.olderYoungerLayout2:
                olderYoungerYesBg1.setBackground(null);
                olderYoungerYesBg2.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                olderYoungerYesBg3.setBackground(null);
                olderYoungerYesBg4.setBackground(null);
                olderYoungerSelect = 1;
                break;
            case R.id.olderYoungerLayout3:
                olderYoungerYesBg1.setBackground(null);
                olderYoungerYesBg2.setBackground(null);
                olderYoungerYesBg3.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                olderYoungerYesBg4.setBackground(null);
                olderYoungerSelect = 2;
                break;
            case R.id.olderYoungerLayout4:
                olderYoungerYesBg1.setBackground(null);
                olderYoungerYesBg2.setBackground(null);
                olderYoungerYesBg3.setBackground(null);
                olderYoungerYesBg4.setBackground(getDrawable(R.mipmap.repair_function_select_yes_bg));
                olderYoungerSelect = 3;
                break;
            case R.id.cropText:
                // Cropping needs a real file; a missing path or a directory shows the format toast
                // and stops.
                File file = new File(path);
                if (!file.exists() || file.isDirectory()) {
                    UIUtils.showToast(getString(R.string.图片格式错误_请重新选择照片));
                    return;
                }
                Uri uri = Uri.fromFile(file);
                // The crop screen gets the same type, subType and fromPage so it can continue the
                // flow; onActivityResult below picks up a cropped image.
                ZQCropImageActivity.startActivity(mActivity,uri,type,subType,fromPage);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 100 that carry data are handled: the
        // "RESULT_URI" path replaces path and the preview is reloaded.
        if(resultCode == RESULT_OK){
            if(requestCode == 100){
                if(data != null){
                    Uri resultUri = data.getParcelableExtra("RESULT_URI");
                    path = resultUri.getPath();
                    Glide.with(this).load(path).into(functionImg);
                }
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the retention dialog appears instead of the activity closing.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            showRetainDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示挽留dialog
     */
    private void showRetainDialog() {
        // Logs a "produce_click" event with type "1" for leaving; getStartMake logs the same event
        // with "0".
        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        bundle.putString("page",HuoShanEvent.getPage(fromPage,type));
        bundle.putString("type","1");
        HuoShanEvent.sendEvent("produce_click",bundle);

        if (!isFinishing()) {
            NewExhibitionReturnDialog popupView;
            // The third dialog argument is true only when the screen has no stored record (id ==
            // -1).
            if(id == -1){
                popupView = new NewExhibitionReturnDialog(this, 1100,true);
            }else{
                popupView = new NewExhibitionReturnDialog(this, 1100,false);
            }

            // The dialog cannot be closed by back or outside touch, so the user must choose one of
            // its own actions.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popupView)
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof AppEvent) {
            switch (((AppEvent) object).getCode()) {
                // AppEvent code 104 opens the native ad dialog; other codes and other objects are
                // ignored.
                case 104:
                    DialogUtil.showAdNativeDialog(mActivity);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Logs the start click, then applies the selections and the daily limit before calling
     * getRequestProcessing.
     */
    public void getStartMake() {
        Bundle bundle = HuoShanEvent.getDefaultParams(this);
        bundle.putString("page",HuoShanEvent.getPage(fromPage,type));
        bundle.putString("type","0");
        HuoShanEvent.sendEvent("produce_click",bundle);

        HuoShanEvent.sendEvent_PRODECE_SHOW(mContext,type);
        // Only the VIP branch maps the selections onto type and subType and checks the quota;
        // non-VIP users go straight to processing with the type as received.
        if(PSUserManager.isVIP(this)){
            if(type==13){
                // Repair with only option 4 on switches type 13 to 17; any other mix keeps 13.
                if(isRepair4 && !isRepair1 && !isRepair2 && !isRepair3){
                    type = 17;
                }
            }else if(type==29){
                if(olderYoungerSelect != -1){
                    subType = olderYoungerSelect;
                }
            }else if(type == 30){
                if(cartoonSelect != -1){
                    type = cartoonSelect;
                }
            }else{
                if(moveSelect != -1){
                    type = moveSelect;
                }
            }
            // When the quota check fails nothing is processed, and the user only sees a toast and
            // maybe a dialog.
            if (AdManager.canProcessPhoto(mContext,this.type)) {
                getRequestProcessing();
            }else{
                //判断是否续约
                int signStatus = RXSPTool.getInt(this,"signStatus");
                if (signStatus == 1){
                    Toast.makeText(mContext, R.string.您已取消续约今日试用已达上限购买会员礼包无限制修复, Toast.LENGTH_SHORT).show();
                    if (Constant.futureS5List!=null&&Constant.futureS5List.size()>0){
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).enableDrag(false)
                                .asCustom(new InvalidContractPayDialog(mActivity, "1030"))
                                .show();
                    }
                }else{
                    Toast.makeText(mContext, R.string.upper_limit_today_continue_tomorrow, Toast.LENGTH_SHORT).show();
                }
            }
        }else{
            getRequestProcessing();
        }
    }

    private void getRequestProcessing() {
        // A screen opened without a record first stores a new User row so the result screens get a
        // valid id.
        if(id == -1){
            Date date = new Date();
            SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy-MM-dd");
            String timeNow = sdf0.format(date);
            User user = new User();
            user.setPath(path);
            user.setTime(timeNow);
            // time1(24) records a time 24 hours ahead, while setTime stores today's date as
            // yyyy-MM-dd.
            user.setTimeStamp(time1(24));
            user.setTreatmentCount(2);
            user.setType(type);
            // insert keeps the new row id for the calls below.
            insert = DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
        }
        // Type 13 goes to the analysis screen; all other types, including 17 after the remap, go
        // to the processing screen with isBlackWhite and typeCount.
        if(type==13){
            if(id == -1){
                ZQPhotoAnalysisActivity.getClassIntent(this, path, type,subType,fromPage,insert);
            }else{
                ZQPhotoAnalysisActivity.getClassIntent(this, path, type,subType,fromPage,id);
            }
        }else{
            if(id == -1){
                ZQPictureProcessActivity.getClassIntent(this,isBlackWhite, path, type,subType,fromPage,insert ,typeCount);
            }else{
                ZQPictureProcessActivity.getClassIntent(this,isBlackWhite, path, type,subType,fromPage,id ,typeCount);
            }
        }
        // Only VIP users leave this screen behind; for others it stays on the back stack.
        if(PSUserManager.isVIP(this)){
            finish();
        }
    }

    /**
     * Starts the screen with the extras read in initView; pass -1 as id when no stored record
     * exists.
     */
    public static void getClassIntent(Context context, String path, int type,int subType,int fromPage,long id) {
        Intent intent = new Intent(context, FunctionSelectActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage",fromPage);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * Adds num hours to the current time and formats it as month-day and time down to
     * milliseconds, without a year; with num 24 the result is the same clock time one day later.
     */
    public static String time1(int num) {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.HOUR, num);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String time = format.format(instance.getTime());
        return time;
    }
}
