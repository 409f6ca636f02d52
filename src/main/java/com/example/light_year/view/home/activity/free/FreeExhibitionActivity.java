/*
 * Shows a free sample result in one of two ways: a before/after comparison with a draggable
 * divider (type 13), or the result image alone in the GIF view. It also lets the user save or
 * share the result. getClassIntent passes the type and two drawable resource ids as extras, and
 * initView reads them back and picks the mode. For the comparison, setBottomDrag places the handle
 * once the views have sizes, and onTouch then resizes pathLayout as the handle moves, so the
 * visible width of the source image follows the handle. OnClick saves the result resource or
 * shares it: raw bytes for type 23, a decoded bitmap otherwise.
 */
package com.example.light_year.view.home.activity.free;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;

import jp.wasabeef.glide.transformations.BlurTransformation;

import pl.droidsonroids.gif.GifImageView;

public class FreeExhibitionActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "NewExhibitionActivity";
    /**
     * Request code sent with PERMISSIONS_STORAGE when a save tap finds write access missing.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Offset between the finger's raw X and the handle's left margin; captured on ACTION_DOWN and
     * reused on every ACTION_MOVE.
     */
    private int xDelta;
    private int type, subType = -1;
    /**
     * Drawable resource ids of the source and result images, or -1 when the extra was absent.
     */
    private int resSrc, resDst;
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;
    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;
    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    private ImageView contrastDrag;
    @BindView(R.id.contrast_visibility_layout)
    RelativeLayout contrastVisibilityLayout;
    @BindView(R.id.contrast_path_text)
    TextView pathText;
    @BindView(R.id.gifImg)
    GifImageView gifImg;
    @BindView(R.id.freeShare)
    LinearLayout freeShare;
    @BindView(R.id.title_tv)
    TextView titleTxt;
    private RelativeLayout contrastMaxLayout;

    /**
     * Starts this screen. resSrc and resDst must be drawable resource ids because they go to Glide
     * and BitmapFactory.decodeResource, and type 13 selects the comparison mode.
     */
    public static void getClassIntent(Context context, int type, int resSrc, int resDst) {
        Intent intent = new Intent(context, FreeExhibitionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("resSrc", resSrc);
        intent.putExtra("resDst", resDst);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_exhibition;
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
        // These two views are looked up by hand rather than through @BindView fields.
        contrastDrag = (ImageView) findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout = (RelativeLayout) findViewById(R.id.contrast_max_layout);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        resSrc = intent.getIntExtra("resSrc", -1);
        resDst = intent.getIntExtra("resDst", -1);

        // Type 13 shows the comparison layout. Any other type hides it, loads resDst alone into
        // the GIF view and hides the share button.
        if(type == 13){
            contrastMaxLayout.setVisibility(View.VISIBLE);
            gifImg.setVisibility(View.GONE);
            setBottomDrag();
            // Posted so the result image has been measured first. Giving the source image the same
            // width keeps it from being squeezed when pathLayout narrows, and the negative margin
            // pulls the label back by that width less 40 px.
            contrastResultPathImg.post(() -> {
                int width = contrastResultPathImg.getWidth();
                LinearLayout.LayoutParams pathParams = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
                pathParams.width = width;
                contrastPathImg.setLayoutParams(pathParams);

                LinearLayout.LayoutParams pathTextParams = (LinearLayout.LayoutParams) pathText.getLayoutParams();
                pathTextParams.leftMargin = -(width - 40);
                pathText.setLayoutParams(pathTextParams);
            });

            // Images load only when both ids are present. The blurred background is the source
            // image run through BlurTransformation with radius 25 and sampling 3.
            if (resSrc != -1 && resDst != -1) {
                Glide.with(this).load(resSrc).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(gaussianBlurImg);
                Glide.with(this).load(resSrc).into(contrastPathImg);
                Glide.with(this).load(resDst).into(contrastResultPathImg);
                // This is an initial width of half the screen less 25 px; the runnable posted by
                // setBottomDrag runs later and overwrites it.
                pathLayout.getLayoutParams().width = Constant.SCREEN_WIDTH / 2 - 25;
            }
            contrastDrag.setOnTouchListener(this::onTouch);
        } else {
            contrastMaxLayout.setVisibility(View.GONE);
            gifImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(resDst).into(gifImg);
            freeShare.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.return_img, R.id.freeSave, R.id.freeShare})
    public void OnClick(View view) {
        // The result bitmap used by the save and share branches is decoded up front from resDst.
        Bitmap bitmap = BitmapFactory.decodeResource(getApplication().getResources(), resDst);

        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.freeSave:
                // Without write access, this tap only requests both storage permissions and saves
                // nothing; the user must tap again once access is granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    // Type 23 copies the resource's raw bytes so the GIF keeps all its frames;
                    // decoding it to a bitmap would keep only the first frame.
                    if (type == 23) {
                        byte[] result = BitmapUtils.streamToBytes(this, resDst);
                        BitmapUtils.saveGif(this, result);
                    } else {
                        saveMethod(bitmap);
                    }
                }
                break;
            case R.id.freeShare:
                // The bitmap is written to a file first, because sharing needs a path that
                // BitmapUtils can turn into a media Uri.
                String path = BitmapUtils.saveImageToCrop(bitmap);
                shareImage(path, false);
                break;
        }
    }

    /**
     * Resolves the saved file to a media Uri and opens the system share chooser with that Uri as
     * EXTRA_STREAM.
     */
    public void shareImage(String path, boolean isGif) {
        Uri uri = BitmapUtils.getMediaUriFromPath(this, path);
        // 构建 Intent 对象
        Intent intent = new Intent();
        // 设置 Intent 的动作类型，这里表示发送数据
        intent.setAction(Intent.ACTION_SEND);
        // 将图片的 URI 添加到 Intent 中
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // 设置图片的 MIME 类型
        intent.setType("image/*");
        // 启动分享选择界面
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void saveMethod(Bitmap bitmap) {
        DownLoadSaveImg.downBitmapImg(this, bitmap);
    }

    /**
     * Places the handle after layout so real sizes are known: topMargin is the container height
     * minus the handle height minus 80 dp. VIP users start with the handle centred in
     * contrastVisibilityLayout and pathLayout at half its width. Other users start at 20% of the
     * screen width; for example, on a 1080 px screen with a 60 px handle, leftMargin = 216 - 30 =
     * 186 and pathLayout width = 216, so the handle's centre sits on the divide.
     */
    public void setBottomDrag() {
        contrastMaxLayout.post(() -> {
            if (contrastMaxLayout != null && contrastDrag != null) {
                int topMargin;
                int leftMargin;
                topMargin = contrastMaxLayout.getHeight() - contrastDrag.getHeight() - UIUtils.dip2Px(80);
                if (PSUserManager.isVIP(mContext)) {
                    leftMargin = contrastVisibilityLayout.getWidth() / 2 - contrastDrag.getWidth() / 2;
                    pathLayout.getLayoutParams().width = contrastVisibilityLayout.getWidth() / 2;
                } else {
                    leftMargin = (int) (Constant.SCREEN_WIDTH * 0.2f) - contrastDrag.getWidth() / 2;
                    pathLayout.getLayoutParams().width = (int) (Constant.SCREEN_WIDTH * 0.2f);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contrastDrag.getLayoutParams();
                params.setMargins(leftMargin, topMargin, 0, 0);
                contrastDrag.setLayoutParams(params);

                contrastDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onGlobalLayout() {
    }

    /**
     * Consumes every event by returning true, but moves the handle only while the finger is more
     * than 40 dp from both screen edges, so the divide cannot be dragged onto an edge.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int xPos = (int) event.getRawX();
        int screenEdge = Utils.dp2px(this, 40);
        // 拖动仅在距屏幕左右边缘 40dp 以内的区域外生效
        if (xPos > screenEdge && xPos < Constant.SCREEN_WIDTH - screenEdge) {
            final int X = xPos;
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // Remembers where inside the handle the finger landed, so the handle does not jump
                // to sit under the finger.
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    xDelta = X - lParams.leftMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // pathLayout's width follows the handle's centre. Example: with leftMargin 200
                    // and a down event at X = 230, xDelta is 30; moving to X = 330 sets leftMargin
                    // to 300 and, with a 60 px handle, pathLayout width to 330.
                    pathLayout.getLayoutParams().width = X - xDelta + contrastDrag.getWidth() / 2;
                    layoutParams.leftMargin = X - xDelta;
                    layoutParams.rightMargin = -50;
                    view.setLayoutParams(layoutParams);
                    break;
            }

        }

        return true;
    }
}
