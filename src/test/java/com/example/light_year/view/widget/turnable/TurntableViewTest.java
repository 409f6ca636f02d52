/*
 * Spins TurntableView to index 5 of eight labels under Robolectric, then checks that onEnd reports
 * 5 with label "f" and that the final rotation leaves sector 5 under the top pointer.
 */
package com.example.light_year.view.widget.turnable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TurntableViewTest {

    @Test
    public void spinStopsWithTheChosenAwardUnderThePointerAndReportsIt() {
        TurntableView wheel = new TurntableView(RuntimeEnvironment.getApplication());
        wheel.setData(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h"));
        // A captured local must be effectively final, so the listener records the position and the
        // label in this array.
        Object[] end = new Object[2];
        wheel.setLotteryListener(new TurntableView.ILotteryListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd(int position, String action) {
                end[0] = position;
                end[1] = action;
            }
        });

        wheel.startRotate(5);
        // Advances main-looper time by five seconds so the spin finishes and onEnd runs before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(5, end[0]);
        assertEquals("f", end[1]);
        // The pointer is at the top: the wheel turned by r shows its own angle -r there, and
        // sector i covers [45 * i, 45 * (i + 1)) clockwise from the top.
        float underPointer = ((-wheel.getRotation()) % 360 + 360) % 360;
        // Eight labels make 45-degree sectors; a rotation of -240 gives 240, and 240 / 45
        // truncates to 5.
        assertEquals(5, (int) (underPointer / 45));
    }
}
