package com.example.light_year.view.activity.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A lucky-wheel push message. extras carries the wheel's awards and its config; an Award alone is
 * also the body of a prize push and of a saved prize.
 */
public class PushLotteryBean implements Serializable {

    @SerializedName("extras")
    public Extras extras;

    public static class Extras implements Serializable {

        @SerializedName("awardList")
        public List<Award> awardList;
        @SerializedName("awardConf")
        public AwardConf awardConf;

        /**
         * awardNum is how many draws the user gets; awardIndex lists the positions the V2 wheel
         * stops on.
         */
        public static class AwardConf implements Serializable {

            @SerializedName("awardNum")
            public int awardNum;
            @SerializedName("awardIndex")
            public List<Integer> awardIndex;
        }

        /**
         * id is the server id of a saved prize (0 until saved). prizeTime is when it was won, in
         * milliseconds, and validity how long it stays valid, in seconds. goodsPrice is a decimal
         * text.
         */
        public static class Award implements Serializable {

            @SerializedName("id")
            public int id;
            @SerializedName("goodsId")
            public int goodsId;
            @SerializedName("prizeTime")
            public long prizeTime;
            @SerializedName("validity")
            public int validity;
            @SerializedName("rewardType")
            public int rewardType;
            @SerializedName("productId")
            public String productId;
            @SerializedName("goodsPrice")
            public String goodsPrice;
            @SerializedName("goodsDay")
            public String goodsDay;
            @SerializedName("isLottery")
            public boolean isLottery;
        }
    }
}
