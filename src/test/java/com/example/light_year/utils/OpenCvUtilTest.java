/*
 * Tests the gray and blur checks on synthetic checkerboards built from two chosen colours. A
 * blurred copy of the sharp board must be reported as vague.
 */
package com.example.light_year.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenCvUtilTest {

    /** 64x64 checkerboard of 4px squares in the two colours. */
    private static Bitmap checkerboard(int a, int b) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // Each square is 4 pixels wide. For x=5, y=0 the index is 1+0, which is odd, so
                // that pixel takes colour b.
                bitmap.setPixel(x, y, ((x / 4 + y / 4) % 2 == 0) ? a : b);
            }
        }
        return bitmap;
    }

    @Test
    public void grayIsDecidedByTheColourOfThePixels() {
        // Both colours have equal red, green and blue, so the check must see gray however dark the
        // pixels are.
        assertTrue(OpenCvUtil.isImageGray(checkerboard(Color.rgb(30, 30, 30), Color.rgb(220, 220, 220))));
        // Strongly unequal channels must not count as gray.
        assertFalse(OpenCvUtil.isImageGray(checkerboard(Color.rgb(200, 40, 40), Color.rgb(40, 60, 200))));
    }

    @Test
    public void sharpEdgesAreNotVagueAndTheBlurredPhotoIs() {
        Bitmap sharp = checkerboard(Color.BLACK, Color.WHITE);
        // Black and white meet on sharp 4-pixel edges, which must not be judged vague.
        assertFalse(OpenCvUtil.isImageVague(sharp));
        // The same picture after the app's blur (radius 35, as ZQPictureProcessActivity uses).
        assertTrue(OpenCvUtil.isImageVague(FastBlurUtil.doBlur(sharp, 35, false)));
    }
}
