package com.example.light_year.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * QQ分享 through QQ's own share screen (system share Intent; the QQ SDK is not part of the app).
 */
public class ShareQQUtil {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static void shareImageToQQ(Activity activity, String path) {
        try {
            activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            UIUtils.showToast("您还没有安装QQ");
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, "com.example.light_year.provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.endsWith(".mp4") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setComponent(new ComponentName(QQ_PACKAGE, "com.tencent.mobileqq.activity.JumpActivity"));
        activity.startActivity(intent);
    }
}
