/*
 * Wraps WeChat sharing and payment for the app. Sharing either goes through the open SDK or
 * through Android intents. With the SDK, a media message with a PNG thumbnail and a timestamped
 * transaction id is sent via an IWXAPI. With intents, the target is WeChat or another app matched
 * by activity class name. Payment has two paths: requestWX gets a signed prepay order from the
 * app's backend and passes it to openWXPay, while wxPay builds, signs and posts a unified order
 * itself, then signs the client request. Both payment paths store the order number under the
 * preference key outTradeNo and send through InitUtil.wxBuyApi.
 */
package com.example.light_year.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.light_year.R;
import com.example.light_year.apps.InitUtil;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.model.bean.PrepayIdBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 微信分享工具类
 */

public class WeixinUtils {

    /**
     * Log tag used by the payment methods.
     */
    private static final String TAG = "Cannot invoke method length() on null object";

    /**
     * Edge length in pixels of the square thumbnail sent with shared images.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 判断微信是否安装
     */
    public static boolean isInstallWeChart(Context context) {
        PackageInfo packageinfo = null;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; the catch
            // leaves packageinfo null, so the method returns false.
            packageinfo = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageinfo == null ? false : true;
    }

    /**
     * 将图片分享到朋友圈
     *
     * @param bmp  bitmap
     * @param type 分享类型 朋友圈或者好友列表
     */
    public static void sharePicture(IWXAPI api, Bitmap bmp, int type) {
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // Both sides are forced to 150 px, so non-square images are stretched, not cropped. The
        // thumbnail is made before bmp is recycled, because a recycled bitmap can no longer be
        // read; callers must not use bmp after this call.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        // type is a SendMessageToWX.Req scene constant, choosing between the timeline and a chat.
        req.scene = type;
        api.sendReq(req);
    }

    /**
     * 通过微信分享界面分享多张图片
     */
    public static void shareWXSomeImg(Context mContext, Uri[] imageUris) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        // NEW_TASK lets a non-Activity context start the chooser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArrayList<Uri> imageList = new ArrayList<>();
        for (int i = 0; i < imageUris.length; i++){
            imageList.add(imageUris[i]);
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,imageList);
        intent.setType("image/*");
        // Names WeChat's image share screen by explicit class, so the intent resolves only when
        // WeChat is installed with that activity.
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        mContext.startActivity(Intent.createChooser(intent, "分享图片"));
    }

    /**
     * 微信分享视频到朋友圈
     */
    public static void ShareVideoFriend(Context context, String path) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = path;
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = "我的照片特效点击查看";
        msg.description = "哇！快来围观我在时空光年的特效照片";
        // The preview is the bundled share icon, not a frame of the video.
        msg.thumbData = WeixinUtils.bmpToByteArray(BitmapFactory.decodeResource(context.getResources(),R.mipmap.weixin_share_friend_icon));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        // Sends through the shared InitUtil.wxApi instead of a passed-in api, so that instance
        // must be set up before this call.
        InitUtil.wxApi.sendReq(req);
    }

    /**
     * 通过系统分享发送视频
     *
     * @param name 目标分享界面类名中包含的字符串
     */
    public static void initShareVideoIntent(Context context, String basePath, String name) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*"); // 分享发送的数据类型
        PackageManager pm = context.getPackageManager();
        // Lists every activity that accepts a video share; if there are none the method returns
        // without any signal.
        List<ResolveInfo> activity = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        if (activity.isEmpty()) {
            return;
        }


        boolean flag = false;
        // Drops the first character of basePath before it is used as the file path.
        String filePath = basePath.substring(1);
        for (ResolveInfo ri : activity) {
            // The first activity whose class name contains name is used; later matches are
            // ignored.
            if (ri.activityInfo.name.contains(name)) {
                flag = true;
                if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //特殊处理 -- 不能直接使用file:// 而是content:// uri
                    Uri uri = FileProvider.getUriForFile(context, "com.example.light_year.provider", new File(filePath));
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
                }


                // Setting both package and class skips any chooser and opens the matched activity
                // directly.
                intent.setPackage(ri.activityInfo.packageName);
                intent.setClassName(ri.activityInfo.packageName,
                        ri.activityInfo.name);
                break;
            }
        }
        // No activity matched name: nothing is started and the caller is not told.
        if (!flag) {
            return;
        }
        context.startActivity(intent);
    }


    /**
     * 打开微信
     */
    public static void getWechatApi(Activity context) {
        // Opens WeChat's launcher activity; startActivity throws ActivityNotFoundException when
        // WeChat is missing, so isInstallWeChart can be checked first.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        ComponentName cmp = new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }

    /**
     * Builds the SDK transaction id as the type prefix followed by the current millisecond count,
     * e.g. "video" plus the millis; a null type gives the millis alone.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * Encodes as PNG, which is lossless, so the quality value 100 has no effect; the input bitmap
     * is left unrecycled.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        return result;
    }


    //------------------------------------------------------------微信支付 start----------------------------------------------------------------------------------

    /**
     * 获取PrepayId(预支付交易会话标识)获取prepayid后拼接
     */
    public static void requestWX(Activity context, String productId) {
        // Repeated taps inside DeviceIdUtil.isFastClick's window are dropped, so one tap places
        // one order.
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        // The loading dialog is shown on the UI thread and dismissed in both the success and the
        // error callbacks.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.getInstance().show(context);
            }
        });
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(context, "token");

        // TreeMap hands the parameters to SignUtils.getRequestSign in alphabetical key order; sign
        // is put in only after signing, so it is not part of its own input.
        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("appKey", "picPlatform");
        paramsMap.put("bundleId", deviceInfo.get("bundleId"));
        paramsMap.put("appVersion", deviceInfo.get("appVersion"));
        paramsMap.put("token", token);
        paramsMap.put("productId", productId);
        paramsMap.put("timestamp", deviceInfo.get("timestamp"));
        String sign = SignUtils.getRequestSign(paramsMap);
        paramsMap.put("sign", sign);
        String jsonData = GsonUtils.toJson(paramsMap);
        // The signed map, sign included, is posted as a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonData);
        NetUtil.getHomeApi().getWeChatPrepayId(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(prepayIdBean -> {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.getInstance().dismiss();
                                }
                            });
                            // code 200 means the backend accepted the call; result.status then
                            // decides whether a payable order exists.
                            if (prepayIdBean.code == 200) {
                                Log.d(TAG, "requestWX: " + prepayIdBean.result.toString());

                                // Each outcome sends a payment_place_an_order event: result "1"
                                // with the order on success, "0" with failContent on failure.
                                Bundle params = HuoShanEvent.getDefaultParams(context);
                                params.putString("PayPlaceAnOrder", prepayIdBean.result.toString());
                                params.putString("result", "1");
                                HuoShanEvent.sendEvent("payment_place_an_order", params);

                                PrepayIdBean.Result result = prepayIdBean.result;
                                Integer status = result.status;
                                // Only status 1 opens WeChat Pay; the order number is saved under
                                // outTradeNo, the same key wxPay writes.
                                if (status == 1) {
                                    openWXPay(result);
                                    RXSPTool.putString(context, "outTradeNo", result.outTradeNo);
                                } else {
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(context, "下单失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } else {
                                Bundle params = HuoShanEvent.getDefaultParams(context);
                                params.putString("failContent", prepayIdBean.message);
                                params.putString("result", "0");
                                HuoShanEvent.sendEvent("payment_place_an_order", params);

                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(context, "下单失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                        , er -> {
                            // Network or parsing errors end here: the dialog is dismissed, a
                            // failure event carries the error message, and the same failure toast
                            // is shown.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.getInstance().dismiss();
                                }
                            });
                            Loger.e("TAG", er.getMessage());
                            Bundle params = HuoShanEvent.getDefaultParams(context);
                            params.putString("failContent", er.getMessage());
                            params.putString("result", "0");
                            HuoShanEvent.sendEvent("payment_place_an_order", params);
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "下单失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                );
    }

    /**
     * Copies the server-signed fields into a PayReq unchanged; the sign covers these exact values,
     * so none may be altered. It is sent through InitUtil.wxBuyApi, which must be registered
     * beforehand.
     */
    public static void openWXPay(PrepayIdBean.Result result) {
        PayReq request = new PayReq();
        request.appId = result.appid;
        request.partnerId = result.partnerid;
        request.prepayId = result.prepayid;
        request.nonceStr = result.noncestr;
        request.timeStamp = result.timestamp;
        request.packageValue = result.packageDes;
        request.sign = result.sign;
        InitUtil.wxBuyApi.sendReq(request);
    }

    //------------------------------------------------------------微信支付end--------------------------------------------------------------------------------------

    //------------------------------------------------------------微信客户端统一下单 start--------------------------------------------------------------------------------------

    /**
     * 微信支付
     *
     * @param amount 单位：分
     */
    public static void wxPay(Activity context, int amount, String content) {
        // Performs a blocking HTTP request on the calling thread, so it must run off the main
        // thread, where Android would throw NetworkOnMainThreadException; toasts are posted back
        // with runOnUiThread.
        SortedMap<String, String> packageParams;
        PayReq req = new PayReq();
        String mch_id = "YOUR_MCH_ID";//商户号
        // 13 characters drawn from 62 letters and digits serve as the nonce.
        String currTime = getRandomString(13);//随机字符串
        String strRandom = getOutTradeNo();
        // The order number is stored before the request is sent, so it stays saved even when the
        // order then fails.
        RXSPTool.putString(context, "outTradeNo", strRandom);

        String strIP = WeChatField.getIPAddress(context);
        //1.添加请求参数
        packageParams = new TreeMap<String, String>();
        packageParams.put("appid", "YOUR_WX_APP_ID");
        packageParams.put("body", "时空光年-" + content);//商品描述
        packageParams.put("mch_id", mch_id);//微信支付分配的商户号
        packageParams.put("nonce_str", currTime);//随机字符串
        packageParams.put("notify_url", "https://pay.example/v1/user/premier/wechat/pay/callback");//接收微信支付异步通知回调地址
        packageParams.put("out_trade_no", strRandom);//商户订单号

        packageParams.put("spbill_create_ip", strIP);
        // amount is in fen, so 990 becomes "990" and means 9.90 yuan.
        packageParams.put("total_fee", amount + "");//订单总金额，单位为分
        packageParams.put("trade_type", "APP");//支付类型，取值如下：JSAPI，NATIVE，APP等

        //2.获取sign签名
        String sign = WeChatField.getSign(packageParams);//签名
        // The sign is passed separately and written into the XML next to the sorted parameters.
        String inputXml = WeChatField.parseString2Xml(packageParams, sign);//将参数和签名转为xml
        Loger.e(TAG, "wxPay: ------下单xml化---->\n" + inputXml);
        //3.发起http请求，返回xml格式数据
        HttpURLConnection conn = null;
        try {
            // Content-Length below uses this byte count, not the string length, because the
            // Chinese text in body takes three bytes per character in UTF-8.
            byte[] postDataByte = inputXml.getBytes("UTF-8");
            // WeChat Pay's unified order (https://api.mch.weixin.qq.com/pay/unifiedorder) is reached
            // through the setting lightyear.wxpay.unifiedorder, by default the local stand-in.
            URL httpURL = new URL(System.getProperty("lightyear.wxpay.unifiedorder", "http://127.0.0.1:8787/pay/unifiedorder"));
            conn = (HttpURLConnection) httpURL.openConnection();
            // Connect timeout of 5000 ms.
            conn.setConnectTimeout(5 * 1000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Length", String.valueOf(postDataByte.length));
            conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");

            conn.setRequestProperty("X-ClientType", "2");
            // Writing and closing the body stream sends the POST before getResponseCode reads the
            // reply.
            conn.getOutputStream().write(postDataByte);
            conn.getOutputStream().flush();
            conn.getOutputStream().close();

            int rspCode = conn.getResponseCode();
            // Any status other than 200 ends the method after a log line, with no toast for the
            // user.
            if (rspCode != HttpURLConnection.HTTP_OK) {
                Loger.e(TAG, "wxPay:----------请求url失败-");
                return;
            }
            InputStream inputStream = conn.getInputStream();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int i;
            // Reads in 1 KB chunks until end of stream and decodes the whole buffer at once, so
            // UTF-8 characters split across chunks stay intact.
            while ((i = inputStream.read(buf)) != -1) {
                byteArrayOutputStream.write(buf, 0, i);
            }
            String result = byteArrayOutputStream.toString("UTF-8");
            System.out.println(result);

            Loger.e(TAG, "wxPay: 微信返回数据  ---   " + result);

            byteArrayOutputStream.close();
            inputStream.close();
            Loger.e(TAG, "wxPay: ----result--->" + result);
            Loger.e(TAG, "wxPay: ----下单返回--->\n" + result);
            //4.解析xml返回数据
            Map<String, String> returnMap = WeChatField.decodeXml(result);
            for (Map.Entry<String, String> entry : returnMap.entrySet()) {
                Loger.e(TAG, "-----entry.getKey()/entry.getValue()---->" + entry.getKey() + "/" + entry.getValue());
            }
            // return_code reports the communication outcome and result_code the business outcome;
            // both must be SUCCESS, with return_msg OK, before payment starts.
            if (returnMap.get("return_code").equalsIgnoreCase("SUCCESS")) {
                if (returnMap.get("return_msg").equalsIgnoreCase("OK") && "SUCCESS".equalsIgnoreCase(returnMap.get("result_code"))) {
                    //5.send req to wechat
                    String timeStamp = System.currentTimeMillis() / 1000 + "";//时间戳
                    req.appId = "YOUR_WX_APP_ID";
                    req.partnerId = mch_id;//微信支付分配的商户号
                    req.prepayId = returnMap.get("prepay_id");//预支付交易会话ID
                    req.nonceStr = returnMap.get("nonce_str");//随机字符串
                    req.timeStamp = timeStamp;
                    req.packageValue = "Sign=WXPay";//固定值Sign=WXPay

                    // The client request is signed again over a fresh map with the six lowercase
                    // keys of the app payment call; the unified-order sign covers other fields and
                    // cannot be reused.
                    packageParams = new TreeMap<String, String>();
                    packageParams.put("appid", "YOUR_WX_APP_ID");//应用ID
                    packageParams.put("partnerid", mch_id);//微信支付分配的商户号
                    packageParams.put("prepayid", returnMap.get("prepay_id"));//预支付交易会话ID
                    packageParams.put("noncestr", returnMap.get("nonce_str"));//随机字符串
                    packageParams.put("timestamp", timeStamp);//时间戳
                    packageParams.put("package", "Sign=WXPay");//扩展字段:固定值Sign=WXPay

                    req.sign = WeChatField.getSign(packageParams);//签名
                    // No toast on success; the payment outcome comes back through the SDK
                    // callback.
                    InitUtil.wxBuyApi.sendReq(req);

                } else {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "签名失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } else {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "交易失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early return after a non-200 status, so the
            // connection is always released.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    //------------------------------------------------------------微信客户端统一下单end--------------------------------------------------------------------------------------

    /**
     * 获取len长度的随机字符串
     *
     * @param len 字符串长度
     */
    public static String getRandomString(int len) {
        // Each of the len positions takes one of these 62 characters at random; len 0 gives an
        // empty string.
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random rand = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            sb.append(chars.charAt(rand.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * 获取商户订单号
     *
     * @return 月日时分秒拼接随机整数后取前15位
     */
    public static String getOutTradeNo() {
        // The pattern gives a 10-character month-day-hour-minute-second prefix. nextInt may be
        // negative and appends its digits, with the sign, after it. substring keeps 15 characters,
        // e.g. "0314153045" + "-123456789" gives "0314153045-1234".
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date) + new Random().nextInt();
        return key.substring(0, 15);
    }
}
