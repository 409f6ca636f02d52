/*
 * Sends image-processing requests and reduces each reply to a HuoShanResultBean whose code tells
 * the caller what happened. post picks a JSON or form content type from the numeric type and sends
 * the body synchronously through NetUtil's client. It routes a successful reply to one of four
 * parsers by type, and maps HTTP failures, IO errors and JSON errors to codes itself. handleTenXun
 * and handleBlackWhite make a second request to download the image named in the reply, and
 * isDownloadFailed handles a failed download. getTimestamp, getNonce and genCertSign build the
 * parts of a SHA-1 signature and are not called by post.
 */
package com.example.light_year.network.huoshanpicutre.httputils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.light_year.model.bean.BlackImgBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.bean.ResponseBean;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoShanHttpUtil {
    private static final String TAG = "HuoShanHttpUtil";

    /**
     * Blocks on call.execute(), so it must run off the Android main thread. The json string is
     * sent unchanged as the body, whatever the content type. post itself sets code 2 for an HTTP
     * failure or empty body, 3 for an IOException or JSONException, and 5 for a socket timeout;
     * the handlers set the other codes.
     */
    public static HuoShanResultBean post(String url, Map<String, String> header, String json, int type){
        // Types 29, 30, 17 and 13 send application/json; every other type sends form-urlencoded.
        RequestBody body = RequestBody.create(
                type==29
                        ||type==30
                        || type == 17 || type == 13
                        ? MediaType.parse("application/json;charset=utf-8")
                        : MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                json);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // A null or empty map adds no headers; otherwise the request carries exactly these
        // headers.
        if (header != null && header.size() > 0) {
            builder.headers(Headers.of(header));
        }
        builder.post(body);
        Request request = builder.build();
        Call call = NetUtil.getClient().newCall(request);
        HuoShanResultBean result = new HuoShanResultBean();
        try {
            Response response = call.execute();
            ResponseBody responseBody = response.body();
            // The body is read once into a string here, because every branch below needs it and an
            // OkHttp body can be consumed only once.
            String responseBodyStr = responseBody == null ? null : responseBody.string();
            // Types 2 and 3 are the only ones that parse the body even on an HTTP error, where
            // code 60102 becomes result code 4.
            if (type == 2 || type == 3) {
                if (response.isSuccessful()) {
                    return handleAI(result, responseBodyStr);
                } else {
                    if (responseBodyStr != null && responseBodyStr.length() > 0) {
                        // An error body that is not JSON, or has no integer "code", throws
                        // JSONException, which the catch below turns into code 3.
                        JSONObject jsonObject = new JSONObject(responseBodyStr);
                        int code = jsonObject.getInt("code");
                        if (code == 60102) {
                            Loger.e( TAG,"no face detected");
                            result.setCode(4);
                            result.setMessage("未检测到人脸");
                            return result;
                        } else {
                            Loger.e(TAG, "net code error code : " + response.code());
                            result.setCode(2);
                            result.setMessage("网络异常："+response.code());
                            return result;
                        }
                    } else {
                        Loger.e(TAG, "net code error code : " + response.code());
                        result.setCode(2);
                        result.setMessage("网络异常："+response.code());
                        return result;
                    }
                }
            } else {
                if (response.isSuccessful()) {
                    if (responseBodyStr != null && responseBodyStr.length() > 0) {
                        // Types 17 and 13 go to handleBlackWhite, 29 and 30 go to handleTenXun,
                        // and every other type except 2 and 3 goes to handleHuoShan.
                        if (type == 17 || type == 13) {
                            //黑白照
                            return handleBlackWhite(result,responseBodyStr);
                        } else if (type == 29
                                || type == 30) {
                            //腾讯
                            return handleTenXun(result,responseBodyStr);
                        } else {
                            //火山
                            return handleHuoShan(result,responseBodyStr);
                        }
                    } else {
                        Loger.e(TAG, "responseBody is null");
                        result.setCode(2);
                        result.setMessage("图片处理异常：responseBody is null");
                        return result;
                    }
                } else {
                    Loger.e(TAG, "net code error code : " + response.code());
                    result.setCode(2);
                    result.setMessage("网络异常："+response.code());
                    return result;
                }
            }
        }catch (IOException | JSONException e) {
            e.printStackTrace();
            Loger.e(TAG,e.getMessage());
            result.setCode(3);
            result.setMessage("异常："+e.getMessage());
            // SocketTimeoutException is a subclass of IOException, so a timeout first gets code 3
            // and is then raised to 5. Exceptions of other kinds are not caught here.
            if (e instanceof SocketTimeoutException){
                // 超时
                result.setCode(5);
            }
            return result;
        }
    }

    // 火山
    private static HuoShanResultBean handleHuoShan(HuoShanResultBean result,String responseBodyStr) throws JSONException {
        // Status 0 treats "data" as the image string itself, and status 10000 parses "data" as a
        // JSON Data object; both give code 0. Any other status gives code 1 with the status in the
        // message. A missing "status", "message" or "data" throws JSONException.
        Loger.e(TAG,"handleHuoShan");
        JSONObject jsonObject = new JSONObject(responseBodyStr);
        ResponseBean responseBean = new ResponseBean();
        responseBean.setStatus(jsonObject.getInt("status"));
        responseBean.setMessage(jsonObject.getString("message"));
        responseBean.setData(jsonObject.getString("data"));
        Loger.e(TAG,"status : " + responseBean.getStatus());
        if(responseBean.getStatus() == 0){
            result.setCode(0);
            HuoShanResultBean.Data data = new HuoShanResultBean.Data();
            data.setReturnImg(responseBean.getData());
            result.setData(data);
            return result;
        } else if (responseBean.getStatus() == 10000) {
            result.setCode(0);
            result.setData(GsonUtils.fromJson(responseBean.getData(), HuoShanResultBean.Data.class));
            return result;
        } else {
            Loger.e(TAG,"server status not 0");
            result.setCode(1);
            result.setMessage("服务器异常："+responseBean.getStatus());
            return result;
        }
    }

    // 腾讯
    private static HuoShanResultBean handleTenXun(HuoShanResultBean result,String responseBodyStr) throws JSONException, IOException {
        // A reply code of 200 means "result" holds an image URL, which is downloaded with a
        // separate OkHttpClient and returned Base64-encoded under code 0. Any other reply code is
        // mapped from its exact message text.
        Loger.e(TAG,"handleTenXun");
        JSONObject jsonObject = new JSONObject(responseBodyStr);
        int code = jsonObject.getInt("code");
        if (code == 200) {
            result.setCode(0);
            String resultUrl = jsonObject.getString("result");
            String message = jsonObject.getString("message");
            // The server message is kept in result unless a download failure below overwrites it.
            result.setMessage(message);
            Loger.e(TAG, "status : " + result.getStatus());
            Request request = new Request.Builder()
                    .url(resultUrl)
                    .build();
            OkHttpClient okHttpClient = new OkHttpClient();
            Call call = okHttpClient.newCall(request);
            Response response = call.execute();
            if (isDownloadFailed(result, response)) {
                return result;
            }
            ResponseBody resultBody = response.body();
            if (resultBody == null) {
                Loger.e(TAG, "ResponseBody is null");
                result.setCode(2);
                result.setMessage("图片获取异常：响应为空");
                return result;
            }
            byte[] bytes = resultBody.bytes();
            Base64.Encoder encoder = Base64.getEncoder();
            // The basic java.util.Base64 encoder writes a single line with no breaks.
            String imageBase64 = encoder.encodeToString(bytes);
            if (result.getCode() == 0) {
                result.setCode(0);
                HuoShanResultBean.Data data = new HuoShanResultBean.Data();
                data.setReturnImg(imageBase64);
                result.setData(data);
                return result;
            } else {
                Loger.e(TAG, "server status not 0");
                result.setCode(1);
                result.setMessage("服务器异常：" + result.getStatus());
                return result;
            }
        } else {
            String message = jsonObject.getString("message");
            // Only these exact messages map to codes 4 and 6; any other text gives 1. The fixed
            // message set afterwards replaces the server text in all three cases.
            if (message.equals("图片中没有人脸。")) {
                result.setCode(4);
            } else if (message.equals("人脸出框，无法使用。")) {
                result.setCode(6);
            } else {
                result.setCode(1);
            }
            result.setMessage("服务器请求返回500");
            return result;
        }

    }

    /**
     * Status 0 has two outcomes. A "ResponseMetadata" object inside data marks an error, and its
     * CodeN becomes the result code; otherwise data is parsed as a full HuoShanResultBean that
     * replaces result. Status 10000 parses data as Data and returns code 10000 with status 0, and
     * any other status gives code 1. A "data" value that is not an object throws JSONException.
     */
    private static HuoShanResultBean handleAI(HuoShanResultBean result,String responseBodyStr) throws JSONException {
        Loger.e(TAG,"handleCommon");
        JSONObject jsonObject = new JSONObject(responseBodyStr);
        ResponseBean responseBean = new ResponseBean();
        responseBean.setStatus(jsonObject.getInt("status"));
        responseBean.setMessage(jsonObject.getString("message"));
        JSONObject data = jsonObject.getJSONObject("data");
        responseBean.setData(data.toString());
        Loger.e(TAG,"status : " + responseBean.getStatus());
        if(responseBean.getStatus() == 0){
            //处理失败的情况简单粗暴的判断是否有ResponseMetadata
            if (data.has("ResponseMetadata")) {
                JSONObject responseMetadata = data.getJSONObject("ResponseMetadata");
                JSONObject error = responseMetadata.getJSONObject("Error");
                Loger.e(TAG,responseMetadata.toString());
                String code = error.getString("Code");
                int codeN = error.getInt("CodeN");
                result.setCode(codeN);
                // Joins the text and numeric codes with nothing between them, so Code "Abc" and
                // CodeN 7 give "Abc7".
                result.setMessage("" + code + codeN);
                return result;
            }
            // From here on, the object returned is imgResult, not the result passed in.
            HuoShanResultBean imgResult = GsonUtils.fromJson(responseBean.getData(), HuoShanResultBean.class);
            if (imgResult.getCode() == 10000) {
                Loger.e(TAG, "image service code 10000");
                return imgResult;
            } else if (imgResult.getCode() == 60102) {
                Loger.e(TAG, "no face detected");
                imgResult.setCode(4);
                imgResult.setMessage("未检测到人脸");
                return imgResult;
            } else {
                Loger.e(TAG, "image service code not 10000");
                // The message is set before the code is overwritten with 2, so the message keeps
                // the service's original code.
                imgResult.setMessage("图片处理异常："+imgResult.getCode());
                imgResult.setCode(2);
                return imgResult;
            }
        }else if(responseBean.getStatus() == 10000){
            Loger.e(TAG,"server status 10000");
            result.setData(GsonUtils.fromJson(responseBean.getData(), HuoShanResultBean.Data.class));
            result.setStatus(0);
            result.setCode(10000);
            return result;
        }else{
            Loger.e(TAG,"server status not 0");
            result.setCode(1);
            result.setMessage("服务器异常："+responseBean.getStatus());
            return result;
        }

    }

    // 黑白照
    private static HuoShanResultBean handleBlackWhite(HuoShanResultBean result,String responseBodyStr) throws IOException {
        // Succeeds only when the parsed reply has status 200 and data.state of zero or more. It
        // then downloads data.image and returns it, re-encoded through BitmapUtils, under code
        // 10000 rather than 0. A null parse or any other status gives code 1.
        Loger.e(TAG,"handleBlackWhite");
        BlackImgBean blackImgBean = GsonUtils.fromJson(responseBodyStr, BlackImgBean.class);
        if (blackImgBean == null) {
            Loger.e(TAG, "ResponseBody is null");
            result.setCode(1);
            result.setMessage("请求图片异常");
            return result;
        }

        if (blackImgBean.status == 200 && blackImgBean.data.state >= 0) {
            // 拿到图片链接再去请求下载图片
            String imgUrl = blackImgBean.data.image;
            // 去拿图片
            Request request = new Request.Builder()
                    .url(imgUrl)
                    .build();
            OkHttpClient okHttpClient = new OkHttpClient();
            Call call = okHttpClient.newCall(request);
            Response response = call.execute();
            if (isDownloadFailed(result, response)) {
                return result;
            }
            ResponseBody resultBody = response.body();
            if (resultBody == null) {
                Loger.e(TAG, "ResponseBody is null");
                result.setCode(2);
                result.setMessage("图片获取异常：响应为空");
                return result;
            }
            // The bitmap is decoded from the stream before response.close(), because closing
            // releases the body that the stream reads from.
            Bitmap bitmap = BitmapFactory.decodeStream(resultBody.byteStream());
            response.close();
            String bitmapToBase64 = BitmapUtils.bitmapToBase64(bitmap);
            result.setCode(10000);
            HuoShanResultBean.Data data = new HuoShanResultBean.Data();
            data.setReturnImg(bitmapToBase64);
            result.setData(data);
            return result;
        } else {
            Loger.e(TAG, "ResponseBody is null");
            result.setCode(1);
            result.setMessage("请求图片异常");
            return result;
        }
    }

    /**
     * A failed result-image download gives code 2 with the HTTP status, and its response is closed.
     */
    private static boolean isDownloadFailed(HuoShanResultBean result, Response response) {
        if (response.isSuccessful()) {
            return false;
        }
        Loger.e(TAG, "net code error code : " + response.code());
        response.close();
        result.setCode(2);
        // response.code() is still readable after close, because the status is held by the
        // Response, not by its body.
        result.setMessage("网络异常：" + response.code());
        return true;
    }

    public static String getTimestamp() {
        // Unix time in whole seconds, so 1500 ms after the epoch gives "1".
        return Long.toString(System.currentTimeMillis() / 1000);
    }

    public static String getNonce() {
        Random random = new SecureRandom();
        // Math.abs leaves Integer.MIN_VALUE negative, so one draw in 2^32 yields "-2147483648".
        // Every other draw gives a value from 0 to 2147483647 as decimal text.
        String nonce = String.format("%d", Math.abs(random.nextInt()));
        return nonce;
    }

    public static String genCertSign(String nonce, String timeStamp, String securityKey) throws Exception {
        // Sorting puts the three values in natural String order before joining, so the argument
        // order does not matter. For example, nonce "42", timeStamp "17" and key "k" join as
        // "1742k".
        String sArr[] = {nonce, timeStamp, securityKey};
        Arrays.sort(sArr);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sArr.length; i++) {
            sb.append(sArr[i]);
        }
        String text = sb.toString();
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        // Hashes the first text.length() bytes of the UTF-8 encoding; for ASCII text, that is
        // every byte.
        md.update(text.getBytes("UTF-8"), 0, text.length());
        byte[] sha1DigestBytes = md.digest();
        StringBuilder builder = new StringBuilder();
        for (byte b : sha1DigestBytes) {
            // %02x gives two lowercase hex digits per byte, so the 20-byte SHA-1 digest becomes 40
            // characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
