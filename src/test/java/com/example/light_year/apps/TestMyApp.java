package com.example.light_year.apps;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.example.light_year.ImagePort;
import com.example.light_year.view.service.websocket.WebSocketService;

import org.robolectric.Robolectric;

/**
 * The app as every test runs it (robolectric.properties): MyApp pointed at this run's image-service
 * port (ImagePort), plus the system's part that
 * Robolectric leaves out: binding to the app's own push service hands over the service's binder
 * (Robolectric would hand null to MainActivity's connection).
 */
public class TestMyApp extends MyApp {

    @Override
    public void onCreate() {
        ImagePort.get();   // the image-service stand-in's port, set before any app code reads it
        super.onCreate();
        WebSocketService pushService = Robolectric.buildService(WebSocketService.class).create().get();
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, WebSocketService.class), pushService.onBind(null));
    }
}
