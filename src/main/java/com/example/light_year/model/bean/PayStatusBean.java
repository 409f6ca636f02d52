package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of payStatus. Code 200 only for a paid order; result then carries the user's token, vip
 * flag and membership end after the purchase.
 */
public class PayStatusBean implements Serializable {

    @SerializedName("result")
    public Result result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    /**
     * As a String, this field takes a numeric JSON timestamp as its text.
     */
    @SerializedName("timestamp")
    public String timestamp;

    public static class Result implements Serializable {

        @SerializedName("token")
        public String token;
        @SerializedName("vip")
        public String vip;
        @SerializedName("deadTime")
        public String deadTime;
        @SerializedName("purchaseTime")
        public String purchaseTime;
    }
}
