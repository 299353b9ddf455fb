/*
 * Reports whether external storage is currently in the mounted state.
 */
package cn.norvovik.util;

import android.os.Environment;

/**
 * 存储工具类
 */
public final class StorageUtil {
    /**
     * 检测外部存储是否已挂载
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
