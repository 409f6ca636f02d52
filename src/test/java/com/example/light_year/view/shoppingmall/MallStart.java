package com.example.light_year.view.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.example.light_year.MainActivity;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.StartPageActivity;
import com.example.light_year.view.service.websocket.WebSocketService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: the app from its launcher to the main screen, where the mall pages are reached. */
final class MallStart {
    private MallStart() {
    }

    /**
     * The launcher after consent opens MainActivity; the system's part of binding the push service
     * MainActivity binds is played (the service itself is not started), and what MainActivity
     * opens by itself (the membership page on a first launch) is dropped.
     */
    static MainActivity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebSocketService.class),
                Robolectric.buildService(WebSocketService.class).get().onBind(null));
        RXSPTool.putBoolean(app, "isStart", true);
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        Intent toMain = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // dropped
        }
        return main;
    }
}
