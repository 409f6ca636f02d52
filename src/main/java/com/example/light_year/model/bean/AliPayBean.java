package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of order/aliPay: the order created for an Alipay purchase. status 1 means the order
 * exists and orderInfo is what the Alipay SDK is handed.
 */
public class AliPayBean implements Serializable {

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

        @SerializedName("status")
        public Integer status;
        @SerializedName("outTradeNo")
        public String outTradeNo;
        @SerializedName("orderInfo")
        public String orderInfo;
    }
}
