/*
 * Checks LotteryUtils.lottery's weighted pick and lotteryRandom at its narrowest ranges.
 */
package com.example.light_year.distupt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LotteryUtilsTest {

    @Test
    public void awardWithNoCountIsNeverDrawn() {
        // A zero count must exclude its award, so 200 repeated draws make a lucky pass unlikely if
        // "a" or "c" could ever come up.
        for (int i = 0; i < 200; i++) {
            assertEquals("b", LotteryUtils.lottery(Arrays.asList(0, 3, 0), Arrays.asList("a", "b", "c")));
        }
    }

    @Test
    public void narrowRangeGivesItsMinimum() {
        // The result 4 for (4, 5) treats the upper bound as excluded, and (4, 4) must still give
        // the minimum.
        assertEquals(4, LotteryUtils.lotteryRandom(4, 5));
        assertEquals(4, LotteryUtils.lotteryRandom(4, 4));
    }
}
