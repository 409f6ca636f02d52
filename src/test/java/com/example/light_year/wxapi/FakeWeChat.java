package com.example.light_year.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.robolectric.RuntimeEnvironment;

import stubserver.WeChatAuth;

/**
 * Test side of the WeChat app (a device app, not in this build): it is "installed" with the
 * certificate the WeChat SDK checks for, takes the SendAuth or PayReq request the SDK started, and
 * answers a sign-in the way WeChat does, by starting the app's wxapi.WXEntryActivity with the SDK's
 * message extras and a code from the WeChatAuth sign-in stand-in.
 */
public final class FakeWeChat {

    public static void install() throws Exception {
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        // WeChat names its pay entry screen here; the SDK sends pay requests to it.
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** What the app sent to WeChat last, or null when it sent nothing. */
    private static Bundle takeSent() {
        for (Intent sent; (sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if ("com.tencent.mm".equals(sent.getComponent().getPackageName())) return sent.getExtras();
        }
        return null;
    }

    /** The login request the app sent to WeChat, or null when none was sent. */
    public static SendAuth.Req takeAuthRequest() {
        Bundle sent = takeSent();
        return sent == null ? null : new SendAuth.Req(sent);
    }

    /** The pay request the app sent to WeChat, or null when none was sent. */
    public static PayReq takePayRequest() {
        Bundle sent = takeSent();
        if (sent == null) return null;
        PayReq req = new PayReq();
        req.fromBundle(sent);
        return req;
    }

    /** The user agrees in WeChat: the Intent WeChat starts the app's WXEntryActivity with. */
    public static Intent answer(SendAuth.Req req, WeChatAuth auth, String nickname) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = auth.authorize(nickname);
        resp.state = req.state;
        resp.errCode = 0;
        return reply(resp);
    }

    public static Intent reply(SendAuth.Resp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return intent;
    }
}
