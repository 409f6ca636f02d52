/*
 * Hosts a web page for the manual retouching service in a WebView and links it to native features.
 * The launcher passes the URL, title and source page as extras. initView sets up the WebView and
 * registers for EventBus, and after each page finishes it pushes bundleId and userId into the page
 * through setAppFn. Page scripts call the "save" interface to save an image, copy a WeChat ID,
 * open a customer service chat, dial a number, pick a photo or start a WeChat payment. A picked
 * photo comes back through onActivityResult and goes to getRepairPicture. A payment result arrives
 * as a WXPayEvents event, and the server's status answer lands in onSuccess.
 */
package com.example.light_year.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.request.BuyYesRequest;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.OpenVipSuccessDialogUtil;
import com.example.light_year.wxapi.WXPayEvents;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人工精修
 */

public class ZQAiRepairWebActivity extends BaseActivity implements BuyYesRequest.OnSuccessListener {

    /**
     * Filled by the view binding class from R.id.title_tv, then given the "title" extra in
     * initView.
     */
    @BindView(R.id.title_tv)
    TextView textView;
    /**
     * Looked up in initView rather than bound, so onActivityResult and the page callbacks assume
     * initView has already run.
     */
    private WebView webView;

    /**
     * Source page code from the "isFrom" extra, or -1 when the extra is absent; it is only sent as
     * the "page" parameter of the H5_Manual_consult event.
     */
    private int isFrom;

    /**
     * Starts this screen with the three extras that initView reads back, so the key strings here
     * must match the ones there.
     */
    public static void getClassIntent(Context context, String webUrl, String title, int isFrom){
        Intent intent = new Intent(context, ZQAiRepairWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("isFrom", isFrom); //从哪个页面进入
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zqai_repair_web;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * Only the back arrow is wired to this handler, and it just closes the screen.
     */
    @OnClick({R.id.return_img})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        // The loading dialog stays up until onPageFinished dismisses it.
        LoadingDialog.getInstance().show(this, "正在加载中...");
        Intent intent = getIntent();
        String webUrl = intent.getStringExtra("webUrl");
        String title = intent.getStringExtra("title");
        isFrom = intent.getIntExtra("isFrom", -1);
        textView.setText(title);
        webView = (WebView) findViewById(R.id.aiWebView);
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HuoShanEvent.sendEvent("Manual_finishing", HuoShanEvent.getDefaultParams(this));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//打开js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持JS
        settings.setTextZoom(100);
        // Uses a cached copy whenever one exists, even an expired one, and goes to the network
        // only on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Mixed content mode exists from API 21; compatibility mode lets an HTTPS page load some
        // HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                runOnUiThread(() -> LoadingDialog.getInstance().dismiss());
                if (ZQAiRepairWebActivity.this.webView != null) {
                    HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
                    String userOnly = RXSPTool.getString(mContext, "UserOnly");
                    SortedMap<Object, Object> params = new TreeMap<>();
                    params.put("bundleId", deviceInfo.get("bundleId"));
                    params.put("userId", userOnly);
                    String jsonString = GsonUtils.toJson(params);
                    String jsMethod = "javascript:setAppFn(" + jsonString + ")";
                    // evaluateJavascript exists from API 19; older versions fall back to loading
                    // the javascript: URL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(jsMethod, null);
                    } else {
                        Tracker.loadUrl(webView, jsMethod);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isSameOrigin(url, webUrl)) {
                    Tracker.loadUrl(webView, url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        Tracker.loadUrl(webView, webUrl);
        // Exposes the @JavascriptInterface methods of InJavaScript to page scripts under the name
        // save.
        webView.addJavascriptInterface(new InJavaScript(), "save");
    }

    private static boolean isSameOrigin(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        Uri x = Uri.parse(a);
        Uri y = Uri.parse(b);
        return x.getScheme() != null && x.getHost() != null
                && x.getScheme().equalsIgnoreCase(y.getScheme())
                && x.getHost().equalsIgnoreCase(y.getHost())
                && x.getPort() == y.getPort();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering payment events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Page scripts call these methods on a WebView background thread, not the UI thread. Each
     * method reaches back into the enclosing activity for context, preferences and activity
     * starts.
     */
    final class InJavaScript {

        @JavascriptInterface
        public void save(String base64) {
            HuoShanEvent.sendEvent("Save_QR_code_picture", HuoShanEvent.getDefaultParams(ZQAiRepairWebActivity.this));
            Bitmap map = BitmapUtils.stringToBitmap(base64);
            DownLoadSaveImg.webH5DownImg(ZQAiRepairWebActivity.this, map);
        }

        @JavascriptInterface
        public void copyWeChat(String weCode) {
            HuoShanEvent.sendEvent("Copy_Micro_signal", HuoShanEvent.getDefaultParams(ZQAiRepairWebActivity.this));
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("url", weCode);
            cmb.setPrimaryClip(clip);
            Toast.makeText(mContext, "微信号已复制", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void jumpWechat() {
            Bundle defaultParams = HuoShanEvent.getDefaultParams(ZQAiRepairWebActivity.this);
            defaultParams.putString("page", isFrom + "");
            HuoShanEvent.sendEvent("H5_Manual_consult", defaultParams);
            String corpId = "YOUR_CORP_ID";
            String finalUrl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            String APP_ID = "YOUR_WX_APP_ID"; // 你的app的appid
            IWXAPI api = WXAPIFactory.createWXAPI(ZQAiRepairWebActivity.this, APP_ID);
            if (api.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = corpId;
                req.url = finalUrl;
                api.sendReq(req);
            }
        }

        @JavascriptInterface
        public void payAiPackage() {
            RXSPTool.putString(ZQAiRepairWebActivity.this, "buyIsFrom", "AIRepairWeb");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    WeixinUtils.wxPay(ZQAiRepairWebActivity.this, 29900, "人工精修套餐充值");
                }
            }).start();
        }

        @JavascriptInterface
        public void jumpTelephone(String telephone) {
            if (!(ContextCompat.checkSelfPermission(ZQAiRepairWebActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(ZQAiRepairWebActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + telephone));
                startActivity(dialIntent);
            }
        }

        @JavascriptInterface
        public void selectPicture() {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // 获取图片路径
            if (data != null) {
                Uri uri = data.getData();
                if (null != uri) {
                    String path = BitmapUtils.getRealPathFromUri(this, uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    String base64 = BitmapUtils.bitmapToBase64(bitmap);
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("data:image/jpeg;base64,");
                    stringBuffer.append(base64);
                    SortedMap<Object, Object> params = new TreeMap<>();
                    params.put("pictureName", stringBuffer.toString());
                    String jsonString = GsonUtils.toJson(params);
                    String jsMethod = "javascript:getRepairPicture(" + jsonString + ")";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(jsMethod, null);
                    } else {
                        Tracker.loadUrl(webView, jsMethod);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(mContext, R.string.请打开使用电话权限后重试, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents messageEvent) {
        if (messageEvent.getCode() == 110) {
            //支付成功
            LoadingDialog.getInstance().show(this, "数据刷新，请稍后");
            RXSPTool.putString(this, "orderId", null);
            BuyYesRequest.refreshState(ZQAiRepairWebActivity.this, RXSPTool.getString(this, "outTradeNo"), this);
        } else {
            //取消支付
            Toast.makeText(ZQAiRepairWebActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(PayStatusBean loginBean) {
        String userOnly = RXSPTool.getString(this, "UserOnly");
        String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        String token = PSUserManager.getToken(this);
        if (loginBean != null) {
            if (loginBean.code == 200) {
                ParameterEvent.getEventParameter("homepg_payment_succeeded");
                PayStatusBean.Result result = loginBean.result;
                RXSPTool.putString(this, "token", result.token);
                RXSPTool.putString(this, "vip", result.vip);
                if (result.vip.equals("1")) {
                    RXSPTool.putString(this, "endTime", result.deadTime);
                    ParameterEvent.getEventParameter("Member_Tips");
                    EventBus.getDefault().post("homeFragment");
                    OpenVipSuccessDialogUtil.show(this);
                }
            } else if (loginBean.code == -2008) {
                ParameterEvent.getEventParameter("homepg_payment_fail");
                //支付失败
                Toast.makeText(this, "会员购买失败", Toast.LENGTH_SHORT).show();
            } else if (loginBean.code == -2009) {
                ParameterEvent.getEventParameter("homepg_payment_fail");
                //支付失败
                Toast.makeText(this, "会员购买失败", Toast.LENGTH_SHORT).show();
            } else {
                ParameterEvent.getEventParameter("homepg_payment_fail");
                //支付失败
                Toast.makeText(this, "会员购买失败", Toast.LENGTH_SHORT).show();
            }
            LoadingDialog.getInstance().dismiss();
        } else {
            ParameterEvent.getEventParameter("homepg_payment_fail");
            int count = RXSPTool.getInt(this, "buyRequestCount");
            if (count <= 5) {
                BuyYesRequest.refreshState(ZQAiRepairWebActivity.this, outTradeNo, this);
            } else {
                Toast.makeText(this, "会员同步失败，退出应用清理后台重新进入添加会员", Toast.LENGTH_SHORT).show();
                RXSPTool.putInt(this, "buyRequestCount", 0);
                BuyYesRequest.addBuyFail(token, "com.example.light_year.Manual_Finishing", outTradeNo, userOnly, -1L);
                LoadingDialog.getInstance().dismiss();
            }
        }
    }

    /**
     * Loads the stored User with the given id, sets its resultPathTwo field to the bought-once
     * text and writes the record back.
     */
    public void setGreenDaoId(long id) {
        User user = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(id);
        user.setResultPathTwo("已购买单次");
        DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
    }
}
