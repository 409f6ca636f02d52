/*
 * Holds only the reply envelope; being Serializable, an instance can ride in an Intent or Bundle,
 * and Gson fills the fields by key.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of bannerList. No present code reads it.
 */
public class HomeBannerBean implements Serializable {

    @SerializedName("success")
    public boolean success;
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("timestamp")
    public String timestamp;
}
