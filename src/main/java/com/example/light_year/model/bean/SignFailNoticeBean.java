/*
 * Gson target for a notice response: the same success, code, message and String timestamp envelope
 * around one Result carrying a title, content text and a numeric sign status. All fields are boxed
 * or String, so any absent key reads back as null.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignFailNoticeBean implements Serializable {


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

        @SerializedName("content")
        public String content;
        @SerializedName("signStatus")
        public Integer signStatus;
        @SerializedName("title")
        public String title;
    }
}
