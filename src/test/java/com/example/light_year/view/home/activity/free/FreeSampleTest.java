/*
 * Drives the free sample path without a backend or login. A bare activity stands in for the
 * introduction page, FreeSelectActivity lists the samples, and tapping one starts
 * ZQPictureProcessActivity with the sample's result image as resDst. After the demo timer, the
 * processing screen hands over to FreeExhibitionActivity. Each screen is built by hand from the
 * intent the previous one recorded, because Robolectric only records started activities.
 */
package com.example.light_year.view.home.activity.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.R;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

/**
 * C7: the free repair samples (type 13) from the function's introduction page: a picked sample
 * plays the 4-s demo on the processing screen and ends on FreeExhibitionActivity, whose save
 * writes the sample's result into the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeSampleTest {

    @Test
    public void pickedSampleIsShownAndSaved() {
        Activity intro = Robolectric.buildActivity(Activity.class).setup().get();
        // As FunctionIntroductionActivity's "free try" opens it.
        FreeSelectActivity.getClassIntent(intro, 13, -1, 0);
        FreeSelectActivity select = Robolectric.buildActivity(FreeSelectActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        RecyclerView grid = select.findViewById(R.id.freeRecycler);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Index 1 is the second of the two samples, so the demo intent must carry the second
        // repair sample's after image.
        grid.getChildAt(1).performClick();

        Intent demo = shadowOf(select).getNextStartedActivity();
        assertEquals(R.mipmap.free_repair2_after, demo.getIntExtra("resDst", 0));
        ZQPictureProcessActivity process = Robolectric.buildActivity(ZQPictureProcessActivity.class, demo).setup().get();
        // 4500 ms runs the main looper past the 4-second demo timer, after which the screen must
        // have finished and started the result screen.
        shadowOf(process.getMainLooper()).idleFor(java.time.Duration.ofMillis(4500));
        assertTrue(process.isFinishing());
        Intent result = shadowOf(process).getNextStartedActivity();
        assertEquals(FreeExhibitionActivity.class.getName(), result.getComponent().getClassName());

        FreeExhibitionActivity exhibition = Robolectric.buildActivity(FreeExhibitionActivity.class, result).setup().get();
        shadowOf(exhibition.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowContentResolver resolver = shadowOf(exhibition.getContentResolver());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The shadow resolver gives its first insert row id 1, so the bytes the save writes to
        // that Uri land in this buffer.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), written);
        exhibition.findViewById(R.id.freeSave).performClick();
        shadowOf(exhibition.getMainLooper()).idle();

        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // 0xFF is the first byte of a JPEG start marker, showing that encoded image data was
        // written and not just a row inserted.
        assertEquals((byte) 0xFF, written.toByteArray()[0]);
    }
}
