/*
 * Shows a centered popup that compares an original image with its processed result, where a
 * draggable handle along the bottom resizes the layout holding the original so the user can slide
 * between the two. onCreate binds the views, then posts two runnables that run after layout: one
 * sizes and places the handle, the other matches the left image and its label to the measured
 * right image. It then picks a mode from resultPath: a result containing ".mp4" plays as a looping
 * video in its own layout, anything else loads as an image into the comparison layout. Both modes
 * load a blurred copy of the original into gaussianBlurImg. onTouch keeps xDelta from ACTION_DOWN
 * to ACTION_MOVE so the handle and pathLayout move together.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.widget.turnable.LotteryView;
import com.lxj.xpopup.core.CenterPopupView;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PictureContrastDialog extends CenterPopupView implements View.OnClickListener, View.OnTouchListener {
    private Activity activity;
    private static final String TAG="PictureContrastDialog";
    private ImageView gaussianBlurImg,contrastResultPathImg,contrastPathImg,contrastDrag,ivClose;
    private LotteryView mLotteryView;
    private RelativeLayout resultPathLayout,contrastMaxLayout,contrastVisibilityLayout;
    private LinearLayout pathLayout;
    private String path="",resultPath="";
    private Button contrastBottomBtn;
    private TextView pathText;//底部动画层级放置在大图上面 path文本
    private RelativeLayout contrastVideoLayout;
    private VideoView contrastVideo;
    /**
     * beforePath is the original image, and resultPath is an .mp4 path, an image path, or a string
     * longer than 300 characters that onCreate hands to BitmapUtils.stringToBitmap.
     */
    public PictureContrastDialog(Activity context,String beforePath,String resultPath) {
        super(context);
        activity=context;
        path=beforePath;
        this.resultPath=resultPath;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getFindViewId();
        contrastBottomBtn.setVisibility(View.GONE);
        setBottomDrag();
        // Posted so getWidth returns the laid-out width instead of 0. For example, a right image
        // 500px wide gives the left image 500px and the label a left margin of -460.
        contrastResultPathImg.post(new Runnable() {
            @Override
            public void run() {
                int width = contrastResultPathImg.getWidth();//右边图片宽度
                LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
                layoutParams.width=width;//左边图片宽度跟随右图宽度
                contrastPathImg.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2=(LinearLayout.LayoutParams)  pathText.getLayoutParams();
                layoutParams2.leftMargin=-(width-40);//左边界限宽度
                pathText.setLayoutParams(layoutParams2);//设置“path” 文本距离左边界限
            }
        });



        // contains matches ".mp4" anywhere in the string, not only as its suffix.
        if (resultPath.contains(".mp4")){
//         视频显示的内容
            contrastVideo.setVideoPath(resultPath);
            contrastVideo.start();
            contrastVideoLayout.setVisibility(View.VISIBLE);
            contrastVisibilityLayout.setVisibility(View.GONE);
            // The video is started before it is prepared, and this listener starts it again with
            // looping on, so it replays without end.
            contrastVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                    mp.start();
                }
            });
            //跟原图做一个对称显示
            Glide.with(this)
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(gaussianBlurImg);
        }else{
            // Strings over 300 characters are treated as image data and become a Bitmap; shorter
            // ones go to Glide as a path or URL.
            if (resultPath.length()>300){
                Bitmap bitmap=BitmapUtils.stringToBitmap(resultPath);
                Glide.with(this).load(bitmap).into(contrastResultPathImg);
            }else{
                Glide.with(this).load(resultPath).into(contrastResultPathImg);
            }
            contrastVideoLayout.setVisibility(View.GONE);
            contrastVisibilityLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(path).into(contrastPathImg);
            Glide.with(this)
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(gaussianBlurImg);
            ViewGroup.LayoutParams layoutParams = pathLayout.getLayoutParams();
            layoutParams.width=(Constant.SCREEN_WIDTH/2)-25;
        }
        contrastDrag.setOnTouchListener(this);
    }

    private void getFindViewId() {
        findViewById(R.id.contrast_close).setOnClickListener(this);
        gaussianBlurImg=findViewById(R.id.contrast_gaussian_blur);
        resultPathLayout=findViewById(R.id.contrast_resultPathLayout);
        contrastResultPathImg=findViewById(R.id.contrast_resultPath);
        pathLayout=findViewById(R.id.contrast_pathLayout);
        contrastPathImg=findViewById(R.id.contrast_path);
        contrastDrag=findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout=findViewById(R.id.contrast_max_layout);
        contrastVideo=findViewById(R.id.contrast_video_view);
        contrastVideoLayout=findViewById(R.id.video_visibility_layout);
        contrastVisibilityLayout=findViewById(R.id.contrast_visibility_layout);
        pathText=findViewById(R.id.pathText);
        contrastBottomBtn=findViewById(R.id.contrast_bottom_btn);
    }
    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        int i = view.getId();
        if (i == R.id.contrast_close) {
            dismiss();

        }
    }

    /**
     * Posted to contrastMaxLayout so its height and width are measured before the handle size and
     * margins are derived from them.
     */
    public  void  setBottomDrag(){
        contrastMaxLayout.post(new Runnable() {
            @Override
            public void run() {
                //给拖动按钮重新创建一个布局参数，RelativeLayout.LayoutParams
                int measuredHeight = contrastMaxLayout.getHeight();
                int measuredWidth = contrastMaxLayout.getWidth();
                Loger.d("TAG", "onGlobalLayout: " + measuredWidth);
                int i = UIUtils.dip2Px(50);

                //底部按钮高度 ，按钮高度和滑动按钮高度，的差值得到底部的边距
                int bottomHeight = measuredHeight - contrastDrag.getHeight() - i;

                int dragSize;
                // The handle is a quarter of the container width up to 750px and a third above
                // that, used directly as the size in pixels.
                if (measuredWidth<=750){
                    // For example, a 720px container gives a 180px handle, while a 1080px
                    // container takes the other branch and gives 360px.
                    dragSize = measuredWidth / 4;
                }else{
                    dragSize = measuredWidth / 3;
                }
              RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dragSize, dragSize);
              // contrastDrag.getWidth() is still the width from before these new params apply. On
              // a 1080px screen with a 100px handle, the left margin is 540 - 50 - 38 = 452.
              layoutParams.setMargins((Constant.SCREEN_WIDTH/2)-(contrastDrag.getWidth()/2) -38, bottomHeight, 0, 0);
              //移动按钮设置参数
              contrastDrag.setLayoutParams(layoutParams);

            }
        });
    }
    /**
     * Offset between the finger's raw X and the handle's left margin, taken at ACTION_DOWN so the
     * handle keeps the grip point while moving.
     */
    private int xDelta;

    @Override
    protected int getImplLayoutId() {
        return R.layout.exhibition_payment_contrast_layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw X is in screen coordinates, which is why it is compared with Constant.SCREEN_WIDTH.
        int iX = (int)event.getRawX();//移动的时候获取的坐标
        int borderDistance= Utils.dp2px(activity,40);//边界限制
        // A touch within 40dp of either screen edge is consumed and nothing moves. A DOWN there
        // does not refresh xDelta, so the next MOVE uses the previous value.
        if (iX<=borderDistance||iX>=Constant.SCREEN_WIDTH-borderDistance){
            return true;
        }

        // Masking with 0xFF drops the pointer index bits, so the plain action codes can match.
        switch (event.getAction()&0xFF) {
            case MotionEvent.ACTION_DOWN://按下的时候获取图片当前的坐标

                RelativeLayout.LayoutParams lparams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                // For example, a DOWN at X 400 with leftMargin 350 stores xDelta 50.
                xDelta = iX - lparams.leftMargin;
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                //线性布局左边部分添加 图片支持拖动距离向右加偏移值图片宽度一半
                ViewGroup.LayoutParams layoutParams1 = pathLayout.getLayoutParams();
                // Continuing the DOWN example, a MOVE to X 500 sets leftMargin 450 and widens
                // pathLayout to 450 plus half the handle, so the split line follows the handle's
                // centre.
                layoutParams1.width=iX-xDelta+contrastDrag.getWidth()/2;
                layoutParams.leftMargin = iX -xDelta;
                layoutParams.rightMargin = -50;
                v.setLayoutParams(layoutParams);
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }
}
