package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * User reply shared by login, userInfo, invitation, gift and repair-card calls. vip is "1" for a
 * member and is always sent; deadTime is the membership end as "yyyy-MM-dd HH:mm:ss".
 */
public class LoginBean implements Serializable {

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

    /**
     * isUser is 0 for a user the login call has just created.
     */
    public static class ResultBean implements Serializable {

        @SerializedName("token")
        public String token;
        @SerializedName("vip")
        public String vip;
        @SerializedName("deadTime")
        public String deadTime;
        @SerializedName("inviteCode")
        public String inviteCode;
        @SerializedName("masterInviteCode")
        public String masterInviteCode;
        @SerializedName("userId")
        public String userId;
        @SerializedName("userValType")
        public String userValType;
        @SerializedName("userNum")
        public int userNum;
        @SerializedName("repairNum")
        public int repairNum;
        @SerializedName("isUser")
        public int isUser;
    }
}
