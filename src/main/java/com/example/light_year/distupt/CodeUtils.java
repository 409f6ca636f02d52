/*
 * Generates six-character random codes from ASCII letters and digits.
 */
package com.example.light_year.distupt;

import java.util.Random;

public class CodeUtils {
    private static final String LOWER_CASE = "abcdefghijklmnopqrstuvwxyz";
    private static final String UPPER_CASE = LOWER_CASE.toUpperCase();
    private static final String DIGITS = "1234567890";

    public static char[] charArray() {
        // Builds a 62-character alphabet: 26 lower-case letters, then 26 upper-case letters, then
        // 10 digits.
        return (LOWER_CASE + UPPER_CASE + DIGITS).toCharArray();
    }

    public static String getCode() {
        char[] charArray = charArray();
        Random random = new Random();
        String get = "";
        // Each of the six picks is uniform over the 62 characters and may repeat; for example,
        // index 0 gives 'a' and index 52 gives '1'.
        for (int i = 0; i < 6; i++) {
            get += charArray[random.nextInt(charArray.length)];
        }
        return get;
    }
}
