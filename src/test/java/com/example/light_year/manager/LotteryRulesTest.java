/*
 * Drives the shared LotteryManager instance against a Backend started for each test. Its win list,
 * wheel prizes, config and free-use counts carry over between tests, so startBackend resets them.
 * NetUtil finds the server through a system property, which is set before the login and cleared
 * after each test. The login token is stored under "token" with RXSPTool. waitFor stands between
 * each asynchronous call and its assertions: it idles the main looper and sleeps until a condition
 * holds. The tests cover a spin in the lottery dialog, spending a saved prize, and prize expiry on
 * the server and in the prize bag.
 */
package com.example.light_year.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.AppStart;
import com.example.light_year.R;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.widget.popup.PrizeBagPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Backend;

/**
 * What a won award grants, how a free use spends a saved prize, and how long prizes stay valid,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LotteryManager manager = LotteryManager.getInstance();
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 asks for any free port, and port() then gives the one that is bound.
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        // blockingFirst waits on this thread for the login reply, whose token is saved for the
        // calls that follow.
        String token = NetUtil.getHomeApi().getMineLoginData(NetUtil.getJsonRequestBody(
                "{\"appKey\":\"picPlatform\",\"stId\":\"rules-device\",\"token\":\"login\"}")).blockingFirst().result.token;
        RXSPTool.putString(app, "token", token);
        manager.setWinList(new ArrayList<>());
        manager.setPhotoMovesCount(app, 0);
        manager.setD3CartoonCount(app, 0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of a 20 ms sleep cap the wait at roughly five seconds plus the idle time, and
        // the final assert fails if the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The test's expectations treat prizeTime as milliseconds and validity as seconds; for
     * example, an award won 7,200,000 ms ago with validity 3600 is past its 3,600,000 ms window.
     */
    private static PushLotteryBean.Extras.Award award(int goodsId, long prizeTime, int validity) {
        PushLotteryBean.Extras.Award award = new PushLotteryBean.Extras.Award();
        award.goodsId = goodsId;
        award.prizeTime = prizeTime;
        award.validity = validity;
        return award;
    }

    private List<PushLotteryBean.Extras.Award> listFromServer() throws InterruptedException {
        // Clearing the list first means the returned list holds only what the server sent back.
        manager.setWinList(new ArrayList<>());
        // A one-element array lets the callback set the flag, because a lambda may capture only
        // effectively final locals.
        boolean[] done = new boolean[1];
        manager.getWinPrizeList(app, () -> done[0] = true);
        waitFor(() -> done[0]);
        return manager.getWinList();
    }

    @Test
    public void photoMovesAwardGrantsThreeFreeUsesAndSpendsTheDraw() throws Exception {
        List<PushLotteryBean.Extras.Award> wheel = new ArrayList<>();
        // Filling all eight wheel slots with goods id 7 makes the draw give that award wherever it
        // lands.
        for (int i = 0; i < 8; i++) {
            wheel.add(award(7, 0, 3600));
        }
        manager.setPrizeList(wheel);
        manager.setConfig(new PushLotteryBean.Extras.AwardConf());
        // Starting with two draws means the click must spend exactly one, which leaves the one
        // asserted afterwards.
        LotteryManager.setLotteryCount(app, 2);
        Intent intent = new Intent(app, DialogActivity.class).putExtra("type", DialogActivity.PAGE_LOTTERY);
        // setup takes the dialog through create, start and resume, and the idle runs posted work
        // before the "抽奖" button is searched for.
        Activity host = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AppStart.findText(host.getWindow().getDecorView(), "抽奖").performClick();
        // Advancing the main looper's clock by five seconds runs the delayed work that the click
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(1, LotteryManager.getLotteryCount(app));
        // Goods id 7 is expected to grant three photo-moves uses and none of the 3D-cartoon kind,
        // and to stamp the won prize with a nonzero prizeTime.
        assertEquals(3, manager.getPhotoMovesCount(app));
        assertEquals(0, manager.getD3CartoonCount(app));
        assertTrue(manager.getPrize().prizeTime > 0);
    }

    @Test
    public void usingAFreeUseSpendsTheNewestSavedPrizeOfThatKind() throws Exception {
        PushLotteryBean.Extras.Award first = award(8, System.currentTimeMillis(), 3600);
        PushLotteryBean.Extras.Award second = award(8, System.currentTimeMillis(), 3600);
        manager.addWinPrize(app, first);
        manager.addWinPrize(app, second);
        // The test takes a nonzero id on each award to mean that the server saved it.
        waitFor(() -> first.id != 0 && second.id != 0);

        // With two goods-8 prizes saved in order, the later one is expected to be spent, so first
        // remains both in the local list and on the server.
        manager.delete3dCartoonPrize(app);
        assertEquals(1, manager.getWinList().size());
        assertEquals(first.id, manager.getWinList().get(0).id);
        // The spend is sent without waiting for the reply: list until the server has it.
        List<PushLotteryBean.Extras.Award> left = listFromServer();
        for (int i = 0; i < 20 && left.size() != 1; i++) {
            left = listFromServer();
        }
        assertEquals(1, left.size());
        assertEquals(first.id, left.get(0).id);
    }

    @Test
    public void expiredPrizesAreNeitherListedByTheServerNorShownInTheBag() throws Exception {
        long now = System.currentTimeMillis();
        // Won two hours ago with a one-hour validity, this award has expired; unlimited uses
        // validity 0 and is still expected to be listed.
        PushLotteryBean.Extras.Award expired = award(1, now - 2 * 3600 * 1000, 3600);
        PushLotteryBean.Extras.Award valid = award(2, now, 3600);
        PushLotteryBean.Extras.Award unlimited = award(6, now, 0);
        // Won one after another: the server lists prizes in the order it saved them.
        for (PushLotteryBean.Extras.Award award : new PushLotteryBean.Extras.Award[]{expired, valid, unlimited}) {
            // Saving and waiting for each award before the next fixes the server's order as
            // expired, valid, unlimited, so once expired is left out, valid is at index 0.
            manager.addWinPrizeToServer(app, award, id -> award.id = id);
            waitFor(() -> award.id != 0);
        }
        List<PushLotteryBean.Extras.Award> listed = listFromServer();
        assertEquals(2, listed.size());
        assertEquals(2, listed.get(0).goodsId);
        assertEquals(6, listed.get(1).goodsId);

        // The bag itself leaves out what ran out while the app kept it.
        manager.getWinList().add(expired);
        LotteryManager.setLotteryCount(app, 0);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // showPrizeBag needs an anchor view attached to the window, and findBag then expects the
        // popup as a direct child of the decor view.
        View anchor = new View(home);
        ((ViewGroup) home.getWindow().getDecorView()).addView(anchor);
        LotteryManager.showPrizeBag(home, anchor);
        PrizeBagPopup bag = findBag((ViewGroup) home.getWindow().getDecorView());
        assertNotNull(bag);
        RecyclerView rows = bag.findViewById(R.id.mRecyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    private static PrizeBagPopup findBag(ViewGroup decor) {
        // Only the decor view's direct children are searched, and it returns null if no
        // PrizeBagPopup is found there.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof PrizeBagPopup) {
                return (PrizeBagPopup) decor.getChildAt(i);
            }
        }
        return null;
    }
}
