package com.example.light_year.view.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.example.light_year.model.api.HomeApi;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.login.ZQLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Backend;

/**
 * The product page a won prize opens: it uses the prize up at the backend when the page says the
 * blessing bag is spent, and a login started from the page hands the new token back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingDetailsActivityTest {

    private Backend backend;
    /** Activities brought up here, closed after the test (MyApp's foreground flag is static). */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
    }

    private <T extends Activity> T setUp(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    @After
    public void stopBackend() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        backend.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void prizePageGetsTheTokenBackFromLoginAndUsesThePrizeUp() throws Exception {
        // A prize won earlier by this device's user (the device id the app makes at its start),
        // who is logged out now.
        String deviceId = DeviceIdUtil.getDeviceId(app);
        HomeApi api = NetUtil.getHomeApi();
        String token = api.getMineLoginData(NetUtil.getJsonRequestBody(
                "{\"appKey\":\"picPlatform\",\"stId\":\"" + deviceId + "\",\"token\":\"login\"}")).blockingFirst().result.token;
        int prizeId = api.savePrize(NetUtil.getJsonRequestBody("{\"token\":\"" + token
                + "\",\"reward\":\"{\\\"goodsId\\\":9}\",\"validTime\":\"0\"}")).blockingFirst().result.id;

        // Opened the way the prize popup opens it (product, prize id, isFrom 2).
        Activity prizeDialogHost = setUp(Activity.class, null);
        ShoppingDetailsActivity.getClassIntent(prizeDialogHost, "1181012", prizeId, 2);
        ShoppingDetailsActivity page = setUp(ShoppingDetailsActivity.class, shadowOf(prizeDialogHost).getNextStartedActivity());
        WebView webView = page.webView;
        ShadowWebView web = shadowOf(webView);
        assertEquals("https://mall.example/nwtdnRefund/#/goods_detail?id=1181012&isPush=true", web.getLastLoadedUrl());
        // The same page over plain http is not trusted with the user's token.
        web.getWebViewClient().onPageFinished(webView, "http://mall.example/nwtdnRefund/#/goods_detail?id=1181012&isPush=true");
        assertNull(web.getLastEvaluatedJavascript());
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        String script = web.getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\"token\":\"\"") && script.contains("\"isFrom\":\"2\""));

        // The page sends the user to login for result 1001; WeChat sign-in has left the user's
        // profile, so the login screen logs in at the backend and returns the token to the page.
        ShoppingDetailsActivity.ShoppingDetailsInJavaScript bridge =
                (ShoppingDetailsActivity.ShoppingDetailsInJavaScript) web.getJavascriptInterface("details");
        bridge.goLogin();
        ShadowActivity.IntentForResult toLogin = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(1001, toLogin.requestCode);
        RXSPTool.putString(app, "userInfo", "{\"nickname\":\"Li\",\"headimgurl\":\"http://127.0.0.1/h.png\"}");
        ZQLoginActivity loginScreen = setUp(ZQLoginActivity.class, toLogin.intent);
        await(loginScreen::isFinishing);
        shadowOf(page).receiveResult(toLogin.intent, shadowOf(loginScreen).getResultCode(), shadowOf(loginScreen).getResultIntent());
        script = web.getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("javascript:loginMall(") && script.contains("\"token\":\"" + token + "\""));

        // The page has spent the blessing bag: the prize is used up at the backend.
        bridge.deleteBlessingBag();
        await(() -> api.prizeList(NetUtil.getJsonRequestBody("{\"token\":\"" + token + "\"}"))
                .blockingFirst().result.isEmpty());
    }
}
