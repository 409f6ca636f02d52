/*
 * Uploads a local file synchronously to an OSS bucket and returns the public URL of the stored
 * object, or null on failure. Each public method builds a key from a category prefix, the current
 * year and month, and the MD5 of the file contents, then hands it to upload, which creates a fresh
 * client on every call. Identical contents uploaded in the same month therefore get the same key.
 */
package com.example.light_year.network.alipicture;

import android.text.format.DateFormat;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.example.light_year.apps.MyApp;
import com.example.light_year.utils.Loger;

import java.io.File;
import java.util.Date;

public class UploadHelper {

    private static final String TAG = "Cannot invoke method length() on null object";

    private static final String BUCKET_NAME = "photoid";
    /**
     * Read once, when the class loads: setting lightyear.oss.endpoint afterwards has no effect,
     * and the given default applies when the property is unset.
     */
    private static final String ENDPOINT = System.getProperty("lightyear.oss.endpoint", "http://127.0.0.1:8788");

    private static OSS getOSSClient() {
        String accessKeyId = "YOUR_ACCESS_KEY_ID";
        String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
        OSSCredentialProvider credentialProvider =
                new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        // 创建OSSClient实例。
        return new OSSClient(MyApp.getContext(), ENDPOINT, credentialProvider);
    }

    /**
     * Puts the file, then asks the client for the object's public URL string. Any exception from
     * client creation, the upload or URL building is logged and turned into null. The
     * PutObjectRequest is built before the try block, so a failure in its constructor reaches the
     * caller.
     */
    private static String upload(String objectKey, String uploadFilePath) {
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, uploadFilePath);
        Loger.d(TAG, "upload: photoid------" + objectKey + "-----" + uploadFilePath);
        try {
            OSS ossClient = getOSSClient();
            ossClient.putObject(put);
            String url = ossClient.presignPublicObjectURL(BUCKET_NAME, objectKey);
            Loger.d(TAG, "upload: " + String.format("PublicObjectURL:%s", url));
            return url;
        } catch (Exception e) {
            Loger.d(TAG, "upload: 错误" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    // 上传图片
    public static String uploadImage(String filePath) {
        String objectKey = getObjectImageKey(filePath);
        return upload(objectKey, filePath);
    }

    // 上传视频
    public static String uploadVideo(String filePath) {
        String objectKey = getObjectVideoKey(filePath);
        return upload(objectKey, filePath);
    }

    // 上传头像
    public static String uploadPortrait(String filePath) {
        String objectKey = getObjectPortraitKey(filePath);
        return upload(objectKey, filePath);
    }

    // 上传音频;
    public static String uploadAudio(String filePath) {
        String objectKey = getObjectAudioKey(filePath);
        return upload(objectKey, filePath);
    }

    private static String getDateString() {
        // yyyyMM gives a four-digit year followed by a two-digit month, so keys are grouped by
        // month.
        return DateFormat.format("yyyyMM", new Date()).toString();
    }

    private static String getObjectImageKey(String filePath) {
        // If hashing fails, getMD5String returns null and String.format writes the text null in
        // its place, so the key ends in null.jpg.
        String md5 = HashUtil.getMD5String(new File(filePath));
        return String.format("image/%s/%s.jpg", getDateString(), md5);
    }

    private static String getObjectVideoKey(String filePath) {
        String md5 = HashUtil.getMD5String(new File(filePath));
        // Video keys share the image/ prefix and differ from image keys only in the .mp4
        // extension.
        return String.format("image/%s/%s.mp4", getDateString(), md5);
    }

    private static String getObjectPortraitKey(String filePath) {
        String md5 = HashUtil.getMD5String(new File(filePath));
        return String.format("portrait/%s/%s.jpg", getDateString(), md5);
    }

    private static String getObjectAudioKey(String filePath) {
        String md5 = HashUtil.getMD5String(new File(filePath));
        return String.format("audio/%s/%s.mp3", getDateString(), md5);
    }

}
