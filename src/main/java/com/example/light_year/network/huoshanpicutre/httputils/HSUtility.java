/*
 * Signs requests the same way as HSSignUtil, and adds Android helpers that turn a Bitmap into
 * Base64 JPEG text and read the wlan0 hardware address. generateHSSig builds a canonical request
 * from the sorted, URL-encoded query and body maps. It signs that request with a key derived by
 * chained hmacSha256 calls and returns the headers and request URL in a map. The hashing, hex,
 * encoding and date helpers are static and keep no state. The Bitmap and network helpers are not
 * called by the signing path.
 */
package com.example.light_year.network.huoshanpicutre.httputils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Same signing steps as HSSignUtil, both with the timestamp from the current UTC time. Also
 * holds helpers for Bitmap encoding and the MAC address.
 */
public class HSUtility {
    /**
     * Returns "heads" (a Map<String, String> holding X-Date, Authorization, X-Content-Sha256 and
     * Content-Type) and "requestUrl" (endPoint, "?", then the encoded query). An exception is
     * printed and leaves the map empty, because both entries are put only at the end.
     */
    public static Map<String, Object> generateHSSig(Map<String,String> request_parameters, Map<String, String> param,
                                                  String ak, String sk,String service, String host, String region,String endPoint) {

        Map<String, Object>map = new HashMap<>();
        try {
            // 获取时间戳
            Date date = new Date();
            String formatDate = "yyyyMMdd'T'HHmmss'Z'";
            String formatDate2 = "yyyyMMdd";
            String xDate = formatDate(date,formatDate);
            // Both strings come from one Date, so the long timestamp and the short scope date
            // always match.
            String shortXDate = formatDate(date,formatDate2);

            // ************* 任务 1：创建规范请求 *************
            String queryString = "";

            // 排序
            queryString = urlEncoding(request_parameters);


            String httpRequestMethod = "POST";
            String canonicalUri = "/";
            String payload = urlEncoding(param);
            // The posted body must be exactly payload, because its hash is both signed and sent as
            // X-Content-Sha256.
            String hashedRequestPayload = getSHA256(payload);

            String signedHeaders = "content-type;host;x-content-sha256;x-date";
            String contentType = "application/x-www-form-urlencoded; charset=utf-8";
            // host is signed but not returned as a header, so it must match the Host sent for
            // endPoint. The names in signedHeaders follow these lines in the same order and in
            // lowercase.
            String canonicalHeaders = "content-type:" + contentType + "\n" + "host:" + host +
                    "\n" + "x-content-sha256:" + hashedRequestPayload + "\n" + "x-date:" + xDate + "\n";

            String canonicalRequest = httpRequestMethod + "\n" + canonicalUri + "\n" +
                    queryString + "\n" + canonicalHeaders + "\n" + signedHeaders + "\n" + hashedRequestPayload;

            //************* 任务 2：创建待签名字符串 *************
            // 格式化时间戳
            String credentialScope = shortXDate + "/" + region + "/" + service + "/request";

            String hashingAlgorithm = "HMAC-SHA256";
            String stringToSign = hashingAlgorithm + "\n" + xDate + "\n" + credentialScope + "\n" + getSHA256(canonicalRequest);

            //************* 任务 3：计算签名 *************
            byte[] dateKey = hmacSha256(sk.getBytes(), shortXDate);
            // Each HMAC result keys the next one (date, region, service, then "request"), starting
            // from sk's default-charset bytes, so the steps cannot be reordered.
            byte[] dateRegionKey = hmacSha256(dateKey, region);
            byte[] dateRegionServiceKey = hmacSha256(dateRegionKey, service);
            byte[] signingKey = hmacSha256(dateRegionServiceKey, "request");
            //end of generate signingKey

            //start to generate signature
            byte[] signature = hmacSha256(signingKey, stringToSign);
            String signatureHex = byteArrayToHexString(signature);

            // ************* 任务 4：添加签名到请求 *************
            String authorization = hashingAlgorithm + " " + "Credential=" + ak + "/" + credentialScope + ", "
                    + "SignedHeaders=" + signedHeaders + ", " + "Signature=" + signatureHex;
            Map<String, String> headers = new HashMap<>();
            headers.put("X-Date", xDate);
            headers.put("Authorization", authorization);
            headers.put("X-Content-Sha256",hashedRequestPayload);
            headers.put("Content-Type", contentType);


            // The URL carries the same sorted query string that went into the canonical request.
            String requestUrl = endPoint + "?" + queryString;
            map.put("heads",headers);
            map.put("requestUrl",requestUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;

    }

    /**
     * Returns an empty array instead of throwing when the MAC cannot be built. content is encoded
     * with the platform default charset.
     */
    public static byte[] hmacSha256(byte[] key, String content) {
        byte[] hmacSha256 = new byte[0];
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key, "HmacSHA256");
            mac.init(secret_key);
            hmacSha256 =  mac.doFinal(content.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hmacSha256;
    }

    /**
     * Hashes the UTF-8 bytes of str and returns 64 lowercase hex characters, or an empty string if
     * the digest cannot be made.
     */
    public static String getSHA256(String str) {
        String sha256 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(str.getBytes("UTF-8"));
            byte[] digest = md.digest();
            sha256 = byteArrayToHexString(digest);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sha256;
    }

    /**
     * Masking with 0xFF reads each byte unsigned, and single digits get a leading zero: 10 becomes
     * "0a" and -1 becomes "ff". A null array yields an empty string.
     */
    public static String byteArrayToHexString(byte[] b) {

        StringBuilder hs = new StringBuilder();
        String stmp;
        for (int n = 0; b != null && n < b.length; n++) {
            stmp = Integer.toHexString(b[n] & 0XFF);
            if (stmp.length() == 1) {
                hs.append('0');
            }
            hs.append(stmp);
        }
        return hs.toString().toLowerCase();
    }
    /**
     * Sorts keys in natural String order and encodes only the values, with a space written as '+'.
     * For example, {b="x y", a="1"} gives "a=1&b=x+y".
     */
    public static String urlEncoding(Map<String, String> paramsMap) throws UnsupportedEncodingException {
        Set set = paramsMap.keySet();
        List<String> keySet = new ArrayList<String>(set);
        Collections.sort(keySet);
        String str = "";
        for (int i = 0; i < keySet.size(); i++) {
            if (str.length() != 0) {
                str += "&";
            }
            str = str + keySet.get(i) + "=" + URLEncoder.encode(paramsMap.get(keySet.get(i)), "utf8");
        }
        return str;
    }
    /**
     * Formats in UTC with a fresh SimpleDateFormat per call, so the result does not depend on the
     * device time zone.
     */
    public static String formatDate(Date date, String format) {
        TimeZone timeZone =  TimeZone.getTimeZone("UTC");
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat(format);
        dateFormatGmt.setTimeZone(timeZone);
        return dateFormatGmt.format(date);
    }

    /**
     * Returns null for a null bitmap or when an IOException occurs. Otherwise it returns Base64 of
     * a quality-100 JPEG with no line breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                /**
                 * compress的使用
                 * 参数一：是压缩的格式，有三种
                 * Bitmap.CompressFormat.JPEG 是压缩成图片
                 * Bitmap.CompressFormat.PNG是压缩成无损透明图片
                 * Bitmap.CompressFormat.WEBP 压缩成WEBP格式
                 * 参数二：压缩的比例质量0到100之间,0代表最差，100代表最优，
                 * 意味着着如果是70%的是就是压缩成70%的效果
                 * 参数三，是一个字节流
                 */
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray still
                // returns the compressed bytes after close.
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    //把bitmap转换成base64
    public static String convert(Bitmap bitmap)
    {

        // Unlike bitmapToBase64, this method does not check for a null bitmap, so a null input
        // throws at compress.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bb = bos.toByteArray();
        return  Base64.encodeToString(bb, 2);

    }

    /**
     * Returns the hardware address of the interface named wlan0 as uppercase hex pairs joined by
     * ':', so six bytes give 17 characters. It returns null if no such interface has an address or
     * if listing the interfaces throws SocketException.
     */
    public static String getMacMoreThanM(Context context){
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                byte[] address = networkInterface.getHardwareAddress();

                // Interfaces with a null or empty hardware address are skipped before their name
                // is checked.
                if (address == null || address.length == 0) {
                    continue;
                }

                StringBuilder buf = new StringBuilder();
                for (byte b : address) {
                    // %02X formats a Byte unsigned, so -1 becomes "FF". Each pair gets a trailing
                    // ':'.
                    buf.append(String.format("%02X:", b));
                }

                if (buf.length() > 0) {
                    // Removes the ':' left after the last pair.
                    buf.deleteCharAt(buf.length() - 1);
                }
                String macUnVerified = buf.toString();
                // Only wlan0 is returned. Addresses built for other interfaces are dropped, and
                // the loop moves on.
                if (networkInterface.getName().equals("wlan0")) {
                    return macUnVerified;
                }
            }
        } catch (SocketException e) {

        }
        return null;
    }

}
