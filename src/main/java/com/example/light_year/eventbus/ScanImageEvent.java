package com.example.light_year.eventbus;

/**
 * Posted by the scanner (code 1001) so the scanned-image grid reloads.
 */
public class ScanImageEvent {

    private int code;

    public ScanImageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
