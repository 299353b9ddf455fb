/*
 * Computes the byte size of a file or a whole directory tree and turns a byte count into a short
 * B/KB/MB/GB label.
 */
package cn.ixronix.library.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件（夹）大小计算与显示
 */
public class FileSizeUtil {

	/**
	 * A null or missing path counts as 0. A directory sums its children recursively. If listFiles
	 * returns null, the directory adds 0.
	 */
	public static long getSize(File file) {
		if (file == null || !file.exists())
			return 0;
		if (file.isFile())
			return file.length();
		long size = 0;
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				size += getSize(child);
		return size;
	}

	/**
	 * Sizes under 1024 print as whole bytes with no decimals. Larger sizes use two decimals in the
	 * largest unit that stays below 1024. For example, 1536 becomes "1.50KB".
	 */
	public static String formatSize(long size) {
		DecimalFormat df = new DecimalFormat("#0.00");
		if (size < 1024)
			return size + "B";
		if (size < 1024 * 1024)
			return df.format(size / 1024.0) + "KB";
		if (size < 1024L * 1024 * 1024)
			return df.format(size / 1048576.0) + "MB";
		return df.format(size / 1073741824.0) + "GB";
	}
}
