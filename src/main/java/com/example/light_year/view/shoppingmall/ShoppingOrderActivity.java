/*
 * Shows the mall's order page in a WebView and links it to the app in both directions. When a page
 * on the mall host finishes loading over https, the activity calls the page's loginMall function
 * with the token, status bar height and user id. The page in turn calls the object registered as
 * "order" to report analytics events or to close the activity. Links the page follows are loaded
 * in the same WebView.
 */
package com.example.light_year.view.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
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
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.RXSPTool;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 功能描述：我的订单页面
 */
public class ShoppingOrderActivity extends BaseActivity {

    private static final String MALL_URL = "https://shop.example/nwtdnRefund/#/myOrder";

    @BindView(R.id.shoppingOrderWebView)
    WebView webView;

    /**
     * True only for an https URL whose host matches MALL_URL's host, ignoring case; a null URL,
     * plain http or another host gets no login data.
     */
    private static boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        return "https".equalsIgnoreCase(page.getScheme())
                && Uri.parse(MALL_URL).getHost().equalsIgnoreCase(page.getHost());
    }

    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ShoppingOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_order;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        //支持javascript
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Fixed at 100% so the system font size does not scale the page.
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存:
        settings.setDomStorageEnabled(true);  //开启 DOM storage API 功能
        settings.setDatabaseEnabled(true);  //开启 database storage API功能
        settings.setAppCacheEnabled(true);  //开启 Application Caches 功能
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded in this WebView through Tracker.loadUrl, and returning
                // true stops the WebView from also loading it itself.
                Tracker.loadUrl(webView, url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) { //证书校验失败时拒绝加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // TreeMap keeps the keys sorted, so the JSON passed to loginMall lists StatusBar,
                // token, type and userId in that order.
                SortedMap<String,Object> map = new TreeMap<>();
                if (null != webView && isMallPage(url)) {
                    String token = PSUserManager.getToken(ShoppingOrderActivity.this);
                    map.put("StatusBar", Constant.getStatusBarHeight(ShoppingOrderActivity.this) + "");
                    map.put("token", token);
                    map.put("type", "android");
                    map.put("userId", RXSPTool.getString(mContext, "UserOnly"));
                    // The map becomes a JSON object literal, so the call reads loginMall({...})
                    // with the values inside.
                    String js = "javascript:loginMall(" + GsonUtils.toJson(map) + ")";
                    // evaluateJavascript exists from API 19; older versions run the javascript:
                    // URL through loadUrl instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(js, null);
                    } else {
                        Tracker.loadUrl(webView, js);
                    }
                }
            }
        });
        Tracker.loadUrl(webView, MALL_URL);
        // Page scripts reach ShoppingOrderInJavaScript as window.order.
        webView.addJavascriptInterface(new ShoppingOrderInJavaScript(), "order");
    }
    @Override
    protected void initData() {

    }

    final class ShoppingOrderInJavaScript {
        @JavascriptInterface
        public void eventEscalation(String event_name, String object) {
            // object is a JSON object of string values. Each value is merged over the bundle from
            // HuoShanEvent.getDefaultParams, so a page value replaces a default with the same key,
            // and the merged bundle goes to ParameterEvent as a sorted map.
            if (object != null) {
                Bundle bundle = HuoShanEvent.getDefaultParams(ShoppingOrderActivity.this);
                JsonObject jsonObject = new Gson().fromJson(object, JsonObject.class);
                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue().getAsString();
                    bundle.putString(key, value);
                }
                Set<String> keySet = bundle.keySet();
                SortedMap<String,Object> map = new TreeMap<>();
                for (String key : keySet) {
                    Object o = bundle.get(key);
                    map.put(key, o);
                }
                ParameterEvent.getEventParameter(event_name, map);
            } else {
                // With no object, the event is reported by name alone.
                ParameterEvent.getEventParameter(event_name);
            }
        }
        @JavascriptInterface
        public void pageClose() {
            ShoppingOrderActivity.this.finish();
        }
    }
}
