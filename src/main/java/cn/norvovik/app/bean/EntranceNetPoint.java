/*
 * Holds one entry point as eight plain properties whose names and types match CommunityInfo field
 * for field. The two classes share no supertype, so an object of one cannot be passed where the
 * other is expected. Unset ints read 0 and unset Strings read null.
 */
package cn.norvovik.app.bean;

public class EntranceNetPoint {
	private String ExpDate;
	private int ID  ;
	private int MustLogin;
	private String Name;
	private int OpenType ;
	private String PicPath;
	private String Title;
	private String Url ;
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
