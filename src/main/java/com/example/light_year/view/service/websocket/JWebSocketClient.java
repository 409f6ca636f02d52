package com.example.light_year.view.service.websocket;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;

import java.net.URI;

/**
 * The push connection of WebSocketService: a Java-WebSocket client (RFC 6455). The service
 * creates it anonymously and gives it the open/message/close/error handlers.
 */
public abstract class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }
}
