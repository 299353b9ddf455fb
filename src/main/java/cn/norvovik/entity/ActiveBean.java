/*
 * Holds one record of ints and strings with a getter and setter per field and no other logic.
 */
package cn.norvovik.entity;

public class ActiveBean {
	/**
	 * Fields have package access, so other classes in cn.norvovik.entity can assign them directly
	 * without the setters; unset ints read 0 and unset strings null.
	 */
	int ID;
	String Title;
	String Name;
	int MustLogin;
	String PicPath;
	String Url;
	String ExpDate;
	int OpenType;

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

}
