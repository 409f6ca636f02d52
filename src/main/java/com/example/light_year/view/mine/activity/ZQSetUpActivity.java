/*
 * Settings screen: initView shows or hides the sign-out entry according to login state, and one
 * click handler sends each bound row to another screen, a web page, the app-market intent or one
 * of three modal prompts. The sign-out and customer-service prompts are PopupWindows that dim the
 * activity window through backgroundAlpha and restore it when they close. The clear-cache prompt
 * is a Dialog kept in the dialog field so that its button listeners can close it. Clearing removes
 * cached files and two local database tables, then posts an AppEvent with code 102 on the default
 * EventBus.
 */
package com.example.light_year.view.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.CacheDataManager;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.ZQWebViewActivity;

import org.greenrobot.eventbus.EventBus;

public class ZQSetUpActivity extends BaseActivity {
    @BindView(R.id.maxLayout)
    LinearLayout maxLayout;
    @BindView(R.id.title_tv)
    TextView titleText;
    @BindView(R.id.mine_sign_out_layout)
    TextView signOutLayout;
    /**
     * Holds the clear-cache Dialog built in initCache; its button listeners read this field only
     * when clicked, which is after initCache has assigned and shown it.
     */
    private Dialog dialog;

    /**
     * Starts this screen from any Context; the intent carries no extras.
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ZQSetUpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zqset_up;
    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter is used; this screen calls the managers and utilities directly.
        return null;
    }

    @Override
    protected void initView() {
        titleText.setText(R.string.设置);

        // The entry is shown only when the user is logged in and a non-empty "userInfo" string is
        // stored; logged in without that string, its margin and visibility are left as the layout
        // set them. Logged out, it becomes INVISIBLE rather than GONE, so it still takes up space,
        // with a 40dp bottom margin instead of 80dp.
        if (PSUserManager.isLogin(mContext)) { //用户已登录 显示退出登录按钮
            String userInfo = RXSPTool.getString(mContext, "userInfo");
            if (userInfo != null && userInfo.length() > 0) {
                ((LinearLayout.LayoutParams) signOutLayout.getLayoutParams()).bottomMargin = UIUtils.dp2px(mContext, 80f);
                signOutLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ((LinearLayout.LayoutParams) signOutLayout.getLayoutParams()).bottomMargin = UIUtils.dp2px(mContext, 40f);
            signOutLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.return_img, R.id.mine_opinion_layout,
            R.id.mine_clear_layout, R.id.mine_praise_layout,
            R.id.mine_aboutus_layout, R.id.mine_sign_out_layout,
            R.id.mine_serviceAgreement_layout, R.id.mine_PrivacyPolicy_layout,
            R.id.mine_customer_service_layout})
    public void OnClick(View view) {
        // Each case matches one id from the @OnClick list, so the default branch is only reached
        // if an id is added there without a case here.
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.mine_opinion_layout:
                ZQOpinionActivity.getIntent(mActivity);
                break;
            case R.id.mine_clear_layout:
                initCache();
                break;
            case R.id.mine_praise_layout:
                goRate();
                break;
            case R.id.mine_aboutus_layout:
                ZQAboutActivity.getIntent(mActivity);
                break;
            case R.id.mine_serviceAgreement_layout:
                ZQWebViewActivity.getClassIntent(this, "http://site-two.example/policy/userPolicy.html", "用户协议");
                break;
            case R.id.mine_PrivacyPolicy_layout:
                ZQWebViewActivity.getClassIntent(this, "http://site-one.example/", "隐私政策");
                break;
            case R.id.mine_customer_service_layout:
                showPopup();
                break;
            case R.id.mine_sign_out_layout:
                showSignOutDialog();
                break;
            default:
                break;
        }
    }

    private void goRate() {
        // Opens this app's store page through the market: scheme; if no installed app handles it,
        // startActivity throws ActivityNotFoundException, which is caught and reported with a
        // toast.
        Uri uri = Uri.parse("market://details?id=com.example.light_year");

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // These flags keep the store page out of this app's back stack and open it as a separate
        // document task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |

                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |

                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);


        try {

            startActivity(goToMarket);

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            UIUtils.showToast(getString(R.string.no_app_market));
        }

    }

    /**
     * Asks for sign-out confirmation in a centered popup one fifth of the screen height tall;
     * confirm calls PSUserManager.logout with this activity and cancel only closes the popup. Both
     * buttons restore full window alpha before dismissing.
     */
    private void showSignOutDialog() {
        //设置contentView
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.mine_sign_out_popup, null, false);

        int height = Utils.getScreenHeight(mActivity);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, height / 5);

        // A background drawable lets the focusable popup be dismissed by an outside touch or the
        // back key, which fires the dismiss listener that restores the window alpha.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置PopupWindow获取焦点
        popupWindow.setFocusable(true);
        // Dims the whole activity window to half opacity while the popup is open; the dismiss
        // listener sets it back to 1 however the popup closes.
        backgroundAlpha(0.5f);
        //显示PopupWindow
        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        // 设置PopupWindow关闭监听
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        Button cancelBtn = (Button) contentView.findViewById(R.id.mine_sign_out_popup_cancel);
        Button confirmBtn = (Button) contentView.findViewById(R.id.mine_sign_out_popup_confirm);

        cancelBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        confirmBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(1f);
            PSUserManager.logout(ZQSetUpActivity.this);
            popupWindow.dismiss();
        });

    }

    /**
     * Shows the customer-service popup. Its bottom button saves the bundled QR-code image through
     * DownLoadSaveImg when write-storage permission is held. Otherwise it requests both storage
     * permissions with request code 1 and leaves the popup open, so the user has to tap again
     * after granting.
     */
    private void showPopup() {
        //设置contentView
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.customer_service_popup, null, false);

        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置PopupWindow获取焦点
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        //显示PopupWindow
        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        // 设置PopupWindow关闭监听
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        View btn = contentView.findViewById(R.id.popup_bottom_btn);


        btn.setOnClickListener(v -> {
            Tracker.onClick(v);
            int checkSelfPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                //没有写的权限，去申请写的权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qr_code_icon);
                DownLoadSaveImg.downBitmapImg(this, bitmap);
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the activity's own window, not the popup's: 0.5 dims everything behind
     * a popup and 1 restores it. The blur-behind flag is added on every call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Storage permissions requested together from the customer-service popup when write access is
     * missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Builds the clear-cache confirmation dialog. The message is formatted with the current total
     * cache size; if measuring it throws, the exception is printed and the layout's default text
     * stays.
     */
    private void initCache() {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.pop_clear, null);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView confirm = dialogView.findViewById(R.id.confirm);
        TextView popText = dialogView.findViewById(R.id.pop_clear_text);
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(mActivity);
            popText.setText(String.format(getString(R.string.remove_rubbish), totalCacheSize));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Confirm deletes cached files and every row of the user and scanned-image tables before
        // posting AppEvent(102), so subscribers receive the event only after those stores are
        // empty.
        confirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            CacheDataManager.clearAllCache(mActivity);
            DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
            DaoManager.getInstance().getDaoSession().getScanImageDao().deleteAll();
            AppEvent appEvent = new AppEvent(102);
            EventBus.getDefault().post(appEvent);
            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            dialog.dismiss();
        });

        // The dialog is created after the listeners are set, which works because they read the
        // field only when clicked.
        dialog = new Dialog(mActivity, R.style.MyDialog);

        // Back key and outside touches cannot close the dialog, so only the two buttons dismiss
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // -1 is MATCH_PARENT, so the content view fills the dialog window in both directions.
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(-1, -1));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

}
