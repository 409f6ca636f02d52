package com.example.light_year.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.Constant;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.wxapi.WXPayEntryActivity;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Backend;

/**
 * Shared set-up of the payment tests: the backend stand-in on a free port with a product list,
 * a user logged in through the app's own login call, and WeChat's side of a payment (the
 * intent the WeChat app opens WXPayEntryActivity with).
 */
public abstract class PayFlowTestBase {

    protected Backend backend;
    protected MyApp app;
    /** Screens a test opened; closed after it, so none stays registered on EventBus for the next. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        System.setProperty("lightyear.wxpay.unifiedorder", "http://127.0.0.1:" + backend.port() + "/pay/unifiedorder");
        // The trial (one-time agreement plan) first, the year plan ticked, and a year plan whose
        // subDesc makes the paywall confirm first.
        backend.catalog.add("products", JsonParser.parseString("["
                + "{\"productId\":\"com.example.light_year.Trial\",\"name\":\"试用\",\"price\":1,\"useDay\":3,\"isUnaryProductId\":1,\"isAgreement\":1,\"agreementAmount\":68,\"agreementName\":\"年\",\"subDesc\":\"\",\"userStyle\":\"A\"},"
                + "{\"productId\":\"com.example.light_year.Month\",\"name\":\"月会员\",\"price\":45,\"useDay\":31,\"subDesc\":\"\",\"userStyle\":\"A\"},"
                + "{\"productId\":\"com.example.light_year.Year\",\"name\":\"年会员\",\"price\":68,\"useDay\":366,\"isCheck\":1,\"subDesc\":\"3天&&&试用&&&提醒&&&68-续费&&&年&&&会员\",\"userStyle\":\"A\"},"
                + "{\"productId\":\"com.example.light_year.Lifelong\",\"name\":\"终身会员\",\"price\":88,\"useDay\":3650,\"subDesc\":\"\",\"userStyle\":\"A\"}]"));
        app = (MyApp) RuntimeEnvironment.getApplication();
        Constant.meList = null;
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // a screen that finished itself
            }
        }
        opened.clear();
        backend.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
        System.clearProperty("lightyear.wxpay.unifiedorder");
    }

    /** Logs the device in with the app's login call; returns the token it stored. */
    protected String login() {
        RXSPTool.putString(app, "UserOnly", "device-" + System.nanoTime());
        PSUserManager.requestLogin(app, "{\"nickname\":\"n\",\"headimgurl\":\"h\"}", ok -> { });
        waitFor(() -> PSUserManager.isLogin(app));
        return PSUserManager.getToken(app);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running what falls due (BuyYesRequest's 5-s delay). */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** WeChat's answer to a pay request: it opens WXPayEntryActivity with a PayResp. */
    public static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = 638058496;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().destroy();
    }
}
