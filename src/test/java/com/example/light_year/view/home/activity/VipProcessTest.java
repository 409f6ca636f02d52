package com.example.light_year.view.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.example.light_year.view.activity.NewSaveExhibitionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

/**
 * C6/C8 for a member: the processing screen sends the photo through GetPictureService, shows the
 * progress layout until the ProcessImageEvent, opens the result screen, and saving there writes
 * the result into the gallery and opens the save-done screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VipProcessTest extends ProcessFlowTestBase {

    @Test
    public void memberProcessesAGalleryPhotoAndSavesTheResult() throws Exception {
        MainActivity main = becomeVip();
        // As ZQPhotoAnalysisActivity opens it for a repair (type 13) of a picked photo.
        ZQPictureProcessActivity.getClassIntent(main, photo(), 13, -1, 0, false);
        Intent intent = started(main, ZQPictureProcessActivity.class);
        ZQPictureProcessActivity process = open(ZQPictureProcessActivity.class, intent).get();
        assertEquals(View.VISIBLE, process.findViewById(R.id.processLayout).getVisibility());
        assertEquals(View.GONE, process.findViewById(R.id.processNoVipLayout).getVisibility());

        runStartedService();
        waitFor(process::isFinishing);
        Intent result = started(process, NewExhibitionActivity.class);
        NewExhibitionActivity exhibition = open(NewExhibitionActivity.class, result).get();

        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), written);
        click(exhibition.findViewById(R.id.newSave));
        waitFor(() -> written.size() > 0);

        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals((byte) 0xFF, written.toByteArray()[0]);
        started(exhibition, NewSaveExhibitionActivity.class);
    }
}
