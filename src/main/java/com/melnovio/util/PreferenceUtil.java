/*
 * Process-wide singleton over one private SharedPreferences file, offering string and long reads
 * with defaults, and writes that commit immediately.
 */
package com.melnovio.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写工具
 */
public class PreferenceUtil {

	private static final String PREFERENCE_NAME = "melnovio_share";
	private static PreferenceUtil instance = null;
	private SharedPreferences preferences;

	private PreferenceUtil(Context context) {
		// Opened from the application context, so the singleton does not keep the first caller's
		// Activity.
		preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized PreferenceUtil getInstance(Context context) {
		if (instance == null) {
			instance = new PreferenceUtil(context);
		}
		return instance;
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public long getLong(String key, long defValue) {
		return preferences.getLong(key, defValue);
	}

	public void saveString(String key, String value) {
		// commit writes synchronously and blocks the caller until the value is stored.
		preferences.edit().putString(key, value).commit();
	}

	public void saveLong(String key, long value) {
		preferences.edit().putLong(key, value).commit();
	}
}
