package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of scanNavigation: the functions offered for a scanned photo. code is the server's
 * feature code.
 */
public class ScanNavigationBean implements Serializable {

    @SerializedName("result")
    public List<Result> result;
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

        @SerializedName("code")
        public int code;
        @SerializedName("name")
        public String name;
        @SerializedName("picUrl")
        public String picUrl;
    }
}
