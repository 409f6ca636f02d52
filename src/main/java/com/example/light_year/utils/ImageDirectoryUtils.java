package com.example.light_year.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.example.light_year.view.activity.bean.ImgFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 相册文件夹
 */
public class ImageDirectoryUtils {

    /**
     * The folders holding gallery images, newest first; each folder's cover is its newest image.
     */
    public static List<ImgFolderBean> getImageDirectory(Context context) {
        LinkedHashMap<String, ImgFolderBean> folders = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                File parent = path == null ? null : new File(path).getParentFile();
                if (parent == null) {
                    continue;
                }
                ImgFolderBean folder = folders.get(parent.getAbsolutePath());
                if (folder == null) {
                    folder = new ImgFolderBean();
                    folder.setDir(parent.getAbsolutePath());
                    folder.setName(parent.getName());
                    folder.setFistImgPath(path);
                    folders.put(parent.getAbsolutePath(), folder);
                }
                folder.setCount(folder.getCount() + 1);
            }
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    /**
     * Paths of the image files directly in dir, newest first; null when dir cannot be listed.
     */
    public static List<String> getFilesAllName(String dir) {
        File[] files = new File(dir).listFiles(f -> f.isFile() && isImage(f.getName()));
        if (files == null) {
            return null;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp");
    }
}
