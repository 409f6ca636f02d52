package com.example.light_year.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RXSPToolTest {

    @Test
    public void unsetKeysReadAsDefaultsAndNullStringRemovesTheKey() {
        Context context = RuntimeEnvironment.getApplication();
        // Callers do getString(..).equals("1") / .isEmpty() without a null check.
        assertEquals("", RXSPTool.getString(context, "isShowFuture"));
        assertEquals(0, RXSPTool.getInt(context, "repairNum"));
        // -1 is the callers' "no local record" for end times.
        assertEquals(-1L, RXSPTool.getLong(context, "subscriptionEndTime"));
        assertFalse(RXSPTool.getBoolean(context, "isSubscription"));

        RXSPTool.putString(context, "token", "abc");
        assertEquals("abc", RXSPTool.getString(context, "token"));
        // logout writes null; the token then reads as empty (PSEquipmentInfoManager.checkToken).
        RXSPTool.putString(context, "token", null);
        assertEquals("", RXSPTool.getString(context, "token"));
    }
}
