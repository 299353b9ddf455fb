/*
 * Mutable holder for an update notice: four string fields with unchecked getters and setters and a
 * toString that lists them.
 */
package cn.norvovik.entity;

/**
 * 版本更新
 */
public class UpdateInfo {
	private String Contents;
	private String DownUrl;
	/**
	 * IsMust is kept as a String, not a boolean, so callers interpret its text themselves; it is
	 * null until set.
	 */
	private String IsMust;
	private String NewVersion;

	public String getContents() {
		return Contents;
	}

	public String getDownUrl() {
		return DownUrl;
	}

	public String getIsMust() {
		return IsMust;
	}

	public String getNewVersion() {
		return NewVersion;
	}

	public void setContents(String contents) {
		Contents = contents;
	}

	public void setDownUrl(String downUrl) {
		DownUrl = downUrl;
	}

	public void setIsMust(String isMust) {
		IsMust = isMust;
	}

	public void setNewVersion(String newVersion) {
		NewVersion = newVersion;
	}

	@Override
	public String toString() {
		return "UpdateInfo [Contents=" + Contents + ", DownUrl=" + DownUrl
				+ ", IsMust=" + IsMust + ", NewVersion=" + NewVersion + "]";
	}
}
