/*
 * Reports true only for a read-write external storage mount. A read-only mount returns false.
 */
package cn.ixronix.library.util;

import android.os.Environment;

/**
 * SD卡状态
 */
public class SdCardUtil {

	public static boolean hasSdCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
