/*
 * Lets the user bind one invitation code to their account. initView checks the stored master
 * invite code and either disables the confirm button with a green background or enables it,
 * focuses the text field and opens the soft keyboard after a short delay. Pressing confirm with
 * non-empty text calls requestInvitation, which adds the code to the device-info request, signs
 * it, posts it as JSON and reacts to the server's code. On 200 it stores the code and repairNum
 * and closes the screen; on any other code it clears the stored code and keeps the button enabled.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.UIUtils;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FillInInvitationCodeActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleText;
    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.invitationBtn)
    Button invitationBtn;

    public static void getIntentClass(Context context) {
        context.startActivity(new Intent().setClass(context, FillInInvitationCodeActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fill_in_invitation_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Pushes the title bar down by a top margin that UIUtils computes.
        UIUtils.addTopMargin(mContext, titleLayout);
        titleText.setText(R.string.填写邀请码);
        String masterInviteCode = PSUserManager.getMasterInviteCode(mContext);
        // A null or empty code counts as not yet bound; any other value locks the button so the
        // code cannot be sent again.
        if (masterInviteCode != null && masterInviteCode.length() > 0) {
            invitationBtn.setBackgroundResource(R.drawable.fill_in_invitation_green_bg);
            invitationBtn.setEnabled(false);
        } else {
            invitationBtn.setBackgroundResource(R.drawable.contrast_bottom_btn_bg);
            invitationBtn.setEnabled(true);

            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // The Timer runs its task once, on its own background thread, 998 ms after scheduling.
            // The task cancels the timer so that thread ends after that single run.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editText, 0);
                    timer.cancel();
                }
            }, 998);
        }
    }

    @OnClick({R.id.invitationBtn, R.id.return_img})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:// 返回
                finish();
                break;
            case R.id.invitationBtn:// 确定
                String s = editText.getText().toString();
                // Only empty input is rejected here; whitespace-only text has a length above 0 and
                // is sent as typed.
                if (s.length() > 0) {
                    requestInvitation(s);
                } else {
                    UIUtils.showToast(getString(R.string.请填写邀请码后确定));
                }
                break;
        }
    }

    private void requestInvitation(String edit) {
        // The string names the request being built; if the returned info or either of its maps is
        // null, nothing is sent and the user gets no message.
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "getCreateInviteRela");
        if (equipmentInfo != null && equipmentInfo.getParams() != null && equipmentInfo.getHashMap() != null) {
            // The code goes into both maps: params is what gets signed, and the hash map becomes
            // the JSON body.
            equipmentInfo.getParams().put("inviteCode", edit);
            equipmentInfo.getHashMap().put("inviteCode", edit);

            // The signature is computed after inviteCode has been added to params, so it covers
            // the code. It is added only to the body map, never to params.
            String sign = SignUtils.getRequestSign(equipmentInfo.getParams()); // 签名
            equipmentInfo.getHashMap().put("sign", sign);
            String s = GsonUtils.toJson(equipmentInfo.getHashMap());
            // Uses the OkHttp 3 create(MediaType, String) overload, so the body is the JSON text
            // as produced by GsonUtils.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);

            NetUtil.getHomeApi()
                    .getCreateInviteRela(body)
                    .compose(RxUtils.rxScheduler())
                    .subscribe(bean -> {
                        // Only code 200 counts as success; any other code takes the failure
                        // branch, including other 2xx values.
                        if (bean.code == 200) {

                            // repairNum is read from bean.result, so a 200 response must carry a
                            // result object or this line fails with a null dereference.
                            RXSPTool.putString(FillInInvitationCodeActivity.this, "masterInviteCode", edit);
                            RXSPTool.putInt(FillInInvitationCodeActivity.this, "repairNum", bean.result.repairNum);

                            invitationBtn.setEnabled(false);
                            invitationBtn.setBackgroundResource(R.drawable.fill_in_invitation_green_bg);

                            UIUtils.showToast("邀请码绑定成功");
                            // The button state set just above is only visible until the screen
                            // closes; the next visit depends on the stored code again.
                            finish();
                        } else {
                            // On failure the stored code is reset to empty, so initView on a later
                            // visit enables the button again.
                            RXSPTool.putString(FillInInvitationCodeActivity.this, "masterInviteCode", "");
                            invitationBtn.setEnabled(true);
                            UIUtils.showToast("邀请码绑定失败");
                        }
                    }, e -> {
                        // Network or parse errors are only logged: no toast is shown and the
                        // button keeps the state it had before the request.
                        Loger.e("TAG", e.getMessage());
                    });
        }
    }

}
