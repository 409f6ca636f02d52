package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.light_year.network.NetUtil;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.history.HistoryFragment;
import com.example.light_year.view.home.HomeFragment;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.mine.ZQMineFragment;
import com.example.light_year.view.mine.activity.ZQSetUpActivity;
import com.example.light_year.view.scan.fragment.ScanImageGridFragment;
import com.example.light_year.view.shoppingmall.ShoppingHomeFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;

/**
 * The way in from the first start on a 360 x 740 dp phone, by touch only: consent, the guide, the
 * paywall, each tab, the daily tasks, settings, sign-in. On each screen every shown control (a view
 * with a click listener) and every shown text must have a size, lie on the screen (once scrolled
 * to) and take a finger put down on it; each step is a touch at the centre of the control, so a
 * covered control stops the walk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
    }

    @After
    public void tearDown() {
        AppStart.closeAll();
        backend.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
    }

    @Test
    public void everyControlOnTheWayInHasASizeAPlaceAndTakesATouch() throws Exception {
        AppStart.launch();
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check("consent", consent);
        AppStart.touch(consent.findViewById(R.id.start_page_popupwindow_bottom2));
        Activity guide = AppStart.next();
        Activity next = null;
        for (int page = 1; next == null; page++) {
            check("guide page " + page, guide.getWindow().getDecorView());
            AppStart.touch(guide.findViewById(R.id.guideNext));
            next = AppStart.next();
        }
        MainActivity main = (MainActivity) next;
        for (Activity started; (started = AppStart.next()) != null; ) { // the first-run paywall MainActivity puts on top
            if (started instanceof SubscriptionActivity) check("paywall", started.getWindow().getDecorView());
        }
        View screen = main.getWindow().getDecorView();
        check("home", screen);
        int[] tabs = {R.id.navHistory, R.id.tvTabShopHint, R.id.navScan, R.id.navMe, R.id.navHome};
        Class<?>[] pages = {HistoryFragment.class, ShoppingHomeFragment.class, ScanImageGridFragment.class,
                ZQMineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            AppStart.touch(main.findViewById(tabs[i]));
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(MainActivityTest.shownPage(main)));
            if (tabs[i] == R.id.tvTabShopHint) { // the shop page loads: its loading popup stays till the page has loaded
                WebView web = main.findViewById(R.id.shoppingHomeWebView);
                shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            }
            check(pages[i].getSimpleName(), screen);
        }

        AppStart.touch(main.findViewById(R.id.showTask));
        Activity tasks = AppStart.next();
        check("daily tasks", tasks.getWindow().getDecorView());
        AppStart.touch(main.findViewById(R.id.navMe));
        AppStart.touch(main.findViewById(R.id.mineSetImg));
        Activity settings = AppStart.next();
        assertEquals(ZQSetUpActivity.class, settings.getClass());
        check("settings", settings.getWindow().getDecorView());
        AppStart.touch(main.findViewById(R.id.navHome));
        AppStart.touch(main.findViewById(R.id.homeInvitation)); // signed out: the sign-in screen
        Activity login = AppStart.next();
        assertEquals(ZQLoginActivity.class, login.getClass());
        check("sign-in", login.getWindow().getDecorView());
    }

    /** Every shown control and text under root: its size, its place on the screen, whether a finger reaches it. */
    private static void check(String screen, View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the frames that lay the screen out
        StringBuilder faults = new StringBuilder();
        check(root, root, faults);
        if (faults.length() > 0) fail(screen + ":" + faults);
    }

    private static void check(View view, View root, StringBuilder faults) {
        if (!view.isShown() || view instanceof WebView) return; // a web page draws its own controls
        boolean control = view.hasOnClickListeners() && view.isEnabled(); // a disabled control takes no touch by design
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control || text) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            AppStart.idle();
            String name = name(view);
            Rect shown = new Rect();
            int[] at = AppStart.centre(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.append("\n  ").append(name).append(" is 0 px");
            } else if (!view.getGlobalVisibleRect(shown) || at[0] < 0 || at[1] < 0 || at[0] >= root.getWidth() || at[1] >= root.getHeight()) {
                faults.append("\n  ").append(name).append(" is off the screen");
            } else if (control && !takesATouch(root, view, at)) {
                faults.append("\n  ").append(name).append(" is covered");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i), root, faults);
        }
    }

    /** Whether a finger put down at (x, y) presses the view or a view inside it (then the finger is taken away). */
    private static boolean takesATouch(View root, View view, int[] at) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        root.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout())); // a scroller presses late
        boolean pressed = pressed(view);
        MotionEvent cancel = MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, at[0], at[1], 0);
        root.dispatchTouchEvent(cancel);
        down.recycle();
        cancel.recycle();
        return pressed;
    }

    private static boolean pressed(View view) {
        if (view.isPressed()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressed(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        try {
            return view.getClass().getSimpleName() + " #" + view.getResources().getResourceEntryName(view.getId()) + text;
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName() + text;
        }
    }
}
