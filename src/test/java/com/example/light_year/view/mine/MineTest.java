package com.example.light_year.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.view.activity.FillInInvitationCodeActivity;
import com.example.light_year.view.activity.InvitationActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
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
import org.robolectric.shadows.ShadowPopupWindow;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;
import stubserver.WeChatAuth;

/** The Mine tab (B13-B25) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private Backend backend;
    private WeChatAuth weChat;
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        backend = Backend.start(0);
        weChat = WeChatAuth.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        System.setProperty("lightyear.wechat.base", "http://127.0.0.1:" + weChat.port() + "/");
    }

    @After
    public void stop() {
        backend.stop();
        weChat.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
        System.clearProperty("lightyear.wechat.base");
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent opened() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void openMine() {
        main = AppStart.firstLaunch().get();
        click(R.id.navMe);
    }

    /** Logs in the way ZQLoginActivity does after WeChat answered. */
    private void loggedIn() {
        DeviceIdUtil.getDeviceId(app);
        boolean[] done = {false};
        PSUserManager.requestLogin(app, "{\"nickname\":\"n\",\"headimgurl\":\"\"}", ok -> done[0] = ok);
        Await.until(() -> done[0]);
    }

    @Test
    public void newUserLogsInThroughWeChatAndSeesIdAndRepairCards() throws Exception {
        FakeWeChat.install();
        ActivityController<MainActivity> start = AppStart.firstLaunch();
        main = start.get();
        click(R.id.navMe);
        assertEquals("ID:0", text(R.id.userId));

        // A mall entry asks a guest to log in first.
        click(R.id.mine_order_layout);
        assertEquals(app.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast());
        start.pause().stop();
        ActivityController<ZQLoginActivity> login = Robolectric.buildActivity(ZQLoginActivity.class, opened()).setup();
        login.get().findViewById(R.id.activity_login_bottom_select_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        login.get().findViewById(R.id.activity_wechat_login).performClick();
        SendAuth.Req req = FakeWeChat.takeAuthRequest();
        login.pause().stop();
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class,
                FakeWeChat.answer(req, weChat, "小明")).create();
        Await.until(() -> entry.get().isFinishing());
        login.restart().resume();
        Await.until(() -> login.get().isFinishing());
        start.restart().resume();

        Backend.User user = backend.user(PSUserManager.getToken(app));
        assertEquals("ID:" + user.userNum, text(R.id.userId));
        assertEquals(String.format(app.getString(R.string.修复卡), 0), text(R.id.invitationText));
        assertEquals(app.getString(R.string.开通会员), text(R.id.openMember));

        // B13: buying membership; B17: the mall pages now open.
        click(R.id.openMember);
        assertEquals("2021", opened().getStringExtra("identification"));
        click(R.id.mine_receiving_address_layout);
        assertEquals(ShoppingAddressListActivity.class.getName(), opened().getComponent().getClassName());
        click(R.id.mine_order_layout);
        assertEquals(ShoppingOrderActivity.class.getName(), opened().getComponent().getClassName());
        click(R.id.mine_coupon_layout);
        assertEquals(ShoppingCouponActivity.class.getName(), opened().getComponent().getClassName());
    }
}
