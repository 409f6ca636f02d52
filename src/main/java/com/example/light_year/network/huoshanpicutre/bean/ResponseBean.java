package com.example.light_year.network.huoshanpicutre.bean;

/**
 * The outer {status, message, data} wrapper of an image-service reply. data is kept as JSON or
 * base64 text.
 */
public class ResponseBean {

    private int status;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
