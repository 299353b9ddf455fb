/*
 * Mutable data holder for eight values, each with a private field, a getter and a setter, plus a
 * toString that prints all eight. Setters store values as given without checks; strings default to
 * null and ints to 0, so unset and zero values look alike.
 */
package cn.norvovik.app.bean;

public class AdvList {

	private String ExpDate;
	private int ID;
	private int MustLogin;
	private String Name;
	private int OpenType;
	private String PicPath;
	private String Title;
	private String Url;
	
	public String getExpDate() {
		return ExpDate;
	}
	public int getID() {
		return ID;
	}
	public int getMustLogin() {
		return MustLogin;
	}
	public String getName() {
		return Name;
	}
	public int getOpenType() {
		return OpenType;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getTitle() {
		return Title;
	}
	public String getUrl() {
		return Url;
	}
	public void setExpDate(String expDate) {
		ExpDate = expDate;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setMustLogin(int mustLogin) {
		MustLogin = mustLogin;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setOpenType(int openType) {
		OpenType = openType;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public void setUrl(String url) {
		Url = url;
	}
	/**
	 * Builds a single bracketed line containing every field, with null strings printed as the text
	 * null.
	 */
	@Override
	public String toString() {
		return "AdvList [ExpDate=" + ExpDate + ", ID=" + ID + ", MustLogin="
				+ MustLogin + ", Name=" + Name + ", OpenType=" + OpenType
				+ ", PicPath=" + PicPath + ", Title=" + Title + ", Url=" + Url
				+ "]";
	}

}
