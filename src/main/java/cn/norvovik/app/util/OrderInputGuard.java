/*
 * Static click throttle and a screen-width helper for image requests.
 */
package cn.norvovik.app.util;

import android.content.Context;

/**
 * 防止连续点击；图片请求用的宽度
 */
public class OrderInputGuard {
	private static long lastClickTime;

	/** 连续点击间隔不到0.8秒 */
	public static boolean isFastClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// Only accepted clicks update lastClickTime: after one accepted at 1000, a tap at 1500 is
		// rejected and one at 1900 is accepted.
		if (0 < timeD && timeD < 800) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/** 按屏幕宽度请求图片 */
	public static int getImageWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
