/*
 * Plain entity read and written by BuyRequestDao. Its fields follow the column order of
 * BuyRequestDao.Properties, and every field is an object type, so any column may be null.
 */
package com.example.light_year.greendao.bean;

/**
 * A purchase whose confirmation with the server is still pending (table BUY_REQUEST, since schema
 * 3; PRICE and DAY_COUNT since schema 5).
 */
public class BuyRequest {
    /**
     * Null until the row is inserted; BuyRequestDao.updateKeyAfterInsert then fills in the
     * generated row id.
     */
    private Long id;
    // Id of the User row a one-time purchase is for, -1 for none.
    private Long userId;
    /**
     * All of the purchase details from here on are stored as text. Even price and dayCount are
     * kept as strings, and this class parses none of them.
     */
    private String token;
    private String timestamp;
    private String productId;
    private String outTradeNo;
    private String openId;
    private String price;
    private String dayCount;
    private String bundleId;
    private String appKey;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
