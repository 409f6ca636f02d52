/*
 * Hosts a web invitation page in a WebView and bridges it to native sharing, clipboard, saving and
 * closing. initView configures the WebView and installs a client that keeps navigation to https
 * pages on the invitation host inside the view and sends other links to outside apps. It then
 * loads the start page and exposes an InJavaScript object to page scripts as "share". Each
 * finished invitation page is sent device info through a loginSucceed call. The page's script
 * calls back into InJavaScript to share pictures to WeChat, copy a link, save a picture or close
 * the screen.
 */
package com.example.light_year.view.activity;

import android.content.ClipData;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.apps.InitUtil;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.WeixinUtils;

public class InvitationActivity extends BaseActivity {
    private final static String TAG = "InvitationActivity";

    @BindView(R.id.invitationWeb)
    WebView webView;

    public static void getIntentClass(Context context) {
        context.startActivity(new Intent(context, InvitationActivity.class));
    }

    private static boolean isInvitationPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equals(uri.getScheme()) && "h5.example".equals(uri.getHost());
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        WebSettings webSettings = webView.getSettings();
        // Scripts are needed for the page itself, for the loginSucceed call and for the share
        // bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached copies are used whenever present, even if stale, and the network only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= 21) {
            // The mixed-content mode setting is only available from API 21, hence the version
            // check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from handling the navigation itself; invitation
            // pages are loaded through Tracker.loadUrl in the same view, other URLs are handed to
            // an outside app instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { //会在WebView加载url时进行拦截操作
                if (isInvitationPage(url)) {
                    Tracker.loadUrl(webView, url);
                } else {
                    try {
                        // ACTION_VIEW lets the system pick an app for the link. When no app can
                        // handle it, the exception is logged and nothing opens.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Loger.e(TAG, "no app for url : " + url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            // After every finished invitation page, the device params plus country code "CN" and the status
            // bar height are passed as one JSON object to the page's loginSucceed function.
            // Nothing is sent when the info or its params are null.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Loger.e(TAG, "url : " + url);
                if (!isInvitationPage(url)) {
                    return;
                }

                GetEquipmentInfoBean bean = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "InvitationActivity");
                if (bean != null && bean.getParams() != null) {
                    bean.getParams().put("countryCode", "CN");//国家码
                    bean.getParams().put("StatusBar", "" + Constant.getStatusBarHeight(InvitationActivity.this));
                    // With a 72-pixel status bar the string reads
                    // javascript:loginSucceed({...,"countryCode":"CN","StatusBar":"72"}), with the
                    // params' other entries inside the braces; both added values are strings.
                    String token = "javascript:loginSucceed(" + GsonUtils.toJson(bean.getParams()) + ")";

                    // webView is set to null when the bindings are cleared, so a page that
                    // finishes late sends nothing.
                    if (webView != null) {
                        // evaluateJavascript exists from API 19; older versions run the same
                        // string as a javascript: URL instead.
                        if (Build.VERSION.SDK_INT >= 19) {
                            webView.evaluateJavascript(token, null);
                        } else {
                            Tracker.loadUrl(webView, token);
                        }
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        // Starts at a page that isInvitationPage accepts, so its finish triggers the loginSucceed
        // call.
        Tracker.loadUrl(webView, "https://h5.example/invitation/index/index.html");

        // Page scripts reach the @JavascriptInterface methods of InJavaScript as
        // share.wechatFriends, share.save and so on.
        webView.addJavascriptInterface(new InJavaScript(), "share");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initData() {

    }

    /**
     * Methods that page scripts may call. Picture arguments arrive as strings, and
     * BitmapUtils.stringToBitmap turns them into bitmaps.
     */
    final class InJavaScript {
        /**
         * @brief 分享好友
         */
        @JavascriptInterface
        public void wechatFriends(String bitmap) {
            Bitmap bm = BitmapUtils.stringToBitmap(bitmap);
            // The last argument picks the target, matching the doc comments: 0 here for a friend,
            // 1 below for moments.
            WeixinUtils.sharePicture(InitUtil.wxApi, bm, 0);
        }

        /**
         * @brief 分享朋友圈
         */
        @JavascriptInterface
        public void wechatMoments(String bitmap) {
            Bitmap bm = BitmapUtils.stringToBitmap(bitmap);
            WeixinUtils.sharePicture(InitUtil.wxApi, bm, 1);
        }

        /**
         * @brief 链接
         */
        @JavascriptInterface
        public void shareUrl(String url) {
            //获取剪贴板管理器：
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("url", url);
// 将ClipData内容放到系统剪贴板里。
            cmb.setPrimaryClip(mClipData);
            Toast.makeText(mContext, "链接已复制到剪贴板", Toast.LENGTH_SHORT).show();
        }

        /**
         * @brief 保存
         */
        @JavascriptInterface
        public void save(String bitmap) {
            Bitmap bm = BitmapUtils.stringToBitmap(bitmap);
            // Hands the decoded bitmap to DownLoadSaveImg to save, with this activity as context.
            DownLoadSaveImg.downBitmapImg(InvitationActivity.this, bm);
        }

        /**
         * @brief 关闭当前activity
         */
        @JavascriptInterface
        public void finishActivity() {
            // Closes the screen when the page asks.
            finish();
        }
    }
}
