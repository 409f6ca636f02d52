/*
 * Robolectric tests that build the settings, about and feedback screens directly, without the main
 * activity or servers. weChatUser() writes the preferences and one history row that a logged-in
 * account has. The tests then click entries and check the Intents started, the dialogs and popups,
 * and what is wiped from preferences, the cache directory and the greenDAO user table. click()
 * idles the main looper after each click, and opened() takes the next started Intent in order.
 */
package com.example.light_year.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.light_year.R;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.ZQWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings (F5), sign out (F3), about with the hidden cancellation (F6, F4) and feedback (F7). */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** What a WeChat login leaves behind. */
    private void weChatUser() {
        // Writes user info, token "t1", login id 7 and vip "1" to preferences, plus one history
        // row, so the wipe checks below have something to remove.
        RXSPTool.putString(app, "userInfo", "{\"nickname\":\"小明\"}");
        PSUserManager.setToken(app, "t1");
        PSUserManager.setLoginId(app, 7);
        RXSPTool.putString(app, "vip", "1");
        User photo = new User();
        photo.setPath("/photos/a.jpg");
        DaoManager.getInstance().getDaoSession().getUserDao().insert(photo);
    }

    private static void click(View view) {
        // Static because it needs no test state; idling runs the work the click posts before
        // assertions.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent opened() {
        // Each call removes one started Intent from the queue, so calls must match clicks in
        // order.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void settingsOpenEachEntryClearTheCacheAndSignOut() throws Exception {
        weChatUser();
        // 2048 bytes in the cache directory are what the clear dialog reports: 2048 / 1024 = 2,
        // shown as "2.00KB".
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "glide.bin"))) {
            out.write(new byte[2048]);
        }
        ZQSetUpActivity settings = Robolectric.buildActivity(ZQSetUpActivity.class).setup().get();
        // With login data present, the settings screen shows the sign-out entry.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.mine_sign_out_layout).getVisibility());

        click(settings.findViewById(R.id.mine_opinion_layout));
        assertEquals(ZQOpinionActivity.class.getName(), opened().getComponent().getClassName());
        click(settings.findViewById(R.id.mine_aboutus_layout));
        assertEquals(ZQAboutActivity.class.getName(), opened().getComponent().getClassName());
        click(settings.findViewById(R.id.mine_serviceAgreement_layout));
        assertEquals("http://site-two.example/policy/userPolicy.html", opened().getStringExtra("webUrl"));
        click(settings.findViewById(R.id.mine_PrivacyPolicy_layout));
        Intent privacy = opened();
        assertEquals(ZQWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("http://site-one.example/", privacy.getStringExtra("webUrl"));
        click(settings.findViewById(R.id.mine_praise_layout));
        assertEquals("market://details?id=com.example.light_year", opened().getDataString());

        click(settings.findViewById(R.id.mine_clear_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(String.format(app.getString(R.string.remove_rubbish), "2.00KB"),
                ((TextView) dialog.findViewById(R.id.pop_clear_text)).getText().toString());
        // Confirming empties the cache directory and the greenDAO user table.
        click(dialog.findViewById(R.id.confirm));
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals(0, DaoManager.getInstance().getDaoSession().getUserDao().count());

        click(settings.findViewById(R.id.mine_sign_out_layout));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Signing out clears the login, the VIP flag and the stored user info, and finishes the
        // settings screen.
        click(popup.getContentView().findViewById(R.id.mine_sign_out_popup_confirm));
        assertFalse(PSUserManager.isLogin(app));
        assertFalse(PSUserManager.isVIP(app));
        assertEquals("", RXSPTool.getString(app, "userInfo"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aGuestSeesNoSignOut() {
        ZQSetUpActivity settings = Robolectric.buildActivity(ZQSetUpActivity.class).setup().get();
        // Without login data the sign-out entry is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.mine_sign_out_layout).getVisibility());
    }

    @Test
    public void aboutShowsVersionAndDeviceIdAndItsHiddenCancellationWipesTheAccount() {
        weChatUser();
        ZQAboutActivity about = Robolectric.buildActivity(ZQAboutActivity.class).setup().get();
        // The about screen shows the app version and hides the cancellation entry.
        assertEquals("v2.4.4", ((TextView) about.findViewById(R.id.about_version_number)).getText().toString());
        assertEquals(View.GONE, about.findViewById(R.id.cancellation_text).getVisibility());
        // Read first so the value can be compared with what the long press shows.
        String deviceId = DeviceIdUtil.getDeviceId(app);
        about.findViewById(R.id.about_img).performLongClick();
        assertEquals(deviceId, ((TextView) about.findViewById(R.id.activity_about_token_text)).getText().toString());

        // The entry is hidden; its handler is still bound.
        click(about.findViewById(R.id.cancellation_text));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Confirming the cancellation logs out, empties the user table and finishes the about
        // screen.
        click(popup.getContentView().findViewById(R.id.cancellation_btn_yes));
        assertFalse(PSUserManager.isLogin(app));
        assertEquals(0, DaoManager.getInstance().getDaoSession().getUserDao().count());
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackNeedsTextAndThenClosesWithAReplyNote() {
        ZQOpinionActivity opinion = Robolectric.buildActivity(ZQOpinionActivity.class).setup().get();
        // Submitting empty feedback shows a toast and keeps the screen open.
        click(opinion.findViewById(R.id.opinion_btn));
        assertEquals(app.getString(R.string.opinion_contentNOnull), ShadowToast.getTextOfLatestToast());
        assertFalse(opinion.isFinishing());

        ((EditText) opinion.findViewById(R.id.opinion_edit)).setText("修复后的照片有点模糊");
        // The counter shows the text length out of 300; this text has 10 characters.
        assertEquals("10/300字", ((TextView) opinion.findViewById(R.id.edit_count)).getText().toString());
        // Typing a 301st character at the end takes one off again; the cursor stays at the end.
        EditText edit = opinion.findViewById(R.id.opinion_edit);
        // 300 NUL chars, each replaced by the same character, give a text of exactly the limit.
        edit.setText(new String(new char[300]).replace('\0', '字'));
        edit.setSelection(300);
        // Committed through an input connection as a keyboard would, so the screen's text handling
        // sees a typed insertion at the end.
        edit.onCreateInputConnection(new EditorInfo()).commitText("多", 1);
        assertEquals(300, edit.length());
        assertEquals(300, edit.getSelectionStart());
        edit.setText("修复后的照片有点模糊");
        // With non-empty text, submitting shows the reply toast and finishes the screen.
        click(opinion.findViewById(R.id.opinion_btn));
        assertEquals(app.getString(R.string.opinion_btn_reply), ShadowToast.getTextOfLatestToast());
        assertTrue(opinion.isFinishing());
    }
}
