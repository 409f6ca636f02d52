package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of getCommonPheromoneList for code s9. str3 is the JSON text of an array of
 * {bundleId, str1, str2}, the photo-rating thresholds in percent.
 */
public class AnalysisNumericalBean implements Serializable {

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

        @SerializedName("str1")
        public String str1;
        @SerializedName("str2")
        public String str2;
        @SerializedName("str3")
        public String str3;
    }
}
