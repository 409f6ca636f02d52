package com.example.light_year;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.light_year.view.service.websocket.WebSocketService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app under Robolectric the way the framework would: launches the activity the
 * manifest names as MAIN/LAUNCHER, and brings up each activity the app starts.
 */
public class AppStart {

    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** The push service MainActivity binds to; created as the system does on the first bind. */
    private static ServiceController<WebSocketService> pushService;

    /** The launcher's Intent, resolved from the manifest, then the activity it names, set up. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (pushService == null) {
            pushService = Robolectric.buildService(WebSocketService.class).create();
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, WebSocketService.class), pushService.get().onBind(null));
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * A first launch: the launcher's consent popup agreed to, then the main screen (the guide pages
     * in between only lead on to it).
     */
    public static ActivityController<MainActivity> firstLaunch() throws ClassNotFoundException {
        launch();
        clickInDialog(R.id.start_page_popupwindow_bottom2);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ACTION", -1)).setup();
        started.add(main);
        idle();
        return main;
    }

    /** Brings up the next activity the app has started, or null when it started none. */
    public static Activity next() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Takes every activity brought up here through pause, stop and destroy (call after each test:
     * MyApp counts started activities in a static field that outlives the test).
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
        if (pushService != null) {
            pushService.destroy();
            pushService = null;
        }
        idle();
    }

    /**
     * Starts the push service if the app asked for it (MainActivity starts and binds it): the one
     * bound instance gets onStartCommand, as the system would do. Robolectric records the start
     * request more than once, so it is delivered once. Returns whether it was asked for.
     */
    public static boolean startRequestedPushService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent request = null;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            request = intent;
        }
        if (request == null) return false;
        pushService.withIntent(request).startCommand(0, 1);
        return true;
    }

    /** Clicks the view with this id in the dialog shown last. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * A tap as the user makes it: over a second after the last tap anywhere in the app (payment and
     * processing taps go through DeviceIdUtil.isFastClick, whose clock is the real one and whose
     * last tap is static, so it outlives a test), then the main looper is run (ButterKnife's
     * debouncing listener re-arms itself through a posted runnable).
     */
    /** The first TextView under root that shows exactly the given text, or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tap(View view) {
        waitForTheTapGuard();
        view.performClick();
        idle();
    }

    /**
     * A touch at the centre of the view as its window gets it (down, then up), after the same wait
     * as tap, once the view is scrolled into sight.
     */
    public static void touch(View view) {
        waitForTheTapGuard();
        idle(); // what the app posted meanwhile (a reply that closes a loading popup) comes first
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = centre(view);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    public static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private static void waitForTheTapGuard() {
        try {
            java.lang.reflect.Field last = com.example.light_year.utils.DeviceIdUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            long wait = last.getLong(null) + 1100 - System.currentTimeMillis();
            if (wait > 0) Thread.sleep(wait);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
