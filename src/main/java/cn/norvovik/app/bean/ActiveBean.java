/*
 * Plain mutable holder for eight values, each with one getter and one setter and no other logic;
 * strings start as null and ints as 0 until a setter runs.
 */
package cn.norvovik.app.bean;

public class ActiveBean {

	/**
	 * Fields have package access, so any class in cn.norvovik.app.bean can read or overwrite them
	 * directly without going through the setters below.
	 */
	String ExpDate;
	int ID;
	int MustLogin;
	String Name;
	int OpenType;
	String PicPath;
	String Title;
	String Url;
	
	

	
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
