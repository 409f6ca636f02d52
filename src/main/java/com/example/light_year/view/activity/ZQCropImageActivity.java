/*
 * Lets the user crop an image chosen elsewhere and returns the crop as a new JPEG file. A caller
 * launches it for a result with a content Uri and tracking values, which initView reads from the
 * Intent. requestPermission then leads to setBitmap, either at once or from
 * onRequestPermissionsResult, and isSetBitmap gates every ratio click and the confirm button so
 * nothing acts on an empty crop view. On confirm, the crop is written to a timestamped file whose
 * Uri goes back under RESULT_URI. The selected ratio row also serves as state that
 * sendCuttingChangeEvent reads just before the screen finishes.
 */
package com.example.light_year.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.widget.crop.CropBitmapUtils;
import com.example.light_year.view.widget.crop.CropImageView;
import com.example.light_year.view.widget.dialog.AdVideoVipDialog;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class ZQCropImageActivity extends BaseActivity {
    private static final String TAG = "ZQCropImageActivity";
    /**
     * Extra key in the result Intent under which setResultBitmap returns the file Uri of the saved
     * crop.
     */
    public static final String RESULT_URI = "RESULT_URI";
    /**
     * Request code used by both static launchers, so the caller's onActivityResult sees results
     * from this screen under 100.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 100;

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tvConfirm)
    TextView rightText;
    @BindView(R.id.mCropImageView)
    CropImageView mCropImageView;
    @BindView(R.id.llRectCustom)
    LinearLayout llRectCustom;
    @BindView(R.id.llRect1_2)
    LinearLayout llRect1_2;
    @BindView(R.id.llRect3_2)
    LinearLayout llRect3_2;
    @BindView(R.id.llRect4_3)
    LinearLayout llRect4_3;
    @BindView(R.id.llRect16_9)
    LinearLayout llRect16_9;


    private Uri uri;
    /**
     * Read with default -1 in initView and only forwarded to the analytics events and the reward
     * dialog.
     */
    private int type;
    private int subType;
    private int fromPage;
    private boolean isDailyTask;
    //图片已成功加载到裁剪控件
    private boolean isSetBitmap;

    /**
     * Set true unconditionally in initView, so the confirm handler always takes its first branch.
     */
    private boolean isNeedResult;

    /**
     * Same as the six-argument launcher with isDailyTask false.
     */
    public static void startActivity(Activity context, Uri uri, int type, int subType, int fromPage) {
        startActivity(context,uri,type,subType,fromPage,false);
    }



    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void startActivity(Activity context, Uri uri, int type, int subType, int fromPage, boolean isDailyTask) {
        Intent intent = new Intent(context, ZQCropImageActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isDailyTask", isDailyTask);
        context.startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }




    /**
     * startActivityForResult入口
     *
     * @param context
     * @param uri
     */
    public static void startActivityForResult(Activity context, Uri uri) {
        // Only the Uri is sent, so initView falls back to type -1, subType 0, fromPage 0 and
        // isDailyTask false.
        Intent intent = new Intent(context, ZQCropImageActivity.class);
        intent.putExtra("uri", uri);
        context.startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_crop_image;
    }


    @Override
    protected IPresenter initPresenter() {
        return null;
    }


    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, titleLayout);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", 0);
        fromPage = intent.getIntExtra("fromPage", 0);
        isDailyTask = intent.getBooleanExtra("isDailyTask", false);
        // The caller must supply the uri extra, because it is dereferenced for logging on the next
        // line before any other use.
        uri = intent.getParcelableExtra("uri");
        Loger.e(TAG, "uri : " + uri.toString());


        // The custom row starts selected, matching the ratio 0f that setBitmap applies.
        llRectCustom.setSelected(true);
        UIUtils.showToast(getString(R.string.drag_corner_to_adjust));
        isNeedResult = true;
        // Decoding waits for read permission; setBitmap runs from here when permission is already
        // granted, otherwise from onRequestPermissionsResult.
        requestPermission();

        AdManager.isNeedCache(mContext);
    }

    /**
     * Both storage permissions are requested together, but only the read permission is checked
     * before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private void requestPermission() {
        if (ActivityCompat.checkSelfPermission(ZQCropImageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ZQCropImageActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            setBitmap(uri);
        }
    }

    /**
     * Decodes the Uri sampled down toward the screen size, applies the EXIF rotation, and only
     * then shows the bitmap and marks the view as loaded.
     */
    private void setBitmap(Uri uri) {
        //拿到Bitmap 判断是否出错
        CropBitmapUtils.BitmapSampled bitmapSampled = CropBitmapUtils.decodeSampledBitmap(this, uri, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);

        // A failed decode tells the user the format is wrong and closes the screen without
        // setResult, so the caller receives RESULT_CANCELED.
        if (bitmapSampled == null) {
            UIUtils.showToast(getString(R.string.图片格式错误_请重新选择照片));
            finish();
            return;
        }

        //旋转 判断Bitmap是否出错
        CropBitmapUtils.RotateBitmapResult rotateResult = CropBitmapUtils.rotateBitmapByExif(bitmapSampled.bitmap, this, uri);
        // Rotation happens in two steps: the EXIF lookup yields a bitmap and a degree count, and
        // the degrees are applied here.
        Bitmap bitmap = CropBitmapUtils.rotateBitmap(rotateResult.bitmap, rotateResult.degrees);

        if (bitmap == null) {
            UIUtils.showToast(getString(R.string.图片格式错误_请重新选择照片));
            finish();
            return;
        }

        // From this point on, ratio and confirm clicks take effect.
        isSetBitmap = true;
        mCropImageView.setImageBitmap(bitmap);
        // Uses the same ratio value that the custom button sets.
        mCropImageView.setRatio(0f, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Index 0 is READ_EXTERNAL_STORAGE, the first entry of PERMISSIONS_STORAGE. An
                // empty result array counts as a denial; the screen then stays open with nothing
                // loaded and isSetBitmap false.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setBitmap(uri);
                } else {
                    Toast.makeText(ZQCropImageActivity.this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Clears all five ratio rows, so after each ratio click exactly one row is selected;
     * sendCuttingChangeEvent depends on this.
     */
    private void resetRect() {
        llRectCustom.setSelected(false);
        llRect1_2.setSelected(false);
        llRect3_2.setSelected(false);
        llRect4_3.setSelected(false);
        llRect16_9.setSelected(false);
    }

    @OnClick({R.id.return_img, R.id.tvConfirm, R.id.llRectCustom, R.id.llRect1_2, R.id.llRect3_2, R.id.llRect4_3, R.id.llRect16_9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                setResultCancel();
                break;
            case R.id.tvConfirm:
                // Taps that DeviceIdUtil.isFastClick rejects are dropped before any crop starts.
                if (DeviceIdUtil.isFastClick()) {
                    break;
                }
                if (isSetBitmap) {
                    if (isNeedResult) {
                            // Each branch hands the cropped bitmap to setResultBitmap with
                            // needSeeAd false.
                            mCropImageView.crop(result -> {
                                setResultBitmap(result, false);
                            }, true);
                    } else {
                        if (isDailyTask) {
                            mCropImageView.crop(result -> {
                                setResultBitmap(result, false);
                            }, true);
                        } else
                                mCropImageView.crop(result -> {
                                    setResultBitmap(result, false);
                                }, true);
                    }

                }
                break;
            case R.id.llRectCustom:
                if (isSetBitmap) {
                    resetRect();
                    llRectCustom.setSelected(true);
                    mCropImageView.setRatio(0f, false);
                }
                break;
            case R.id.llRect1_2:
                if (isSetBitmap) {
                    resetRect();
                    llRect1_2.setSelected(true);
                    // Ratios are the first number divided by the second: 1:2 gives 0.5, 3:2 gives
                    // 1.5 and 16:9 gives about 1.78.
                    mCropImageView.setRatio(0.5f);
                }
                break;
            case R.id.llRect3_2:
                if (isSetBitmap) {
                    resetRect();
                    llRect3_2.setSelected(true);
                    mCropImageView.setRatio(1.5f);
                }
                break;
            case R.id.llRect4_3:
                if (isSetBitmap) {
                    resetRect();
                    llRect4_3.setSelected(true);
                    // The float literal forces float division, so 4 / 3f is about 1.333, where int
                    // division 4 / 3 would give 1.
                    mCropImageView.setRatio(4 / 3f);
                }
                break;
            case R.id.llRect16_9:
                if (isSetBitmap) {
                    resetRect();
                    llRect16_9.setSelected(true);
                    mCropImageView.setRatio(16 / 9f);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the reward dialog with the source file path; its video callback crops and saves with
     * needSeeAd true. The popup ignores outside touches and is destroyed when dismissed.
     */
    private void showVideoDialog(){
        AdVideoVipDialog rewardPop = new AdVideoVipDialog(mActivity, 1, type, true);
        rewardPop.setPath(BitmapUtils.getPathFromUri(mContext, uri));
        rewardPop.setOnVideoClickListener(()->{
            mCropImageView.crop(result -> setResultBitmap(result, true), true);
        });
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(rewardPop)
                .show();
    }

    /**
     * @param bitmap
     * @param needSeeAd 是否已经看过广告
     */
    private void setResultBitmap(Bitmap bitmap, boolean needSeeAd) {
        try {
            // The output directory is created if it is missing, and each crop gets a new file
            // named by the current time in milliseconds.
            File file = new File(Constant.SCAN_IMAGE_FINAL_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File cropFile = new File(file, fileName);
            // A file scheme Uri, which ContentResolver.openOutputStream accepts, and which is also
            // the value handed back to the caller.
            Uri resultUri = Uri.fromFile(cropFile);
            // The file is written before the events and the result, so the returned Uri points to
            // an existing file. If opening the stream fails, the trace is printed, a message asks
            // for the storage permission, no result is set and the screen stays open for a retry.
            writeBitmapToUri(bitmap, resultUri);
            //打点裁剪完成
            sendCuttingChangeEvent();
            //裁剪完成事件
            HuoShanEvent.sendEvent_CUTTING_CONNECTTN(mContext, "0", type, fromPage, isDailyTask);

            //此透传Uri为裁剪后的Uri
            Intent intent = new Intent();
            intent.putExtra(RESULT_URI, resultUri);
            setResult(RESULT_OK, intent);
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(ZQCropImageActivity.this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the selected ratio row to a code from "1" (custom) to "5" (16:9), or "0" if none is
     * selected; with the 4:3 row selected it sends "4". The local type shadows the field, so
     * this.type passes the launch type.
     */
    private void sendCuttingChangeEvent() {
        String type = "0";
        if (llRectCustom.isSelected()) {
            type = "1";
        } else if (llRect1_2.isSelected()) {
            type = "2";
        } else if (llRect3_2.isSelected()) {
            type = "3";
        } else if (llRect4_3.isSelected()) {
            type = "4";
        } else if (llRect16_9.isSelected()) {
            type = "5";
        }
        HuoShanEvent.sendEvent_CUTTING_CHANGE(mContext, type, this.type, fromPage, isDailyTask);
    }

    /**
     * Writes JPEG at quality 100. FileNotFoundException from opening the stream reaches
     * setResultBitmap's IOException handler, while an error on close is swallowed so that a
     * completed write still counts as success.
     */
    private void writeBitmapToUri(Bitmap bitmap, Uri destUri) throws FileNotFoundException {
        OutputStream destStream = null;
        try {
            destStream = getContentResolver().openOutputStream(destUri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, destStream);
        } finally {
            if (destStream != null) {
                try {
                    destStream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back key reports the same cancel event as the on-screen back arrow.
        setResultCancel();
    }

    /**
     * Shared by the back arrow and the back key: it sends the cancel event with code "1", sets
     * RESULT_CANCELED and closes.
     */
    private void setResultCancel() {
        //裁剪取消事件
        HuoShanEvent.sendEvent_CUTTING_CONNECTTN(mContext, "1", type, fromPage, isDailyTask);
        setResult(RESULT_CANCELED);
        finish();
    }
}
