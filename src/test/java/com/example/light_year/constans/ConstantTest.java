/*
 * Checks Constant's lookup between feature codes and process types in both directions, and
 * getProcessTypeString's name lookup, which gives an empty string for an unknown type.
 */
package com.example.light_year.constans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {

    @Test
    public void featureCodeAndTypeMapBothWays() {
        assertEquals(13, Constant.getTypeByCode(1));
        assertEquals(1, Constant.getCodeByType(13));
        // the older cartoon type 6 reports the code of type 30, which that code maps back to
        assertEquals(14, Constant.getCodeByType(6));
        assertEquals(30, Constant.getTypeByCode(14));
        // Both directions answer -1 for a value they do not know, so callers must check for -1
        // before using the result as a code or a type.
        assertEquals(-1, Constant.getTypeByCode(99));
        assertEquals(-1, Constant.getCodeByType(-1));
    }

    @Test
    public void processTypeNameComesFromItsString() {
        assertEquals("老照片修复", Constant.getProcessTypeString(RuntimeEnvironment.getApplication(), 13));
        assertEquals("", Constant.getProcessTypeString(RuntimeEnvironment.getApplication(), -1));
    }
}
