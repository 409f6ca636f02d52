/*
 * Checks the push connection end to end against a local push server whose URL reaches the service
 * through a system property. The server starts fresh for each test, and the property is cleared
 * afterwards so later tests do not inherit it. The test stores a device id, starts the service,
 * expects the server to see one client with that id on /bianxian, and pushes a message. It then
 * waits for the same text as a WebSocketEvent on the bus and for the stored msg_id. Finally it
 * checks that sendResultMsg sends a click receipt carrying that id.
 */
package com.example.light_year.view.service.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.light_year.utils.RXSPTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.PushServer;

/**
 * The push channel against the push stand-in, which the service finds through lightyear.push.url.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest {

    private PushServer push;
    /**
     * Released by the first event. countDown before await makes the message written on the bus
     * thread visible to the test thread.
     */
    private final CountDownLatch pushed = new CountDownLatch(1);
    private String message;

    @Before
    public void startPush() throws Exception {
        push = PushServer.start(0);
        System.setProperty("lightyear.push.url", push.url());
    }

    @After
    public void stopPush() throws Exception {
        push.stop(1000);
        // Cleared so the property does not leak into later tests in the same JVM.
        System.clearProperty("lightyear.push.url");
    }

    @Subscribe
    public void onEvent(WebSocketEvent event) {
        message = event.getMessage();
        pushed.countDown();
    }

    @Test
    public void pushedMessageReachesTheBusAndItsIdGoesBackInTheReceipt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Stored under "UserOnly" before the service starts; the handshake check below expects it
        // as the client's deviceid.
        RXSPTool.putString(app, "UserOnly", "device-9");
        EventBus.getDefault().register(this);
        ServiceController<WebSocketService> controller =
                Robolectric.buildService(WebSocketService.class).create().startCommand(0, 1);
        try {
            assertTrue(push.awaitClients(1, 5000));
            assertEquals("device-9", push.clients().get(0).get("deviceid"));
            assertEquals("/bianxian", push.clients().get(0).get("path"));

            String sent = "{\"msg_id\":\"m-1\",\"business_type\":\"h5Ad\"}";
            push.send(sent);
            assertTrue(pushed.await(5, TimeUnit.SECONDS));
            assertEquals(sent, message);
            // The id is stored right after the event is posted.
            for (int i = 0; i < 50 && !"m-1".equals(RXSPTool.getString(app, "msg_id")); i++) {
                // Polls at most 50 times at 20 ms, about one second, with no assertion of its own;
                // if msg_id is still unset, the receipt check below fails instead.
                Thread.sleep(20);
            }

            // The assertions below expect these arguments to produce a receipt with type "click"
            // and click_status "1".
            controller.get().sendResultMsg(2, 1);
            List<String> got = push.awaitReceived(1, 5000);
            JSONObject receipt = new JSONObject(got.get(0));
            assertEquals("m-1", receipt.getString("msg_id"));
            assertEquals("click", receipt.getString("type"));
            assertEquals("1", receipt.getString("click_status"));
        } finally {
            EventBus.getDefault().unregister(this);
            // In finally, so the service is destroyed and the bus subscriber removed even when an
            // assertion fails.
            controller.destroy();
        }
    }
}
