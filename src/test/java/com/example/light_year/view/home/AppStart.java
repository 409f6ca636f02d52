package com.example.light_year.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.light_year.MainActivity;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.StartPageActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Backend;

/**
 * Test helpers for the home tab and the way into processing: the backend stand-in on a free port,
 * the app started the way the launcher starts it, waits for replies and popups.
 */
final class AppStart {
    private AppStart() {
    }

    static Backend backend() throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        return backend;
    }

    /** Runs the main looper until the condition holds (replies arrive from the network threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs in through the app's login call (a new backend user for this device); returns its token. */
    static String login() {
        DeviceIdUtil.getDeviceId(RuntimeEnvironment.getApplication());
        boolean[] done = new boolean[1];
        PSUserManager.requestLogin(RuntimeEnvironment.getApplication(), "{\"nickname\":\"n\",\"headimgurl\":\"\"}",
                ok -> done[0] = ok);
        waitFor(() -> done[0]);
        return PSUserManager.getToken(RuntimeEnvironment.getApplication());
    }

    /**
     * The launcher after consent: StartPageActivity opens MainActivity, whose first tab is Home.
     * What MainActivity opens by itself (the membership page on a first launch) is dropped.
     */
    static ActivityController<MainActivity> startApp() {
        RXSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isStart", true);
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        Intent main = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(controller.get()).getNextStartedActivity() != null) {
            // dropped
        }
        return controller;
    }

    /** Builds the activity the given activity has just started, from the Intent it started. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** A user's tap: DeviceIdUtil drops taps less than a second apart, so the clock of the last one is cleared. */
    static void click(Activity activity, int id) {
        try {
            Field last = DeviceIdUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** XPopup popups currently shown over the activity. */
    static List<BasePopupView> popups(Activity activity) {
        List<BasePopupView> list = new ArrayList<>();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                list.add((BasePopupView) decor.getChildAt(i));
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    static <T extends BasePopupView> T popup(Activity activity, Class<T> cls) {
        for (BasePopupView view : popups(activity)) {
            if (cls.isInstance(view)) {
                return (T) view;
            }
        }
        return null;
    }
}
