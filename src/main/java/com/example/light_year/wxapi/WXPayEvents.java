package com.example.light_year.wxapi;

/**
 * Result of a WeChat payment, posted by the WeChat pay callback screen; code 110 means paid.
 */
public class WXPayEvents {

    private int code;

    public WXPayEvents(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
