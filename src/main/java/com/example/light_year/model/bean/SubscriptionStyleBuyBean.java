/*
 * Gson target for a response that lists purchasable subscription products. Each Result describes
 * one item: price, product and bundle ids, display texts, agreement terms, free-trial values and
 * several integer flags. Unlike the other envelopes, success, code and every numeric Result field
 * are primitives, so a missing key yields false or 0 instead of null, and an explicit 0 cannot be
 * told apart from an absent value.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscriptionStyleBuyBean implements Serializable {

    /**
     * The outer class implements Serializable but Result does not, so Java-serializing an instance
     * whose list holds any entries throws NotSerializableException.
     */
    @SerializedName("result")
    public List<Result> result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("timestamp")
    public String timestamp;

    public static class Result {

        @SerializedName("isUnaryProductId")
        public int isUnaryProductId;
        @SerializedName("giveName")
        public String giveName;
        @SerializedName("isSubDesc")
        public int isSubDesc;
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("tag")
        public String tag;
        @SerializedName("freeNum")
        public int freeNum;
        /**
         * price and agreementAmount are float, so a decimal amount such as 9.9 is stored as the
         * nearest binary float, not exactly.
         */
        @SerializedName("price")
        public float price;
        @SerializedName("productId")
        public String productId;
        @SerializedName("isCheck")
        public int isCheck;
        @SerializedName("content")
        public String content;
        @SerializedName("agreementName")
        public String agreementName;
        @SerializedName("subHead")
        public String subHead;
        @SerializedName("type")
        public int type;
        @SerializedName("useDay")
        public int useDay;
        @SerializedName("sort")
        public int sort;
        @SerializedName("code")
        public String code;
        @SerializedName("id")
        public int id;
        @SerializedName("userStyle")
        public String userStyle;
        @SerializedName("flag")
        public int flag;
        /**
         * Gson builds Result through its implicit no-argument constructor, so this initializer
         * runs and an absent subDesc key leaves an empty string; an explicit JSON null still
         * overwrites it with null.
         */
        @SerializedName("subDesc")
        public String subDesc = "";
        @SerializedName("agreementAmount")
        public float agreementAmount;
        @SerializedName("isAgreement")
        public int isAgreement;
        @SerializedName("payDescription")
        public String payDescription;
        @SerializedName("freeTime")
        public int freeTime;
        @SerializedName("isShow")
        public int isShow;
        @SerializedName("currency")
        public String currency;
        @SerializedName("bundleId")
        public String bundleId;
        @SerializedName("purchaseTime")
        public int purchaseTime;
        @SerializedName("name")
        public String name;


    }
}
