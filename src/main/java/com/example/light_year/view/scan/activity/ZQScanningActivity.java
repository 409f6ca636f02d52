/*
 * Runs a camera scanning session and collects cropped photos until the user saves them. Permission
 * handling leads to init, which configures the camera and enables capture and save through
 * hasPermission. Each shot goes through mCameraListener into a temp file, then to the crop screen,
 * and returns in onActivityResult as a ScanImage kept in mImageList. Saving deletes the temp
 * captures, inserts the collected rows in one transaction, posts a ScanImageEvent with code 1001
 * and closes the screen.
 */
package com.example.light_year.view.scan.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.eventbus.ScanImageEvent;
import com.example.light_year.greendao.bean.ScanImage;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ZQCropImageActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZQScanningActivity extends BaseActivity {

    private static final String TAG = "ZQScanningActivity";
    /**
     * The only permission requested; the answer comes back in onRequestPermissionsResult tagged
     * with REQUEST_PERMISSIONS_CODE.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    private static final int REQUEST_PERMISSIONS_CODE = 101;

    @BindView(R.id.scanning_close)
    TextView scanningClose;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.camera_view)
    CameraView cameraView;
    @BindView(R.id.flash_btn)
    RelativeLayout flashBtn;
    @BindView(R.id.flash_btn_img)
    ImageView flashBtnImg;
    @BindView(R.id.preview)
    ImageView preview;
    @BindView(R.id.take_photo)
    ImageView takePhoto;
    @BindView(R.id.save_btn)
    TextView saveBtn;

    /**
     * flash mirrors the camera's flash mode and starts true to match the Flash.ON set in init;
     * hasPermission stays false until init runs and gates both capture and save.
     */
    private boolean flash = true, hasPermission;

    /**
     * Cropped results gathered in this session; nothing reaches the database until save is tapped.
     */
    private List<ScanImage> mImageList = new ArrayList<>();

    /**
     * Starts the scanner from any Context; the grid fragment's scan button calls this.
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ZQScanningActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, titleBar);
        requestPermission();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scanning;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * When permission is already granted, init runs at once; otherwise the system prompt is shown
     * and init is deferred to onRequestPermissionsResult, so the camera is configured only once
     * permission exists.
     */
    private void requestPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS_CODE);
        } else {
            init();
        }
    }

    private void init() {
        hasPermission = true;

        cameraView.setFlash(Flash.ON);
        cameraView.setPlaySounds(false);
        // Lets the camera view follow this activity's lifecycle, so the preview opens and closes
        // with the activity instead of by hand.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(mCameraListener);

        UIUtils.showToast(getString(R.string.place_photo_in_viewfinder), Toast.LENGTH_LONG);
    }

    @OnClick({R.id.scanning_close, R.id.flash_btn, R.id.take_photo, R.id.save_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flash_btn:
                // Toggle example: from flash true, a tap sets Flash.OFF, stores false and shows
                // flash_off; the next tap restores ON and flash_on.
                if (flash) {
                    cameraView.setFlash(Flash.OFF);
                    flash = false;
                    flashBtnImg.setImageResource(R.mipmap.flash_off);
                } else {
                    cameraView.setFlash(Flash.ON);
                    flash = true;
                    flashBtnImg.setImageResource(R.mipmap.flash_on);
                }
                break;
            case R.id.scanning_close:
                finish();
                break;
            case R.id.save_btn:
                // With no collected image, or before permission, the tap does nothing; otherwise
                // the 1001 event tells listeners such as the grid fragment to reload before this
                // screen closes.
                if (hasPermission && mImageList.size() > 0) {
                    deleteTempFiles();
                    saveToDb();
                    //可以写你返回数据的逻辑也可以直接关闭
                    EventBus.getDefault().post(new ScanImageEvent(1001));
                    finish();
                }
                break;
            case R.id.take_photo:
                if (hasPermission) {
                    // The picture arrives later in mCameraListener.onPictureTaken.
                    cameraView.takePicture();
                }
                break;
        }
    }

    private CameraListener mCameraListener = new CameraListener() {
        @Override
        public void onPictureTaken(PictureResult result) {
            // Each capture is named by the current time in milliseconds plus ".jpg", and the temp
            // directory is created on first use.
            String tempFileName = System.currentTimeMillis() + ".jpg";
            File tempDirectory = new File(Constant.SCAN_IMAGE_TEMP_PATH);
            if (!tempDirectory.exists()) {
                tempDirectory.mkdirs();
            }
            // toFile writes in the background, and its callback hands the written file's Uri to
            // the crop screen, whose answer returns in onActivityResult.
            result.toFile(new File(tempDirectory, tempFileName), file -> {
                Uri uri = Uri.fromFile(file);
                ZQCropImageActivity.startActivityForResult(ZQScanningActivity.this, uri);
            });

        }
    };

    /**
     * Removes every entry directly inside the temp directory; a null listing ends the method
     * quietly, and failed deletes are ignored.
     */
    private void deleteTempFiles() {
        File tempDirectory = new File(Constant.SCAN_IMAGE_TEMP_PATH);
        if (tempDirectory.exists() && tempDirectory.isDirectory()) {
            File[] files = tempDirectory.listFiles();
            if (files == null) {
                return;
            }
            for (int i = files.length - 1; i >= 0; i--) {
                File file = files[i];
                file.delete();
            }
        }
    }

    private void saveToDb() {
        // All collected rows go in one transaction, so the batch is inserted together.
        DaoManager.getInstance().getDaoSession().getScanImageDao().insertInTx(mImageList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // An empty grantResults counts as a denial; only a toast is shown and capture and save
            // stay disabled.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                init();
            } else {
                Toast.makeText(this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 that carries data is used; the cropped Uri
        // is read from the "RESULT_URI" extra.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Uri resultUri = data.getParcelableExtra("RESULT_URI");
            mImageList.add(generateDbBean(resultUri));
            // 加载图片
            Glide.with(this).load(resultUri).into(preview);
            // The save label shows the running count, for example "2" after the second accepted
            // crop, while the preview shows the latest crop.
            saveBtn.setText(String.format(getString(R.string.save_numbers), String.valueOf(mImageList.size())));
            preview.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.VISIBLE);
            UIUtils.showToast(getString(R.string.ready_to_scan_next));
        }
    }

    /**
     * Builds an unsaved row stamped with the current time, which the grid sorts on, and the file
     * path of the cropped Uri.
     */
    private ScanImage generateDbBean(Uri uri) {
        ScanImage scanImage = new ScanImage();
        scanImage.setTime(System.currentTimeMillis());
        scanImage.setOriginalPath(uri.getPath());
        return scanImage;
    }

}
