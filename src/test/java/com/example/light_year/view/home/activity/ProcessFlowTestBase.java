package com.example.light_year.view.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.light_year.ImagePort;
import com.example.light_year.AppStart;
import com.example.light_year.MainActivity;
import com.example.light_year.apps.MyApp;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PrepayIdBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.service.GetPictureService;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.Backend;
import stubserver.ImageServices;

/**
 * Shared set-up of the processing tests: the backend and image-service stand-ins on free ports,
 * a device logged in through the app's own login call, a photo in the gallery's place, and the
 * way Robolectric needs a started service to be run (it records startService calls only).
 */
public abstract class ProcessFlowTestBase {

    protected Backend backend;
    protected ImageServices images;
    protected MyApp app;

    @Before
    public void startServers() throws Exception {
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        images = ImageServices.start(ImagePort.get());
        backend.catalog.add("products", JsonParser.parseString("[{\"productId\":\"com.example.light_year.Month\",\"price\":45,\"useDay\":31}]"));
        app = (MyApp) RuntimeEnvironment.getApplication();
    }

    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void closeScreens() {
        AppStart.closeAll();
        // The screens subscribe to the process-wide EventBus until destroyed, and the result
        // screen keeps its edit history in static lists until it finishes; a screen left over
        // would take the next test's ProcessImageEvents.
        for (ActivityController<?> controller : opened) {
            try {
                controller.get().finish();
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the flow itself
            }
        }
    }

    @After
    public void stopServers() {
        backend.stop();
        images.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
    }

    /** Logs the device in with the app's login call (what WeChat sign-in ends in). */
    protected String login() {
        RXSPTool.putString(app, "UserOnly", "device-" + System.nanoTime());
        PSUserManager.requestLogin(app, "{\"nickname\":\"n\",\"headimgurl\":\"h\"}", ok -> { });
        waitFor(() -> PSUserManager.isLogin(app));
        return PSUserManager.getToken(app);
    }

    /**
     * A month membership bought and paid: the order is made through the app's HomeApi, the test
     * (as the payment provider) marks it paid, and the app's start (MainActivity's userInfo call)
     * picks up the membership.
     */
    protected MainActivity becomeVip() throws Exception {
        String token = login();
        PrepayIdBean order = NetUtil.getHomeApi().getWeChatPrepayId(NetUtil.getJsonRequestBody(
                "{\"token\":\"" + token + "\",\"productId\":\"com.example.light_year.Month\"}")).blockingFirst();
        backend.markPaid(order.result.outTradeNo);
        MainActivity main = startApp();
        waitFor(() -> PSUserManager.isVIP(app));
        return main;
    }

    /** The app started from its launcher (first launch, consent given), on its main screen. */
    protected MainActivity startApp() throws Exception {
        MainActivity main = AppStart.firstLaunch().get();
        // What the start itself asked for (e.g. the push service) is not part of these jobs.
        while (shadowOf(app).getNextStartedService() != null) { }
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    /** A 320x240 photo with detail (a face for the stand-in's detector). */
    protected static String photo() throws Exception {
        return photo(true);
    }

    /** The photo with or without its fine checks (a smooth one makes a small share thumbnail). */
    protected static String photo(boolean checks) throws Exception {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                img.setRGB(x, y, (x * 255 / 320) << 16 | (y * 255 / 240) << 8 | (checks ? ((x / 8 + y / 8) % 2) * 200 : 0));
            }
        }
        File file = File.createTempFile("photo", ".jpg");
        ImageIO.write(img, "jpg", file);
        return file.getPath();
    }

    /** The next activity the given one started, checked to be of the given class. */
    protected static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next GetPictureService request the app made, or null (other services are passed over). */
    protected Intent nextPictureRequest() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (GetPictureService.class.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        return null;
    }

    /** Runs the processing service the app started (Robolectric only records the call). */
    protected void runStartedService() {
        Intent intent = nextPictureRequest();
        assertTrue("no processing started", intent != null);
        Robolectric.buildService(GetPictureService.class, intent).create().startCommand(0, 1);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running the timers that fall due. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap as the user makes it (see AppStart.tap: the app drops taps less than a second apart). */
    protected static void click(View view) {
        AppStart.tap(view);
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller;
    }
}
