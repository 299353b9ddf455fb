/*
 * Describes the target a message points to: a name, a title, a URL and a picture path as strings,
 * an expiry date string, and MustLogin and OpenType as ints stored without range checks. Apart
 * from the plain accessors, the only method it defines is toString.
 */
package cn.norvovik.entity;

/**
 * 我的信息 Link对象
 *
 */
public class MyMessageLink {
	
	private String ExpDate;
	private  int MustLogin;
	private String Name;
	private int OpenType;
	private String PicPath;
	private String Title;
	private String Url;
	public String getExpDate() {
		return ExpDate;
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
	@Override
	public String toString() {
		// Each property is printed twice, once from the field and once from its getter. The output
		// then adds getClass(), the identity hashCode() and Object's toString (class name plus hex
		// hash), so two objects with equal content still print differently.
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
