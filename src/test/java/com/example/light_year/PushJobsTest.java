/*
 * Runs the app end to end in Robolectric against a local Backend and PushServer on loopback, sends
 * one JSON push per test and follows the screens that push opens. startApp logs in for a token,
 * resets the LotteryManager singleton, starts MainActivity and wires up WebSocketService by hand.
 * It waits until the service's socket client is open, so every test begins with a live push
 * connection. waitFor pumps the main looper while replies arrive on other threads, open turns a
 * recorded start Intent into a running activity, and find walks a view tree. System properties set
 * in startApp are cleared again in stopApp.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.LotteryManagerV2;
import com.example.light_year.model.api.HomeApi;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.PayFlowTestBase;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.service.websocket.WebSocketService;
import com.example.light_year.view.shoppingmall.ShoppingDetailsActivity;
import com.example.light_year.view.widget.dialog.LotteryDialog;
import com.example.light_year.view.widget.dialog.LotteryDialogV2;
import com.example.light_year.view.widget.dialog.PrizeDialog;
import com.example.light_year.view.widget.dialog.WebViewDialog;
import com.example.light_year.view.widget.popup.PrizeBagPopup;

import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Backend;
import stubserver.PushServer;

/**
 * Push messages sent through the push stand-in to the app started at MainActivity (which starts
 * the push service), with the backend stand-in behind it: wheels, prizes, prize bag, H5 popup, and
 * the daily task from Home.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created fresh in each startApp and stopped in stopApp, so no server outlives a test.
     */
    private Backend backend;
    private PushServer push;
    private ActivityController<MainActivity> main;
    /**
     * Driven by hand because Robolectric does not start or bind services for MainActivity;
     * startApp replays the start request onto this controller.
     */
    private ServiceController<WebSocketService> service;

    @Before
    public void startApp() throws Exception {
        // Port 0 lets the server take any free port, which is then read back through port() to
        // build the base URL.
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        push = PushServer.start(0);
        System.setProperty("lightyear.push.url", push.url());
        HomeApi api = NetUtil.getHomeApi();
        // Logs in once through the backend, so the token stored below belongs to a backend user
        // that backend.user(token) can look up later.
        String token = api.getMineLoginData(NetUtil.getJsonRequestBody(
                "{\"appKey\":\"picPlatform\",\"stId\":\"push-device\",\"token\":\"login\"}")).blockingFirst().result.token;
        RXSPTool.putString(app, "token", token);
        // Ads on (no ad types): the wheel's and the prize's close lead on to the daily task.
        backend.catalog.add("ad", JsonParser.parseString("{\"advertFlag\":1}"));
        // The managers are process-wide singletons: start each test from an empty state.
        LotteryManager.getInstance().setWinList(new ArrayList<>());
        // Clearing config and prize list as well as wins means a wheel or prize from an earlier
        // test cannot leak into this one.
        LotteryManager.getInstance().setConfig(null);
        LotteryManager.getInstance().setPrizeList(null);

        // MainActivity starts and binds the push service; play the system's part for it.
        service = Robolectric.buildService(WebSocketService.class);
        // Registers the binder from the service's own onBind for this component, so MainActivity's
        // bindService call receives it as the system would hand it over.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, WebSocketService.class), service.get().onBind(null));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Consumes the start request MainActivity recorded and asserts it names WebSocketService
        // before replaying it onto the controller.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WebSocketService.class.getName(), started.getComponent().getClassName());
        // Start flags 0 and start id 1, the values of a first start request.
        service.withIntent(started).create().startCommand(0, 1);
        // Screens the start opens by itself (the subscription page for a new user) are not ours.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // Waits up to 5000 ms for the app's socket to reach the push server; if it never connects,
        // the test fails here rather than at a later push.
        assertTrue(push.awaitClients(1, 5000));
        // The server seeing a client does not yet mean the service's client is open, so this also
        // waits on the service side.
        waitFor(() -> service.get().client != null && service.get().client.isOpen());
    }

    @After
    public void stopApp() throws Exception {
        // A test such as the heartbeat test may already have destroyed MainActivity; the lifecycle
        // is only run down when it has not.
        if (!main.get().isDestroyed()) {
            main.pause().stop().destroy();
        }
        service.destroy();
        push.stop(1000);
        backend.stop();
        // Cleared so that a later test building its own URLs does not pick up this test's ports.
        System.clearProperty("lightyear.push.url");
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
    }

    /** Runs the main thread until the condition holds (replies and pushes come from other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of idling plus 20 ms sleep, about 5 s of wall time, which gives
        // network threads time to post their results to the main looper.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks the condition once more after the loop, so a timeout fails the test instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the next started activity of the given class the way the system would. */
    private <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent intent = null;
        // Takes started Intents one by one until one names the wanted class; any other Intents
        // ahead of it are consumed and dropped.
        for (Intent next; intent == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                intent = next;
            }
        }
        assertNotNull(type.getSimpleName() + " was not started", intent);
        // setup() runs create, start, resume and visible with the recorded Intent, and the idle
        // afterwards lets posted work such as dialog display finish.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void pushAndWait(String message) throws InterruptedException {
        push.send(message);
        // A one-element array because the lambda can only assign into an effectively final holder;
        // peek leaves the Intent queued so a later open() still finds it.
        Intent[] seen = new Intent[1];
        // Either outcome counts: most pushes start DialogActivity, while the H5 push shows a
        // WebViewDialog inside MainActivity without starting anything.
        waitFor(() -> (seen[0] = shadowOf(app).peekNextStartedActivity()) != null
                || find(main.get().getWindow().getDecorView(), WebViewDialog.class) != null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first and pre-order: the root is tested first, then each child in order, and the
        // first match is returned. Null means no match anywhere under root.
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * One award as push JSON with rewardType 1, validity 3600 and a fixed productId; goodsPrice is
     * passed through as a string, including an empty one.
     */
    private static String award(int goodsId, String price) {
        return "{\"goodsId\":" + goodsId + ",\"rewardType\":1,\"validity\":3600,\"productId\":\"com.example.light_year.Month\",\"goodsPrice\":\"" + price + "\"}";
    }

    private static String wheel(String type, int count, String conf) {
        StringBuilder list = new StringBuilder();
        // Numbers awards from 1 with price i + ".9", so count 3 gives goodsIds 1, 2, 3 priced
        // "1.9", "2.9", "3.9".
        for (int i = 1; i <= count; i++) {
            list.append(i > 1 ? "," : "").append(award(i, i + ".9"));
        }
        return "{\"msg_id\":\"w-" + type + "\",\"business_type\":\"" + type + "\",\"extras\":{\"awardList\":["
                + list + "],\"awardConf\":" + conf + "}}";
    }

    @Test
    public void mainActivitySendsAHeartbeatEvery40SecondsUntilItIsDestroyed() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        // Idling 40 s of looper time fires the first heartbeat, and the first message the server
        // receives must be exactly this body.
        assertEquals("{\"from\":\"\"}", push.awaitReceived(1, 5000).get(0));
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        // After destruction, another 40 s must add nothing: asking for 2 messages for 1000 ms
        // still yields only the first one.
        assertEquals(1, push.awaitReceived(2, 1000).size());
    }

    @Test
    public void wheelPushSpinsToAnAwardThatIsSavedAndListedInThePrizeBag() throws Exception {
        pushAndWait(wheel("dazhuanpan", 8, "{\"awardNum\":1}"));
        // The wheel's arrival is acknowledged to the push server.
        assertEquals("received", new JSONObject(push.awaitReceived(1, 5000).get(0)).getString("type"));
        DialogActivity host = open(DialogActivity.class);
        LotteryDialog wheel = find(host.getWindow().getDecorView(), LotteryDialog.class);
        assertNotNull(wheel);

        AppStart.findText(wheel, "抽奖").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // With awardNum 1 the single draw uses up the count, so the manager's prize is marked as a
        // lottery win and the count drops to 0.
        PushLotteryBean.Extras.Award won = LotteryManager.getInstance().getPrize();
        assertTrue(won.isLottery);
        assertEquals(0, LotteryManager.getLotteryCount(app));
        assertTrue(host.isFinishing());
        // The saved award gets the backend's id, and the prize dialog opens.
        waitFor(() -> won.id != 0);
        assertNotNull(find(open(DialogActivity.class).getWindow().getDecorView(), PrizeDialog.class));

        // Listed again from the backend, it shows in the prize bag under Home's bag icon.
        LotteryManager.getInstance().setWinList(new ArrayList<>());
        // A one-element flag set by the callback, since the list arrives asynchronously and
        // waitFor polls it.
        boolean[] listed = new boolean[1];
        LotteryManager.getInstance().getWinPrizeList(app, () -> listed[0] = true);
        waitFor(() -> listed[0]);
        List<PushLotteryBean.Extras.Award> wins = LotteryManager.getInstance().getWinList();
        assertEquals(1, wins.size());
        assertEquals(won.id, wins.get(0).id);
        assertEquals(won.goodsId, wins.get(0).goodsId);

        AppStart.tap(main.get().findViewById(R.id.ivPrizeBag));   // Home drops taps under a second apart
        PrizeBagPopup bag = find(main.get().getWindow().getDecorView(), PrizeBagPopup.class);
        assertNotNull(bag);
        // Lets the popup's posted work run so its RecyclerView adapter has the win list before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = bag.findViewById(R.id.mRecyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void winsOnOneSlotKeepTheirOwnRecordsAndAllShowInThePrizeBag() throws Exception {
        // Nine draws on eight slots: by the ninth at the latest one slot has been won twice.
        pushAndWait(wheel("dazhuanpan", 8, "{\"awardNum\":9}"));
        List<Integer> slots = new ArrayList<>();
        // Loops while every drawn goodsId is distinct: a HashSet of the list is as large as the
        // list only when there is no repeat. With 8 slots this ends after at most 9 draws.
        while (slots.size() == new java.util.HashSet<>(slots).size()) {
            AppStart.findText(find(open(DialogActivity.class).getWindow().getDecorView(), LotteryDialog.class), "抽奖").performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            slots.add(LotteryManager.getInstance().getPrize().goodsId);
            // The prize dialog is left; the wheel opens again from the prize bag's draw row.
            while (shadowOf(app).getNextStartedActivity() != null) {
            }
            AppStart.tap(main.get().findViewById(R.id.ivPrizeBag));
            RecyclerView rows = find(main.get().getWindow().getDecorView(), PrizeBagPopup.class).findViewById(R.id.mRecyclerView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Row 0 is the draw row that reopens the wheel; the 100 ms idle above lays the list
            // out so this view holder exists.
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        // Each win keeps the id and the time the backend saved it under, and the bag lists them all.
        List<PushLotteryBean.Extras.Award> wins = LotteryManager.getInstance().getWinList();
        java.util.Map<Integer, com.google.gson.JsonObject> saved = backend.user(RXSPTool.getString(app, "token")).prizes;
        // Each saved prize's validTime must equal the win's prizeTime plus validity in ms;
        // validity 3600 adds 3,600,000.
        waitFor(() -> saved.size() == slots.size() && wins.stream().allMatch(w -> saved.containsKey(w.id)
                && saved.get(w.id).get("validTime").getAsLong() == w.prizeTime + w.validity * 1000L));
        assertEquals(slots.size(), wins.stream().mapToInt(w -> w.id).distinct().count());
        assertTrue(LotteryManager.getInstance().getPrizeList().stream().noneMatch(a -> a.isLottery));
        AppStart.tap(main.get().findViewById(R.id.ivPrizeBag));
        RecyclerView rows = find(main.get().getWindow().getDecorView(), PrizeBagPopup.class).findViewById(R.id.mRecyclerView);
        // One draw row while draws remain, plus one row per win; a repeat on the 5th of 9 draws
        // leaves 4 draws, so 1 + 5 = 6 rows.
        assertEquals((LotteryManager.getLotteryCount(app) > 0 ? 1 : 0) + slots.size(), rows.getAdapter().getItemCount());
    }

    @Test
    public void aWonPrizeBoughtByWeChatCountsOnlyOnceTheBackendHasThePayment() throws Exception {
        backend.catalog.add("products", JsonParser.parseString(
                "[{\"productId\":\"com.example.light_year.Month\",\"name\":\"月会员\",\"price\":45,\"useDay\":31}]"));
        // Eight copies of goodsId 1 at "9.9", so whichever slot the wheel stops on, the won prize
        // matches the one product in the catalog.
        String paidPrizes = String.join(",", java.util.Collections.nCopies(8, award(1, "9.9")));
        pushAndWait("{\"msg_id\":\"w-pay\",\"business_type\":\"dazhuanpan\",\"extras\":{\"awardList\":["
                + paidPrizes + "],\"awardConf\":{\"awardNum\":1}}}");
        AppStart.findText(find(open(DialogActivity.class).getWindow().getDecorView(), LotteryDialog.class), "抽奖").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        PushLotteryBean.Extras.Award won = LotteryManager.getInstance().getPrize();
        waitFor(() -> won.id != 0);
        PrizeDialog prize = find(open(DialogActivity.class).getWindow().getDecorView(), PrizeDialog.class);
        // The prize's validity shows as a countdown.
        assertTrue(((TextView) prize.findViewById(R.id.tvTime)).getText().toString().matches("福利倒计时 \\d\\d:\\d\\d:\\d\\d"));

        // WeChat reports the payment done, but the backend has none: still not a member.
        AppStart.tap(prize.findViewById(R.id.llPrize));
        // The first tap creates an order, whose number is stored under outTradeNo.
        waitFor(() -> !RXSPTool.getString(app, "outTradeNo").isEmpty());
        String unpaid = RXSPTool.getString(app, "outTradeNo");
        PayFlowTestBase.weChatAnswers(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A buy request count of 1 shows the app asked the backend once; that order was never
        // marked paid, so vip stays "0" and the dialog stays open.
        waitFor(() -> RXSPTool.getInt(app, "buyRequestCount") == 1);
        assertEquals("0", RXSPTool.getString(app, "vip"));
        assertTrue(prize.isShow());

        // Paid at the backend: a member, the prize used up there, the dialog closed.
        AppStart.tap(prize.findViewById(R.id.llPrize));
        // A second tap makes a new order; waiting for a number other than the unpaid one makes
        // sure markPaid targets the new order.
        waitFor(() -> !RXSPTool.getString(app, "outTradeNo").equals(unpaid));
        backend.markPaid(RXSPTool.getString(app, "outTradeNo"));
        PayFlowTestBase.weChatAnswers(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> "1".equals(RXSPTool.getString(app, "vip")));
        waitFor(() -> backend.user(RXSPTool.getString(app, "token")).prizes.isEmpty());
        assertTrue(prize.isDismiss());
    }

    @Test
    public void wheelV2PushStopsOnTheAwardTheServerChose() throws Exception {
        pushAndWait(wheel("dazhuanpan_v2", 5, "{\"awardIndex\":[3]}"));
        DialogActivity host = open(DialogActivity.class);
        LotteryDialogV2 wheel = find(host.getWindow().getDecorView(), LotteryDialogV2.class);
        assertNotNull(wheel);

        AppStart.findText(wheel, "抽奖").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // awardIndex [3] is zero-based, so the wheel stops on the fourth award, which wheel()
        // numbered goodsId 4.
        assertEquals(4, LotteryManagerV2.getInstance().getPrize().goodsId);
        assertEquals(DialogActivity.PAGE_PRIZE_V2, open(DialogActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void closingTheV2WheelShowsTheDailyTasksOverTheRunningMainActivity() throws Exception {
        waitFor(() -> AdManager.isShowAd(app));   // the ad config MainActivity fetched at start
        pushAndWait(wheel("dazhuanpan_v2", 5, "{\"awardIndex\":[3]}"));
        DialogActivity host = open(DialogActivity.class);
        find(host.getWindow().getDecorView(), LotteryDialogV2.class).findViewById(R.id.ivClose).performClick();

        // MainActivity is singleTask: the system hands the Intent to the running one.
        Intent back = shadowOf(app).getNextStartedActivity();
        // Reads the launch mode from the package manager, so the test depends on the manifest's
        // singleTask setting.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // Delivers the Intent to the running MainActivity, as the system does for singleTask,
        // instead of building a second instance.
        main.newIntent(back);
        assertEquals(DialogActivity.PAGE_DAILY_TASK, open(DialogActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void prizeOfferPushOpensThePrizeWhoseShopGoodsLeadToTheShop() throws Exception {
        // An empty goodsPrice, unlike the wheel awards, which all have a price.
        pushAndWait("{\"msg_id\":\"p-1\",\"business_type\":\"fufeiAd\",\"extras\":" + award(6, "") + "}");
        DialogActivity host = open(DialogActivity.class);
        PrizeDialog offer = find(host.getWindow().getDecorView(), PrizeDialog.class);
        assertNotNull(offer);
        // A pushed (not won) prize reports that it was shown.
        JSONObject receipt = new JSONObject(push.awaitReceived(1, 5000).get(0));
        assertEquals("p-1", receipt.getString("msg_id"));

        // The tap must start ShoppingDetailsActivity; the assertion reads the next started Intent
        // directly.
        offer.findViewById(R.id.llPrize).performClick();
        Intent shop = shadowOf(app).getNextStartedActivity();
        assertEquals(ShoppingDetailsActivity.class.getName(), shop.getComponent().getClassName());
    }

    @Test
    public void h5PushShowsThePageInAPopup() throws Exception {
        pushAndWait("{\"msg_id\":\"h-1\",\"business_type\":\"h5Ad\",\"content_url\":\"http://127.0.0.1:1/ad.html\"}");
        WebViewDialog page = find(main.get().getWindow().getDecorView(), WebViewDialog.class);
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.mWebView));
        // ShadowWebView records the URL handed to loadUrl without fetching it, so the check is on
        // what was requested.
        assertEquals("http://127.0.0.1:1/ad.html", web.getLastLoadedUrl());

        page.findViewById(R.id.ivClose).performClick();
        assertTrue(page.isDismiss());
    }
}
