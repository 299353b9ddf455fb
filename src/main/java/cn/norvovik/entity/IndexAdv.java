/*
 * Holds one entry made of a login flag, a name, an open type, a picture path and a url. It is
 * filled either by the all-args constructor or by the no-arg constructor followed by the setters.
 */
package cn.norvovik.entity;

public class IndexAdv {
	private int mustLogin; // 是否必须登陆 0/1
	private String name;
	private int openType;
	private String picPath;
	private String url;

	public IndexAdv() {
		super();
	}

	/**
	 * Three of the parameters are strings, so swapping name, picPath and url still compiles but
	 * stores each value in the wrong field; keep this order.
	 */
	public IndexAdv(int mustLogin, String name, int openType, String picPath,
			String url) {
		super();
		this.mustLogin = mustLogin;
		this.name = name;
		this.openType = openType;
		this.picPath = picPath;
		this.url = url;
	}

	public int getMustLogin() {
		return mustLogin;
	}

	public String getName() {
		return name;
	}

	public int getOpenType() {
		return openType;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * No range check runs, so values other than 0 and 1 are stored as given.
	 */
	public void setMustLogin(int mustLogin) {
		this.mustLogin = mustLogin;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpenType(int openType) {
		this.openType = openType;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "IndexAdv [mustLogin=" + mustLogin + ", name=" + name
				+ ", openType=" + openType + ", picPath=" + picPath + ", url="
				+ url + "]";
	}

}
