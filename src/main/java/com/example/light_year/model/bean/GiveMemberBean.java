package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of userGiveMemberInfo. result is null when the user has no gift membership. The times are
 * "yyyy-MM-dd HH:mm:ss" text; giveDiffNum is a whole number of days.
 */
public class GiveMemberBean implements Serializable {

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
     * receiveStatus 0 means not yet received.
     */
    public static class Result implements Serializable {

        @SerializedName("receiveStatus")
        public int receiveStatus;
        @SerializedName("giveName")
        public String giveName;
        @SerializedName("giveTime")
        public String giveTime;
        @SerializedName("giveEndTime")
        public String giveEndTime;
        @SerializedName("equityEndTime")
        public String equityEndTime;
        @SerializedName("giveDiffNum")
        public int giveDiffNum;
    }
}
