/*
 * Entity for one history row. It holds the source image path, five result path fields, two date
 * strings and three int counters. It is plain storage with no logic, persisted through UserDao.
 */
package com.example.light_year.greendao.bean;

/**
 * One processed photo of the history (table USER). The columns RESULT_PATH1-3, SUB_TYPE and
 * TIME_STAMP were added by the upgrades in MyDbOpenHelper.
 */
public class User {
    /**
     * The key field is named _id, so its accessors are get_id and set_id rather than getId.
     */
    private Long _id;
    private String path;
    /**
     * resultPath and resultPathTwo belong to the first version of the table; resultPath1-3 came
     * later through the upgrades.
     */
    private String resultPath;
    private String resultPathTwo;
    private String resultPath1;
    private String resultPath2;
    private String resultPath3;
    // Day of the first processing, yyyy-MM-dd.
    private String time;
    // Set to now + 24 h when the photo is picked (FunctionSelectActivity).
    private String timeStamp;
    /**
     * Starts at 0 like subType and treatmentCount, since the primitive fields cannot hold null.
     */
    private int type;
    private int subType;
    private int treatmentCount;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getResultPath() {
        return resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public String getResultPathTwo() {
        return resultPathTwo;
    }

    public void setResultPathTwo(String resultPathTwo) {
        this.resultPathTwo = resultPathTwo;
    }

    public String getResultPath1() {
        return resultPath1;
    }

    public void setResultPath1(String resultPath1) {
        this.resultPath1 = resultPath1;
    }

    public String getResultPath2() {
        return resultPath2;
    }

    public void setResultPath2(String resultPath2) {
        this.resultPath2 = resultPath2;
    }

    public String getResultPath3() {
        return resultPath3;
    }

    public void setResultPath3(String resultPath3) {
        this.resultPath3 = resultPath3;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getTreatmentCount() {
        return treatmentCount;
    }

    public void setTreatmentCount(int treatmentCount) {
        this.treatmentCount = treatmentCount;
    }
}
