/*
 * Drives the HD amplification screen end to end against the test backend. Login stores the service
 * token from the config entry and the day's quota from featureQuota. After that the screen is
 * opened with two photos, and the tests check the batch run and saving, the empty-quota refusal,
 * the paywall for a pro step and the relayout of the step seek bar. Each test must call
 * openWithQuota first, because the quota and token come from login.
 */
package com.example.light_year.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;
import android.provider.MediaStore;

import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.home.activity.ProcessFlowTestBase;
import com.example.light_year.view.widget.seekbar.StepSeekBar;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * C11: two photos picked for HD amplification (type 20, feature code 4) go through
 * GetPictureService; the batch ends in "save all", which writes both results to the gallery. The
 * day's quota comes from the backend at login and is used up per processed photo.
 */
@RunWith(RobolectricTestRunner.class)
public class HdAmplificationTest extends ProcessFlowTestBase {

    /**
     * Waits until both values from login are stored before the screen opens, so the screen reads
     * the quota the test asked for.
     */
    private HdAmplificationActivity openWithQuota(int handleNum) throws Exception {
        // The str1 of s10 is the value that ends up stored as openAiToken, as the wait below
        // checks.
        backend.catalog.add("config", JsonParser.parseString("{\"s10\":{\"str1\":\"baidu-token\"}}"));
        // Feature code 4 is the quota that lands in restProcessPhotoCount20, matching type 20.
        backend.catalog.add("featureQuota", JsonParser.parseString(
                "{\"4\":{\"handleNum\":" + handleNum + ",\"limitNum\":0,\"featureName\":\"hd\"}}"));
        login();
        MainActivity main = startApp();
        waitFor(() -> "baidu-token".equals(RXSPTool.getString(app, "openAiToken"))
                && RXSPTool.getInt(app, "restProcessPhotoCount20") == handleNum);
        // As ZQPhotoSelectActivity opens it after a multi-pick.
        HdAmplificationActivity.getClassIntent(20, 0, main, new ArrayList<>(Arrays.asList(photo(), photo())));
        // getClassIntent starts the activity from main. started() picks up that intent and open()
        // builds the activity from it.
        return open(HdAmplificationActivity.class, started(main, HdAmplificationActivity.class)).get();
    }

    @Test
    public void batchIsProcessedAndSavedToTheGallery() throws Exception {
        HdAmplificationActivity hd = openWithQuota(2);
        click(hd.findViewById(R.id.btStart));
        // One service run per picked photo, two in all.
        runStartedService();
        runStartedService();
        // Each processed photo takes one from the quota, so a quota of 2 ends at 0 once both
        // results are in.
        waitFor(() -> hd.findViewById(R.id.llSave).isEnabled()
                && RXSPTool.getInt(app, "restProcessPhotoCount20") == 0);

        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        ByteArrayOutputStream first = new ByteArrayOutputStream(), second = new ByteArrayOutputStream();
        // Rows 1 and 2 receive the two saved pictures in insert order. The streams must be
        // registered before the save click, or the bytes go nowhere.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), first);
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), second);
        // Once the batch is done, the same start button acts as "save all".
        click(hd.findViewById(R.id.btStart));

        assertEquals(2, resolver.getInsertStatements().size());
        // 0xFF is the first byte of a JPEG, so both rows got image data.
        assertEquals((byte) 0xFF, first.toByteArray()[0]);
        assertEquals((byte) 0xFF, second.toByteArray()[0]);
        assertEquals(hd.getString(R.string.Picture_saved_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usedUpQuotaStartsNothing() throws Exception {
        HdAmplificationActivity hd = openWithQuota(0);
        click(hd.findViewById(R.id.btStart));
        // With a quota of 0 no processing request may be sent at all.
        assertNull(nextPictureRequest());
        assertEquals(hd.getString(R.string.upper_limit_today_continue_tomorrow), ShadowToast.getTextOfLatestToast());
    }

    /** Drags a StepSeekBar's thumb from one step to another, as a finger would. */
    private static void drag(StepSeekBar bar, int from, int to) throws Exception {
        // Step n's centre lies at startX + n * stepWidth. Dragging from 0 to 3 presses at startX
        // and releases at startX + 3 * stepWidth.
        float startX = field(bar, "startX"), stepWidth = field(bar, "stepWidth");
        // The arguments are down time, event time, action, x, y and meta state. y = 10 keeps the
        // touch inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, startX + from * stepWidth, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, startX + to * stepWidth, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, startX + to * stepWidth, 10, 0));
    }

    /**
     * startX, stepWidth, thumbRadius and currentStep are private ints, so they are read through
     * reflection.
     */
    private static int field(StepSeekBar bar, String name) throws Exception {
        Field f = StepSeekBar.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(bar);
    }

    @Test
    public void proStepSendsANonMemberToThePaywall() throws Exception {
        HdAmplificationActivity hd = openWithQuota(2);
        // Step 3 is treated as a pro step: for a non-member the button then reads PRO, and tapping
        // it opens the paywall instead of processing.
        drag(hd.findViewById(R.id.sbSize), 0, 3);
        click(hd.findViewById(R.id.btStart));
        assertEquals(hd.getString(R.string.PRO), ((TextView) hd.findViewById(R.id.btStart)).getText().toString());
        assertNull(nextPictureRequest());
        // SubscriptionActivity.getClassIntent(Context) puts no identification; it used to crash.
        SubscriptionActivity paywall = open(SubscriptionActivity.class,
                started(hd, SubscriptionActivity.class)).get();
        // The paywall must survive creation even though its intent carries no identification
        // extra.
        assertTrue(!paywall.isFinishing());
    }

    @Test
    public void seekBarTakesNewLabelsAfterItIsLaidOut() throws Exception {
        HdAmplificationActivity hd = openWithQuota(2);
        StepSeekBar bar = hd.findViewById(R.id.sbSize);
        drag(bar, 0, 4);
        // Fewer labels: the steps spread over the track again and the thumb keeps to the last one.
        bar.setStringArray(new String[]{"低", "中", "高"});
        // Runs the relayout the new labels trigger before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Three labels give two gaps, so stepWidth = (width - 2 * thumbRadius) / 2.
        assertEquals((bar.getWidth() - 2 * field(bar, "thumbRadius")) / 2, field(bar, "stepWidth"));
        // Step 4 no longer exists, so the thumb settles on the last step, index 2.
        assertEquals(2, field(bar, "currentStep"));
        // Drawing into an offscreen bitmap runs the bar's drawing code with the new labels.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        // One label is a single step at the start.
        bar.setStringArray(new String[]{"×1"});
        shadowOf(Looper.getMainLooper()).idle();
        // With one label there are no gaps, and the only step is 0.
        assertEquals(0, field(bar, "currentStep"));
    }
}
