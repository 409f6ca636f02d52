/*
 * Shows a web page in a WebView under a title bar, both taken from the Intent that getClassIntent
 * builds. initView reads the two extras, turns on JavaScript, DOM storage and pinch zoom, and
 * starts the load. For two rule pages it also prepares a one-shot script that passes the device's
 * bundle id to the page. The WebViewClient runs that script after the first page finishes and
 * hands every link the page follows back to Tracker.loadUrl. Tapping the return image closes the
 * screen.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class ZQWebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title_tv)
    TextView textView;

    private Runnable bundleIdScript;

    /**
     * The extra keys "title" and "webUrl" must match the ones initView reads back.
     */
    public static void getClassIntent(Context context, String webUrl, String title) {
        Intent intent = new Intent(context, ZQWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("webUrl", webUrl);
        context.startActivity(intent);
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String webUrl = intent.getStringExtra("webUrl");
        String title = intent.getStringExtra("title");
        textView.setText(title);

        // JavaScript has to be on for the injected setAppFn call to run at all.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        //不显示缩放按钮
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Built-in zoom keeps pinch gestures working, and this call hides only the on-screen +/-
        // buttons.
        webView.getSettings().setDisplayZoomControls(false);
        // These pages receive the bundle id through a JS callback once loaded
        if (webUrl.equals("http://rules-one.example/#/dama") || webUrl.equals("http://rules-two.example/#/dama")) {
            // Run once the page below has finished loading, so setAppFn is defined by then.
            // The json is an object with only the key bundleId, passed to setAppFn.
            bundleIdScript = () -> {
                HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
                SortedMap<String, String> map = new TreeMap<>();
                map.put("bundleId",deviceInfo.get("bundleId"));
                String json =  GsonUtils.toJson(map);
                // The json goes in unquoted, so it becomes a JavaScript object literal argument,
                // e.g. setAppFn({"bundleId":"..."}).
                String startUrl = "javascript:setAppFn(" + json + ")";
                // evaluateJavascript exists from API 19 on and runs the call without navigating.
                // Older versions fall back to loading the javascript: URL.
                if (Build.VERSION.SDK_INT >= 19) {
                    webView.evaluateJavascript(startUrl, null);
                } else {
                    Tracker.loadUrl(webView, startUrl);
                }
            };
        }
        // The load starts before the client below is attached. Both steps happen in this one
        // main-thread call.
        Tracker.loadUrl(webView, webUrl);
        //设置监听
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Tracker.loadUrl(view, url);
                // Returning true tells the WebView the app has handled the URL itself, so the link
                // is loaded only through Tracker.loadUrl.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (bundleIdScript != null) {
                    // Clearing the field before running means only the first finished page gets
                    // setAppFn. Later navigations or reloads also reach onPageFinished and would
                    // otherwise call it again.
                    Runnable script = bundleIdScript;
                    bundleIdScript = null;
                    script.run();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.return_img)
    public void OnClick(View view) {
        // Only one id is handled, so the missing break has no effect.
        switch (view.getId()) {
            case R.id.return_img:
                finish();
        }
    }
}
