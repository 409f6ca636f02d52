package com.example.light_year.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;

public class TimeUtilTest {

    @Test
    public void stampToDateUsesTheServerFormat() throws Exception {
        long millis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2023-05-06 07:08:09").getTime();
        assertEquals("2023-05-06 07:08:09", TimeUtil.stampToDate(millis));
    }

    @Test
    public void beforeTimeIsTrueWhenTheSecondTimeIsEarlier() {
        String now = "2023-05-06 12:00:00";
        // ZQMineFragment: the gift can be claimed once equityEndTime/giveTime lie before now.
        assertTrue(TimeUtil.beforeTime(now, "2023-05-06 11:59:59"));
        assertFalse(TimeUtil.beforeTime(now, "2023-05-06 12:00:01"));
        // The panel shows while giveEndTime is still ahead: beforeTime(giveEndTime, now).
        assertTrue(TimeUtil.beforeTime("2023-06-01 00:00:00", now));
        // Nothing stored yet.
        assertFalse(TimeUtil.beforeTime(now, ""));
    }
}
