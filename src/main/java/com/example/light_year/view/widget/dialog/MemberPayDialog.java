/*
 * Bottom popup shown when a membership payment is cancelled. It fills its trial and price texts
 * from one delimited label string and pulses the confirm area. onCreate binds the views, starts
 * the animation and then splits the label, so initView must run before the other two. Taps on the
 * close or confirm area dismiss first and then call the matching listener method if one is set.
 * The agreement link opens a web page and leaves the popup open.
 */
package com.example.light_year.view.widget.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.view.activity.ZQWebViewActivity;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 会员支付取消弹窗
 */
public class MemberPayDialog extends BottomPopupView implements View.OnClickListener{
    private RelativeLayout rlConsent;

    private TextView tvTimeTryout;
    private TextView tvTimeRdeductMoney;
    private TextView tvTimeVt;
    private TextView tvTagTryout;
    private TextView tvTagRemind;
    private TextView tvTagReductMoney;
    private TextView tvTagVt;
    private TextView tvAgreement;

    private ImageView ivClose;

    public MemberPayDialog(Context context, String labele) {
        super(context);
        mContext = context;
        this.labele = labele;
    }

    private Context mContext;
    private String labele;

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        payBtnAnimation();
        String[] label = labele.split("&&&");
        // Any count other than six parts leaves every text view with its layout text. The fourth
        // part must also hold text after a "-": "12-34" puts 12 in tvTimeRdeductMoney and 34 in
        // tvTagReductMoney, and any text after a second dash is dropped.
        if (label.length == 6) {
            tvTimeTryout.setText(label[0]);
            tvTagTryout.setText(label[1]);
            tvTagRemind.setText(label[2]);
            String[] labeleOFPrice = label[3].split("-");
            tvTimeRdeductMoney.setText(labeleOFPrice[0]);
            tvTagReductMoney.setText(labeleOFPrice[1]);
            tvTimeVt.setText(label[4]);
            tvTagVt.setText(label[5]);
        }
    }

    /**
     * 初始化布局
     */
    private void initView(){
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);

        rlConsent =  findViewById(R.id.rlConsent);
        rlConsent.setOnClickListener(this);

        tvTimeTryout = findViewById(R.id.tvTimeTryout);
        tvTimeRdeductMoney = findViewById(R.id.tvTimeRdeductMoney);
        tvTimeVt = findViewById(R.id.tvTimeVt);
        tvTagTryout = findViewById(R.id.tvTagTryout);
        tvTagRemind = findViewById(R.id.tvTagRemind);
        tvTagReductMoney = findViewById(R.id.tvTagReductMoney);
        tvTagVt = findViewById(R.id.tvTagVt);
        tvAgreement = findViewById(R.id.tvAgreement);
        tvAgreement.setOnClickListener(this);
        tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()){
            case R.id.ivClose:
                dismiss();
                // The listener is optional; with none set, the close just dismisses.
                if (memberPayDialogListenerOnclick != null){
                    memberPayDialogListenerOnclick.onCloseDialogonClick();
                }
                break;
            case R.id.rlConsent:
                dismiss();
                if (memberPayDialogListenerOnclick != null){
                    memberPayDialogListenerOnclick.onClick();
                }
                break;
            case R.id.tvAgreement:
                ZQWebViewActivity.getClassIntent(mContext, "http://docs.app.example/automaticRenewalAgreement.html", "自动续费协议");
                break;
        }
    }

    /**
     * 支付按钮动画
     */
    public void payBtnAnimation() {
        // Scales both axes from 80% to full size around the view's center. With REVERSE and
        // INFINITE repeats, each one-second pass alternates growing and shrinking, so a full pulse
        // takes two seconds, and no end is set here.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.8f, 1f, 0.8f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        // rlConsent must already be bound, which is why onCreate calls initView first.
        rlConsent.startAnimation(scaleAnimation);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_member_pay_new;
    }


    /**
     * The listener is read only at tap time, so it may be set after the popup is shown.
     */
    public MemberPayDialogListenerOnclick memberPayDialogListenerOnclick;
    public interface MemberPayDialogListenerOnclick{
        void onClick();
        void onCloseDialogonClick();
    }

    public void setMemberPayDialogListenerOnclick(MemberPayDialogListenerOnclick memberPayDialogListenerOnclick) {
        this.memberPayDialogListenerOnclick = memberPayDialogListenerOnclick;
    }

}
