package com.example.light_year.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.light_year.Await;
import com.example.light_year.R;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.wxapi.FakeWeChat;
import com.example.light_year.wxapi.WXEntryActivity;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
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

/** F1 WeChat login and F2 account login, each against the local stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Backend backend;
    private WeChatAuth weChat;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        backend = Backend.start(0);
        weChat = WeChatAuth.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        System.setProperty("lightyear.wechat.base", "http://127.0.0.1:" + weChat.port() + "/");
        // The device id the backend login is keyed on, made at the app's start.
        DeviceIdUtil.getDeviceId(app);
    }

    @After
    public void stop() {
        // The properties are cleared after the servers stop, so the next test sets its own ports
        // instead of reaching a stopped server.
        backend.stop();
        weChat.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
        System.clearProperty("lightyear.wechat.base");
    }

    @Test
    public void weChatLoginStoresTheProfileThenLogsInAtTheBackend() throws Exception {
        FakeWeChat.install();
        ActivityController<ZQLoginActivity> login = Robolectric.buildActivity(ZQLoginActivity.class).setup();
        Activity screen = login.get();
        // Without the agreement tick nothing goes to WeChat.
        screen.findViewById(R.id.activity_wechat_login).performClick();
        // Waiting for the toast first means the click has been handled before the empty auth queue
        // is checked.
        Await.until(() -> ShadowToast.getLatestToast() != null);
        assertNull(FakeWeChat.takeAuthRequest());

        screen.findViewById(R.id.activity_login_bottom_select_img).performClick();
        // Idling the main looper lets the tick settle before the second tap, which must now reach
        // WeChat with the userinfo scope.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.activity_wechat_login).performClick();
        SendAuth.Req req = FakeWeChat.takeAuthRequest();
        assertEquals("snsapi_userinfo", req.scope);

        login.pause().stop();
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class,
                FakeWeChat.answer(req, weChat, "小明")).create();
        Await.until(() -> entry.get().isFinishing());
        JSONObject userInfo = new JSONObject(RXSPTool.getString(app, "userInfo"));
        assertEquals("小明", userInfo.getString("nickname"));
        assertEquals(userInfo.getString("openid"), RXSPTool.getString(app, "openid"));

        // The backend login is checked only after the login screen comes back: it must then
        // finish, with a token whose backend user number matches the stored login id and a success
        // toast.
        login.restart().resume();
        Await.until(screen::isFinishing);
        String token = PSUserManager.getToken(app);
        assertTrue(PSUserManager.isLogin(app));
        assertEquals(backend.user(token).userNum, PSUserManager.getLoginId(app));
        assertEquals("小明", RXSPTool.getString(app, "nickname"));
        assertEquals(app.getString(R.string.login_yes), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledWeChatLoginStoresNothing() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A reply with the user-cancel code makes WXEntryActivity finish during create alone, with
        // no profile stored.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, FakeWeChat.reply(resp)).create().get();
        assertTrue(entry.isFinishing());
        assertEquals("", RXSPTool.getString(app, "userInfo"));
    }

    @Test
    public void accountLoginNeedsTheRightPasswordAndClosesTheLoginScreen() {
        backend.catalog.add("accounts", JsonParser.parseString("{\"reviewer\":\"secret\"}"));
        ZQLoginActivity login = Robolectric.buildActivity(ZQLoginActivity.class).setup().get();
        // No s26 reply stored yet: the entry shows.
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.activity_account_number_login).getVisibility());
        login.findViewById(R.id.activity_account_number_login).performClick();
        // The account screen is opened for a result, so its intent is read from the for-result
        // record and later handed back through receiveResult.
        Intent opened = shadowOf(login).getNextStartedActivityForResult().intent;
        ZQAccountNumber account = Robolectric.buildActivity(ZQAccountNumber.class, opened).setup().get();

        // The agreement tick comes before both attempts, leaving the password as the only thing
        // that changes between them.
        account.findViewById(R.id.activity_login_bottom_select_img).performClick();
        ((android.widget.EditText) account.findViewById(R.id.editName)).setText("reviewer");
        ((android.widget.EditText) account.findViewById(R.id.editPassword)).setText("wrong");
        account.findViewById(R.id.loginGo).performClick();
        // A wrong password shows the login_no toast and leaves the account screen open.
        Await.until(() -> app.getString(R.string.login_no).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(account.isFinishing());

        ((android.widget.EditText) account.findViewById(R.id.editPassword)).setText("secret");
        account.findViewById(R.id.loginGo).performClick();
        Await.until(account::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        assertTrue(PSUserManager.isLogin(app));
        assertTrue(RXSPTool.getBoolean(app, "isAccountLogin"));

        // Returning RESULT_OK to the login screen closes it, completing the path from the account
        // screen.
        shadowOf(login).receiveResult(opened, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }
}
