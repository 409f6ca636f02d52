package com.example.light_year.distupt;

public class NumberUtils {

    private static int num = 0;

    /**
     * 取自增数
     * @return 自增数
     */
    public static int getNum() {
        // Wraps to 0 before overflow; Integer.MAX_VALUE itself is never returned.
        if (num >= Integer.MAX_VALUE) {
            // 如果区间末端点为 2^31 -1 则 num = 0
            num = 0;
        }
        return num++;
    }
}
