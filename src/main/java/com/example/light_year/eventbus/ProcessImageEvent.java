/*
 * Event that carries the outcome of one finished photo job. The code is fixed at construction and
 * the other fields are filled through setters before the event is posted. Only status, processId
 * and id have getters, so type and subType show up only in toString.
 */
package com.example.light_year.eventbus;

/**
 * Posted by ProcessManager when a photo job ends: code 1002, status 2001 success, 2002 failed,
 * 2003/2004 refused (see ProcessManager), with the job's history row id and process id.
 */
public class ProcessImageEvent {

    private int code;
    private int status;
    private String processId;
    /**
     * Boxed so it stays null until set. It holds the key of the job's User row.
     */
    private Long id;
    private int type;
    private int subType;

    public ProcessImageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    @Override
    public String toString() {
        return "ProcessImageEvent{code=" + code + ", status=" + status + ", processId=" + processId
                + ", id=" + id + ", type=" + type + ", subType=" + subType + "}";
    }
}
