package com.example.light_year.view.service.websocket;

/**
 * Carries one push message from WebSocketService to MainActivity.
 */
public class WebSocketEvent {

    private String message;

    public WebSocketEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
