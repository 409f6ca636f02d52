package com.example.light_year.greendao.bean;

/**
 * Result of the repair check of one album photo (table REPAIR_SUGGEST, since schema 4). PATH is
 * unique, so insertOrReplace replaces the row of the same photo.
 */
public class RepairSuggest {
    private Long id;
    private String path;
    private long updateTime;
    private boolean isNeedRepair;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean getIsNeedRepair() {
        return isNeedRepair;
    }

    public void setIsNeedRepair(boolean isNeedRepair) {
        this.isNeedRepair = isNeedRepair;
    }
}
