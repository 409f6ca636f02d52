/*
 * Computes the expected MD5 hex digests independently and compares them with the app's request
 * signature and its WeChat Pay signature. Both use fields sorted by key through a TreeMap.
 */
package com.example.light_year.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.SortedMap;
import java.util.TreeMap;

public class SignUtilsTest {

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, d) reads the digest as a positive number. %032x pads it back to 32 digits
        // when the digest starts with zero bytes.
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void requestSignIsMd5OfSortedNonEmptyFieldsWithoutSign() throws Exception {
        SortedMap<String, String> params = new TreeMap<>();
        params.put("timestamp", "1700000000000");
        params.put("appKey", "picPlatform");
        params.put("pushId", "");
        params.put("token", null);
        params.put("bundleId", "com.example.light_year");
        String sign = SignUtils.getRequestSign(params);
        // TreeMap order puts appKey, bundleId and timestamp in sequence. The empty pushId and the
        // null token are left out of the joined string.
        assertEquals(md5("appKey=picPlatform&bundleId=com.example.light_year&timestamp=1700000000000"), sign);

        // Re-signing a map that already carries its sign (BuyYesRequest, ProcessManager) gives the same sign.
        params.put("sign", sign);
        // The sign field must be skipped, or re-signing would hash the old sign into the new one.
        assertEquals(sign, SignUtils.getRequestSign(params));
    }

    @Test
    public void weChatPaySignAppendsTheKeyAndIsUppercase() throws Exception {
        // The pay key is read from this system property. The finally block clears it so other
        // tests never see it.
        System.setProperty("wechat.pay.key", "testkey");
        try {
            SortedMap<String, String> params = new TreeMap<>();
            params.put("package", "Sign=WXPay");
            params.put("appid", "wx1");
            // The key is appended after the sorted fields, and the hex digest is compared in upper
            // case.
            assertEquals(md5("appid=wx1&package=Sign=WXPay&key=testkey").toUpperCase(), WeChatField.getSign(params));
        } finally {
            System.clearProperty("wechat.pay.key");
        }
    }
}
