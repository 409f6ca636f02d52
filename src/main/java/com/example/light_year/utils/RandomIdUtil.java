package com.example.light_year.utils;

import java.util.UUID;

public class RandomIdUtil {

    /**
     * 随机id (a random UUID)
     */
    public static String randomId() {
        return UUID.randomUUID().toString();
    }
}
