/*
 * The result key is a JSON array here, so Gson builds a list of Result, one per prize.
 */
package com.example.light_year.model.bean;

import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of userRewardList: the won prizes still valid, each with its server id.
 */
public class PrizeListBean implements Serializable {

    /**
     * Null when the reply has no result key.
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

    public static class Result implements Serializable {

        @SerializedName("id")
        public int id;
        /**
         * Typed as PushLotteryBean's award, so a listed prize and a pushed lottery award share one
         * shape.
         */
        @SerializedName("reward")
        public PushLotteryBean.Extras.Award reward;
    }
}
