/*
 * Gson fills the envelope and a one-field Result from the reply, matching keys by their
 * @SerializedName names.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of saveUserReward: the server id given to the saved prize.
 */
public class SavePrizeBean implements Serializable {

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

    public static class Result implements Serializable {

        /**
         * An Integer, so the id is null, not 0, when the reply omits it.
         */
        @SerializedName("id")
        public Integer id;
    }
}
