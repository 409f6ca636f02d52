package com.example.light_year.view.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.example.light_year.AppStart;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * The shop tab: the mall page with the user's token, WeChat H5 pay handed to WeChat, and pictures
 * the page asks for coming back compressed and Base64-encoded.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingHomeFragmentTest {

    static final String GET_PICTURE = "javascript:getPicture(";

    /** A photo of 2400x1800 noise, several MB as JPEG, so Luban has to shrink it. */
    static File bigPhoto() throws Exception {
        int w = 2400, h = 1800;
        int[] pixels = new int[w * h];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until the page has been handed getPicture (Luban works on its own thread). */
    static String[] awaitPictures(ShadowWebView web) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            String js = web.getLastEvaluatedJavascript();
            if (js != null && js.startsWith(GET_PICTURE)) {
                return new Gson().fromJson(js.substring(GET_PICTURE.length(), js.length() - 1), String[].class);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("getPicture never called");
    }

    @After
    public void close() {
        AppStart.closeAll();
    }

    @Test
    public void shopTabLogsThePageInHandsPayToWeChatReturnsPickedPhotoCompressedAndSavesPhotos() throws Exception {
        PSUserManager.setToken(RuntimeEnvironment.getApplication(), "tok-9");
        // From the app's start, the user taps the shop tab.
        RXSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isStart", true);
        AppStart.launch();
        MainActivity host = (MainActivity) AppStart.next();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped: what the start opens by itself (the membership page of a first launch)
        }
        AppStart.click(host, R.id.tvTabShopHint);
        ShoppingHomeFragment fragment = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingHomeFragment && f.isVisible()) fragment = (ShoppingHomeFragment) f;
        }
        WebView webView = fragment.webView;
        ShadowWebView web = shadowOf(webView);
        assertEquals("https://mall.example/nwtdnRefund/#/goods_detail?id=1181012", web.getLastLoadedUrl());
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        assertTrue(web.getLastEvaluatedJavascript().startsWith("javascript:loginMall({"));
        assertTrue(web.getLastEvaluatedJavascript().contains("\"token\":\"tok-9\""));

        // WeChat H5 pay leaves the page for WeChat.
        String pay = "weixin://wap/pay?prepayid=wx1&package=2";
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, pay));
        Intent toWeChat = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, toWeChat.getAction());
        assertEquals(Uri.parse(pay), toWeChat.getData());

        // The page asks for one picture: the picker opens for result 101 ...
        ShoppingHomeFragment.ShoppingHomeInJavaScript bridge =
                (ShoppingHomeFragment.ShoppingHomeInJavaScript) web.getJavascriptInterface("details");
        bridge.goSelectPictureOne();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ZQPhotoSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1, pick.intent.getIntExtra("selectCount", 0));
        // ... and its answer reaches the tab through MainActivity.
        File photo = bigPhoto();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ZQPhotoSelectActivity.SELECT_LIST, picked));

        String[] pictures = awaitPictures(web);
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].startsWith("data:image/jpeg;base64,"));
        Bitmap back = BitmapUtils.stringToBitmap(pictures[0]);
        assertTrue(back.getWidth() + "x" + back.getHeight(), Math.max(back.getWidth(), back.getHeight()) <= 1280);

        // The page has a picture saved to the album.
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        shadowOf(host.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        bridge.savePhoto(pictures[0]);
        ShadowLooper.idleMainLooper();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(album.size() > 0);
    }
}
