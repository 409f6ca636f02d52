/*
 * Drives the home tab end to end. Each test starts the app through AppStart.startApp, taps views,
 * then checks the Intents MainActivity starts, the popups shown over it and values stored through
 * RXSPTool. Backend replies are shaped by adding JSON to backend.catalog before the call that
 * fetches them, and AppStart.waitFor pumps the main looper until a reply's effect shows. setUp
 * points the network at a fresh backend and clears Constant.meList so the catalogue is requested
 * again. tearDown turns ads off through the same config call before stopping the backend.
 */
package com.example.light_year.view.home;

import static com.example.light_year.view.home.AppStart.click;
import static com.example.light_year.view.home.AppStart.follow;
import static com.example.light_year.view.home.AppStart.popup;
import static com.example.light_year.view.home.AppStart.startApp;
import static com.example.light_year.view.home.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.Constant;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.InvitationActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.home.activity.FunctionIntroductionActivity;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.dialog.DailyTaskCloseDialog;
import com.example.light_year.view.widget.dialog.DailyTaskShowDialog;
import com.example.light_year.view.widget.dialog.InvalidContractDialog;
import com.example.light_year.view.widget.dialog.MultiplePayFutureDialog;
import com.example.light_year.view.widget.dialog.ProcessActiveDialog;
import com.example.light_year.view.widget.dialog.TwentyFourDialog;
import com.example.light_year.view.widget.popup.PrizeBagPopup;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import stubserver.Backend;

/**
 * The home tab (B1-B12) as the app shows it: the launcher opens MainActivity, whose first page is
 * HomeFragment, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new server for each test on a free port; AppStart.backend also points the app's base URL
     * property at it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppStart.backend();
        // meList is static and would outlive a test; null makes home fetch the catalogue again,
        // which the catalogue test waits on.
        Constant.meList = null;
    }

    @After
    public void tearDown() {
        // Ads off again (AdManager keeps the flag in a static field) and the countdown threads end.
        backend.catalog.add("ad", JsonParser.parseString("{\"advertFlag\":0}"));
        // Runs the config request with advertFlag 0 so AdManager.isShowAd reads false for whatever
        // runs next.
        adConfig();
        MyApp.isFrontBack = false;
        backend.stop();
    }

    private void adConfig() {
        // A one-element array so the callback lambda can set it.
        boolean[] done = {false};
        AdManager.getAdConfigAndUserCount(app, () -> done[0] = true);
        // Ends on the callback or as soon as ads read as off; in a test that never turned ads on
        // this holds at the first check, so no reply is awaited.
        waitFor(() -> done[0] || !AdManager.isShowAd(app));
    }

    private void adsOn() {
        backend.catalog.add("ad", JsonParser.parseString("{\"advertFlag\":1,\"advertStrategy\":\"3\"}"));
        adConfig();
        // adConfig may return on its callback alone; this second wait makes sure the flag itself
        // reads true before the test taps anything.
        waitFor(() -> AdManager.isShowAd(app));
    }

    private Intent next(MainActivity main, Class<?> cls) {
        // Takes the oldest started Intent not yet consumed; none fails with the class name, a
        // different target fails on the name check.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void featureButtonsOpenTheirIntroductionAndTheAdPromptLeadsOnToIt() {
        MainActivity main = startApp().get();
        // Each row holds a view id, the expected type extra and the expected subType extra; the
        // read defaults 0 and 9 make an absent extra fail, so homeOldRepair must carry subType -1,
        // not lack it.
        int[][] buttons = {{R.id.homeOldRepair, 13, -1}, {R.id.homeCartoonAvatar, 30, -1},
                {R.id.homeOlderYounger, 29, 0}, {R.id.homeMoves, 23, -1}};
        for (int[] b : buttons) {
            click(main, b[0]);
            Intent intro = next(main, FunctionIntroductionActivity.class);
            assertEquals(b[1], intro.getIntExtra("type", 0));
            assertEquals(b[2], intro.getIntExtra("subType", 9));
        }

        // With ad type 3 configured, a feature not yet activated first shows the prompt.
        adsOn();
        click(main, R.id.homeMoves);
        ProcessActiveDialog prompt = popup(main, ProcessActiveDialog.class);
        assertNotNull(prompt);
        // The prompt holds the tap: no introduction Intent is started until it is answered.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Tapping rlActiveProcess both starts the introduction with type 23 and dismisses the
        // prompt, as the two checks below show.
        prompt.findViewById(R.id.rlActiveProcess).performClick();
        assertEquals(23, next(main, FunctionIntroductionActivity.class).getIntExtra("type", 0));
        assertFalse(prompt.isShow());
        // Activated now: the next tap goes straight in.
        click(main, R.id.homeMoves);
        next(main, FunctionIntroductionActivity.class);
    }

    @Test
    public void vipHeaderAndOfferCountdownOpenTheMembershipPage() {
        // An end time an hour ahead plus isShowFuture "1" are the state under which this test
        // expects both the header and the offer countdown to be visible.
        RXSPTool.putLong(app, "subscriptionEndTime", System.currentTimeMillis() + 3600_000L);
        RXSPTool.putString(app, "isShowFuture", "1");
        ActivityController<MainActivity> controller = startApp();
        MainActivity main = controller.get();

        assertEquals(View.VISIBLE, main.findViewById(R.id.homeVip).getVisibility());
        click(main, R.id.homeVip);
        // The two entries are told apart only by the identification extra, 1022 here and 1029
        // below.
        assertEquals("1022", next(main, SubscriptionActivity.class).getStringExtra("identification"));

        assertEquals(View.VISIBLE, main.findViewById(R.id.homeCountdown).getVisibility());
        click(main, R.id.homeCountdownImg);
        assertEquals("1029", next(main, SubscriptionActivity.class).getStringExtra("identification"));
        click(main, R.id.closeHomeCountdown);
        assertEquals(View.GONE, main.findViewById(R.id.homeCountdown).getVisibility());

        // A member ending after 2030-10-10 is shown as a lifetime member on resume.
        PSUserManager.setToken(app, "t");
        RXSPTool.putString(app, "vip", "1");
        PSUserManager.setVipEndTime(app, "2031-01-01 00:00:00");
        // The member state is stored after start, so only this pause and resume pass can pick it
        // up for homeDate.
        controller.pause().resume();
        TextView date = main.findViewById(R.id.homeDate);
        assertEquals(View.VISIBLE, date.getVisibility());
        assertEquals(main.getString(R.string.终身会员), date.getText().toString());
        // A lifetime member no longer gets the header entry.
        assertEquals(View.GONE, main.findViewById(R.id.homeVip).getVisibility());
    }

    @Test
    public void renewalCountdownStartsAMinuteAheadAndOffersThePlans() throws Exception {
        RXSPTool.putBoolean(app, "alreadyFutureShow", true);
        // Taken before start so the stored deadline is compared with a time no later than when the
        // app computed it.
        long before = System.currentTimeMillis();
        MainActivity main = startApp().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.futureCountDownLayout).getVisibility());
        // The new deadline is stored yearless: month, day and time one minute ahead.
        SimpleDateFormat yearless = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        long stored = RXSPTool.getLong(app, "futureCountDownTime");
        long ahead = yearless.parse(yearless.format(new Date(stored))).getTime()
                - yearless.parse(yearless.format(new Date(before))).getTime();
        // The 5-second margin above a minute covers the time between before and the moment the
        // deadline was taken during start.
        assertTrue(String.valueOf(ahead), ahead >= 60_000 && ahead < 65_000);
        click(main, R.id.futureCountDownLayout);
        // The plan popup opens over MainActivity itself, not as a new activity.
        assertNotNull(popup(main, MultiplePayFutureDialog.class));
    }

    @Test
    public void photoWaitingADayShowsTheReminderThatReopensProcessing() throws Exception {
        // A real 40 x 30 JPEG backs the row's path.
        File photo = File.createTempFile("waiting", ".jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        User user = new User();
        user.setPath(photo.getPath());
        user.setType(30);
        // The timestamp comes from the app's own time1(24), so the test follows whatever format
        // and offset that method uses.
        user.setTimeStamp(FunctionSelectActivity.time1(24));
        // insert returns the generated row id, which the reminder is expected to pass on as the id
        // extra.
        long id = DaoManager.getInstance().getDaoSession().getUserDao().insert(user);

        MainActivity main = startApp().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.twentyFourLayout).getVisibility());
        click(main, R.id.twentyFourLayout);
        Intent process = next(main, ZQPictureProcessActivity.class);
        assertEquals(photo.getPath(), process.getStringExtra("path"));
        assertEquals(id, process.getLongExtra("id", 0));

        // Posted by hand; idle lets anything the event queued on the main looper run before the
        // popup is looked for.
        EventBus.getDefault().post(new AppEvent(108));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(popup(main, TwentyFourDialog.class));

        click(main, R.id.twenty_four_close);
        assertEquals(View.GONE, main.findViewById(R.id.twentyFourLayout).getVisibility());
    }

    @Test
    public void retouchInvitationAndPrizeBagEntries() {
        MainActivity main = startApp().get();
        click(main, R.id.homeAIRepair);
        Intent web = next(main, ZQAiRepairWebActivity.class);
        assertEquals("http://retouch.example/#/", web.getStringExtra("webUrl"));
        assertEquals(2, web.getIntExtra("isFrom", 0));
        click(main, R.id.homeInvitation);
        // Without a login the invitation entry goes to the login screen; after login the same tap
        // opens InvitationActivity.
        next(main, ZQLoginActivity.class);

        // Logged in with draws left: the bag shows once the won-prize list has been fetched.
        AppStart.login();
        RXSPTool.putInt(app, "lotteryCount", 1);
        MainActivity second = startApp().get();
        // The bag depends on a network reply, so this waits rather than asserting at once.
        waitFor(() -> second.findViewById(R.id.ivPrizeBag).getVisibility() == View.VISIBLE);
        click(second, R.id.homeInvitation);
        next(second, InvitationActivity.class);
        click(second, R.id.ivPrizeBag);
        assertNotNull(popup(second, PrizeBagPopup.class));
    }

    @Test
    public void dailyTaskListsTheConfiguredTasksStartsOneAndGuidesToTheIcon() {
        // s27 is fetched once a day at start: feature code 1 (old-photo repair) has 2 tasks.
        backend.catalog.add("config", JsonParser.parseString(
                "{\"s27\":{\"str3\":\"[{\\\"featureCode\\\":\\\"1\\\",\\\"taskNum\\\":2,\\\"featureName\\\":\\\"repair\\\"}]\"}}"));
        MainActivity main = startApp().get();
        // The config reply is stored once type 13's total reaches 2, the taskNum given for feature
        // code 1 in the JSON above.
        waitFor(() -> AdManager.getTaskAdTotalCount(app, 13) == 2);

        click(main, R.id.showTask);
        // Home opens the list in a DialogActivity, so the popup is looked up on that host, not on
        // main.
        DialogActivity host = follow(main, DialogActivity.class).get();
        DailyTaskShowDialog tasks = popup(host, DailyTaskShowDialog.class);
        assertNotNull(tasks);
        // Zero used out of the two configured.
        assertEquals("0/2", ((TextView) tasks.findViewById(R.id.taskCount1)).getText().toString());
        assertEquals(main.getString(R.string.process_type_13), ((TextView) tasks.findViewById(R.id.taskText1)).getText().toString());
        // Only one task is configured, so the second row's button is expected to stay disabled.
        assertFalse(tasks.findViewById(R.id.taskBtn2).isEnabled());
        assertTrue(RXSPTool.getBoolean(app, "isShowedDailyTask"));

        ((Button) tasks.findViewById(R.id.taskBtn1)).performClick();
        // Lets the click's work finish before the started Intent and the use counter are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent select = shadowOf(host).getNextStartedActivity();
        assertEquals(ZQPhotoSelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(13, select.getIntExtra("type", 0));
        assertTrue(select.getBooleanExtra("isDailyTask", false));
        // Starting the task counts one use for type 13 at once, before any photo is processed.
        assertEquals(1, AdManager.getTaskAdUseCount(app, 13));
        assertTrue(host.isFinishing());

        // Closing posted AppEvent 103: home shows the task icon and, the first time, its guide.
        assertEquals(View.VISIBLE, main.findViewById(R.id.showTask).getVisibility());
        // The guide is looked up on MainActivity because it is shown there, not on the finished
        // host.
        DailyTaskCloseDialog guide = popup(main, DailyTaskCloseDialog.class);
        assertNotNull(guide);
        guide.findViewById(R.id.taskKnow).performClick();
        // taskKnow dismisses the guide.
        assertFalse(guide.isShow());
    }

    @Test
    public void membershipCatalogueAndSignFailNoticeComeFromTheBackend() {
        // Two plans in the catalogue reply; their names are what meList and the lantern lines are
        // checked against.
        backend.catalog.add("products", JsonParser.parseString(
                "[{\"productId\":\"y\",\"name\":\"年度会员\",\"useDay\":365},{\"productId\":\"m\",\"name\":\"月度会员\",\"useDay\":30}]"));
        backend.catalog.add("signFailNotice", JsonParser.parseString("{\"title\":\"续费失败\",\"content\":\"请重新签约\"}"));
        // ridingLanternNameList is static and may already hold lines, so growth is measured from
        // this size.
        int before = Constant.ridingLanternNameList.size();
        startApp();
        // No catalogue yet: home asks for it (the built-in plans stand in until the reply).
        waitFor(() -> Constant.meList != null && Constant.meList.result.size() == 2
                && "年度会员".equals(Constant.meList.result.get(0).name));
        // Ten made-up "user … bought …" lines from the loaded plans.
        assertEquals(before + 10, Constant.ridingLanternNameList.size());
        // The first new line sits at index before, right after what the list held.
        String line = Constant.ridingLanternNameList.get(before);
        // Shape checked: a fixed prefix, two digits, three asterisks, two digits, fixed text, then
        // one of the two plan names from the reply.
        assertTrue(line, line.matches("用户\\d\\d\\*\\*\\*\\d\\d开通了(年度会员|月度会员)"));

        // A signed-up user whose renewal failed gets the notice on the next start.
        String token = AppStart.login();
        // Set before the start that reads it; signStatus 1 is what this test expects to bring up
        // InvalidContractDialog.
        backend.user(token).signStatus = 1;
        MainActivity main = startApp().get();
        // Waits on the popup itself, since the notice follows a network reply.
        waitFor(() -> popup(main, InvalidContractDialog.class) != null);
    }

    @Test
    public void fullScreenAdIsRequestedThreeSecondsAfterTheHomeTab() {
        // Not on the first launch (that one opens the membership page instead). On a cold start
        // the catalogue request cancels the pending ad; tapping the Home tab starts it again.
        RXSPTool.putBoolean(app, "isSubscription", true);
        // Ads are on before start, so home's ad config already reads as on.
        adsOn();
        MainActivity main = startApp().get();
        // Drops earlier log lines so only requests made after start are seen.
        ShadowLog.clear();
        // idleFor advances the looper clock 4 s and runs what falls due, well past 3 s after
        // start; an empty log shows the pending request was dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(ShadowLog.getLogsForTag("TTAdNative").isEmpty());
        // Tapping the Home tab starts the 3-second delay again.
        click(main, R.id.navHome);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds after the tap is still short of three: no request yet.
        assertTrue(ShadowLog.getLogsForTag("TTAdNative").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Four seconds after the tap the request has been logged; its message begins with the slot
        // id string as the app logs it.
        assertTrue(ShadowLog.getLogsForTag("TTAdNative").get(0).msg.startsWith("full screen YOUR_AD_SLOT_ID"));
    }
}
