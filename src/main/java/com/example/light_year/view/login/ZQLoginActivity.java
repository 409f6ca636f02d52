/*
 * Builds the login screen. initView sets up the agreement text and uses a stored flag to decide
 * whether the account-number entry is shown. onResume tries a login each time a non-empty
 * "userInfo" value is stored. A successful login sends a "Start_logon" event with type "1"; if the
 * screen was opened for shopping, it also hands the token back to the caller as RESULT_OK before
 * finishing. A failed login sends type "0" and keeps the screen open. OnClick handles the four
 * tappable views, and WeChat login only goes ahead while the agreement tick isSelectBottomImg is
 * true.
 */
package com.example.light_year.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.TextSubstringUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.widget.dialog.LoadingDialog;

public class ZQLoginActivity extends BaseActivity {
    /**
     * Same value as the request code that the shopping variant of getClassIntent passes, so a
     * caller can match it in its own onActivityResult.
     */
    public static final int LOGIN_RETURN_SHOPPING = 1001;
    private static final String TAG = "ZQLoginActivity";
    /**
     * The view fields are package-private because ZQLoginActivity_ViewBinding, in the same
     * package, assigns them directly. They are null before binding and again after unbind.
     */
    @BindView(R.id.activity_account_number_login)
    RelativeLayout accountNumberLayout;
    @BindView(R.id.activity_login_bottom_text)
    TextView bottomText;
    /**
     * Tick state of the agreement image. It starts false, only OnClick flips it, and the WeChat
     * branch reads it when that button is tapped.
     */
    private boolean isSelectBottomImg;
    /**
     * Filled from the "isShoppingLogin" extra in initView. It stays false when the screen is
     * started through the one-argument getClassIntent, because that variant sets no extra.
     */
    private boolean isShoppingLogin;
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.activity_login_bottom_select_img)
    ImageView selectImg;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Plain start with no extra and no result expected, so isShoppingLogin stays false and a
     * successful login only finishes the screen.
     */
    public static void getClassIntent(Context context) {
        context.startActivity(new Intent(context, ZQLoginActivity.class));
    }

    /**
     * Needs an Activity, not a Context, because startActivityForResult is what lets a successful
     * login return the token to this caller.
     */
    public static void getClassIntent(Activity context, boolean isShoppingLogin) {
        Intent intent = new Intent(context, ZQLoginActivity.class);
        intent.putExtra("isShoppingLogin", isShoppingLogin);
        context.startActivityForResult(intent, 1001);
    }

    @Override
    protected void initView() {
        this.isShoppingLogin = getIntent().getBooleanExtra("isShoppingLogin", false);
        this.titleTv.setVisibility(8);
        // The span is built from the text already set in the layout, so changing that layout
        // string changes what generateSp works on.
        String text = this.bottomText.getText().toString();
        // LinkMovementMethod lets clickable spans inside the TextView receive taps; without it,
        // any links in the span would show as plain text.
        this.bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = TextSubstringUtil.generateSp(this, text);
        this.bottomText.setText(spannableString);
        // A missing flag (never stored: RXSPTool gives "") shows the account-number entry. Only a
        // stored value other than "1" hides it (8 is GONE, 0 is VISIBLE).
        String isShowAccount = RXSPTool.getString(this, "isShowAccount");
        if (isShowAccount != null && !isShowAccount.isEmpty()) {
            if (isShowAccount.equals("1")) {
                this.accountNumberLayout.setVisibility(0);
            } else {
                this.accountNumberLayout.setVisibility(8);
            }
        } else {
            this.accountNumberLayout.setVisibility(0);
        }
    }

    @Override
    protected void onResume() {
        // This runs on every return to the foreground, not only on first start. A "userInfo" value
        // stored while another screen was in front is therefore picked up here.
        super.onResume();
        String jsonString = RXSPTool.getString(this, "userInfo");
        if (!jsonString.isEmpty()) {
            // The dialog stays up until the callback dismisses it, which happens first on both the
            // success and the failure path.
            LoadingDialog.getInstance().show(this, "登陆中，请稍后");
            PSUserManager.requestLogin(this.mContext, jsonString, new PSUserManager.OnHttpPostListener() {
                @Override
                public void returnResult(boolean isSuccess) {
                    LoadingDialog.getInstance().dismiss();
                    // Both outcomes send the same event name and differ only in the "type" value,
                    // "1" for success and "0" for failure.
                    Bundle params = HuoShanEvent.getDefaultParams(ZQLoginActivity.this);
                    if (isSuccess) {
                        params.putString("type", "1");
                        HuoShanEvent.sendEvent("Start_logon", params);
                        UIUtils.showToast(ZQLoginActivity.this.getString(R.string.login_yes));
                        // Only shopping logins set a result. Any other caller gets the default
                        // RESULT_CANCELED when finish runs.
                        if (ZQLoginActivity.this.isShoppingLogin) {
                            String mToken = PSUserManager.getToken(ZQLoginActivity.this);
                            Intent intent = new Intent();
                            intent.putExtra("token", mToken);
                            // -1 is Activity.RESULT_OK, and the token travels in the "token" extra
                            // for the caller's onActivityResult.
                            ZQLoginActivity.this.setResult(-1, intent);
                        }
                        ZQLoginActivity.this.finish();
                        return;
                    }
                    // On failure the activity is not finished, so the user can retry or pick
                    // another login route.
                    params.putString("type", "0");
                    HuoShanEvent.sendEvent("Start_logon", params);
                    UIUtils.showToast(ZQLoginActivity.this.getString(R.string.login_no));
                }
            });
        }
    }

    @OnClick({R.id.return_img, R.id.activity_wechat_login, R.id.activity_login_bottom_select_img, R.id.activity_account_number_login})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.activity_account_number_login /* 2131361881 */:
                ZQAccountNumber.getClassIntent(this);
                return;
            case R.id.activity_login_bottom_select_img /* 2131361887 */:
                // Each tap flips the tick. It switches to yes_select_icon when selecting and back
                // to video_select when deselecting.
                if (this.isSelectBottomImg) {
                    this.selectImg.setImageResource(R.mipmap.video_select);
                    this.isSelectBottomImg = false;
                    return;
                }
                this.selectImg.setImageResource(R.mipmap.yes_select_icon);
                this.isSelectBottomImg = true;
                return;
            case R.id.activity_wechat_login /* 2131361906 */:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Without the tick, a short toast asks the user to confirm they have read
                        // the user agreement and privacy policy, and no login request is made.
                        if (ZQLoginActivity.this.isSelectBottomImg) {
                            PSUserManager.requestWxLogin(ZQLoginActivity.this.mContext);
                        } else {
                            Toast.makeText(ZQLoginActivity.this.mContext, "请勾选已阅读用户协议和隐私政策", 0).show();
                        }
                    }
                });
                return;
            case R.id.return_img /* 2131362961 */:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when a child activity started with request code 1111 returns
        // RESULT_OK; any other code or result leaves it open.
        if (resultCode == -1 && requestCode == 1111) {
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter is supplied; login requests go straight through PSUserManager instead.
        return null;
    }

    @Override
    protected void initData() {
    }
}
