/*
 * Gson target for a task-style response: a numeric status and a message wrap one Data object. Data
 * describes a single job by task id, state, type, progress, an image string and three integer time
 * fields. Both classes implement Serializable, so the whole object can be written with Java
 * serialization. Every field is boxed and stays null when its key is absent.
 */
package com.example.light_year.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlackImgBean implements Serializable {

    @SerializedName("data")
    public Data data;
    @SerializedName("status")
    public Integer status;
    @SerializedName("message")
    public String message;

    public static class Data implements Serializable {

        @SerializedName("task_id")
        public String taskId;
        @SerializedName("return_type")
        public Integer returnType;
        @SerializedName("state")
        public Integer state;
        @SerializedName("type")
        public String type;
        @SerializedName("image")
        public String image;
        @SerializedName("created_at")
        public Integer createdAt;
        @SerializedName("processed_at")
        public Integer processedAt;
        @SerializedName("completed_at")
        public Integer completedAt;
        @SerializedName("progress")
        public Integer progress;
    }
}
