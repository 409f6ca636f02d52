/*
 * Reads the free bytes on external storage with StatFs and checks whether more than 500 MiB is
 * free.
 */
package com.example.light_year.distupt;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class PhoneMemoryUtils {


    /**
     * 校验是否大于500M空间
     */
    public static boolean checkFreeSpace() {
        // 1024 * 1024 * 500 is 524,288,000 bytes and fits in an int; exactly that amount returns
        // false.
        if (getSDFreeSpace() > 1024 * 1024 * 500) {
            return true;
        }
        return false;
    }

    /**
     * 获取SDCard剩余存储空间
     *
     * @return
     */
    public static long getSDFreeSpace() {
        //取得SD卡文件路径
        File path = Environment.getExternalStorageDirectory();
        // Free space is available blocks times block size, for example 1000 blocks × 4096 bytes =
        // 4,096,000 bytes.
        StatFs sf = new StatFs(path.getAbsolutePath());
        //获取单个数据块的大小(byte)
        long blockSize = sf.getBlockSizeLong();
        //空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocksLong();
        //返回SD卡空闲大小
        return (freeBlocks * blockSize);  //单位Byte
    }


}
