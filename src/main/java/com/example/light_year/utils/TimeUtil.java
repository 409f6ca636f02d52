package com.example.light_year.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times in the server's "yyyy-MM-dd HH:mm:ss" form.
 */
public class TimeUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 毫秒时间戳转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String stampToDate(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * True when time2 lies before time1, e.g. beforeTime(now, equityEndTime) is true once the
     * equity has ended. False when either is empty or unparseable.
     */
    public static boolean beforeTime(String time1, String time2) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.getDefault());
        try {
            return format.parse(time2).before(format.parse(time1));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
