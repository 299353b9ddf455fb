/*
 * Writes a message at info level under one fixed tag. String.valueOf turns null into "null".
 */
package cn.ixronix.library.util;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {

	private static final String TAG = "ixronix";

	public static void log(Object msg) {
		Log.i(TAG, String.valueOf(msg));
	}
}
