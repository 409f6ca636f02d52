/*
 * Shows a processed picture and offers a save action and two share actions. The picture source is
 * read from RXSPTool under "resultPath" rather than from the Intent, so a caller must store it
 * there before calling getClassIntent, whose only extra is a label. A long value is decoded to a
 * Bitmap and a short one is treated as a file path. When the label equals "扫描", initView hides the
 * next button and re-anchors the action row, and only then do the save and share clicks act; for
 * any other label they do nothing.
 */
package com.example.light_year.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.apps.InitUtil;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.Utils;
import com.example.light_year.utils.WeixinUtils;

public class ZQSharePictureActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.activity_share_picture_img)
    ImageView img;
    @BindView(R.id.activity_share_picture_video)
    VideoView videoView;
    @BindView(R.id.activity_share_picture_next_btn)
    Button nextBtn;
    @BindView(R.id.activity_share_picture_save)
    LinearLayout saveLayout;
    @BindView(R.id.activity_share_picture_wechat)
    LinearLayout wechatLayout;
    @BindView(R.id.activity_share_picture_wechat2)
    LinearLayout wechat2Layout;
    private String resultPath;
    private String imageViewText;
    private Bitmap bitmap;
    /**
     * The string is carried under the extra key "ImageView" and compared with "扫描" by initView and
     * OnClick. A null or any other value keeps the full layout and makes save and share do
     * nothing.
     */
    public static void getClassIntent(Context context , String ImageViewCount){
        Intent intent = new Intent(context , ZQSharePictureActivity.class);
        intent.putExtra("ImageView",ImageViewCount);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        title.setText(R.string.after_treatment_btn_share_text);
        Intent intent = getIntent();
        // Null when nothing was stored; in that case the image and video views keep their layout
        // visibility.
        resultPath = RXSPTool.getString(this,"resultPath");
        imageViewText = intent.getStringExtra("ImageView");
        if (resultPath != null){
            img.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            // Long values hold an encoded image, short ones a file path
            if (resultPath.length()>300){
                bitmap = BitmapUtils.stringToBitmap(resultPath);
                // Glide receives the decoded Bitmap here, but below it receives the path string
                // and loads the file itself.
                Glide.with(this).load(bitmap).into(img);
            }else {
                Glide.with(this).load(resultPath).into(img);
            }
        }
        if ("扫描".equals(imageViewText)){
            setNextBtnHide();
        }
    }
    /**
     * Assumes the three action layouts sit in a RelativeLayout, since their params are cast to
     * RelativeLayout.LayoutParams. It drops the RIGHT_OF rule that chained each one, then pins
     * save to the left, the first share in the centre and the second share to the right. Each edge
     * item is inset by 40dp converted to pixels.
     */
    public void setNextBtnHide(){
        nextBtn.setVisibility(View.GONE);
        RelativeLayout.LayoutParams saveLp = (RelativeLayout.LayoutParams) saveLayout.getLayoutParams();
        saveLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        saveLp.removeRule(RelativeLayout.RIGHT_OF);
        saveLp.leftMargin = Utils.dp2px(this,40);
        // Setting the params again is what applies the changed rules in a new layout pass.
        saveLayout.setLayoutParams(saveLp);
        RelativeLayout.LayoutParams wechatLp = (RelativeLayout.LayoutParams) wechatLayout.getLayoutParams();
        wechatLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        wechatLp.removeRule(RelativeLayout.RIGHT_OF);
        wechatLayout.setLayoutParams(wechatLp);
        RelativeLayout.LayoutParams wechat2Lp = (RelativeLayout.LayoutParams) wechat2Layout.getLayoutParams();
        wechat2Lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        wechat2Lp.removeRule(RelativeLayout.RIGHT_OF);
        wechat2Lp.rightMargin = Utils.dp2px(this,40);
        wechat2Layout.setLayoutParams(wechat2Lp);

    }
    @OnClick({R.id.return_img,R.id.activity_share_picture_save,
            R.id.activity_share_picture_wechat,R.id.activity_share_picture_wechat2})
    public void OnClick(View view){
        // Returns on a rapid second tap, in addition to the debounce the binding listener already
        // applies.
        if (DeviceIdUtil.isFastClick())return;
        // The preference is re-read and decoded again on every click. If the value is null, bitmap
        // keeps whatever was assigned to it earlier.
        resultPath = RXSPTool.getString(this,"resultPath");
        if (resultPath!= null){
            if (resultPath.length()>300){
                bitmap = BitmapUtils.stringToBitmap(resultPath);
            }else {
                // Here the path is decoded from disk, whereas initView lets Glide load it.
                // BitmapFactory.decodeFile returns null if the file cannot be decoded.
                bitmap = BitmapFactory.decodeFile(resultPath);
            }
        }
        switch (view.getId()){
            case R.id.return_img:
                finish();
                break;
            case R.id.activity_share_picture_save:
                if ("扫描".equals(imageViewText)){
                    DownLoadSaveImg.downBitmapImg(this , bitmap);
                }
                break;
            case R.id.activity_share_picture_wechat:
                if ("扫描".equals(imageViewText)){
                    // The two share buttons differ only in the last argument, 0 here and 1 below,
                    // passed to WeixinUtils.sharePicture together with the shared InitUtil.wxApi.
                    WeixinUtils.sharePicture(InitUtil.wxApi, bitmap , 0);
                }
                break;
            case R.id.activity_share_picture_wechat2:
                if ("扫描".equals(imageViewText)){
                    WeixinUtils.sharePicture(InitUtil.wxApi, bitmap , 1);
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        // The layout whose ids the @BindView fields and the @OnClick list refer to.
        return R.layout.activity_zqshare_picture;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        // Returns no presenter; this screen does its work directly in the activity.
        return null;
    }
}
