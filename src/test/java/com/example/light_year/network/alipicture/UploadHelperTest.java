/*
 * Starts ImageServices on ImagePort's port, uploads a small temporary .mp4 through
 * UploadHelper.uploadVideo, and checks that the returned URL points at that local server, ends in
 * .mp4 and serves back exactly the bytes written. The server is stopped in finally even when an
 * assertion fails.
 */
package com.example.light_year.network.alipicture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.example.light_year.ImagePort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.ImageServices;

/**
 * A video uploaded for sharing is stored by the OSS stand-in and served back at the returned URL.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadHelperTest {

    @Test
    public void uploadedVideoIsServedAtItsUrl() throws Exception {
        ImageServices services = ImageServices.start(ImagePort.get());
        try {
            File video = File.createTempFile("result", ".mp4");
            // The content does not have to be a valid video, because the check is a byte-for-byte
            // comparison.
            byte[] bytes = "RIFF....AVI LIST".getBytes("US-ASCII");
            Files.write(video.toPath(), bytes);

            String url = UploadHelper.uploadVideo(video.getPath());

            assertTrue(url, url.startsWith("http://127.0.0.1:" + ImagePort.get() + "/") && url.endsWith(".mp4"));
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(bytes, in.readAllBytes());
            }
        } finally {
            services.stop();
        }
    }
}
