/*
 * Reads this package's PackageInfo once at construction; if the lookup fails, the getters return 0
 * and an empty string instead of throwing.
 */
package cn.norvovik.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本应用的版本号与版本名
 */
public class VersionInfo {
	private PackageInfo info;

	public VersionInfo(Context context) {
		try {
			info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public int getVersionCode() {
		return info == null ? 0 : info.versionCode;
	}

	public String getVersionName() {
		// A null versionName also maps to an empty string.
		return info == null || info.versionName == null ? "" : info.versionName;
	}
}
