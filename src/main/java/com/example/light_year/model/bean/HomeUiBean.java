/*
 * Gson builds the nested types from the JSON tree: result becomes a ResultBean, whose
 * homeNavigationDtoList holds one HomeNavigationDtoListBean per entry.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of homeNavigation: the entries of the home feature lists.
 */
public class HomeUiBean implements Serializable {

    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("timestamp")
    public String timestamp;

    public static class ResultBean implements Serializable {

        /**
         * Null, not an empty list, when the reply has no homeNavigationDtoList key; empty only for
         * an empty JSON array.
         */
        @SerializedName("homeNavigationDtoList")
        public List<HomeNavigationDtoListBean> homeNavigationDtoList;

        /**
         * Static nested class, so Gson can create it without an enclosing instance.
         */
        public static class HomeNavigationDtoListBean implements Serializable {

            @SerializedName("name")
            public String name;
            @SerializedName("picUrl")
            public String picUrl;
            @SerializedName("description")
            public String description;
        }
    }
}
