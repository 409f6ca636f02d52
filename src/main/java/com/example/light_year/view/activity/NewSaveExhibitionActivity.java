/*
 * Shows a saved result and handles the actions offered after saving. getClassIntent passes a
 * source path, a result path, a type and a subType as extras, and initView reads them back under
 * the same keys. initView shows the result as a looping video when its path contains ".mp4" and
 * otherwise loads it as an image with Glide. Each tap goes through OnClick, which first decodes a
 * bitmap from the result path, then sends a "save_resultpg_click" event whose "type" string
 * identifies the button, and then navigates, opens a dialog or shares. The two WeChat share
 * methods rely on the bitmap and the cached friendUrl kept in fields.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.InitUtil;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.network.alipicture.UploadHelper;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DYShareUtil;
import com.example.light_year.utils.ShareQQUtil;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.home.view.RadiusImageView;
import com.example.light_year.view.shoppingmall.ShoppingDetailsActivity;
import com.example.light_year.view.widget.dialog.PictureContrastDialog;
import com.lxj.xpopup.XPopup;

public class NewSaveExhibitionActivity extends BaseActivity {

    @BindView(R.id.feed_container)
    FrameLayout mFeedContainer;

    @BindView(R.id.pathImg)
    RadiusImageView pathImg;
    @BindView(R.id.pathVideo)
    VideoView pathVideo;
    private String path;
    private String resultPath;
    private int type;
    private int subType;


    private static final String TAG = NewSaveExhibitionActivity.class.getSimpleName();

    private boolean mLoadSuccess;

    /**
     * The extra keys written here must match the ones read in initView. The allPath argument is
     * stored under the "resultPath" key.
     */
    public static void getClassIntent(Context context, String path, String allPath, int type, int subType) {
        Intent intent = new Intent(context, NewSaveExhibitionActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("resultPath", allPath);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_save_exhibition;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }



    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        resultPath = intent.getStringExtra("resultPath");
        // Missing int extras fall back to -1. These values are passed on unchanged when saveBtn
        // reopens photo selection.
        type = intent.getIntExtra("type",-1);
        subType = intent.getIntExtra("subType",-1);
        // Sends a page-view event each time initView runs, before any content is shown.
        Bundle mParams = HuoShanEvent.getDefaultParams(this);
        HuoShanEvent.sendEvent("save_result_page", mParams);

        // When resultPath is null or empty, neither view's visibility changes, so both keep
        // whatever the layout sets.
        if (resultPath != null && resultPath.length() > 0) {
            // This checks whether ".mp4" appears anywhere in the string, not only at its end.
            if (resultPath.contains(".mp4")) {
                pathVideo.setVisibility(View.VISIBLE);
                pathImg.setVisibility(View.GONE);
                pathVideo.setVideoPath(resultPath);
                pathVideo.start();
                // Looping is switched on in onPrepared, after the player is ready, so the video
                // repeats until the screen closes.
                pathVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true);
                        mp.start();
                    }
                });
            } else {
                pathVideo.setVisibility(View.GONE);
                pathImg.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(resultPath)
                        .into(pathImg);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private Bitmap bitmap;
    private DouYinOpenApi douYinOpenApi;

    @OnClick({R.id.shareTiktok,R.id.return_img, R.id.saveReturnHome, R.id.saveBtn, R.id.saveAi, R.id.shareWechat, R.id.shareWechat2, R.id.shareQQ, R.id.save_h5,R.id.pathImg,R.id.pathVideo})
    public void OnClick(View view) {
        // Picks the decoder by length. A string longer than 300 characters is treated as encoded
        // image data and goes to BitmapUtils.stringToBitmap. A shorter one, such as a 40-character
        // file path, goes to BitmapFactory.decodeFile. This runs on every click, even for buttons
        // that never use the bitmap.
        if (resultPath != null) {
            if (resultPath.length() > 300) {
                bitmap = BitmapUtils.stringToBitmap(resultPath);
            } else {
                bitmap = BitmapFactory.decodeFile(resultPath);
            }
        }
        // Each case below puts its own "type" string into these params before sending the shared
        // click event.
        Bundle mParams = HuoShanEvent.getDefaultParams(this);
        switch (view.getId()) {
            case R.id.return_img:
                mParams.putString("type", "1");
                HuoShanEvent.sendEvent("save_resultpg_click", mParams);
                finish();
                break;
            case R.id.saveReturnHome:
                mParams.putString("type", "2");
                HuoShanEvent.sendEvent("save_resultpg_click", mParams);
                // Returns to MainActivity with CLEAR_TOP, calls MyApp.destroyActivity, and then
                // closes this screen.
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                MyApp.destroyActivity();
                finish();
                break;
            case R.id.pathImg:
            case R.id.pathVideo:
                mParams.putString("type", "3");
                HuoShanEvent.sendEvent("save_resultpg_click", mParams);
                // The isFinishing check keeps the comparison dialog from being built on a screen
                // that is already closing.
                if(!isFinishing()){
                    // The dialog gets both the source path and the result path.
                    new XPopup.Builder(this).maxWidth(Constant.SCREEN_WIDTH).asCustom(new PictureContrastDialog
                            (this,path,resultPath)).show();
                }
                break;
            case R.id.saveBtn:
                mParams.putString("type", "4");
                HuoShanEvent.sendEvent("save_resultpg_click", mParams);
                // Reopens photo selection with the same type and subType this screen received, and
                // with fromPage set to 0.
                Intent intent1 = new Intent(this, ZQPhotoSelectActivity.class);
                intent1.putExtra("type",type);
                intent1.putExtra("subType",subType);
                intent1.putExtra("fromPage", 0);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                MyApp.destroyActivity();
                finish();
                break;
            case R.id.saveAi:
                mParams.putString("type", "5");
                HuoShanEvent.sendEvent("save_resultpg_click", mParams);
                ZQAiRepairWebActivity.getClassIntent(mContext, "http://retouch.example/niwotadn/#/", "人工精修", 3);
                break;
            case R.id.shareWechat:
                mParams.putString("type", "8");
                HuoShanEvent.sendEvent("save_resultpg_click", mParams);
                shareWechat1();
                break;
            case R.id.shareWechat2:
                mParams.putString("type", "9");
                HuoShanEvent.sendEvent("save_resultpg_click", mParams);
                shareWechat2();
                break;
            case R.id.shareQQ:
                mParams.putString("type", "10");
                HuoShanEvent.sendEvent("save_resultpg_click", mParams);
                ShareQQUtil.shareImageToQQ(this, resultPath);
                break;
            case R.id.save_h5:
                mParams.putString("type", "6");
                HuoShanEvent.sendEvent("save_resultpg_click", mParams);
                ShoppingDetailsActivity.getClassIntent(this, "1181012", 1);
                break;
            case R.id.shareTiktok:
                mParams.putString("type", "7");
                HuoShanEvent.sendEvent("save_resultpg_click", mParams);
                DYShareUtil.shareRelease(this,resultPath);

                break;

        }

    }

    /**
     * Holds the uploaded video URL for moments sharing, so later taps on the same video reuse it
     * instead of uploading again.
     */
    private String friendUrl;

    /**
     * resultPath must be non-null here. A video is shared through an intent aimed at a WeChat
     * component. An image is sent as the compressed bitmap from OnClick with scene argument 0.
     */
    public void shareWechat1() {
        if (resultPath.contains(".mp4")) {
            WeixinUtils.initShareVideoIntent(this,resultPath,"com.tencent.mm.ui.tools.ShareImgUI");
        } else {
            WeixinUtils.sharePicture(InitUtil.wxApi,BitmapUtils.compressImage(bitmap),0);
        }
    }

    /**
     * Like shareWechat1, but an image is sent with scene argument 1. A video is first uploaded
     * through UploadHelper, but only while friendUrl is still empty.
     */
    public void shareWechat2() {
        if (resultPath.contains(".mp4")) {
            if (friendUrl == null || friendUrl.length() == 0) {
                //发朋友圈上传视频
                friendUrl = UploadHelper.uploadVideo(resultPath);
            }
            WeixinUtils.ShareVideoFriend(this,friendUrl);

        } else {
            WeixinUtils.sharePicture(InitUtil.wxApi,BitmapUtils.compressImage(bitmap),1);
        }
    }

}
