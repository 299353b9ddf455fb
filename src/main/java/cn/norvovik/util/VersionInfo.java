/*
 * Reads this app's own PackageInfo once at construction and serves its version code and version
 * name.
 */
package cn.norvovik.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;

/**
 * 当前安装包的版本
 */
public final class VersionInfo {

	private PackageInfo packageInfo;

	public VersionInfo(Context context) {
		// If the lookup fails, packageInfo stays null and the getters fall back to 0 and the empty
		// default.
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public int getVersionCode() {
		return packageInfo == null ? 0 : packageInfo.versionCode;
	}

	public String getVersionName() {
		return packageInfo == null ? "" : packageInfo.versionName;
	}
}
