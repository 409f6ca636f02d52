/*
 * Runs as a command-line program: main starts a Backend, an image service and a PushServer on
 * loopback, writes their addresses into system properties, then runs the run test through
 * JUnitCore in the same JVM so the app sees those properties. run launches the app twice through
 * AppStart, prints every screen reached and writes a PNG of the last screen of each launch. The
 * helpers print views and pending Intents. The process exits with 0 only when the test passed.
 */
package com.example.light_year;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.light_year.network.NetUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Backend;
import stubserver.ImageServices;
import stubserver.PushServer;

/**
 * The start command: starts the backend and image-service stand-ins on loopback, points the app at
 * them, then starts the app as a user does on a fresh install (start page, consent, guide,
 * MainActivity) and once more (straight to MainActivity). Prints each screen reached, the views
 * on the last one, and writes a PNG of it under target/.
 * Run: java ... -cp target/test-classes:target/classes:<test class path> com.example.light_year.RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    public static void main(String[] args) throws Exception {
        // Robolectric's native graphics (real text and pixels in the PNG), from the SDK 35 jar's
        // own native runtime, which it ships for Linux on x86_64 and on Arm.
        if (System.getProperty("robolectric.graphicsMode") == null) {
            // Only set when absent, so a graphics mode given on the command line wins.
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Backend backend = Backend.start(0);
        int imagePort;
        // Picks a free port before starting the image service, because the same number goes into
        // both the image base URL and the storage endpoint properties below.
        try (ServerSocket free = new ServerSocket(0)) {
            imagePort = free.getLocalPort();
        }
        ImageServices images = ImageServices.start(imagePort);
        PushServer push = PushServer.start(0);
        System.setProperty("lightyear.push.url", push.url());
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        System.setProperty("lightyear.img.base", "http://127.0.0.1:" + imagePort + "/");
        System.setProperty("lightyear.oss.endpoint", "http://127.0.0.1:" + imagePort);
        // Runs this class's test in the current JVM, so the properties set above and the servers
        // started here are the ones the app uses.
        Result result = JUnitCore.runClasses(RunApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.println("push stand-in: " + push.clients().size() + " app connection(s)");
        backend.stop();
        images.stop();
        push.stop();
        // Exit code 0 when the test passed and 1 otherwise, so a shell can check the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("== first launch");
        Activity start = show(AppStart.launch());
        AppStart.clickInDialog(R.id.start_page_popupwindow_bottom2);
        System.out.println("   consent: agreed");
        Activity guide = show(AppStart.next());
        Activity main = null;
        // The page counter only labels the output; the loop ends when AppStart.next returns an
        // activity after a guide tap.
        for (int page = 1; main == null; page++) {
            AppStart.click(guide, R.id.guideNext);
            System.out.println("   guide page " + page + ": next");
            main = AppStart.next();
        }
        show(main);
        printPending();
        System.out.println("   push service started: " + AppStart.startRequestedPushService());
        printScreen(main);
        writePng(main, new File("target/app-first-launch.png"));

        System.out.println("== second launch");
        show(AppStart.launch());
        Activity again = show(AppStart.next());
        printPending();
        printScreen(again);
        writePng(again, new File("target/app-second-launch.png"));
    }

    private static Activity show(Activity activity) {
        System.out.println("-> " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        return activity;
    }

    /** What MainActivity started on top of itself (not followed: the run ends on MainActivity). */
    private static void printPending() {
        Intent intent;
        // Drains every recorded start request and prints its class and extras; none is opened, so
        // the run stays on MainActivity.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("   also started (not followed): " + intent.getComponent().getClassName() + " " + intent.getExtras());
        }
    }

    private static void printScreen(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        if (activity instanceof MainActivity) {
            System.out.println("tab: " + MainActivityTest.shownPage((MainActivity) activity).getClass().getSimpleName());
        }
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) return;
        // Views with neither an id nor text are not printed, but their children are still walked,
        // two more spaces deep per level.
        String id = view.getId() == View.NO_ID ? "" : idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View view) {
        try {
            return "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + view.getId();
        }
    }

    private static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, so an unlaid-out view still yields a 1 x 1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ when it does not exist yet, so the file stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
