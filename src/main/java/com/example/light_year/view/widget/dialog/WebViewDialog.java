package com.example.light_year.view.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * H5 popup of an "h5Ad" push: shows the pushed page in a WebView. Like a pushed prize, it reports
 * to the push server that it was shown (1, -1) and closed (2, 2).
 */
public class WebViewDialog extends CenterPopupView {
    private final String url;
    private WebView mWebView;

    public WebViewDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate() {
        super.onCreate();
        mWebView = findViewById(R.id.mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside the popup rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            Tracker.onClick(v);
            MainActivity.webSendMsg(2, 2);
            dismiss();
        });
        MainActivity.webSendMsg(1, -1);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        mWebView.destroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_webview;
    }
}
