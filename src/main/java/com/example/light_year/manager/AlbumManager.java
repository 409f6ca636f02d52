/*
 * Walks the device's image library on a background thread and records, for each image path not
 * seen before, whether it looks like it needs repair. Images are read from MediaStore
 * oldest-modified first. A path already in the database is skipped. Any other image under 1 MB is
 * decoded at screen size and tested for grayscale first, then for blur. Every checked path is
 * stored through DbRepairSuggestHelper, including images that are too large or cannot be decoded,
 * so later scans skip them.
 */
package com.example.light_year.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.bean.RepairSuggest;
import com.example.light_year.greendao.helper.DbRepairSuggestHelper;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.OpenCvUtil;

import java.io.File;

public class AlbumManager {
    private final static String TAG = "AlbumManager";

    /**
     * Reset at the start of each scan and incremented once per existing file that reaches
     * checkImage, including files already in the database.
     */
    private static int count;

    public static void scanImagesNeedRepair(Context context) {
        Loger.e(TAG, "scanImagesNeedRepair");
        // The MediaStore query, decoding and OpenCV checks all run on this thread, not on the
        // caller's.
        new Thread(() -> {
            count = 0;
            doScan(context);
        }).start();
    }

    private static void doScan(Context context) {
        Loger.e(TAG, "doScan");
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = context.getContentResolver();
        String[] columns = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED};
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " asc"; // 修改时间正序，新的照片在最后面
        Cursor cursor;
        // Android R and later pass the sort order through a query Bundle. Older versions use the
        // sortOrder argument of the classic query.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            cursor = cr.query(imagesUri, columns, null, null, sortOrder);
        } else {
            Bundle queryArgs = new Bundle();
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
            cursor = cr.query(imagesUri, columns, queryArgs, null);
        }
        if (cursor == null) {
            return;
        }
        // The early returns and the finally block ensure the cursor is closed on every path.
        if (cursor.getCount() <= 0) {
            cursor.close();
            return;
        }
        // An exception on any row is logged and ends the scan, and the rows after it are not
        // checked.
        try {
            while (cursor.moveToNext()) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int dateIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
                String path = cursor.getString(dataIndex);
                // DATE_MODIFIED becomes the record's UpdateTime, which
                // DbRepairSuggestHelper.loadAll sorts on in descending order.
                long updateTime = cursor.getLong(dateIndex);
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                if (file.exists()) {
                    checkImage(context, path, updateTime);
                }
            }
        } catch (Exception e) {
            Loger.e(TAG, "doScan error : " + e);
        } finally {
            cursor.close();
        }
    }

    private static void checkImage(Context context, String path, long updateTime) {
        Loger.e(TAG, "checkImage path = " + path);
        count++;
        // 查询是否已经检测过
        RepairSuggest suggest = DbRepairSuggestHelper.getInstance().queryByPath(path);
        // A stored record of either verdict counts as checked, so each path is analysed at most
        // once.
        if (suggest != null) {
            return;
        }
        // 没检测过就去添加数据
        suggest = new RepairSuggest();
        suggest.setPath(path);
        suggest.setUpdateTime(updateTime);
        suggest.setIsNeedRepair(false);
        File file = new File(path);
        long l = file.length();
        // Bytes are converted to megabytes. For example, 524288 bytes gives 0.5 and is analysed,
        // while 2097152 bytes gives 2.0 and is stored with isNeedRepair false, without decoding.
        float length = l * 1.0f / (1024 * 1024);
        Loger.e(TAG, "length : " + length);
        // 只针对小于1M的照片做修复检测
        if (length < 1) {
            long boo = System.currentTimeMillis();
            Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(path, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
            long ba = System.currentTimeMillis();
            Loger.e(TAG, "压缩图片时间 : " + (ba - boo));
            if (bitmap == null) {
                // 解码失败时也保存到数据库，但是不需要修复
                DbRepairSuggestHelper.getInstance().insert(suggest);
                return;
            }
            long start = System.currentTimeMillis();
            // 先检测黑白
            boolean isGray = OpenCvUtil.isImageGray(bitmap);
            long end = System.currentTimeMillis();
            Loger.e(TAG, "检测黑白时间 : " + (end - start));
            // A grayscale image is flagged without the blur test. Only colour images are checked
            // for blur.
            if (isGray) {
                suggest.setIsNeedRepair(true);
            } else {
                // 再检测模糊
                long start2 = System.currentTimeMillis();
                boolean isVague = OpenCvUtil.isImageVague(bitmap);
                long end2 = System.currentTimeMillis();
                Loger.e(TAG, "检测模糊时间 : " + (end2 - start2));
                suggest.setIsNeedRepair(isVague);
            }
            // The bitmap is recycled once both checks are finished, before the record is written.
            bitmap.recycle();
        }
        DbRepairSuggestHelper.getInstance().insert(suggest);
    }

}
