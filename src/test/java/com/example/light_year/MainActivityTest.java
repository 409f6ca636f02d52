/*
 * Each test starts a local backend on a free port and points NetUtil at it through a system
 * property. It marks isStart so that a launch takes the later-launch path, then drives the app
 * through AppStart and checks either the shown pages or the prefs the start-up requests write.
 * After each test every activity and the push service are torn down, and the property is cleared.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.light_year.manager.AdManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.example.light_year.view.history.HistoryFragment;
import com.example.light_year.view.home.HomeFragment;
import com.example.light_year.view.login.ZQAccountNumber;
import com.example.light_year.view.mine.ZQMineFragment;
import com.example.light_year.view.scan.fragment.ScanImageGridFragment;
import com.example.light_year.view.shoppingmall.ShoppingHomeFragment;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Backend;

/** MainActivity reached from the launcher on a later launch: its tabs and its start-up jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the backend take any free port, and backend.port() reads back the one it got
        // for the base URL below.
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        app = RuntimeEnvironment.getApplication();
        // With isStart set, the screen the launcher opens goes on to MainActivity, which
        // launchMain casts the next started activity to.
        RXSPTool.putBoolean(app, "isStart", true);
    }

    @After
    public void stopBackend() {
        // closeAll also runs each activity down to destroy, which resets the started-activity
        // count MyApp keeps in a static field.
        AppStart.closeAll();
        backend.stop();
        // Clearing the property stops a later test from calling this stopped port.
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
    }

    /** The one visible page of the tab container. */
    public static Fragment shownPage(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // When two pages are visible at once, the assertion fails, and when none is visible
            // the result is null.
            if (fragment.isVisible()) {
                assertNull("two pages shown", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private MainActivity launchMain() throws Exception {
        AppStart.launch();
        MainActivity main = (MainActivity) AppStart.next();
        // drop what MainActivity started on top of itself (the first-run paywall)
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return main;
    }

    private void tap(MainActivity main, int id, Class<?> page) {
        AppStart.click(main, id);
        // AppStart.click waits out the tap guard and runs the looper, so the page switch has
        // already happened when this check runs.
        assertTrue(page.getSimpleName(), page.isInstance(shownPage(main)));
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        MainActivity main = launchMain();
        assertTrue(shownPage(main) instanceof HomeFragment);
        tap(main, R.id.navHistory, HistoryFragment.class);
        tap(main, R.id.tvTabShopHint, ShoppingHomeFragment.class);
        tap(main, R.id.navScan, ScanImageGridFragment.class);
        // By this point the shop hint, tapped earlier to open the shop page, must be GONE.
        assertEquals(View.GONE, main.findViewById(R.id.tvTabShopHint).getVisibility());
        tap(main, R.id.navMe, ZQMineFragment.class);
        tap(main, R.id.navHome, HomeFragment.class);
        assertTrue(main.findViewById(R.id.navHome).isSelected());

        AppStart.click(main, R.id.navAiRepair);
        // This tab starts an activity instead of switching pages, so only the started intent is
        // checked and the activity is never brought up.
        assertEquals(ZQAiRepairWebActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop allows up to 250 rounds of 20 ms, about 5 s, and runs the main looper each
        // round so replies handed over from network threads get handled.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            AppStart.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void startUpSyncStoresTheUserConfigTrialAndTaskCounts() throws Exception {
        // Logging in through the API first gives a token the backend knows. Its user record is
        // then edited so the start-up sync has these values to copy.
        String token = NetUtil.getHomeApi().getMineLoginData(NetUtil.getJsonRequestBody(
                "{\"appKey\":\"picPlatform\",\"stId\":\"dev-1\",\"token\":\"login\"}")).blockingFirst().result.token;
        Backend.User user = backend.user(token);
        user.repairNum = 3;
        user.isTrial = 1;
        // The s27 entry holds a JSON array inside a string, hence the double escaping, and its
        // taskNum 4 is what getTaskAdTotalCount(app, 10) must read back.
        backend.catalog.add("config", JsonParser.parseString("{\"s10\":{\"str1\":\"ai-token\"},"
                + "\"s27\":{\"str3\":\"[{\\\"featureCode\\\":\\\"5\\\",\\\"taskNum\\\":4,\\\"featureName\\\":\\\"x\\\"}]\"}}"));
        RXSPTool.putString(app, "token", token);

        // Here limitNum 6 must come back as restSeeAdVideoCount10, and in the guest test handleNum
        // 2 comes back as restProcessPhotoCount10.
        backend.catalog.add("featureQuota", JsonParser.parseString("{\"5\":{\"handleNum\":2,\"limitNum\":6}}"));
        launchMain();
        // The asserts below run only once every one of these values has been stored.
        await(() -> RXSPTool.getInt(app, "repairNum") == 3 && "1".equals(RXSPTool.getString(app, "isTrial"))
                && "ai-token".equals(RXSPTool.getString(app, "openAiToken"))
                && AdManager.getTaskAdTotalCount(app, 10) == 4
                && RXSPTool.getInt(app, "restSeeAdVideoCount10") == 6);   // the user's own quotas
        // The stored loginId must equal the backend's userNum for the token.
        assertEquals(user.userNum, RXSPTool.getInt(app, "loginId"));
        // The user was never made VIP, so vip is stored as "0".
        assertEquals("0", RXSPTool.getString(app, "vip"));
        // Version and channel from the manifest go with the start-up requests.
        assertEquals("2.4.4", user.device.get("appVersion").getAsString());
        assertEquals("official", user.device.get("appChannel").getAsString());
    }

    @Test
    public void aGuestsStartFetchesTheAdConfigAndItsQuotas() throws Exception {
        // No token is stored in this test, so the ad config and quotas are fetched as a guest's
        // start.
        backend.catalog.add("ad", JsonParser.parseString("{\"advertFlag\":1,\"advertStrategy\":\"3\"}"));
        backend.catalog.add("featureQuota", JsonParser.parseString("{\"5\":{\"handleNum\":2,\"limitNum\":6}}"));
        launchMain();
        await(() -> AdManager.isShowAd(app) && RXSPTool.getInt(app, "restProcessPhotoCount10") == 2);
        assertTrue(AdManager.isNeedShowAD(app, 3, 23));
    }

    @Test
    public void nonVipSeesThePaywallOnTheFirstStartOnly() throws Exception {
        // This test cannot run without a network address on the machine.
        assertNotEquals("needs a network address", null, DeviceIdUtil.getIPAddress());
        AppStart.launch();
        AppStart.next();
        // MainActivity starts the paywall on its own first start and passes identification 1031.
        Intent paywall = shadowOf(app).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("1031", paywall.getStringExtra("identification"));

        // The second launch keeps the prefs the first one wrote, so MainActivity starts nothing on
        // top of itself.
        AppStart.launch();
        AppStart.next();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void clipboardTextIsKeptForTheInviteCodeAfterOneSecond() throws Exception {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "INV-42"));
        launchMain();
        // Nothing is stored right after launch. Advancing the looper clock one second runs the
        // delayed clipboard read.
        assertEquals("", RXSPTool.getString(app, "shearPlate"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("INV-42", RXSPTool.getString(app, "shearPlate"));
    }

    @Test
    public void serverFlagForThisBuildOpensAccountLoginOnTheNextStart() throws Exception {
        // The accounts entry holds a name and password the backend accepts, and the s26 entry
        // names this package, version 2.4.4 and channel official with flag 1.
        backend.catalog.add("accounts", JsonParser.parseString("{\"reviewer\":\"secret\"}"));
        backend.catalog.add("config", JsonParser.parseString("{\"s26\":{\"str3\":\"[{\\\"bundleId\\\":\\\""
                + app.getPackageName() + "\\\",\\\"version\\\":\\\"2.4.4\\\",\\\"channelCode\\\":\\\"official\\\",\\\"flag\\\":\\\"1\\\"}]\"}}"));
        launchMain();
        // Closing everything makes the next launch a new start that reads the stored flag.
        await(() -> RXSPTool.getString(app, "isShowAccount").contains("official"));
        AppStart.closeAll();

        AppStart.launch();
        AppStart.next();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Other started activities are skipped until the account login screen's intent turns up.
        while (intent != null && !intent.getComponent().getClassName().equals(ZQAccountNumber.class.getName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        ZQAccountNumber account = Robolectric.buildActivity(ZQAccountNumber.class, intent).setup().get();
        account.findViewById(R.id.activity_login_bottom_select_img).performClick();
        ((EditText) account.findViewById(R.id.editName)).setText("reviewer");
        ((EditText) account.findViewById(R.id.editPassword)).setText("secret");
        account.findViewById(R.id.loginGo).performClick();
        // The login screen finishing shows the reply was handled, and the stored isAccountLogin
        // flag confirms it succeeded.
        await(account::isFinishing);
        assertTrue(RXSPTool.getBoolean(app, "isAccountLogin"));
    }
}
