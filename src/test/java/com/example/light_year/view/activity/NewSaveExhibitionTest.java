package com.example.light_year.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;

import com.example.light_year.ImagePort;
import com.example.light_year.R;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.db.UserDao;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.manager.ProcessManager;
import com.example.light_year.view.home.activity.ProcessFlowTestBase;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * C9 and C10: the save-done screen of a moving photo (a video) shares it to WeChat moments (the
 * video uploaded to OSS, its link sent through the WeChat SDK), to QQ and to Douyin (not installed
 * here), shows the before/after compare popup, and "make again" goes back to the picker for the
 * same function.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSaveExhibitionTest extends ProcessFlowTestBase {

    private static void install(String pkg, String signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        if (signature != null) info.signatures = new Signature[]{new Signature(signature)};
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void savedResultIsSharedComparedAndMadeAgain() throws Exception {
        // A moving photo (type 23): its result is a video, which moments get through an OSS link.
        ProcessManager.processImage(app, "p-23", 23, -1, 0, photo(), -1, false, false);
        UserDao users = DaoManager.getInstance().getDaoSession().getUserDao();
        User user = users.queryBuilder().orderDesc(UserDao.Properties._id).limit(1).unique();
        // WeChat (with the certificate its SDK checks for) and QQ are on the device.
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        install("com.tencent.mm", (String) cert.get(null));
        install("com.tencent.mobileqq", null);

        Activity result = Robolectric.buildActivity(Activity.class).setup().get();
        // As NewExhibitionActivity opens it after saving.
        NewSaveExhibitionActivity.getClassIntent(result, user.getPath(), user.getResultPath(), 23, -1);
        NewSaveExhibitionActivity save = open(NewSaveExhibitionActivity.class,
                started(result, NewSaveExhibitionActivity.class)).get();

        click(save.findViewById(R.id.shareWechat2));
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(1, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        WXMediaMessage sent = WXMediaMessage.Builder.fromBundle(toWeChat.getExtras());
        String link = ((WXVideoObject) sent.mediaObject).videoUrl;
        assertTrue(link, link.startsWith("http://127.0.0.1:" + ImagePort.get() + "/"));

        click(save.findViewById(R.id.shareQQ));
        Intent toQQ = shadowOf(save).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", toQQ.getComponent().getPackageName());
        assertNotNull(toQQ.getParcelableExtra(Intent.EXTRA_STREAM));

        click(save.findViewById(R.id.shareTiktok));
        assertEquals("您还没有安装抖音", ShadowToast.getTextOfLatestToast());

        // The compare popup opens on the picture and closes with its button.
        click(save.findViewById(R.id.pathImg));
        View close = save.getWindow().getDecorView().findViewById(R.id.contrast_close);
        assertNotNull(close);
        click(close);

        click(save.findViewById(R.id.saveBtn));
        Intent again = started(save, ZQPhotoSelectActivity.class);
        assertEquals(23, again.getIntExtra("type", -1));
        assertTrue(save.isFinishing());
    }
}
