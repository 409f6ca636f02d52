package com.example.light_year.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtil {

    /**
     * 读取文件的全部字节
     */
    public static byte[] readFileByBytes(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }
}
