/*
 * Hosts a mall goods-detail web page in a WebView and connects it to native features. initView
 * reads the goods id, lottery id and origin from the launch intent and configures the WebView. It
 * installs a client that sends WeChat pay links to an external app and reloads every other link
 * with a Referer header, then loads the detail URL and registers a JavaScript object named
 * details. When a page on the https mall host finishes, or a login result comes back, the page
 * function loginMall is called with the status bar height, token, user id, origin and platform.
 * Selected pictures are compressed, base64-encoded and handed to the page function getPicture
 * through transmitH5.
 */
package com.example.light_year.view.shoppingmall;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShoppingDetailsActivity extends BaseActivity {

    @BindView(R.id.shoppingDetailsWebView)
    WebView webView;
    /**
     * Origin code read from the intent; it is passed unchanged to loginMall as a string, and is -1
     * when the extra is missing.
     */
    private int isFrom;
    /**
     * Lottery id from the intent, or -1 when absent; any other value adds isPush=true to the URL
     * and lets deleteBlessingBag reach the server.
     */
    private int lotteryId;

    /**
     * Starts the page with a lottery id; initView reads it back under the key "lotteryId", so a
     * value of -1 here behaves the same as calling the overload without it.
     */
    public static void getClassIntent(Context context, String id, int lotteryId, int isFrom) {
        Intent intent = new Intent(context, ShoppingDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("lotteryId", lotteryId);
        intent.putExtra("isFrom", isFrom);
        context.startActivity(intent);
    }

    /**
     * Overload without a lottery id, so initView falls back to -1, loads the plain detail URL, and
     * deleteBlessingBag does nothing.
     */
    public static void getClassIntent(Context context, String id, int isFrom) {
        Intent intent = new Intent(context, ShoppingDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isFrom", isFrom);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The dialog is dismissed in onPageFinished, which runs once a page load completes.
        LoadingDialog.getInstance().show(this, "正在加载中...");
        Intent intent = getIntent();
        String address = intent.getStringExtra("id");
        // -1 is the "no lottery" marker that the URL choice below and deleteBlessingBag both test.
        lotteryId = intent.getIntExtra("lotteryId", -1);
        isFrom = intent.getIntExtra("isFrom", -1);
        WebSettings webSettings = webView.getSettings(); //获取webview属性对象
        webSettings.setJavaScriptEnabled(true); //设置支持Javascript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口，如window.open()
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true); //开启本地DOM存储
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true); //开启缓存机制
        webSettings.setAllowFileAccess(true);//可以读取files的文件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //设置处理页面弹出方法，WebClient 接口主要处理浏览器网页间的事件通知，而 WebChromeClient 接口主要处理其他非网页提示交互
        webView.setWebChromeClient(new WebChromeClient());
        //设置Web视图，处理网页的各种请求和回调
        webView.setWebViewClient(new WebViewClient() {

            // Both branches return true, so the WebView never navigates on its own: pay links go
            // to an external app, and every other URL is reloaded through Tracker.loadUrl with a
            // Referer header added.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //注意如果要使WebView的H5页面里面跳转微信
                if (url.startsWith("weixin://wap/pay?")) {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // With no app registered for the weixin scheme, startActivity throws
                    // ActivityNotFoundException, and a toast is shown instead of crashing.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        UIUtils.showToast(getString(R.string.login_wechat_no_text));
                    }
                    return true;
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("Referer", "http://referer.example");
                    Tracker.loadUrl(view, url, map);
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //收到证书错误时取消加载
                handler.cancel();
            }

            // Runs for every finished page, but the login data is pushed only when isMallPage
            // accepts the URL, so pages on other hosts are not sent the token by this call.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //隐藏加载dialog
                LoadingDialog.getInstance().dismiss();
                // A TreeMap iterates its keys in sorted order, with uppercase before lowercase, so
                // the entries are visited as StatusBar, isFrom, token, type, userId.
                SortedMap<String, String> map = new TreeMap();

                if (webView != null && isMallPage(url)) {
                    //用户token

                    String token = PSUserManager.getToken(ShoppingDetailsActivity.this);
//                    StatusBar
                    map.put("StatusBar", Constant.getStatusBarHeight(ShoppingDetailsActivity.this) + "");
                    // A null or empty token becomes an empty string, so the page always receives a
                    // token key.
                    if (token != null && token.length() > 0) {
                        map.put("token", token);
                    } else {
                        map.put("token", "");
                    }
                    map.put("userId", RXSPTool.getString(mContext, "UserOnly"));
                    map.put("isFrom", String.valueOf(isFrom));
                    map.put("type", "android");
                    // The map becomes a JSON object literal inside the script, so loginMall
                    // receives an object; for example, an isFrom of -1 arrives as the string "-1".
                    final String call = "javascript:loginMall(" + GsonUtils.toJson(map) + ")";
                    // evaluateJavascript exists from KITKAT onward; older versions run the
                    // javascript: URL by loading it instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //注意调用的JS方法名要对应上
                        webView.evaluateJavascript(call, null);
                    } else {
                        Tracker.loadUrl(webView, call);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        String url;
        // A missing or empty id loads an empty URL; otherwise, for example, id 42 with lotteryId 7
        // ends in goods_detail?id=42&isPush=true, and with lotteryId -1 it ends in
        // goods_detail?id=42.
        if (address != null && address.length() > 0) {
            if (lotteryId != -1) {
                url = "https://mall.example/nwtdnRefund/#/goods_detail?id=" + address + "&isPush=true";

            } else {
                url = "https://mall.example/nwtdnRefund/#/goods_detail?id=" + address;

            }
        } else {
            url = "";
        }
        Tracker.loadUrl(webView, url);
        // Page script reaches the ShoppingDetailsInJavaScript methods through the global name
        // details.
        webView.addJavascriptInterface(new ShoppingDetailsInJavaScript(), "details");
    }

    /**
     * Handles two results: request 101 carries a selectList of image paths, and request 1001
     * carries a token extra for the mall page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("selectList");
            final ArrayList<String> base64List = new ArrayList<>();
            // The counter is held in a one-element array so the anonymous listener can increment
            // it; transmitH5 fires once successes plus failures equal the number of selected
            // paths.
            final int[] failed = {0};
            Luban.with(this)
                    .load(list)
                    .ignoreBy(100)
                    .setTargetDir(BitmapUtils.getDCIM())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Only non-empty paths that do not end in .gif are accepted for
                            // compression; the check ignores case, so photo.GIF is also excluded.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            String base64Str = BitmapUtils.bitmapToBase64(bitmap);
                            // Each image becomes a data URL with a JPEG media type.
                            String fullBase64Str = new StringBuffer().append("data:image/jpeg;base64,").append(base64Str).toString();
                            base64List.add(fullBase64Str);
                            // Example: with three paths and one failure, the call fires when two
                            // strings are collected (2 + 1 == 3); list order follows completion
                            // order, not selection order.
                            if (base64List.size() + failed[0] == list.size()) {
                                transmitH5(base64List);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            failed[0]++;
                            UIUtils.showToast(getString(R.string.picture_process_failed));
                            if (base64List.size() + failed[0] == list.size()) {
                                transmitH5(base64List);
                            }
                        }
                    }).launch();
        } else if (resultCode == RESULT_OK && requestCode == 1001 && data != null && webView != null && isMallPage(webView.getUrl())) {
            SortedMap<String, String> map = new TreeMap();
//            StatusBar
            String token = data.getStringExtra("token");

            map.put("StatusBar", Constant.getStatusBarHeight(this) + "");
            if (token != null && token.length() > 0) {
                map.put("token", token);
            } else {
                map.put("token", "");
            }
            map.put("userId", RXSPTool.getString(mContext, "UserOnly"));
            map.put("isFrom", String.valueOf(isFrom));
            map.put("type", "android");
            final String call = "javascript:loginMall(" + GsonUtils.toJson(map) + ")";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //注意调用的JS方法名要对应上
                webView.evaluateJavascript(call, null);
            } else {
                Tracker.loadUrl(webView, call);
            }
        }

    }


    /**
     * Returns true only for an https URL whose host is mall.example, ignoring case; null, relative
     * and other-scheme URLs return false.
     */
    private static boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        return "https".equalsIgnoreCase(page.getScheme()) && "mall.example".equalsIgnoreCase(page.getHost());
    }

    /**
     * Passes the list to the page function getPicture as a JSON array of strings; an empty list
     * arrives as [].
     */
    public void transmitH5(ArrayList<String> base64List) {
        final String call = "javascript:getPicture(" + GsonUtils.toJson(base64List) + ")";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(call, null);
        } else {
            Tracker.loadUrl(webView, call);
        }
    }

    final class ShoppingDetailsInJavaScript {
        @JavascriptInterface
        public void savePhoto(String base64) {
            // Turns the page-supplied base64 text into a bitmap and passes it to DownLoadSaveImg
            // with this activity as context.
            final Bitmap bitmap = BitmapUtils.stringToBitmap(base64);
            DownLoadSaveImg.webH5DownImg(ShoppingDetailsActivity.this, bitmap);
        }

        @JavascriptInterface
        public void pageClose() {
            // Lets the page close the activity, and the WebView with it.
            finish();
        }

        @JavascriptInterface
        public void goSelectPicture() {
            // Opens the picture picker with 9 as the count argument; goSelectPictureOne differs
            // only by passing 1.
            ZQPhotoSelectActivity.getClassIntent(ShoppingDetailsActivity.this, 9, true, true);
        }

        @JavascriptInterface
        public void goSelectPictureOne() {
            ZQPhotoSelectActivity.getClassIntent(ShoppingDetailsActivity.this, 1, true, true);
        }

        @JavascriptInterface
        public void goLogin() {
            // Shows a toast, then opens the login screen with this activity as context.
            UIUtils.showToast(getString(R.string.purchase_after_logging_in));
            ZQLoginActivity.getClassIntent(ShoppingDetailsActivity.this, true);
        }

        @JavascriptInterface
        public void deleteBlessingBag() {
            // With -1 the page was opened without a lottery id, so nothing is sent to the server.
            if (lotteryId != -1) {
                LotteryManager.getInstance().deleteWinPrizeToServer(ShoppingDetailsActivity.this, lotteryId);
            }
        }

        @JavascriptInterface
        public void eventEscalation(String event_name, String bundle) {
            if (bundle != null) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(bundle, JsonObject.class);
                Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
                Bundle bundle1 = HuoShanEvent.getDefaultParams(ShoppingDetailsActivity.this);
                for (Map.Entry<String, JsonElement> entry : entries) {
                    // putString overwrites, so a page key with the same name as a default replaces
                    // the default value.
                    bundle1.putString(entry.getKey(), entry.getValue().getAsString());
                }
                Set<String> keySet = bundle1.keySet();
                // Copies the merged Bundle into a TreeMap so ParameterEvent receives the
                // parameters sorted by key.
                SortedMap<String, Object> sortedMap = new TreeMap<>();
                for (String key : keySet) {
                    Object object = bundle1.get(key);
                    sortedMap.put(key, object);
                }
                ParameterEvent.getEventParameter(event_name, sortedMap);
            } else {
                ParameterEvent.getEventParameter(event_name);
            }
        }
    }
}
