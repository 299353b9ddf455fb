/*
 * Holds one account record as seven private String fields (account, app name, image path,
 * nickname, access token, refresh token and expiry), which are read and written through their
 * getters and setters.
 */
package cn.norvovik.app.bean;

public class ListAccount {

	private String Account;
	private String AppName;
	private String ImgPath;
	private String Nickname;
	private String Accesstoken;
	private String RefreshToken;
	/**
	 * Expires is kept as raw text. Nothing here parses or compares it, so any date handling is
	 * left to the caller.
	 */
	private String Expires;
	public String getAccount() {
		return Account;
	}
	public String getAppName() {
		return AppName;
	}
	public String getImgPath() {
		return ImgPath;
	}
	public String getNickname() {
		return Nickname;
	}
	public String getAccesstoken() {
		return Accesstoken;
	}
	public String getRefreshToken() {
		return RefreshToken;
	}
	public String getExpires() {
		return Expires;
	}
	public void setAccount(String account) {
		Account = account;
	}
	public void setAppName(String appName) {
		AppName = appName;
	}
	public void setImgPath(String imgPath) {
		ImgPath = imgPath;
	}
	public void setNickname(String nickname) {
		Nickname = nickname;
	}
	public void setAccesstoken(String accesstoken) {
		Accesstoken = accesstoken;
	}
	public void setRefreshToken(String refreshToken) {
		RefreshToken = refreshToken;
	}
	public void setExpires(String expires) {
		Expires = expires;
	}
	@Override
	public String toString() {
		// Lists all seven fields in alphabetical order, with both token values printed as they are
		// stored.
		return "ListAccount [Accesstoken=" + Accesstoken + ", Account="
				+ Account + ", AppName=" + AppName + ", Expires=" + Expires
				+ ", ImgPath=" + ImgPath + ", Nickname=" + Nickname
				+ ", RefreshToken=" + RefreshToken + "]";
	}

}
