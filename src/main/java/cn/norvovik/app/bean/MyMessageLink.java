/*
 * Holds the target attached to a message: an ID, MustLogin and OpenType int codes, and Name,
 * Title, PicPath, Url and ExpDate text. Values are stored and returned unchecked: the int codes
 * have no range checks, and ExpDate is a String that is never parsed here.
 */
package cn.norvovik.app.bean;

public class MyMessageLink {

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
	 * Prints each field except ID twice, once directly and once through its getter. It then
	 * appends getClass, the identity hash code, and super.toString, which itself repeats the class
	 * name and hash.
	 */
	@Override
	public String toString() {
		return "MyMessage [ExpDate=" + ExpDate + ", MustLogin=" + MustLogin
				+ ", Name=" + Name + ", OpenType=" + OpenType + ", PicPath="
				+ PicPath + ", Title=" + Title + ", Url=" + Url
				+ ", getExpDate()=" + getExpDate() + ", getMustLogin()="
				+ getMustLogin() + ", getName()=" + getName()
				+ ", getOpenType()=" + getOpenType() + ", getPicPath()="
				+ getPicPath() + ", getTitle()=" + getTitle() + ", getUrl()="
				+ getUrl() + ", getClass()=" + getClass() + ", hashCode()="
				+ hashCode() + ", toString()=" + super.toString() + "]";
	}

}
