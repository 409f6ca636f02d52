/*
 * Gson maps the body into the envelope and a Result whose appid, partnerid, prepayid, noncestr,
 * timestamp, packageDes and sign are all kept as text.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of order/wechatPay. status 1 means the order exists; the other fields go into the WeChat
 * PayReq.
 */
public class PrepayIdBean implements Serializable {

    @SerializedName("result")
    public Result result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("timestamp")
    public String timestamp;

    /**
     * toString is what the order event logs.
     */
    public static class Result implements Serializable {

        /**
         * An Integer, so a reply without status leaves it null rather than 0.
         */
        @SerializedName("status")
        public Integer status;
        @SerializedName("outTradeNo")
        public String outTradeNo;
        @SerializedName("appid")
        public String appid;
        @SerializedName("partnerid")
        public String partnerid;
        @SerializedName("prepayid")
        public String prepayid;
        @SerializedName("noncestr")
        public String noncestr;
        /**
         * The order's own timestamp key inside result, apart from the envelope's timestamp of the
         * outer class; both are strings.
         */
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("packageDes")
        public String packageDes;
        @SerializedName("sign")
        public String sign;

        @Override
        public String toString() {
            // Lists every field but sign, so the logged text never holds the signature; fields
            // that are absent print as null.
            return "Result{status=" + status + ", outTradeNo=" + outTradeNo + ", appid=" + appid
                    + ", partnerid=" + partnerid + ", prepayid=" + prepayid + ", noncestr=" + noncestr
                    + ", timestamp=" + timestamp + ", packageDes=" + packageDes + "}";
        }
    }
}
