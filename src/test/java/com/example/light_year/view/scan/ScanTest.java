/*
 * Robolectric test that follows a scan from the Scan tab to the grid, the image screen, a
 * processing function, sharing and deletion. The local Backend's catalog supplies one scan
 * function. The camera screen receives a picture through its own listener, and the crop screen's
 * reply is delivered as an activity result with the cropped file's Uri. Each screen is built from
 * the Intent the previous one started, taken from Robolectric's queue. Teardown closes activities,
 * stops the server and clears the base URL property.
 */
package com.example.light_year.view.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.light_year.AppStart;
import com.example.light_year.Await;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.bean.ScanImage;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.view.activity.ImageViewActivity;
import com.example.light_year.view.activity.ZQCropImageActivity;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.activity.ZQSharePictureActivity;
import com.example.light_year.view.scan.activity.ZQScanningActivity;
import com.google.gson.JsonParser;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import stubserver.Backend;

/**
 * Scanning (B27-B30) from the Scan tab: the camera is a device, so the test plays it by handing a
 * picture to the screen's own CameraListener; the crop screen's answer is given as it gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private Backend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Started with 0, and the real port is read back for the base URL the app uses during the
        // test.
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
    }

    @After
    public void stop() {
        // Closes the activities the test opened before the server they talk to stops.
        AppStart.closeAll();
        backend.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
    }

    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8x8 ARGB bitmap compressed as JPEG at quality 90 gives small, valid JPEG bytes for
        // both the camera and the crop file.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The camera takes a picture: what CameraView hands its listeners. */
    private static void takePicture(ZQScanningActivity scanner) throws Exception {
        // The picture reaches the screen by reflection: a PictureResult$Stub gets the JPEG in its
        // public data field and is passed to PictureResult's declared constructor, made
        // accessible. The screen's mCameraListener field is then read and its onPictureTaken is
        // called directly.
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> newStub = stubClass.getDeclaredConstructor();
        newStub.setAccessible(true);
        Object stub = newStub.newInstance();
        stubClass.getField("data").set(stub, jpeg());
        Constructor<PictureResult> newResult = PictureResult.class.getDeclaredConstructor(stubClass);
        newResult.setAccessible(true);
        Field listener = ZQScanningActivity.class.getDeclaredField("mCameraListener");
        listener.setAccessible(true);
        ((CameraListener) listener.get(scanner)).onPictureTaken(newResult.newInstance(stub));
    }

    private static RecyclerView grid(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.mRecyclerView);
        // Measured and laid out at an exact 1080x2000 so the RecyclerView creates child views;
        // without a layout pass getChildAt returns null. Each call lays it out again, so new data
        // shows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        return grid;
    }

    @Test
    public void aScannedPictureIsCroppedSavedIntoTheGridOpenedAndSaved() throws Exception {
        // A single navigation entry, so the image screen below lists exactly one function.
        backend.catalog.add("scanNavigation", JsonParser.parseString("[{\"code\":1,\"name\":\"老照片修复\",\"picUrl\":\"\"}]"));
        MainActivity main = AppStart.firstLaunch().get();
        main.findViewById(R.id.navScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The grid starts with no scans.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) grid(main).getAdapter()).getData().size());
        main.findViewById(R.id.llScanBtn).performClick();
        // The scan button's Intent is kept to build the camera screen from it.
        Intent toScanner = shadowOf(app).getNextStartedActivity();

        // Granted before setup so the camera screen starts with permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ZQScanningActivity> scanning = Robolectric.buildActivity(ZQScanningActivity.class, toScanner).setup();
        ZQScanningActivity scanner = scanning.get();
        takePicture(scanner);
        ShadowActivity shadow = shadowOf(scanner);
        Intent[] crop = {null};
        // Polls the for-result Intents the camera screen started and keeps the first that targets
        // the crop screen. Others are dropped, and implicit Intents without a component are
        // skipped.
        Await.until(() -> {
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && ZQCropImageActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                crop[0] = next.intent;
            }
            return crop[0] != null;
        });
        Intent toCrop = crop[0];
        // The Uri handed to the crop screen points at the taken picture, saved under the temporary
        // scan path.
        File taken = new File(((Uri) toCrop.getParcelableExtra("uri")).getPath());
        assertTrue(taken.getPath().startsWith(Constant.SCAN_IMAGE_TEMP_PATH));

        // The crop screen writes its JPEG and answers with its Uri.
        File cropped = new File(Constant.SCAN_IMAGE_FINAL_PATH, "1.jpg");
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(jpeg());
        }
        // Delivers RESULT_OK with the cropped file's Uri, as the crop screen answers.
        shadow.receiveResult(toCrop, Activity.RESULT_OK, new Intent().putExtra(ZQCropImageActivity.RESULT_URI, Uri.fromFile(cropped)));
        TextView save = scanner.findViewById(R.id.save_btn);
        // The save button counts the one cropped picture.
        assertEquals("保存(1)", save.getText().toString());
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving finishes the camera screen, deletes the temporary picture and stores a ScanImage
        // row with the cropped path.
        assertTrue(scanner.isFinishing());
        assertTrue(!taken.exists());
        ScanImage saved = DaoManager.getInstance().getDaoSession().getScanImageDao().loadAll().get(0);
        assertEquals(cropped.getPath(), saved.getOriginalPath());

        // Back on the Scan tab the new scan is in the grid; opening it offers the functions.
        RecyclerView grid = grid(main);
        grid.getChildAt(0).performClick();
        Intent toImage = shadowOf(app).getNextStartedActivity();
        // Clicking a scan opens the image screen with its path.
        assertEquals(cropped.getPath(), toImage.getStringExtra("path"));
        ImageViewActivity image = Robolectric.buildActivity(ImageViewActivity.class, toImage).setup().get();
        RecyclerView functions = image.findViewById(R.id.activity_image_view_recycler);
        // The function list fills after the catalog reply, so this waits for its one entry.
        Await.until(() -> functions.getAdapter().getItemCount() == 1);
        functions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        functions.layout(0, 0, 1080, 600);
        functions.getChildAt(0).performClick();
        // Choosing the function starts the crop step for a result, with the function's type.
        Intent toRepair = shadowOf(image).getNextStartedActivityForResult().intent;
        assertEquals(13, toRepair.getIntExtra("type", 0));
        // The crop's answer opens that function's options with the cropped picture; starting it
        // processes that picture.
        shadowOf(image).receiveResult(toRepair, Activity.RESULT_OK, new Intent().putExtra(ZQCropImageActivity.RESULT_URI, Uri.fromFile(cropped)));
        // The crop reply makes the image screen open the options screen with the same type.
        FunctionSelectActivity options = Robolectric.buildActivity(FunctionSelectActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(13, options.getIntent().getIntExtra("type", 0));
        AppStart.tap(options.findViewById(R.id.startMake));
        // Starting the function stores a history row for the cropped picture.
        assertEquals(cropped.getPath(), DaoManager.getInstance().getDaoSession().getUserDao().loadAll().get(0).getPath());

        image.findViewById(R.id.llSaveShare).performClick();
        Intent toShare = shadowOf(app).getNextStartedActivity();
        ZQSharePictureActivity share = Robolectric.buildActivity(ZQSharePictureActivity.class, toShare).setup().get();
        // Opened from the image screen, the share screen hides its next button; saving inserts
        // into external MediaStore images.
        assertEquals(View.GONE, share.findViewById(R.id.activity_share_picture_next_btn).getVisibility());
        share.findViewById(R.id.activity_share_picture_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());

        // A long press deletes the scan after confirming.
        grid(main).getChildAt(0).performLongClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.history_delete_popup_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, DaoManager.getInstance().getDaoSession().getScanImageDao().count());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) grid(main).getAdapter()).getData().size());
    }
}
