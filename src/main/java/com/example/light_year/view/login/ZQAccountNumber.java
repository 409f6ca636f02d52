/*
 * Logs in with an account name and password. The login button checks the agreement tick and the
 * fields, requestAccountLogin sends a signed request, and onLoginResponse stores the returned user
 * data in preferences before closing with RESULT_OK. The tick state lives only in
 * isSelectBottomImg, so it starts unticked each time the screen opens.
 */
package com.example.light_year.view.login;

import android.app.Activity;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.databinding.ActivityZqaccountNumberBinding;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.TextSubstringUtil;
import com.example.light_year.utils.UIUtils;

/**
 * 账号登录: account name and password login (POST /api/v1/user/loginByAccount), behind the same
 * agreement tick as the WeChat login. Opened from ZQLoginActivity and, when the server config
 * asks for it, from MainActivity. It returns RESULT_OK for request 1111, which also closes
 * ZQLoginActivity; pref isAccountLogin stops MainActivity from opening it again.
 */
public class ZQAccountNumber extends BaseActivity {
    private static final String TAG = "ZQAccountNumber";
    private ActivityZqaccountNumberBinding binding;
    /**
     * Whether the agreement box is ticked; toggled by the tick image and required before any
     * request is sent.
     */
    private boolean isSelectBottomImg;

    public static void getClassIntent(Activity context) {
        context.startActivityForResult(new Intent(context, ZQAccountNumber.class), 1111);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zqaccount_number;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Binds to the view tree already set from getLayout(); findViewById finds maxLayout only
        // once the content has been set.
        binding = ActivityZqaccountNumberBinding.bind(findViewById(R.id.maxLayout));
        binding.titleLayout.titleTv.setText("账号登录");
        binding.titleLayout.returnImg.setOnClickListener(v -> finish());
        String text = binding.activityLoginBottomText.getText().toString();
        // LinkMovementMethod lets any clickable spans in the agreement text respond to taps;
        // without it they would show but do nothing.
        binding.activityLoginBottomText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.activityLoginBottomText.setText(TextSubstringUtil.generateSp(this, text));
        binding.activityLoginBottomSelectImg.setOnClickListener(v -> {
            isSelectBottomImg = !isSelectBottomImg;
            binding.activityLoginBottomSelectImg.setImageResource(isSelectBottomImg ? R.mipmap.yes_select_icon : R.mipmap.video_select);
        });
        binding.loginGo.setOnClickListener(this::onLoginClick);
    }

    @Override
    protected void initData() {
    }

    private void onLoginClick(View v) {
        // The name is trimmed but the password is sent exactly as typed, so spaces in a password
        // count.
        String name = binding.editName.getText().toString().trim();
        String password = binding.editPassword.getText().toString();
        // The checks run in order: tick first, then empty fields; a request is sent only when both
        // pass.
        if (!isSelectBottomImg) {
            UIUtils.showToast("请勾选已阅读用户协议和隐私政策");
        } else if (name.isEmpty() || password.isEmpty()) {
            UIUtils.showToast("请输入账号和密码");
        } else {
            requestAccountLogin(name, password);
        }
    }

    private void requestAccountLogin(String name, String password) {
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfoNoCheck(this, "getAccountData");
        // Each value goes into two maps: getParams() feeds the signature, and getHashMap() becomes
        // the JSON body.
        equipmentInfo.getParams().put("account", name);
        equipmentInfo.getHashMap().put("account", name);
        equipmentInfo.getParams().put("password", password);
        equipmentInfo.getHashMap().put("password", password);
        // The signature is computed after account and password are added, so it covers them;
        // moving this line up would sign without them.
        equipmentInfo.getHashMap().put("sign", SignUtils.getRequestSign(equipmentInfo.getParams()));
        NetUtil.getHomeApi()
                .getAccountLoginData(NetUtil.getJsonRequestBody(GsonUtils.toJson(equipmentInfo.getHashMap())))
                .compose(RxUtils.rxScheduler())
                .subscribe(this::onLoginResponse, e -> {
                    // On any error from the request the user sees only the login-failed toast, and
                    // the screen stays open for another try.
                    Loger.e(TAG, e.getMessage());
                    UIUtils.showToast(getString(R.string.login_no));
                });
    }

    private void onLoginResponse(LoginBean bean) {
        // Any code other than 200 counts as a failed login, and nothing is stored.
        if (bean.code != 200) {
            UIUtils.showToast(getString(R.string.login_no));
            return;
        }
        LoginBean.ResultBean result = bean.result;
        PSUserManager.setToken(this, result.token);
        RXSPTool.putString(this, "vip", result.vip);
        // The VIP end time is stored only when vip is "1"; for any other value an earlier stored
        // end time is left as it was.
        if ("1".equals(result.vip)) {
            PSUserManager.setVipEndTime(this, result.deadTime);
        }
        PSUserManager.setLoginId(this, result.userNum);
        PSUserManager.setInviteCode(this, result.inviteCode);
        PSUserManager.setMasterInviteCode(this, result.masterInviteCode);
        PSUserManager.setRepairNum(this, result.repairNum);
        RXSPTool.putBoolean(this, "isAccountLogin", true);
        // Reloads the ad config and user counts for the newly logged-in user, passing no listener.
        AdManager.getAdConfigAndUserCount(this, null);
        UIUtils.showToast(getString(R.string.login_yes));
        setResult(RESULT_OK);
        finish();
    }
}
