/*
 * Envelope of the reply alone: success and code are primitives, so a body missing them reads as
 * false and 0, not null.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of token/get.json. No present code reads it.
 */
public class HomeTokenBean implements Serializable {

    @SerializedName("success")
    public boolean success;
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("timestamp")
    public String timestamp;
}
