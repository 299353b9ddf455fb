/*
 * Static string helpers for the app: blank checks, phone-number checks and masking, number and
 * colour formatting, current-time labels, and the image save folder.
 */
package cn.ixronix.library.util;

import android.graphics.Color;
import android.os.Environment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串工具：判空、手机号、格式化与时间
 */
public class StringUtil {

	public static boolean isEmpty(String str) {
		// Blank or whitespace-only strings count as empty. So does the exact text "null", but "
		// null " with spaces does not.
		return str == null || str.trim().length() == 0 || "null".equals(str);
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/** 11位手机号 */
	public static boolean isMobile(String str) {
		// The whole string must be exactly 11 digits and start with 1. For example, "13812345678"
		// passes and "1381234567" fails.
		return str != null && str.matches("^1\\d{10}$");
	}

	/** 不是纯数字 */
	public static boolean isNotNumeric(String str) {
		// Returns true for null, an empty string, or any non-digit character. For example, "12a"
		// is true and "0123" is false.
		return str == null || !str.matches("^\\d+$");
	}

	/** 手机号中间四位遮盖：138xxxx1234 */
	public static String maskMobile(String mobile) {
		// Strings shorter than 11 characters come back unchanged, and null becomes "". Longer
		// strings keep everything from index 7 onward. For example, "13812345678" becomes
		// "138xxxx5678".
		if (mobile == null || mobile.length() < 11)
			return mobile == null ? "" : mobile;
		return mobile.substring(0, 3) + "xxxx" + mobile.substring(7);
	}

	/** 保留两位小数 */
	public static String formatFloat(float value) {
		return new DecimalFormat("0.00").format(value);
	}

	/** "#RRGGBB" 转颜色值，无法解析时为透明 */
	public static int toColor(String color) {
		try {
			// Any exception from parsing, such as a malformed or null string, falls through to
			// TRANSPARENT. The result is never an exception.
			return Color.parseColor(color);
		} catch (Exception e) {
			return Color.TRANSPARENT;
		}
	}

	/** 刷新时间：yyyy-MM-dd HH:mm */
	public static String getCurrentTime() {
		// A new SimpleDateFormat is built on every call. The class is not thread-safe, so no
		// instance is shared.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
	}

	/** 当前日期：yyyy-MM-dd */
	public static String getDate() {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
	}

	/** 下拉刷新的上次更新时间 */
	public static String getUpdateTime() {
		return "最后更新：" + getCurrentTime();
	}

	/** 图片保存目录 */
	public static String getSaveDir() {
		// Builds the path by plain concatenation onto the external storage directory. The folder
		// may not exist yet.
		return Environment.getExternalStorageDirectory() + "/Neighbor/";
	}
}
