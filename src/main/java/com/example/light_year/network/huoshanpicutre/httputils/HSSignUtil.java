/*
 * Builds the headers and URL for a POST request signed with an HMAC-SHA256 scheme. generateHSSig
 * sorts and URL-encodes the query and body maps with urlEncoding and hashes the body with
 * getSHA256. It then assembles a canonical request and a string to sign, derives a signing key
 * through chained hmacSha256 calls, and hex-encodes the signature with byteArrayToHexString. Both
 * timestamps are cut from one Date by formatDate, so they name the same moment.
 */
package com.example.light_year.network.huoshanpicutre.httputils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HSSignUtil {
    /**
     * Returns a map with "heads" (a Map<String, String> of four headers) and "requestUrl". If any
     * step throws, the exception is dropped and the map comes back empty, because both entries are
     * put only at the end.
     */
    public static Map<String, Object> generateHSSig(Map<String,String> request_parameters, Map<String, String> param,
                                                  String ak, String sk,String service, String host, String region,String endPoint) {
        Map<String, Object>map = new HashMap<>();
        try {
            // 当前时间戳
            Date date = new Date();
            // The timestamp is taken from the Date above, formatted in UTC.
            String xDate = formatDate(date, "yyyyMMdd'T'HHmmss'Z'");
            // The short date opens the credential scope and keys the first HMAC, so it must come
            // from the same Date as xDate.
            String shortXDate = formatDate(date, "yyyyMMdd");

            // ************* 任务 1：创建规范请求 *************
            String queryString = urlEncoding(request_parameters);


            String httpRequestMethod = "POST";
            String canonicalUri = "/";
            // The body the caller posts must be exactly this string, because its SHA-256 hex is
            // both signed and sent as X-Content-Sha256.
            String payload = urlEncoding(param);
            String hashedRequestPayload = getSHA256(payload);

            // The names must be lowercase, joined by ';', and in the same order as the lines of
            // canonicalHeaders.
            String signedHeaders = "content-type;host;x-content-sha256;x-date";
            String contentType = "application/x-www-form-urlencoded; charset=utf-8";
            // host is signed here but not returned in the headers map, so the signature only holds
            // when it equals the Host the HTTP client sends for endPoint.
            String canonicalHeaders = "content-type:" + contentType + "\n" + "host:" + host +
                    "\n" + "x-content-sha256:" + hashedRequestPayload + "\n" + "x-date:" + xDate + "\n";

            String canonicalRequest = httpRequestMethod + "\n" + canonicalUri + "\n" +
                    queryString + "\n" + canonicalHeaders + "\n" + signedHeaders + "\n" + hashedRequestPayload;

            //************* 任务 2：创建待签名字符串 *************
            String credentialScope = shortXDate + "/" + region + "/" + service + "/request";

            String hashingAlgorithm = "HMAC-SHA256";
            String stringToSign = hashingAlgorithm + "\n" + xDate + "\n" + credentialScope + "\n" + getSHA256(canonicalRequest);

            //************* 任务 3：计算签名 *************
            byte[] dateKey = hmacSha256(sk.getBytes(), shortXDate);
            // Each HMAC output keys the next step (date, region, service, then the literal
            // "request"), so the order cannot change. sk.getBytes() uses the platform default
            // charset.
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


            // The URL reuses the query string that was signed, so the server sees the same sorted
            // encoding.
            String requestUrl = endPoint + "?" + queryString;
            map.put("heads",headers);
            map.put("requestUrl",requestUrl);
        } catch (Exception e) {

        }
        return map;

    }

    /**
     * Returns the 32-byte HMAC-SHA256 of content, encoded in the default charset. On any exception
     * it prints the stack trace and returns an empty array.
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
     * Masking with 0xFF reads each byte unsigned, and single digits get a leading zero: -1 gives
     * 255, then "ff"; 10 gives "a", then "0a". A null array gives an empty string.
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
     * Keys are sorted in natural String order (uppercase before lowercase), and only the values
     * are URL-encoded, with a space written as '+'. For example, {b="x y", a="1"} gives
     * "a=1&b=x+y", and an empty map gives an empty string.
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
     * A new SimpleDateFormat is made per call, so no formatter instance is shared between calls.
     */
    public static String formatDate(Date date, String format) {
        TimeZone timeZone =  TimeZone.getTimeZone("UTC");
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat(format);
        dateFormatGmt.setTimeZone(timeZone);
        return dateFormatGmt.format(date);
    }
}
