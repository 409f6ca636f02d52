package com.example.light_year.eventbus;

/**
 * EventBus message between screens; the code tells the receivers what happened.
 */
public class AppEvent {

    private int code;

    public AppEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
