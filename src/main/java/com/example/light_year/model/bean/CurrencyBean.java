package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of getCommonPheromoneList: three free-form config strings for the code that was asked for.
 * str3 holds JSON text where a list is needed.
 */
public class CurrencyBean implements Serializable {

    @SerializedName("result")
    public ResultBean result;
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

    public static class ResultBean implements Serializable {

        @SerializedName("str1")
        public String str1;
        @SerializedName("str2")
        public String str2;
        @SerializedName("str3")
        public String str3;
    }
}
