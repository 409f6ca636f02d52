/*
 * Gson target for an envelope of success flag, code, message and timestamp around one Result
 * holding an account name and a renew flag. The timestamp is kept as a String, and the flag is a
 * boxed Integer that is null when its key is missing.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundConfigBean implements Serializable {

    @SerializedName("result")
    public Result result;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("timestamp")
    public String timestamp;

    public static class Result implements Serializable {

        @SerializedName("accountName")
        public String accountName;
        @SerializedName("renewFlag")
        public Integer renewFlag;
    }
}
