/*
 * Shows an introduction screen for one photo feature, chosen by the integer extra type, and then
 * forwards the user to photo selection. Type 13 shows a before/after image comparison with a
 * draggable divider. The other types instead play a muted, looping video from the app's resources,
 * with title and description texts picked by the same type. initView must run before the other
 * steps, because it reads the extras and the two views set up by hand that setVideoView and
 * setBottomDrag use. onTouch then resizes the before image as the divider handle is dragged.
 */
package com.example.light_year.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.fragment.IVideoView;
import com.example.light_year.view.home.activity.free.FreeSelectActivity;

/**
 * 功能介绍
 */
public class FunctionIntroductionActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "FunctionIntroductionAct";

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.videoView)
    IVideoView videoView;
    /**
     * Video URI kept as a field so the completion listener can reload the same clip.
     */
    private Uri parse;
    /**
     * type, subType and fromPage come from the launching intent and are passed on unchanged to the
     * next screen.
     */
    private int type;
    private int subType;
    private int fromPage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent1)
    TextView tvContent1;
    @BindView(R.id.tvContent2)
    TextView tvContent2;
    @BindView(R.id.tvContent3)
    TextView tvContent3;
    @BindView(R.id.layoutContent3)
    LinearLayout layoutContent3;

    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    private RelativeLayout contrastMaxLayout;                     // 最上层父布局
    @BindView(R.id.contrast_resultPathLayout)                     // 照片布局
            RelativeLayout resultPathLayout;
    @BindView(R.id.contrast_visibility_layout)                    // 修复之后布局
            RelativeLayout contrastVisibilityLayout;
    @BindView(R.id.contrast_path_text)                            // 修复之前字
            TextView pathText;
    private ImageView contrastDrag;
    @BindView(R.id.contrast_path)                                 // 修复之前图
            ImageView contrastPathImg;
    @BindView(R.id.contrast_resultPath)                           // 修复之后图
            ImageView contrastResultPathImg;
    @BindView(R.id.contrast_gaussian_blur)                        // 高斯模糊
            ImageView gaussianBlurImg;
    @BindView(R.id.freeTv)
    TextView freeTv;

    /**
     * Puts the three values into extras under the same keys that initView reads, then starts this
     * screen.
     */
    public static void getClassIntent(Context context, int type, int subType, int fromPage) {
        Intent intent = new Intent(context, FunctionIntroductionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_function_introduction;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing type becomes -1, which matches none of 13, 29 or 30, so it takes the final
        // else branches (the dynamic photo text and video).
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        fromPage = intent.getIntExtra("fromPage", 0);

        // These two views are found here, before setVideoView. setVideoView reads
        // contrastMaxLayout and contrastDrag straight away, so reversing the order would
        // dereference null.
        contrastDrag = (ImageView) findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout = (RelativeLayout) findViewById(R.id.contrast_max_layout);

        setVideoView();
        setTextViewStr();

        // The free-trial button appears only for types 13 and 23. Type 23 otherwise gets the
        // default video and texts.
        if (type == 13 || type == 23){
            freeTv.setVisibility(View.VISIBLE);
        }else {
            freeTv.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

    }

    public void setBottomDrag() {
        // 初始化大小
        contrastMaxLayout.post(() -> {
            if (contrastMaxLayout == null || contrastDrag == null) {
                return;
            }

            int clickImgTop = contrastMaxLayout.getHeight() - contrastDrag.getHeight() - UIUtils.dip2Px(80.0f);
            // Half of the handle's width is subtracted so the handle's center sits on the 20% line
            // rather than its left edge.
            int clickImgLest = (int) (Constant.SCREEN_WIDTH * 0.2f) - contrastDrag.getWidth() / 2;

            pathLayout.getLayoutParams().width = (int) (Constant.SCREEN_WIDTH * 0.2f);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contrastDrag.getLayoutParams();
            layoutParams.setMargins(clickImgLest, clickImgTop, 0, 0);
            contrastDrag.setLayoutParams(layoutParams);

            contrastDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        });
    }

    /**
     * Every branch calls finish after starting the next screen, so Back does not return to this
     * introduction.
     */
    @OnClick({R.id.return_img, R.id.selectPhotoTv,R.id.freeTv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.selectPhotoTv:
                ZQPhotoSelectActivity.getClassIntent(this, type, subType, fromPage);
                finish();
                break;
            case R.id.freeTv:
                FreeSelectActivity.getClassIntent(this,type,subType,fromPage);
                finish();
                break;
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * Type 29 has only two description lines, so the third row is hidden. Every other branch makes
     * it visible again and fills it.
     */
    public void setTextViewStr() {
        if (type == 13) {
            titleTv.setText(getText(R.string.photo_repair));
            layoutContent3.setVisibility(View.VISIBLE);
            tvTitle.setText(getText(R.string.模糊破损照片高清修复));
            tvContent1.setText(getText(R.string.适用于修复照片斑驳痕迹模糊问题));
            tvContent2.setText(getText(R.string.图像降噪通过AI智能识别清理噪点突出重要细节));
            tvContent3.setText(getText(R.string.提升照片清晰度色彩丰富度));
        } else if (type == 29) {
            titleTv.setText(getText(R.string.变老变年轻));
            layoutContent3.setVisibility(View.GONE);
            tvTitle.setText(getText(R.string.一键穿越时光随意变换年龄));
            tvContent1.setText(getText(R.string.适用于单张人脸照片));
            tvContent2.setText(getText(R.string.通过大量案例进行机器学习使用算法精准预测));
        } else if (type == 30) {
            titleTv.setText(getText(R.string.卡通头像));
            layoutContent3.setVisibility(View.VISIBLE);
            tvTitle.setText(getText(R.string.将照片制作成卡通效果));
            tvContent1.setText(getText(R.string.使用正脸五官轮廓清晰的照片制作效果更佳));
            tvContent2.setText(getText(R.string.AI智能生成图片专属的卡通图像));
            tvContent3.setText(getText(R.string.提供五种卡通效果日漫迪尼尼3D卡通天使恶魔));
        } else {
            titleTv.setText(getText(R.string.动态照片));
            layoutContent3.setVisibility(View.VISIBLE);
            tvTitle.setText(getText(R.string.静态照片变动态生成短视频));
            tvContent1.setText(getText(R.string.需使用正脸照片避免出现多个人脸影响动态效果));
            tvContent2.setText(getText(R.string.高质量的照片制作效果更佳));
            tvContent3.setText(getText(R.string.生成的短视频可以保存到相册));
        }
    }

    /**
     * Switches the two display modes by visibility: type 13 shows only the image comparison, and
     * any other type shows only the video.
     */
    public void setVideoView() {
        if (type == 13) {
            videoView.setVisibility(View.GONE);
            contrastMaxLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.mipmap.guide_one_before).into(contrastPathImg);
            Glide.with(this).load(R.mipmap.guide_one_after).into(contrastResultPathImg);
            contrastDrag.setOnTouchListener(this);
            setBottomDrag();

            // 待修复图片与修复后图片同尺寸，并左移修复前文字
            contrastResultPathImg.post(() -> {
                int resultWidth = contrastResultPathImg.getWidth();
                int resultHeight = contrastResultPathImg.getHeight();

                LinearLayout.LayoutParams pathLayoutParams = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
                pathLayoutParams.width = resultWidth;
                pathLayoutParams.height = resultHeight;
                contrastPathImg.setLayoutParams(pathLayoutParams);

                LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) pathText.getLayoutParams();
                textLayoutParams.leftMargin = -(resultWidth - 40);
                pathText.setLayoutParams(textLayoutParams);
            });
        } else {
            if (type == 29) {
                videoView.setVisibility(View.VISIBLE);
                contrastMaxLayout.setVisibility(View.GONE);
                // Builds an android.resource URI from the package name and a numeric resource id.
                // Each of the three branches picks a different id.
                parse = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/2131820554");      // 视频资源地址
            } else if (type == 30) {
                videoView.setVisibility(View.VISIBLE);
                contrastMaxLayout.setVisibility(View.GONE);
                parse = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/2131820552");      // 视频资源地址
            } else {
                videoView.setVisibility(View.VISIBLE);
                contrastMaxLayout.setVisibility(View.GONE);
                parse = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/2131820553");      // 视频资源地址
            }
            // Playback starts right away. The prepared listener below also starts the player and
            // turns on looping with zero volume.
            videoView.setVideoURI(parse);                                             // 设置视频播放的路径
            videoView.start();                                                        // 开始播放

            // 设置监听
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mp.setLooping(true);
                    mp.setVolume(0, 0);
                }
            });
            // On completion the same URI is loaded again and restarted, so playback continues.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.setVideoURI(parse);
                    videoView.start();
                }
            });
        }
    }

    /**
     * Consumes every touch. Touches whose raw X lies within 40dp of either screen edge are
     * dropped, which keeps the handle away from both edges. At density 3 on a 1080-wide screen,
     * dp40 is 120, so only X values from 121 to 959 move the handle.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int eventX = (int) motionEvent.getRawX();
        int dp40 = Utils.dp2px(this, 40);
        if (eventX <= dp40 || eventX >= (Constant.SCREEN_WIDTH - dp40)) {
            return true;
        }

        final int X = eventX;
        RelativeLayout.LayoutParams parames;
        // Masking strips the pointer index bits, so only the action type is compared.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                parames = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Records how far the finger is from the handle's left margin, so the point that
                // was grabbed stays under the finger. Example: finger at 300 with margin 186 gives
                // xDelta 114.
                xDelta = X - parames.leftMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                parames = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // The before image's width follows the handle's center. Continuing the example
                // with a 60 px handle, moving to X 500 gives margin 386 and width 386 + 30 = 416.
                pathLayout.getLayoutParams().width = (X - xDelta) + contrastDrag.getWidth() / 2;

                // 移动拖动按钮
                parames.leftMargin = X - xDelta;
                parames.rightMargin = -50;
                view.setLayoutParams(parames);

                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Set on ACTION_DOWN and read on each ACTION_MOVE of the same gesture.
     */
    private int xDelta;

    @Override
    public void onGlobalLayout() {

    }       // 空实现，监听
}
