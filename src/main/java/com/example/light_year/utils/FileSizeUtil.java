package com.example.light_year.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileSizeUtil {

    /**
     * 文件或文件夹大小, e.g. "1.50MB".
     */
    public static String getAutoFileOrFilesSize(String path) {
        return formatFileSize(getFileSize(new File(path)));
    }

    /**
     * Size in bytes of a file, or of everything under a directory; 0 when it does not exist.
     */
    static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
