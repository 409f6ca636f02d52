/*
 * Shows a centred retention popup that fills three comment rows according to a type code and can
 * run a scrolling name list. It reports a show event and a click event to HuoShanEvent, both
 * tagged with type "1". The stay button notifies the listener, logs result 0 and dismisses. The
 * leave button logs result 1, may post "showSubscriptionDialog2" on EventBus depending on a stored
 * end time, then dismisses and finishes the host activity. Every dismiss also resets XPopup's
 * global shadow colour.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.widget.ScrollTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionDialog2 extends CenterPopupView {
    /**
     * Host activity, used for event parameters, for reading the stored end time, and as the
     * activity finished by the leave button.
     */
    private Activity activity;
    /**
     * Stays null when the two-argument constructor is used; only the stay button calls it.
     */
    public DialogListener dialogListener;
    private ScrollTextView scrollTv;
    private ImageView commentImg1,commentImg2,commentImg3;
    private TextView commentTv1,commentTv2,commentTv3;
    private TextView wantToTv,leaveTv;
    private ImageView imgClose;

    /**
     * Chooses the comment set in setTextOrImg: 13, 29 and 30 each have their own set, and any
     * other value gets the default set.
     */
    private int type;
    public interface DialogListener {
        void onDismiss();
    }
    /**
     * Without a listener, the stay button only logs and dismisses.
     */
    public SubscriptionDialog2(Activity activity,int type) {
        super(activity);
        this.activity=activity;
        this.type=type;
    }

    public SubscriptionDialog2(Activity activity,int type,DialogListener dialogListener) {
        super(activity);
        this.activity=activity;
        this.type=type;
        this.dialogListener=dialogListener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subscription2;
    }

    @Override
    protected void onCreate() {
        // Views must be bound before setTextOrImg runs, because it writes into the comment views.
        super.onCreate();
        scrollTv=findViewById(R.id.scrollTv);
        RelativeLayout textScroll=findViewById(R.id.textScroll);
        wantToTv=findViewById(R.id.wantToTv);
        leaveTv=findViewById(R.id.leaveTv);
        commentImg1=findViewById(R.id.commentImg1);
        commentTv1=findViewById(R.id.commentTv1);
        commentImg2=findViewById(R.id.commentImg2);
        commentTv2=findViewById(R.id.commentTv2);
        commentImg3=findViewById(R.id.commentImg3);
        commentTv3=findViewById(R.id.commentTv3);

        // Logged each time the popup is created, before any content is filled in.
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        bundle.putString("type","1");
        HuoShanEvent.sendEvent("hold_popup_show",bundle);
        setTextOrImg();
        // The scroller runs only when the shared list has entries; otherwise its container is
        // hidden so no empty strip shows.
        if (Constant.ridingLanternNameList.size()>0){
            textScroll.setVisibility(View.VISIBLE);
            scrollTv.setList(activity,Constant.ridingLanternNameList,2);
            scrollTv.startScroll();
        }else {
            textScroll.setVisibility(View.GONE);
        }
        //点击留下按钮
        wantToTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The null check is needed because the two-argument constructor never sets the
            // listener.
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
            resultEvent(0);
            dismiss();
        });
        //点击离开按钮
        leaveTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            resultEvent(1);
            // A stored value of -1 skips the time comparison and always posts the event.
            long subscriptionEndTime = RXSPTool.getLong(activity, "subscriptionEndTime");
            // The pattern has no year, so both timestamps are parsed back as dates in 1970; for
            // example, an end of 03-05 10:00 against a now of 03-04 10:00 gives 86,400,000 ms.
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
            String nowTime = format.format(new Date(subscriptionEndTime));
            String currTime = format.format(new Date(System.currentTimeMillis()));
            long tmpTime = 0L;
            if (subscriptionEndTime != -1){
                try {
                    // If parsing throws, tmpTime stays 0 and nothing is posted.
                    tmpTime = format.parse(nowTime).getTime() - format.parse(currTime).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Posts only when the end time is still ahead within that yearless comparison and
                // the first dialog's flag is not set.
                if (tmpTime>0&&!Constant.isShowSubscriptionDialog1){
                    EventBus.getDefault().post("showSubscriptionDialog2");
                }
            }else {
                EventBus.getDefault().post("showSubscriptionDialog2");
            }
            // The popup is dismissed and the activity finished whether or not an event was posted.
            dismiss();
            activity.finish();
        });
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss and changes the XPopup-wide shadow colour, so it affects popups
        // shown afterwards.
        XPopup.setShadowBgColor(Color.parseColor("#55000000"));

    }
    //埋点
    public void resultEvent(int result){
        Bundle bundle = HuoShanEvent.getDefaultParams(activity);
        bundle.putString("type","1");
        bundle.putString("result",String.valueOf(result));
        HuoShanEvent.sendEvent("hold_popup_click",bundle);
    }
    //设置文字和图片的内容
    private void setTextOrImg() {
        // Each branch sets all three image and text pairs, so no row keeps its layout default.
        if (type == 13) {
            commentImg1.setImageResource(R.mipmap.dialog2_comment_icon1);
            commentTv1.setText("奶奶留下的都是发黄的照片,这个软件让照片变的清晰。");
            commentImg2.setImageResource(R.mipmap.dialog2_comment_icon2);
            commentTv2.setText("一口气拿出家里所有旧照片处理一遍,效果真的高清自然。");
            commentImg3.setImageResource(R.mipmap.dialog2_comment_icon3);
            commentTv3.setText("老照片是唯一一个能够还原记忆的物件了。");
        } else if (type == 29) {
            commentImg1.setImageResource(R.mipmap.dialog2_comment_icon5);
            commentTv1.setText("看了自己年轻时候的样子,仿佛回到了过去,充满了回忆。");
            commentImg2.setImageResource(R.mipmap.dialog2_comment_icon1);
            commentTv2.setText("帮长辈看看年轻时候的样子,他们惊喜的样子我也很开心！");
            commentImg3.setImageResource(R.mipmap.dialog2_comment_icon6);
            commentTv3.setText("看看家里宝宝长大的样子，像爸爸还是像妈妈。");
        } else if (type == 30) {
            commentImg1.setImageResource(R.mipmap.dialog2_comment_icon6);
            commentTv1.setText("平凡的生活中，好看的头像可以让我的生活多点色彩。");
            commentImg2.setImageResource(R.mipmap.dialog2_comment_icon1);
            commentTv2.setText("卡通头像技术很厉害，一键生成，最重要的是不会和别人一样！！");
            commentImg3.setImageResource(R.mipmap.dialog2_comment_icon4);
            commentTv3.setText("自己的照片也可以变成迪士尼的人物，yyds！");
        } else {
            commentImg1.setImageResource(R.mipmap.dialog2_comment_icon7);
            commentTv1.setText("爷爷走了一年多了，看到这个软件，没想到能让照片动起来。");
            commentImg2.setImageResource(R.mipmap.dialog2_comment_icon8);
            commentTv2.setText("静止的老照片动起来了，把之前的回忆重现在眼前。");
            commentImg3.setImageResource(R.mipmap.dialog2_comment_icon9);
            commentTv3.setText("找了一张年轻时候的照片，照片会变咧嘴笑,发朋友圈晒一下！");
        }
    }
}
