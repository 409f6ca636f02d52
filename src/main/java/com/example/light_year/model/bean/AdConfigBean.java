package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of advertConfigInfo: the ad switch, the ad types to show, the invitation switch and the
 * per-feature quotas a guest starts with.
 */
public class AdConfigBean implements Serializable {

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

    /**
     * advertStrategy is a comma list of ad types. izInvite is "1" when the invitation entry is on.
     */
    public static class Result implements Serializable {

        @SerializedName("advertFlag")
        public Integer advertFlag;
        @SerializedName("advertStrategy")
        public String advertStrategy;
        @SerializedName("izInvite")
        public String izInvite;
        @SerializedName("advertFraudList")
        public List<AdUseCountBean.Result> advertFraudList;
    }
}
