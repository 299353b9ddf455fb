/*
 * Describes a published app version with its download location and an int update flag, held as
 * plain fields. The accessors store and return values unchanged.
 */
package cn.norvovik.app.bean;

public class VersionInfo {
	/** 版本描述 */
	private String Description;
	/** 下载地址 */
	private String DownLoadUrl;
	/** 是否强制更新 */
	private int ForcedUpdate;
	/** 版本号 */
	private String VersionNo;

	public String getDescription() {
		return Description;
	}

	public String getDownLoadUrl() {
		return DownLoadUrl;
	}

	public int getForcedUpdate() {
		return ForcedUpdate;
	}

	public String getVersionNo() {
		return VersionNo;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setDownLoadUrl(String downLoadUrl) {
		DownLoadUrl = downLoadUrl;
	}

	public void setForcedUpdate(int forcedUpdate) {
		ForcedUpdate = forcedUpdate;
	}

	public void setVersionNo(String versionNo) {
		VersionNo = versionNo;
	}

}
