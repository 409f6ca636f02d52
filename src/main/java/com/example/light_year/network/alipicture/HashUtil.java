/*
 * Computes MD5 digests of a string or of a file's contents and renders them as 32-character
 * lowercase hex. Both public methods share one hex conversion, and they report any failure, such
 * as an unavailable algorithm or an unreadable file, by returning null instead of throwing.
 */
package com.example.light_year.network.alipicture;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Emits two hex characters per byte, high nibble first; masking before the shift keeps a
     * negative, sign-extended byte inside the table. Example: byte 0xA5 (-91) gives index 10, then
     * 5, appending "a5".
     */
    private static String convertToHexString(byte[] b) {
        final StringBuilder result = new StringBuilder(b.length * 2);

        for (byte bb : b) {
            result.append(HEX_DIGITS[(bb & 0xf0) >>> 4]);
            result.append(HEX_DIGITS[bb & 0x0f]);
        }

        return result.toString();
    }

    public static String getMD5String(String data) {
        final MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (final NoSuchAlgorithmException e) {
            return null;
        }
        // getBytes() encodes with the platform default charset, which therefore decides the digest
        // of non-ASCII text.
        md.update(data.getBytes());
        final byte[] mdResult = md.digest();
        return convertToHexString(mdResult);
    }

    public static String getMD5String(File file) {
        final MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (final NoSuchAlgorithmException e) {
            return null;
        }
        byte[] buf = new byte[1024];
        InputStream inputStream = null;
        int len;
        try {
            inputStream = new FileInputStream(file);
            // Feeds the file in 1024-byte chunks; read returns -1 at end of stream, which ends the
            // loop.
            while ((len = inputStream.read(buf)) > 0) {
                md.update(buf, 0, len);
            }
            final byte[] mdResult = md.digest();
            return convertToHexString(mdResult);
        } catch (final Exception e) {
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
