/*
 * Holds twelve values, six text and six int, each with a getter and setter that store and return
 * it unchanged. toString lists all twelve.
 */
package cn.norvovik.app.bean;

public class ObjActiveBean {
	 private String AName;
	 private int AStatus;
	 private int AType;
	 private String AUrl;
	 private String DPicPathApp;
	 /**
	  * ExpDate is raw text, so comparing or sorting dates needs parsing first. String order
	  * matches time order only for fixed-width formats.
	  */
	 private String ExpDate;
	 /**
	  * The int fields start at 0, so a bean whose setters were never called reports 0 for ID,
	  * AStatus, AType, MustLogin, OpenType and Points.
	  */
	 private int ID;
	 private int MustLogin;
	 private int OpenType;
	 private String PicPathApp;
	 private int Points;
	 private String Title;
	 
	public String getAName() {
		return AName;
	}
	public int getAStatus() {
		return AStatus;
	}
	public int getAType() {
		return AType;
	}
	public String getAUrl() {
		return AUrl;
	}
	public String getDPicPathApp() {
		return DPicPathApp;
	}
	public String getExpDate() {
		return ExpDate;
	}
	public int getID() {
		return ID;
	}
	public int getMustLogin() {
		return MustLogin;
	}
	public int getOpenType() {
		return OpenType;
	}
	public String getPicPathApp() {
		return PicPathApp;
	}
	public int getPoints() {
		return Points;
	}
	public String getTitle() {
		return Title;
	}
	public void setAName(String aName) {
		AName = aName;
	}
	public void setAStatus(int aStatus) {
		AStatus = aStatus;
	}
	public void setAType(int aType) {
		AType = aType;
	}
	public void setAUrl(String aUrl) {
		AUrl = aUrl;
	}
	public void setDPicPathApp(String dPicPathApp) {
		DPicPathApp = dPicPathApp;
	}
	public void setExpDate(String expDate) {
		ExpDate = expDate;
	}
	public void setID(int id) {
		ID = id;
	}
	public void setMustLogin(int mustLogin) {
		MustLogin = mustLogin;
	}
	public void setOpenType(int openType) {
		OpenType = openType;
	}
	public void setPicPathApp(String picPathApp) {
		PicPathApp = picPathApp;
	}
	public void setPoints(int points) {
		Points = points;
	}
	public void setTitle(String title) {
		Title = title;
	}
	/**
	 * Prints every field in declaration order. A new field only shows up here if it is added to
	 * this string by hand.
	 */
	@Override
	public String toString() {
		return "ObjActiveBean [AName=" + AName + ", AStatus=" + AStatus
				+ ", AType=" + AType + ", AUrl=" + AUrl + ", DPicPathApp="
				+ DPicPathApp + ", ExpDate=" + ExpDate + ", ID=" + ID
				+ ", MustLogin=" + MustLogin + ", OpenType=" + OpenType
				+ ", PicPathApp=" + PicPathApp + ", Points=" + Points
				+ ", Title=" + Title + "]";
	}
	 
	
	 
}
