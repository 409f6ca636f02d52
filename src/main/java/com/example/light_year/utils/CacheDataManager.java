package com.example.light_year.utils;

import android.content.Context;

import java.io.File;

/**
 * 缓存: the app's internal and external cache directories.
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileSizeUtil.getFileSize(context.getCacheDir())
                + FileSizeUtil.getFileSize(context.getExternalCacheDir());
        return FileSizeUtil.formatFileSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
