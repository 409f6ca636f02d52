/*
 * Checks that a corner drag on CropImageView keeps the fixed aspect ratio and that the crop is
 * returned in bitmap pixels. A 1200x800 bitmap is laid out in an exactly 600x400 view, so each
 * view pixel is two bitmap pixels. A 1:2 ratio is set, and the bottom-right corner of the crop
 * window is dragged by raw touch events. crop delivers its bitmap through a callback that runs
 * only once the main looper is idled.
 */
package com.example.light_year.view.widget.crop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CropImageViewTest {

    @Test
    public void cornerDragKeepsTheFixedRatioAndTheCropHasTheWindowsSizeInBitmapPixels() {
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        // A 1200x800 bitmap shown at half size fills a 600x400 view.
        view.setImageBitmap(Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888));
        // EXACTLY specs fix the size at 600x400 whatever the view would ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 400);
        // 1:2 gives the window 200x400 in the middle: (200, 0) to (400, 400).
        view.setRatio(0.5f);

        View overlay = view.getChildAt(1);
        // (400, 400) is the window's bottom-right corner, which the down event must hit to start a
        // corner drag.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 400, 0));
        // Moving to (330, 300) pulls the right edge in by 70 and the bottom edge up by 100.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 330, 300, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 330, 300, 0));

        Bitmap[] result = new Bitmap[1];
        view.crop(bitmap -> result[0] = bitmap, false);
        // The result array is only filled once the looper has run the callback.
        shadowOf(Looper.getMainLooper()).idle();

        // The drag asks for 130x300; the ratio makes it 150x300, i.e. 300x600 of the bitmap.
        assertEquals(300, result[0].getWidth());
        // The scale is 1200/600 = 800/400 = 2, so 150x300 in the view maps to 300x600 in the
        // bitmap.
        assertEquals(600, result[0].getHeight());
    }
}
