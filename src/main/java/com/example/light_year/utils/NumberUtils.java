package com.example.light_year.utils;

import java.util.UUID;

public class NumberUtils {

    /**
     * 随机UUID (32 hex characters), used as the process id of one picture job.
     */
    public static String getUUIDRandom() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
