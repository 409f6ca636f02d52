/*
 * Stand-in for the app's push server (ws://push-api.example:18308/bianxian, the WebSocket that
 * view/service/websocket/WebSocketService connects to). The app reaches this one through the
 * setting lightyear.push.url (default ws://127.0.0.1:18308/bianxian). Test class path only; it
 * listens on 127.0.0.1 alone.
 *
 * It accepts the app's connection, keeps the headers the app sends (deviceid, package_name,
 * registration_id), sends every connected app the push messages it is given (send) and keeps
 * what the apps send back (heartbeats and the received/click receipts). It pushes nothing by
 * itself: which wheels, prizes or pages are pushed is up to the run that drives it.
 *
 * Run: java -cp <test class path> stubserver.PushServer [port]  then type one JSON message a line.
 */
package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PushServer extends WebSocketServer {

    public static final int DEFAULT_PORT = 18308;

    private final CountDownLatch started = new CountDownLatch(1);
    private final List<Map<String, String>> clients = new ArrayList<>();
    private final List<String> received = new ArrayList<>();

    private PushServer(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setReuseAddr(true);
    }

    /** Starts on the given port (0: any free one) and returns once it listens. */
    public static PushServer start(int port) throws InterruptedException {
        PushServer server = new PushServer(port);
        server.start();
        if (!server.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("push stand-in did not start");
        }
        return server;
    }

    public static void main(String[] args) throws Exception {
        PushServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("push stand-in on ws://127.0.0.1:" + server.getPort() + "/bianxian");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) {
                server.send(line);
            }
        }
    }

    /** The setting value that points the app at this server. */
    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/bianxian";
    }

    /** Sends one push message to every connected app. */
    public void send(String message) {
        broadcast(message);
    }

    /** Waits until at least count apps have connected. */
    public synchronized boolean awaitClients(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (clients.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return clients.size() >= count;
    }

    /** Waits until the apps have sent at least count messages; returns all of them. */
    public synchronized List<String> awaitReceived(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (received.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return new ArrayList<>(received);
    }

    /** The connection headers of each app that connected, in order. */
    public synchronized List<Map<String, String>> clients() {
        return new ArrayList<>(clients);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        Map<String, String> headers = new HashMap<>();
        for (String name : new String[]{"deviceid", "package_name", "registration_id"}) {
            headers.put(name, handshake.getFieldValue(name));
        }
        headers.put("path", handshake.getResourceDescriptor());
        clients.add(headers);
        notifyAll();
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        received.add(message);
        notifyAll();
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }
}
