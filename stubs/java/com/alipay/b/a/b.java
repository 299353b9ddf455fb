package com.alipay.b.a;

import android.content.Context;
import android.provider.Settings;

import org.apache.commons.codec.digest.DigestUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Alipay SDK's device token maker (called through com.alipay.b.b.a_2): a(map) is a
 * token for this device and the given values, the MD5 hex of the device's ANDROID_ID and the values
 * in key order, handed on to commons-codec.
 */
public class b {
	private final Context context;

	public b(Context context) {
		this.context = context;
	}

	public String a(Map<String, String> map) {
		StringBuilder text = new StringBuilder();
		text.append(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		if (map != null) {
			for (Map.Entry<String, String> e : new TreeMap<String, String>(map).entrySet()) {
				text.append('&').append(e.getKey()).append('=').append(e.getValue());
			}
		}
		return DigestUtils.md5Hex(text.toString());
	}
}
