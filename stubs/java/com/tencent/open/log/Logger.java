package com.tencent.open.log;

import android.util.Log;

/**
 * Stand-in for the QQ SDK's logger: hands on to Android's log.
 */
public class Logger {
	public static void e(String tag, String message) {
		Log.e(tag, message);
	}
}
