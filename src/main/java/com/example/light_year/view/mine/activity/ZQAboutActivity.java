/*
 * Shows the about page: the version name prefixed with "v", the oaid from PSUserManager and, after
 * a long press on the image, the stored "UserOnly" string. The cancellation entry is hidden in
 * initView; its click handler shows a bottom PopupWindow only when PSUserManager.isLogin is true
 * and otherwise shows a login toast. Confirming in the popup clears the stored login fields in
 * RXSPTool, deletes all User and ScanImage rows, posts AppEvent 102, clears the AppLog user ID and
 * closes the page. backgroundAlpha dims the window while the popup is up and resets it to 1 on
 * each way the popup closes.
 */
package com.example.light_year.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.SystemUtils;
import com.example.light_year.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class ZQAboutActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.about_version_number)
    TextView versionNumber;
    @BindView(R.id.cancellation_text)
    TextView cancellationText;
    @BindView(R.id.activity_about_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.about_img)
    ImageView aboutImg;
    @BindView(R.id.activity_about_token_text)
    TextView aboutText;
    @BindView(R.id.oaidText)
    TextView oaidText;

    public static void getIntent(Context context) {
        context.startActivity(new Intent(context, ZQAboutActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.mine_Aboutus);
        // Hidden here, so its click handler only runs if something makes the view visible again.
        cancellationText.setVisibility(View.GONE);
        String versionName = SystemUtils.getVersionName(this);
        versionNumber.setText("v"+versionName);
        aboutImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads the value at the moment of the long press; when it is null the label keeps
                // its previous text.
                String userOnly = RXSPTool.getString(ZQAboutActivity.this, "UserOnly");
                if (userOnly != null) {
                    aboutText.setText(userOnly);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        oaidText.setText("oaid:"+ PSUserManager.oaid);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.return_img, R.id.cancellation_text})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.cancellation_text:
                if (PSUserManager.isLogin(mContext)) {
                    showDialog();
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                }
                break;
        }
    }

    private void showDialog() {
        View cancellationPopup = LayoutInflater.from(this).inflate(R.layout.cancellation_popup, null);
        // The popup fills the width and wraps its height, and it is shown at the bottom of
        // maxLayout.
        final PopupWindow popupWindow = new PopupWindow(cancellationPopup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable with focusable true lets a touch outside the popup or the back key
        // dismiss it, which runs the dismiss listener and restores the window alpha.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        // Dims the window before showing; every close path resets the alpha to 1, so the page
        // never stays dim.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(maxLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        Button cancellationBtnYes = cancellationPopup.findViewById(R.id.cancellation_btn_yes);
        Button cancellationBtnNo = cancellationPopup.findViewById(R.id.cancellation_btn_no);
        cancellationBtnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the click to Tracker before acting on it.
                Tracker.onClick(v);
                popupWindow.dismiss();
                backgroundAlpha(1f);
                // Resets each login-related key: string values to null, and loginId and repairNum
                // to 0.
                RXSPTool.putString(ZQAboutActivity.this, "userInfo", null);
                RXSPTool.putString(ZQAboutActivity.this, "WeXinOpenid", null);
                RXSPTool.putString(ZQAboutActivity.this, "openid", null);
                RXSPTool.putString(ZQAboutActivity.this, "token", null);
                RXSPTool.putInt(ZQAboutActivity.this, "loginId", 0);
                RXSPTool.putString(ZQAboutActivity.this, "endTime", null);
                RXSPTool.putString(ZQAboutActivity.this, "vip", null);
                RXSPTool.putString(ZQAboutActivity.this, "inviteCode", null);
                RXSPTool.putString(ZQAboutActivity.this, "masterInviteCode", null);
                RXSPTool.putInt(ZQAboutActivity.this, "repairNum", 0);
                // Local records are deleted as well, so the history list starts empty afterward.
                DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
                DaoManager.getInstance().getDaoSession().getScanImageDao().deleteAll();
                AppEvent appEvent = new AppEvent(102);
                // Posted after the stores are cleared, so subscribers that read them see the
                // signed-out state.
                EventBus.getDefault().post(appEvent);
                AppLog.setUserUniqueID(null);
                // Closing follows the event, so this page does not stay open showing the old
                // account.
                finish();
            }
        });
        cancellationBtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the alpha of the activity's whole window: 0.5 dims it behind the popup and 1 restores
     * it. FLAG_BLUR_BEHIND is added on each call and is not cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }
}
