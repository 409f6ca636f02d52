package com.example.light_year;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;

/**
 * The port of this test JVM's image-service stand-in (stubserver.ImageServices): a free loopback
 * port, chosen once and handed to the app through lightyear.img.base and lightyear.oss.endpoint
 * (BaseProcess and UploadHelper read them once), so runs side by side do not share a fixed port.
 * TestMyApp asks for it before the app starts; a setting given beforehand (RunApp) is kept.
 */
public final class ImagePort {

    public static synchronized int get() {
        String base = System.getProperty("lightyear.img.base");
        if (base != null) return URI.create(base).getPort();
        int port;
        try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("lightyear.img.base", "http://127.0.0.1:" + port + "/");
        System.setProperty("lightyear.oss.endpoint", "http://127.0.0.1:" + port);
        return port;
    }
}
