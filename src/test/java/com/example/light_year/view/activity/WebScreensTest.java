/*
 * Checks five web-backed screens against a local backend: the invitation page, the inviter-code
 * form, the document viewer, the manual retouch page and the promo dialog that opens it. A WebView
 * loads nothing here, so each test reads the requested URL from ShadowWebView. It then calls
 * onPageFinished by hand through pageLoaded so that the screen injects its script. Finally it
 * calls the JavaScript-interface objects directly and checks the clipboard, content-resolver
 * inserts, permission requests and started intents. Tests that need a user sign in through
 * PSUserManager.requestLogin and wait for its callback.
 */
package com.example.light_year.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;

import com.example.light_year.Await;
import com.example.light_year.R;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.view.widget.dialog.ManualRepairDialog;
import com.lxj.xpopup.XPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.Backend;

/**
 * Invitation (F9), inviter code (F10), document viewer (F12), manual retouch page (F13) and its
 * promo (F14). A WebView loads nothing under Robolectric, so these check the URL, the script the
 * app injects when a page has loaded and what the JS bridge calls do.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    private Backend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
        // The device id is fetched in set-up, before any screen exists; the retouch test later
        // compares the injected userId with the result of a second call.
        DeviceIdUtil.getDeviceId(app);
    }

    @After
    public void stop() {
        backend.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
    }

    private void loggedIn() {
        // A one-element array lets the callback lambda set the flag. A callback with ok false
        // leaves it false, so the wait does not end by success.
        boolean[] done = {false};
        PSUserManager.requestLogin(app, "{\"nickname\":\"n\",\"headimgurl\":\"\"}", ok -> done[0] = ok);
        Await.until(() -> done[0]);
    }

    private static ShadowWebView pageLoaded(WebView webView) {
        // The client is called with the last loaded URL as if the page had finished, and idling
        // the main looper runs anything it posted, so getLastEvaluatedJavascript sees the injected
        // script.
        ShadowWebView web = shadowOf(webView);
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    private static String picture() {
        // A 4×4 ARGB bitmap is enough content; its Base64 string is the argument form the bridges'
        // save methods take.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        return BitmapUtils.bitmapToBase64(bitmap);
    }

    private String clipboard() {
        // Reads the text of the first item in the primary clip; getPrimaryClip is null when
        // nothing was copied, so a missing copy ends in an exception.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void invitationPageGetsTheLoginAndItsBridgeCopiesSavesAndCloses() {
        loggedIn();
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.invitationWeb);
        ShadowWebView web = pageLoaded(webView);
        assertEquals("https://h5.example/invitation/index/index.html", web.getLastLoadedUrl());
        String script = web.getLastEvaluatedJavascript();
        // The injected call hands the page a JSON object holding the logged-in token and country
        // code "CN".
        assertTrue(script, script.startsWith("javascript:loginSucceed({"));
        assertTrue(script, script.contains("\"token\":\"" + PSUserManager.getToken(app) + "\""));
        assertTrue(script, script.contains("\"countryCode\":\"CN\""));

        InvitationActivity.InJavaScript share = (InvitationActivity.InJavaScript) web.getJavascriptInterface("share");
        share.shareUrl("https://h5.example/invitation/?code=ABC");
        assertEquals("https://h5.example/invitation/?code=ABC", clipboard());
        // After save, idling lets posted work finish; the first content-resolver insert must
        // target the external images table.
        share.save(picture());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
        // finishActivity on the bridge finishes the hosting screen.
        share.finishActivity();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInviterCodeBindsOnceAndAWrongOneIsRefused() {
        loggedIn();
        // The first login's own invite code is kept. Overwriting "UserOnly" makes the second login
        // a different device and user, who then fills that code into the form.
        String inviter = PSUserManager.getInviteCode(app);
        // Another phone, another user: the invitee.
        com.example.light_year.utils.RXSPTool.putString(app, "UserOnly", "invitee-device");
        loggedIn();
        FillInInvitationCodeActivity activity = Robolectric.buildActivity(FillInInvitationCodeActivity.class).setup().get();
        EditText code = activity.findViewById(R.id.editText);

        // An unknown code shows the failure toast and leaves the screen open; the real code
        // finishes it and is stored both locally and on the backend under the invitee's token.
        code.setText("NOSUCH");
        activity.findViewById(R.id.invitationBtn).performClick();
        Await.until(() -> "邀请码绑定失败".equals(ShadowToast.getTextOfLatestToast()));

        code.setText(inviter);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.invitationBtn).performClick();
        Await.until(activity::isFinishing);
        assertEquals(inviter, PSUserManager.getMasterInviteCode(app));
        assertEquals(inviter, backend.user(PSUserManager.getToken(app)).masterInviteCode);
    }

    @Test
    public void documentViewerKeepsLinksInAppAndGivesRulePagesTheBundleId() {
        Intent intent = new Intent(app, ZQWebViewActivity.class)
                .putExtra("webUrl", "http://rules-one.example/#/dama").putExtra("title", "规则");
        ZQWebViewActivity activity = Robolectric.buildActivity(ZQWebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(webView);
        assertEquals("http://rules-one.example/#/dama", web.getLastLoadedUrl());
        // Half a second of idling without onPageFinished injects nothing, so the script comes only
        // once the page has loaded.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertNull(web.getLastEvaluatedJavascript());
        pageLoaded(webView);
        assertEquals("javascript:setAppFn({\"bundleId\":\"com.example.light_year\"})", web.getLastEvaluatedJavascript());
        // The client returns true and loads the link in the same WebView, so a tapped link stays
        // inside the viewer.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://rules-one.example/#/more"));
        assertEquals("http://rules-one.example/#/more", web.getLastLoadedUrl());
    }

    @Test
    public void manualRetouchPageGetsTheUserAndItsBridgeSavesCopiesDialsAndPicks() throws Exception {
        Intent intent = new Intent(app, ZQAiRepairWebActivity.class)
                .putExtra("webUrl", "http://retouch.example/#/").putExtra("title", "人工精修").putExtra("isFrom", 2);
        ZQAiRepairWebActivity activity = Robolectric.buildActivity(ZQAiRepairWebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.aiWebView);
        ShadowWebView web = pageLoaded(webView);
        assertEquals("http://retouch.example/#/", web.getLastLoadedUrl());
        // The retouch page adds the device id as userId next to the bundleId.
        assertEquals("javascript:setAppFn({\"bundleId\":\"com.example.light_year\",\"userId\":\""
                + DeviceIdUtil.getDeviceId(app) + "\"})", web.getLastEvaluatedJavascript());

        ZQAiRepairWebActivity.InJavaScript save = (ZQAiRepairWebActivity.InJavaScript) web.getJavascriptInterface("save");
        save.save(picture());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
        save.copyWeChat("lightyear01");
        assertEquals("lightyear01", clipboard());
        // Without CALL_PHONE the first jumpTelephone only requests the permission; once it is
        // granted, the same call starts an intent whose data is "tel:" plus the number.
        save.jumpTelephone("10086");
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        save.jumpTelephone("10086");
        assertEquals("tel:10086", shadowOf(app).getNextStartedActivity().getDataString());

        // selectPicture starts a pick intent for a result. The test writes a 4×4 JPEG to the cache
        // and returns its file URI, and the screen answers by calling getRepairPicture with a JPEG
        // data URI.
        save.selectPicture();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(app.getCacheDir(), "old.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(web.getLastEvaluatedJavascript().startsWith("javascript:getRepairPicture({\"pictureName\":\"data:image/jpeg;base64,"));
    }

    @Test
    public void manualRepairPromoOpensTheRepairPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog is shown on a bare Activity; it is built with 1, yet tapping its image starts
        // the retouch page with the repair URL and isFrom 4.
        new XPopup.Builder(host).isDestroyOnDismiss(true).asCustom(new ManualRepairDialog(host, 1)).show();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.ivImage).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(ZQAiRepairWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://web.app.example/repair/#/", page.getStringExtra("webUrl"));
        assertEquals(4, page.getIntExtra("isFrom", 0));
    }
}
