/*
 * Describes one activity entry with its name, status, type, link, two image paths, expiry text,
 * id, login flag, open type and points. All eleven fields are private and are reached only through
 * matching getters and setters that store values unchanged. toString prints all of them.
 */
package cn.norvovik.entity;

public class ObjActivityBean {
	private String AName;
	/**
	 * Status, type, login flag and open type are bare ints with no named values here, and a field
	 * never set stays 0.
	 */
	private int AStatus;
	private int AType;
	private String AUrl;
	private String DPicPathApp;
	/**
	 * ExpDate is kept as text, so comparing it with a date needs parsing by the caller.
	 */
	private String ExpDate;
	private int ID;
	private int MustLogin;
	private int OpenType;
	private String PicPathApp;
	private int Points;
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
	public void setID(int iD) {
		ID = iD;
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
	@Override
	public String toString() {
		return "ObjActivityBean [AName=" + AName + ", AStatus=" + AStatus
				+ ", AType=" + AType + ", AUrl=" + AUrl + ", DPicPathApp="
				+ DPicPathApp + ", ExpDate=" + ExpDate + ", ID=" + ID
				+ ", MustLogin=" + MustLogin + ", OpenType=" + OpenType
				+ ", PicPathApp=" + PicPathApp + ", Points=" + Points + "]";
	}
	
	
}
