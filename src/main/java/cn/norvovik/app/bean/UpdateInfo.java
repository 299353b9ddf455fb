package cn.norvovik.app.bean;

/**
 * Carries the data of an available app update, all held as Strings. Accessors store and return
 * values unchanged, and toString lists the four fields for logging.
 */
public class UpdateInfo {
	/**公告升级说明*/
	private String Contents;
	/**最新版本下载路径*/
	private String DownUrl;
	/**是否必须升级*/
	private String IsMust;
	/**新版本号*/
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
		// Any unset field appears as "null" in this text, because string concatenation renders
		// null references that way.
		return "UpdateInfo [Contents=" + Contents + ", DownUrl=" + DownUrl + ", IsMust=" + IsMust + ", NewVersion="
				+ NewVersion + "]";
	}
	
	
}
