/*
 * Follows each route from a home feature button to the Intent that starts
 * ZQPictureProcessActivity, building every next activity from the Intent the previous one started.
 * setUp gives each test a fresh backend, storage permissions, the Gallery provider with three
 * JPEGs whose modification times put new.jpg first, and an analysis config whose 101 thresholds
 * make every score low. An image service started once for the class answers the photo rating. The
 * helpers pick a cell in the grid, crop and hand the result back, or open the options screen
 * directly, so single screens can be tested without the home route.
 */
package com.example.light_year.view.home;

import static com.example.light_year.view.home.AppStart.click;
import static com.example.light_year.view.home.AppStart.follow;
import static com.example.light_year.view.home.AppStart.popup;
import static com.example.light_year.view.home.AppStart.startApp;
import static com.example.light_year.view.home.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.ImagePort;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.example.light_year.view.activity.ZQCropImageActivity;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.activity.adapter.ZQPhotoSelectAdapter;
import com.example.light_year.view.home.activity.FunctionIntroductionActivity;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.activity.ZQPhotoAnalysisActivity;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.home.activity.free.FreeSelectActivity;
import com.example.light_year.view.widget.dialog.AdNativeDialog;
import com.example.light_year.view.widget.dialog.CommonTipsDialog;
import com.example.light_year.view.widget.dialog.DetainDialog;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import stubserver.Backend;
import stubserver.ImageServices;

/**
 * From the home tab to the processing screen (C1-C5): introduction, the gallery picker over
 * MediaStore, options, crop, photo analysis, and the Intent that starts ZQPictureProcessActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoToProcessingTest {

    /**
     * One instance for the whole class, started before the first test and stopped after the last.
     */
    private static ImageServices images;
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private Gallery gallery;
    /**
     * The newest gallery photo, which the tests expect right after the camera cell.
     */
    private File photo;

    @BeforeClass
    public static void startImages() throws Exception {
        // The photo rating is reached at lightyear.img.base (BaseProcess reads it once).
        images = ImageServices.start(ImagePort.get());
    }

    @AfterClass
    public static void stopImages() {
        // Stops the service started in startImages once every test in the class has run.
        images.stop();
    }

    @Before
    public void setUp() throws Exception {
        backend = AppStart.backend();
        // Granted before any picker opens so its gallery query can run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A new provider each test, so its table starts empty and the three rows below are the
        // only photos.
        gallery = Gallery.install();
        // All three photos share one folder, which is why the album list later has exactly one
        // entry.
        File dcim = new File(app.getExternalFilesDir(null), "DCIM/Camera");
        gallery.addPhoto(dcim, "old.jpg", 300, 200, 100);
        // date_modified 200 is the largest of 100, 200 and 50, so with a newest-first sort new.jpg
        // is cell 1 after the camera cell, then old.jpg, then oldest.jpg.
        photo = gallery.addPhoto(dcim, "new.jpg", 400, 300, 200);
        gallery.addPhoto(dcim, "oldest.jpg", 100, 100, 50);
        // Photo analysis: this app's thresholds are 101 %, so every score is low.
        backend.catalog.add("config", JsonParser.parseString("{\"s9\":{\"str3\":\"[\\\"{\\\\\\\"bundleId\\\\\\\":\\\\\\\""
                + app.getPackageName() + "\\\\\\\",\\\\\\\"str1\\\\\\\":\\\\\\\"101\\\\\\\",\\\\\\\"str2\\\\\\\":\\\\\\\"101\\\\\\\"}\\\"]\"}}"));
    }

    @After
    public void tearDown() {
        MyApp.isFrontBack = false;
        backend.stop();
    }

    private static RecyclerView grid(Activity select) {
        return select.findViewById(R.id.image_recycler);
    }

    /** Cells of the picker grid (camera cell first), without the load-more footer. */
    private static int cells(Activity select) {
        // getData counts only the adapter's items, so three photos give 4: the camera cell plus
        // three.
        return ((ZQPhotoSelectAdapter) grid(select).getAdapter()).getData().size();
    }

    private static void tapCell(Activity select, int position) {
        RecyclerView grid = grid(select);
        // An explicit measure and layout at 1080 x 1920 binds holders for the cells that fit, so
        // the lookup below finds one for the position.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picker from the introduction, newest photo first after the camera cell. */
    private ZQPhotoSelectActivity picker(FunctionIntroductionActivity intro) {
        // Choosing a photo finishes the introduction, so the flow goes on in the picker built from
        // the Intent it started.
        click(intro, R.id.selectPhotoTv);
        assertTrue(intro.isFinishing());
        ZQPhotoSelectActivity select = follow(intro, ZQPhotoSelectActivity.class).get();
        // Waits until the grid holds the camera cell and all three photos.
        waitFor(() -> cells(select) == 4);
        return select;
    }

    /** Crops with the given ratio button and hands the result back to the options screen. */
    private void crop(FunctionSelectActivity options, int ratioId) {
        click(options, R.id.cropText);
        // The crop screen is started for a result, so its Intent comes from the for-result record,
        // and that same Intent is used to deliver the answer.
        Intent cropIntent = shadowOf(options).getNextStartedActivityForResult().intent;
        ZQCropImageActivity crop = Robolectric.buildActivity(ZQCropImageActivity.class, cropIntent).setup().get();
        click(crop, ratioId);
        click(crop, R.id.tvConfirm);
        // The crop may be written after the tap returns, so the result is read only once the
        // activity is finishing.
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        // receiveResult hands the crop's result Intent to the options screen's onActivityResult,
        // which separately built activities would not get otherwise.
        shadowOf(options).receiveResult(cropIntent, Activity.RESULT_OK, result);
    }

    @Test
    public void eachFeatureGoesFromThePickedGalleryPhotoThroughCropAndOptionsToProcessing() {
        MainActivity main = startApp().get();
        // Each row holds a home button id and the type the saved row and the processing Intent
        // must carry.
        int[][] features = {{R.id.homeOldRepair, 13}, {R.id.homeCartoonAvatar, 30}, {R.id.homeOlderYounger, 29}, {R.id.homeMoves, 23}};
        for (int[] feature : features) {
            click(main, feature[0]);
            FunctionIntroductionActivity intro = follow(main, FunctionIntroductionActivity.class).get();
            ZQPhotoSelectActivity select = picker(intro);
            // Position 1 is new.jpg; position 0 is the camera cell.
            tapCell(select, 1);
            FunctionSelectActivity options = follow(select, FunctionSelectActivity.class).get();
            assertEquals(photo.getPath(), options.getIntent().getStringExtra("path"));

            // After the 4:3 crop the options screen works on the cropped file, so the saved path
            // lies under SCAN_IMAGE_FINAL_PATH rather than in the gallery.
            crop(options, R.id.llRect4_3);
            click(options, R.id.startMake);
            // The row with the highest _id is the one startMake just wrote, since each pass adds
            // one.
            User row = DaoManager.getInstance().getDaoSession().getUserDao().queryBuilder().orderDesc(
                    com.example.light_year.greendao.db.UserDao.Properties._id).limit(1).unique();
            assertTrue(row.getPath().startsWith(Constant.SCAN_IMAGE_FINAL_PATH));
            assertEquals(feature[1], (int) row.getType());
            Intent process;
            // Only type 13 passes through analysis; with the 101 thresholds from setUp its panel
            // always shows, and intelligent repair starts processing.
            if (feature[1] == 13) {
                // Old-photo repair is analysed first; its low scores offer intelligent repair.
                ZQPhotoAnalysisActivity analysis = follow(options, ZQPhotoAnalysisActivity.class).get();
                waitFor(() -> analysis.findViewById(R.id.rlDialogView).getVisibility() == View.VISIBLE);
                click(analysis, R.id.intelligent_repair_btn);
                process = shadowOf(analysis).getNextStartedActivity();
            } else {
                process = shadowOf(options).getNextStartedActivity();
            }
            assertEquals(ZQPictureProcessActivity.class.getName(), process.getComponent().getClassName());
            assertEquals(row.getPath(), process.getStringExtra("path"));
            assertEquals(feature[1], process.getIntExtra("type", 0));
            if (feature[1] == 23) {
                // The preselected move effect is what processing is counted under.
                assertEquals(23, process.getIntExtra("typeCount", 0));
            }
            // The id extra ties the processing screen to the database row.
            assertEquals((long) row.get_id(), process.getLongExtra("id", 0));
        }
    }

    @Test
    public void introductionShowsTheFeatureDemoAndItsEntries() {
        // Type 13 with subType -1, as home sends it.
        Intent repair = new Intent(app, FunctionIntroductionActivity.class).putExtra("type", 13).putExtra("subType", -1);
        FunctionIntroductionActivity intro = Robolectric.buildActivity(FunctionIntroductionActivity.class, repair).setup().get();
        // For type 13 freeTv and contrast_max_layout show; for type 30 below both are hidden.
        assertEquals(View.VISIBLE, intro.findViewById(R.id.freeTv).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.contrast_max_layout).getVisibility());
        click(intro, R.id.freeTv);
        // freeTv passes the same type on to FreeSelectActivity.
        assertEquals(13, follow(intro, FreeSelectActivity.class).get().getIntent().getIntExtra("type", 0));

        // No subType extra here, unlike the home route.
        Intent cartoon = new Intent(app, FunctionIntroductionActivity.class).putExtra("type", 30);
        FunctionIntroductionActivity second = Robolectric.buildActivity(FunctionIntroductionActivity.class, cartoon).setup().get();
        assertEquals(View.GONE, second.findViewById(R.id.freeTv).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.contrast_max_layout).getVisibility());
        assertEquals(second.getString(R.string.卡通头像), ((android.widget.TextView) second.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void pickerListsFoldersPicksSeveralAndHoldsBackADailyTask() {
        // Multi pick for a caller waiting for the result: the chosen paths come back in order.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Among the arguments is the limit of 2, which the over-limit tip below quotes.
        ZQPhotoSelectActivity.getClassIntent(caller, 20, 0, 2, true, true, 1);
        // The picker was started for a result, so its Intent is taken from the for-result record.
        ZQPhotoSelectActivity multi = Robolectric.buildActivity(ZQPhotoSelectActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> cells(multi) == 4);
        // Tapping 2 then 1 picks old.jpg then new.jpg; the result keeps tap order, so new.jpg ends
        // up at index 1.
        tapCell(multi, 2);
        tapCell(multi, 1);
        // A third pick is over the limit: the tip says so and the selection stays.
        tapCell(multi, 3);
        CommonTipsDialog tip = popup(multi, CommonTipsDialog.class);
        // select_photo_limit_hint is a format string; filled with "2" it gives the exact text the
        // tip must show.
        assertEquals(String.format(app.getString(R.string.select_photo_limit_hint), "2"),
                ((android.widget.TextView) tip.findViewById(R.id.tvText)).getText().toString());
        tip.findViewById(R.id.btConfirm).performClick();
        // btConfirm dismisses the tip without adding the third photo.
        assertNull(popup(multi, CommonTipsDialog.class));
        // In multi mode tvAlbum confirms the selection and sets the result Intent read below.
        click(multi, R.id.tvAlbum);
        List<String> picked = shadowOf(multi).getResultIntent().getStringArrayListExtra(ZQPhotoSelectActivity.SELECT_LIST);
        assertEquals(2, picked.size());
        assertEquals(photo.getPath(), picked.get(1));

        // Single mode: the album button lists the gallery's folders; picking one shows its photos.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Started with a plain startActivity, not for a result.
        ZQPhotoSelectActivity.getClassIntent(home, 13, 0, 0, true);
        ZQPhotoSelectActivity single = Robolectric.buildActivity(ZQPhotoSelectActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> cells(single) == 4);
        click(single, R.id.tvAlbum);
        // The folder list opens in a PopupWindow, which Robolectric records on the application's
        // shadow.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        RecyclerView folders = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.image_processing_popup_recycler);
        // Every photo sits in DCIM/Camera, so there is one folder.
        assertEquals(1, folders.getAdapter().getItemCount());
        // Same explicit measure and layout as tapCell, so position 0 has a bound holder.
        folders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        folders.layout(0, 0, 1080, 960);
        folders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_processing_popup_adapter_layout).performClick();
        // Choosing the folder shows the same three photos and closes the window.
        waitFor(() -> cells(single) == 4 && !shadowOf(app).getLatestPopupWindow().isShowing());

        // Back during a daily task asks first; leaving closes the picker.
        click(single, R.id.return_img);
        // The first back tap shows DetainDialog instead of leaving.
        DetainDialog detain = popup(single, DetainDialog.class);
        assertNotNull(detain);
        // detainConfirm keeps the user in the picker: the dialog goes and the activity stays.
        detain.findViewById(R.id.detainConfirm).performClick();
        assertNull(popup(single, DetainDialog.class));
        click(single, R.id.return_img);
        // detainCancel is the leaving choice here, so the picker finishes.
        popup(single, DetainDialog.class).findViewById(R.id.detainCancel).performClick();
        assertTrue(single.isFinishing());
    }

    @Test
    public void cropRatiosGiveCropsOfThatShapeWrittenAsJpeg() throws Exception {
        int[] buttons = {R.id.llRect1_2, R.id.llRect3_2, R.id.llRect4_3, R.id.llRect16_9};
        // Parallel to buttons: the width-to-height ratio each crop must have, so llRect3_2 gives
        // 1.5.
        float[] ratios = {0.5f, 1.5f, 4 / 3f, 16 / 9f};
        for (int i = 0; i < buttons.length; i++) {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            // A fresh caller each pass, so each crop screen is started for its own result.
            ZQCropImageActivity.startActivity(caller, Uri.fromFile(photo), 30, 0, 0);
            ZQCropImageActivity crop = Robolectric.buildActivity(ZQCropImageActivity.class,
                    shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
            click(crop, buttons[i]);
            click(crop, R.id.tvConfirm);
            waitFor(crop::isFinishing);
            Uri out = shadowOf(crop).getResultIntent().getParcelableExtra(ZQCropImageActivity.RESULT_URI);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Bounds only: decodeFile fills outWidth and outHeight without allocating pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(out.getPath(), bounds);
            assertTrue(out.getPath().startsWith(Constant.SCAN_IMAGE_FINAL_PATH) && out.getPath().endsWith(".jpg"));
            // JPEG files begin with the bytes FF D8, so this checks the format, not just the name.
            assertEquals(0xFFD8, jpegMagic(out.getPath()));
            // The 0.02 tolerance allows for whole-pixel rounding; a 400 x 300 crop gives 1.333
            // against 4/3.
            assertEquals(ratios[i], bounds.outWidth / (float) bounds.outHeight, 0.02f);
        }
    }

    private static int jpegMagic(String path) throws java.io.IOException {
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            // Two bytes read big-endian, so FF then D8 gives 0xFFD8; an empty file returns -1 from
            // both reads, and the result is -1.
            return in.read() << 8 | in.read();
        }
    }

    /**
     * Opens FunctionSelectActivity for the gallery photo with the given type directly, skipping
     * home and the picker; the last argument, -1L, is passed as is.
     */
    private FunctionSelectActivity options(int type) {
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionSelectActivity.getClassIntent(picker, photo.getPath(), type, 0, 0, -1L);
        return Robolectric.buildActivity(FunctionSelectActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
    }

    @Test
    public void membersUseTheirChosenEffectWithinTheDailyQuota() {
        // A token plus vip "1" make this user a member for every check below.
        PSUserManager.setToken(app, "t");
        RXSPTool.putString(app, "vip", "1");
        // No quota left today for the chosen 3D cartoon: nothing starts.
        FunctionSelectActivity cartoon = options(30);
        // With no restProcessPhotoCount25 stored, the start is refused with the daily-limit toast
        // and no Intent.
        click(cartoon, R.id.cartoonLayout3);
        click(cartoon, R.id.startMake);
        assertNull(shadowOf(cartoon).getNextStartedActivity());
        assertEquals(app.getString(R.string.upper_limit_today_continue_tomorrow), ShadowToast.getTextOfLatestToast());

        // The key suffix 25 matches the type the chosen effect starts with, as the Intent below
        // shows.
        RXSPTool.putInt(app, "restProcessPhotoCount25", 1);
        click(cartoon, R.id.startMake);
        Intent process = shadowOf(cartoon).getNextStartedActivity();
        assertEquals(25, process.getIntExtra("type", 0));
        assertTrue(cartoon.isFinishing());

        // Leaving the options screen with ads on (AppEvent 104) shows a feed ad in a popup.
        FunctionSelectActivity other = options(23);
        // Posted by hand; the wait below holds until the popup exists and an ad view has been
        // placed in feed_container.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.example.light_year.eventbus.AppEvent(104));
        waitFor(() -> popup(other, AdNativeDialog.class) != null
                && ((android.view.ViewGroup) popup(other, AdNativeDialog.class).findViewById(R.id.feed_container)).getChildCount() == 1);

        // Age: the chosen step becomes the sub-type.
        RXSPTool.putInt(app, "restProcessPhotoCount29", 1);
        FunctionSelectActivity age = options(29);
        click(age, R.id.olderYoungerLayout3);
        click(age, R.id.startMake);
        // The third step gives subType 2.
        assertEquals(2, shadowOf(age).getNextStartedActivity().getIntExtra("subType", 0));
    }

    @Test
    public void analysisGoesStraightOnWithoutThresholdsAndOffersManualRepair() {
        // Manual repair from the low-score panel.
        Activity options = Robolectric.buildActivity(Activity.class).setup().get();
        // Id 7 is passed through unchanged to processing, as the second half checks.
        ZQPhotoAnalysisActivity.getClassIntent(options, photo.getPath(), 13, 0, 0, 7L);
        ZQPhotoAnalysisActivity analysis = follow(options, ZQPhotoAnalysisActivity.class).get();
        // The low-score panel shows because of the 101 thresholds from setUp.
        waitFor(() -> analysis.findViewById(R.id.rlDialogView).getVisibility() == View.VISIBLE);
        click(analysis, R.id.manual_repair_btn);
        assertEquals("http://manual-repair.example/#/",
                follow(analysis, ZQAiRepairWebActivity.class).get().getIntent().getStringExtra("webUrl"));

        // No thresholds for this app: processing starts at once.
        backend.catalog.add("config", JsonParser.parseString("{\"s9\":{\"str3\":\"[]\"}}"));
        ZQPhotoAnalysisActivity.getClassIntent(options, photo.getPath(), 13, 0, 0, 7L);
        ZQPhotoAnalysisActivity direct = follow(options, ZQPhotoAnalysisActivity.class).get();
        // With no thresholds the analysis screen starts processing and finishes itself without
        // showing the panel.
        waitFor(direct::isFinishing);
        Intent process = shadowOf(direct).getNextStartedActivity();
        assertEquals(ZQPictureProcessActivity.class.getName(), process.getComponent().getClassName());
        assertEquals(7L, process.getLongExtra("id", 0));
    }
}
