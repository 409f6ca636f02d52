/*
 * Checks the mall's address, order and coupon screens, each reached the way a user reaches it.
 * open() launches the app, drops activities the start opens by itself, taps the Mine tab and a
 * row, and returns the screen that row started. Each screen's WebView is checked to have loaded
 * its shop URL. Page-finished is then fired by hand, because Robolectric's WebView renders
 * nothing, and the injected loginMall script must carry the token and user id stored in @Before.
 * The page's JavaScript bridge is then driven directly: pageClose must finish the activity, and
 * the address bridge must also log the reported event.
 */
package com.example.light_year.view.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.example.light_year.AppStart;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The mall's address, order and coupon pages that Mine opens: each loads its page of the shop
 * host, logs the page in with the stored token once it has loaded, and closes on the page's call.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingMinePagesTest {

    /**
     * Runs before each test; loadedAndLoggedIn expects this token as "token" and this UserOnly
     * value as "userId".
     */
    @Before
    public void login() {
        PSUserManager.setToken(RuntimeEnvironment.getApplication(), "tok-42");
        RXSPTool.putString(RuntimeEnvironment.getApplication(), "UserOnly", "u-7");
    }

    /** From the app's main screen: the Mine tab, then the page's row. */
    private <T extends Activity> T open(Class<T> cls, int row) throws Exception {
        // Set before each launch, ahead of the drain loop below, which discards whatever the start
        // itself opens.
        RXSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isStart", true);
        AppStart.launch();
        MainActivity main = (MainActivity) AppStart.next();
        // getNextStartedActivity removes the intent it returns, so the empty body drains the queue
        // until it yields null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped: what the start opens by itself (the membership page of a first launch)
        }
        AppStart.click(main, R.id.navMe);
        AppStart.click(main, row);
        // cls.cast throws ClassCastException if the row started a different screen, failing the
        // test at once.
        return cls.cast(AppStart.next());
    }

    @After
    public void close() {
        // Closes every screen opened through AppStart, so no activity outlives its test.
        AppStart.closeAll();
    }

    private ShadowWebView loadedAndLoggedIn(Activity activity, int webViewId, String url) {
        WebView webView = activity.findViewById(webViewId);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        // Nothing fires page-finished here on its own; the call is what makes the screen inject
        // its login script.
        shadow.getWebViewClient().onPageFinished(webView, url);
        String js = shadow.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:loginMall({"));
        // js is the failure message, so a failed check prints the whole script.
        assertTrue(js, js.contains("\"token\":\"tok-42\"") && js.contains("\"userId\":\"u-7\"") && js.contains("\"type\":\"android\""));
        return shadow;
    }

    @Test
    public void addressListLoadsWithTokenAndReportsAndClosesOnPageCalls() throws Exception {
        ShoppingAddressListActivity activity = open(ShoppingAddressListActivity.class, R.id.mine_receiving_address_layout);
        ShadowWebView web = loadedAndLoggedIn(activity, R.id.shoppingAddressWebView,
                "https://shop.example/nwtdnRefund/#/addressList");
        ShoppingAddressListActivity.ShoppingAddressInJavaScript bridge =
                (ShoppingAddressListActivity.ShoppingAddressInJavaScript) web.getJavascriptInterface("address");
        // Cleared so that get(0) below is the entry written by this bridge call.
        ShadowLog.clear();
        bridge.eventEscalation("address_add", "{\"from\":\"mine\"}");
        // The JSON params {"from":"mine"} must reach the MobclickAgent log as from=mine.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").get(0).msg.contains("from=mine"));
        bridge.pageClose();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orderPageLoadsTheShopsOrdersWithTokenAndClosesOnPageCall() throws Exception {
        ShoppingOrderActivity activity = open(ShoppingOrderActivity.class, R.id.mine_order_layout);
        ShadowWebView web = loadedAndLoggedIn(activity, R.id.shoppingOrderWebView,
                "https://shop.example/nwtdnRefund/#/myOrder");
        ((ShoppingOrderActivity.ShoppingOrderInJavaScript) web.getJavascriptInterface("order")).pageClose();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void couponPageLoadsWithTokenAndClosesOnPageCall() throws Exception {
        ShoppingCouponActivity activity = open(ShoppingCouponActivity.class, R.id.mine_coupon_layout);
        ShadowWebView web = loadedAndLoggedIn(activity, R.id.shoppingCouponWebView,
                "https://shop.example/nwtdnRefund/#/myCoupon");
        ((ShoppingCouponActivity.ShoppingCouponInJavaScript) web.getJavascriptInterface("coupon")).pageClose();
        assertTrue(activity.isFinishing());
    }
}
