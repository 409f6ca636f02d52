package com.example.light_year.greendao.bean;

/**
 * One saved scan (table SCAN_IMAGE, since schema 2).
 */
public class ScanImage {
    /**
     * Null until inserted; the DAO then fills in the row id.
     */
    private Long id;
    private String originalPath;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
