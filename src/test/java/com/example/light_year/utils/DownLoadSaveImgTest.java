/*
 * Checks that saving a bitmap inserts a JPEG into the shared image collection under DCIM and shows
 * a toast, and that saving a video from a path that does not exist is refused without touching the
 * media store. The shadow content resolver records each insert and lets a test attach a byte
 * stream to a row URI, so the bytes written for that row can be read back afterwards.
 */
package com.example.light_year.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownLoadSaveImgTest {

    @Test
    public void downBitmapImgWritesAJpegIntoTheGalleryDcim() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        // The first row of the media provider Robolectric brings.
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Only writes opened on this exact URI reach the buffer, so the assertions on the JPEG
        // bytes depend on the save's insert getting row id 1.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), written);

        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        DownLoadSaveImg.downBitmapImg(context, bitmap);
        // Runs whatever the save posted to the main thread before the toast and the buffer are
        // checked.
        ShadowLooper.idleMainLooper();

        // The test expects exactly one insert, so the first recorded statement is the save's, and
        // its values hold the columns it set.
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(Environment.DIRECTORY_DCIM, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        byte[] jpeg = written.toByteArray();
        // A JPEG stream starts with the start-of-image marker, bytes 0xFF 0xD8.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingVideoIsNotSaved() {
        Context context = RuntimeEnvironment.getApplication();
        // With no file at the path, the call must return false before it inserts a media row.
        assertFalse(DownLoadSaveImg.saveVideoToSystemAlbum("/nonexistent/a.mp4", context));
        assertEquals(0, shadowOf(context.getContentResolver()).getInsertStatements().size());
    }
}
