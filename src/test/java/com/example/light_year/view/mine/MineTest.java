/*
 * Robolectric tests that drive the Mine tab of MainActivity from a first launch and check what
 * each entry does. Before each test a local Backend and a WeChatAuth server are started, and
 * system properties point the app at them. Each test clicks views on the tab, then checks the
 * Intents started, toasts, popups, dialogs and stored login state. Tests that need data seed the
 * greenDAO tables, the backend's catalog or its user records before opening the tab. loggedIn()
 * logs in through PSUserManager.requestLogin. Teardown closes the activities, resets the static
 * invitation flag, stops both servers and clears the properties.
 */
package com.example.light_year.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.light_year.AppStart;
import com.example.light_year.Await;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.greendao.bean.ScanImage;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.view.activity.FillInInvitationCodeActivity;
import com.example.light_year.view.activity.InvitationActivity;
import com.example.light_year.view.activity.ZQWebViewActivity;
import com.example.light_year.view.home.activity.FunctionIntroductionActivity;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.mine.activity.HistoryActivity;
import com.example.light_year.view.mine.activity.ZQAboutActivity;
import com.example.light_year.view.mine.activity.ZQOpinionActivity;
import com.example.light_year.view.mine.activity.ZQSetUpActivity;
import com.example.light_year.view.shoppingmall.ShoppingAddressListActivity;
import com.example.light_year.view.shoppingmall.ShoppingCouponActivity;
import com.example.light_year.view.shoppingmall.ShoppingOrderActivity;
import com.example.light_year.wxapi.FakeWeChat;
import com.example.light_year.wxapi.WXEntryActivity;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;
import stubserver.WeChatAuth;

/** The Mine tab (B13-B25) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Local server the app's network calls go to; its catalog and user records are edited by tests
     * to shape replies.
     */
    private Backend backend;
    /**
     * Local server that answers the WeChat side of the login in the first test.
     */
    private WeChatAuth weChat;
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openMine() or directly by a test from AppStart.firstLaunch(); every helper below
     * reads views from it, so it must be set before click() or text().
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Started with 0, and the real port is read back through port() to build the URL below.
        backend = Backend.start(0);
        weChat = WeChatAuth.start(0);
        // Set before any test body launches the app, so the app's requests during the test go to
        // the local Backend.
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        System.setProperty("lightyear.wechat.base", "http://127.0.0.1:" + weChat.port() + "/");
    }

    @After
    public void stop() {
        AppStart.closeAll();
        // This flag is static and outlives a single test, so it is reset here; otherwise the value
        // turned on in the invitation test would carry into later tests.
        AdManager.isShowInvitation = false;
        backend.stop();
        weChat.stop();
        // Both properties are cleared so a later test class does not send requests to servers that
        // have already stopped.
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
        System.clearProperty("lightyear.wechat.base");
    }

    /**
     * Clicks a view on the main activity, then runs everything queued on the main looper, such as
     * toasts, fragment work and startActivity calls, so assertions see the result.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent opened() {
        // Removes and returns the next Intent the application started, or null if none is left.
        // Each click that starts an activity must be followed by exactly one call, in order, or
        // later checks read the wrong Intent.
        return shadowOf(app).getNextStartedActivity();
    }

    private void openMine() throws Exception {
        // Launches the app as on a first start, keeps the activity, and switches to the Mine tab.
        main = AppStart.firstLaunch().get();
        click(R.id.navMe);
    }

    /** Logs in the way ZQLoginActivity does after WeChat answered. */
    private void loggedIn() {
        // Fetched before the login request, in the order of the login flow this mirrors.
        DeviceIdUtil.getDeviceId(app);
        // A one-element array, because a lambda can capture only effectively final locals; the
        // callback writes it and Await.until reads it.
        boolean[] done = {false};
        // The user info JSON carries nickname "n" and an empty headimgurl. If the callback reports
        // false, done stays false and the wait below never succeeds.
        PSUserManager.requestLogin(app, "{\"nickname\":\"n\",\"headimgurl\":\"\"}", ok -> done[0] = ok);
        Await.until(() -> done[0]);
    }

    @Test
    public void newUserLogsInThroughWeChatAndSeesIdAndRepairCards() throws Exception {
        // Installed before the launch so the WeChat login request can be taken with
        // takeAuthRequest() below.
        FakeWeChat.install();
        ActivityController<MainActivity> start = AppStart.firstLaunch();
        main = start.get();
        click(R.id.navMe);
        // A guest's ID line shows 0.
        assertEquals("ID:0", text(R.id.userId));

        // A mall entry asks a guest to log in first.
        click(R.id.mine_order_layout);
        // The same click also started ZQLoginActivity; opened() below takes that Intent to build
        // the login screen.
        assertEquals(app.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast());
        // The main activity is paused and stopped while the login screens run. It is restarted and
        // resumed at the end so the tab shows the logged-in state checked below.
        start.pause().stop();
        ActivityController<ZQLoginActivity> login = Robolectric.buildActivity(ZQLoginActivity.class, opened()).setup();
        login.get().findViewById(R.id.activity_login_bottom_select_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        login.get().findViewById(R.id.activity_wechat_login).performClick();
        // The auth request the login screen handed to WeChat; answer() then builds the reply
        // Intent for it.
        SendAuth.Req req = FakeWeChat.takeAuthRequest();
        login.pause().stop();
        // Only create() is run: WXEntryActivity handles the reply and finishes on its own, which
        // the next line waits for.
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class,
                FakeWeChat.answer(req, weChat, "小明")).create();
        Await.until(() -> entry.get().isFinishing());
        // Brought back to the front, the login screen finishes once the login has completed.
        login.restart().resume();
        Await.until(() -> login.get().isFinishing());
        start.restart().resume();

        // Looks up the server-side record for the token the app stored, so the ID can be compared
        // with the server's userNum.
        Backend.User user = backend.user(PSUserManager.getToken(app));
        assertEquals("ID:" + user.userNum, text(R.id.userId));
        // A new account's card count is formatted with 0.
        assertEquals(String.format(app.getString(R.string.修复卡), 0), text(R.id.invitationText));
        assertEquals(app.getString(R.string.开通会员), text(R.id.openMember));

        // B13: buying membership; B17: the mall pages now open.
        click(R.id.openMember);
        // The membership button's Intent carries the identification extra checked here.
        assertEquals("2021", opened().getStringExtra("identification"));
        // Now that the user is logged in, each mall entry starts its page instead of showing the
        // login toast.
        click(R.id.mine_receiving_address_layout);
        assertEquals(ShoppingAddressListActivity.class.getName(), opened().getComponent().getClassName());
        click(R.id.mine_order_layout);
        assertEquals(ShoppingOrderActivity.class.getName(), opened().getComponent().getClassName());
        click(R.id.mine_coupon_layout);
        assertEquals(ShoppingCouponActivity.class.getName(), opened().getComponent().getClassName());
    }

    /**
     * Inserts a history row with a source path, an optional result path and a time string.
     * greenDAO fills in its _id on insert, and tests read that id from the returned object.
     */
    private static User photo(String path, String resultPath, String time) {
        User user = new User();
        user.setPath(path);
        user.setResultPath(resultPath);
        user.setTime(time);
        user.setType(13);
        user.setSubType(1);
        DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
        return user;
    }

    private static String at(long fromNow) {
        // Formats the current time shifted by fromNow milliseconds in the default time zone. For
        // example, at(-60000) is one minute ago and at(86400000) is 24 hours ahead.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + fromNow));
    }

    @Test
    public void recentPhotosOpenTheirOptionsAndTheFullHistory() throws Exception {
        // The time strings order the two rows so that the second one is the newer.
        User older = photo("/photos/a.jpg", "", "2024-05-01");
        User newer = photo("/photos/b.jpg", "/results/b.jpg", "2024-05-02");
        openMine();
        // Two photos fill the first two slots. The third slot stays INVISIBLE rather than GONE,
        // and the empty-history text is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.historyImg2).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.historyImg3).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.noHistoryTv).getVisibility());

        // Not a member: even a photo with a result goes back to the options.
        click(R.id.historyImg1);
        // The first slot holds the newer photo, so the options screen gets that row's id; -1 as
        // the default makes a missing extra fail.
        Intent options = opened();
        assertEquals(FunctionSelectActivity.class.getName(), options.getComponent().getClassName());
        assertEquals((long) newer.get_id(), options.getLongExtra("id", -1));
        click(R.id.historyImg2);
        // The second slot opens with the older photo's path.
        assertEquals("/photos/a.jpg", opened().getStringExtra("path"));
        click(R.id.seeMoreTv);
        assertEquals(HistoryActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void shortcutsOpenTheFeatureIntroduction() throws Exception {
        openMine();
        click(R.id.mineRepairLayout);
        // Each shortcut opens FunctionIntroductionActivity with its own type extra. A default of 0
        // makes a missing extra fail the check.
        Intent repair = opened();
        assertEquals(FunctionIntroductionActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals(13, repair.getIntExtra("type", 0));
        click(R.id.mineOlderYoungerLayout);
        assertEquals(29, opened().getIntExtra("type", 0));
        // Ads are off, so the cartoon shortcut goes straight on.
        click(R.id.mineCartoonLayout);
        assertEquals(30, opened().getIntExtra("type", 0));
    }

    @Test
    public void aGiftMembershipIsShownAndClaimed() throws Exception {
        loggedIn();
        // The server's live record for this user. Changing gift here changes what the server
        // answers, and the vip field is checked after the claim.
        Backend.User user = backend.user(PSUserManager.getToken(app));
        // giveTime and equityEndTime are one minute in the past and giveEndTime is 24 hours ahead,
        // so the current time lies inside the gift's window.
        user.gift = JsonParser.parseString("{\"giveName\":\"赠送月卡\",\"giveTime\":\"" + at(-60000)
                + "\",\"giveEndTime\":\"" + at(86400000) + "\",\"equityEndTime\":\"" + at(-60000)
                + "\",\"giveDiffNum\":0,\"giveDay\":30}").getAsJsonObject();
        openMine();
        // The gift panel appears only after the server's reply, so this waits instead of asserting
        // at once.
        Await.until(() -> main.findViewById(R.id.receiveLayout).getVisibility() == View.VISIBLE);
        assertEquals("赠送月卡", text(R.id.receiveTitle));

        click(R.id.receiveBtn);
        // Claiming hides the panel, makes the app report a VIP, relabels the membership button and
        // sets vip to "1" in the server record.
        Await.until(() -> main.findViewById(R.id.receiveLayout).getVisibility() == View.GONE);
        assertTrue(PSUserManager.isVIP(app));
        assertEquals(app.getString(R.string.会员续费), text(R.id.openMember));
        assertEquals("1", user.vip);
    }

    @Test
    public void invitationEntriesShowWhenTheServerTurnsThemOn() throws Exception {
        // A catalog entry named "ad" with izInvite "1" is what turns the flag on after login in
        // this test.
        backend.catalog.add("ad", JsonParser.parseString("{\"advertStrategy\":\"2\",\"izInvite\":\"1\"}"));
        loggedIn();
        // The flag is set asynchronously after login, so the tab is opened only once it is true.
        Await.until(() -> AdManager.isShowInvitation);
        openMine();
        assertEquals(View.VISIBLE, main.findViewById(R.id.invitationLayout).getVisibility());
        click(R.id.invitationLayout);
        assertEquals(InvitationActivity.class.getName(), opened().getComponent().getClassName());
        // The second invitation entry opens the screen for entering a code.
        click(R.id.mine_invitation_layout);
        assertEquals(FillInInvitationCodeActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void customerServiceQrCodeIsSavedOnceStorageIsAllowed() throws Exception {
        openMine();
        click(R.id.mine_customer_service_layout);
        // The most recent popup the application showed is the customer-service one just opened.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Without WRITE_EXTERNAL_STORAGE the save button inserts nothing into the content
        // resolver.
        popup.getContentView().findViewById(R.id.popup_bottom_btn).performClick();
        assertEquals(0, shadowOf(app.getContentResolver()).getInsertStatements().size());

        // Once the permission is granted, the same button inserts one image into external
        // MediaStore images and closes the popup.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        popup.getContentView().findViewById(R.id.popup_bottom_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
        assertFalse(popup.isShowing());
    }

    @Test
    public void rateAgreementsSettingsAndAboutOpenTheirPages() throws Exception {
        openMine();
        click(R.id.mine_praise_layout);
        // The rating entry opens a market: URI for the app's package.
        assertEquals("market://details?id=com.example.light_year", opened().getDataString());
        click(R.id.mine_PrivacyPolicy_layout);
        assertEquals("http://privacy.example/", opened().getStringExtra("webUrl"));
        click(R.id.mine_serviceAgreement_layout);
        Intent agreement = opened();
        assertEquals(ZQWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://policy.example/userPolicy.html", agreement.getStringExtra("webUrl"));
        click(R.id.mineSetImg);
        assertEquals(ZQSetUpActivity.class.getName(), opened().getComponent().getClassName());
        click(R.id.mine_aboutus_layout);
        assertEquals(ZQAboutActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesHistoryAndScans() throws Exception {
        // Seeds one history photo and one scan so both tables have a row to clear.
        photo("/photos/a.jpg", "", "2024-05-01");
        ScanImage scan = new ScanImage();
        scan.setOriginalPath("/scans/a.jpg");
        DaoManager.getInstance().getDaoSession().getScanImageDao().insert(scan);
        openMine();
        click(R.id.mine_clear_layout);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm button of the latest dialog clears the data; idling lets the tab refresh.
        dialog.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("", null).size());
        assertEquals(0, DaoManager.getInstance().getDaoSession().getScanImageDao().count());
        // Both tables are empty and the tab falls back to its empty-history text.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noHistoryTv).getVisibility());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackMenuOpensTheFormCopiesTheAccountAndOpensRefunds() throws Exception {
        // The refund catalog entry supplies the account name copied below and a renewFlag value.
        backend.catalog.add("refund", JsonParser.parseString("{\"accountName\":\"光年服务号\",\"renewFlag\":1}"));
        loggedIn();
        openMine();
        // renewFlag is a private field of the fragment; it is read by reflection to tell when the
        // refund settings have arrived.
        java.lang.reflect.Field renewFlag = ZQMineFragment.class.getDeclaredField("renewFlag");
        renewFlag.setAccessible(true);
        // Finds the Mine fragment among the activity's fragments; get() throws if none is
        // attached.
        Object mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZQMineFragment).findFirst().get();
        // Reflection errors count as not ready, so the wait simply keeps polling.
        Await.until(() -> { try { return renewFlag.get(mine) != null; } catch (Exception e) { return false; } });

        // The feedback menu closes after each choice, so it is reopened before every option.
        click(R.id.mine_opinion_layout);
        click(R.id.opinionTv);
        assertEquals(ZQOpinionActivity.class.getName(), opened().getComponent().getClassName());
        click(R.id.mine_opinion_layout);
        click(R.id.customerTv);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Choosing customer service puts the account name on the clipboard and opens a dialog
        // whose text begins with that name in brackets; confirmBtn closes it.
        assertEquals("光年服务号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(text(R.id.contentTv).startsWith("【光年服务号】"));
        click(R.id.confirmBtn);
        click(R.id.mine_opinion_layout);
        click(R.id.refundTv);
        // The refund page URL carries the package name, login id and token. startsWith allows
        // further parameters after the token, and the URL is the failure message.
        String url = opened().getStringExtra("webUrl");
        assertTrue(url, url.startsWith("https://web.app.example/refund/#/?bundleId=com.example.light_year&userId="
                + PSUserManager.getLoginId(app) + "&token=" + PSUserManager.getToken(app)));
    }

    @Test
    public void signingOutForgetsTheUser() throws Exception {
        loggedIn();
        openMine();
        click(R.id.mine_sign_out_layout);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Confirming in the sign-out popup clears login state, resets the login id to 0 and
        // finishes the main activity.
        popup.getContentView().findViewById(R.id.mine_sign_out_popup_confirm).performClick();
        assertFalse(PSUserManager.isLogin(app));
        assertEquals(0, PSUserManager.getLoginId(app));
        assertTrue(main.isFinishing());
    }
}
