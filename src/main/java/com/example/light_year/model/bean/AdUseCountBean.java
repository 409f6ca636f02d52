/*
 * Gson target for a response whose result is a list of per-feature entries. Each entry pairs a
 * handled count with a limit count and a sign status, under a numeric id and a feature code. Every
 * field is boxed, so a key missing from the JSON leaves null rather than zero, and a value must be
 * null-checked before it is unboxed.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdUseCountBean {


    @SerializedName("result")
    public List<Result> result;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("timestamp")
    public Long timestamp;

    public static class Result {

        @SerializedName("handleNum")
        public Integer handleNum;
        @SerializedName("limitNum")
        public Integer limitNum;
        @SerializedName("signStatus")
        public Integer signStatus;
        @SerializedName("id")
        public Integer id;
        @SerializedName("featureCode")
        public String featureCode;
        @SerializedName("featureName")
        public String featureName;
    }

}
