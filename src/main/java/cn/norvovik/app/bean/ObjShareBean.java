/*
 * Six text fields with plain getters and setters, and a toString that lists all six. Values are
 * stored as given, with no URL or empty-value checks.
 */
package cn.norvovik.app.bean;

public class ObjShareBean {
	private String Content;
	private String LogoURL;
	private String ObjType;
	/**
	 * ObjType and ObjVal are plain Strings here, and nothing in this class ties one to the other.
	 */
	private String ObjVal;
	private String Title;
	private String WapURL;
	
	public String getContent() {
		return Content;
	}
	public String getLogoURL() {
		return LogoURL;
	}
	public String getObjType() {
		return ObjType;
	}
	public String getObjVal() {
		return ObjVal;
	}
	public String getTitle() {
		return Title;
	}
	public String getWapURL() {
		return WapURL;
	}
	public void setContent(String content) {
		Content = content;
	}
	public void setLogoURL(String logoURL) {
		LogoURL = logoURL;
	}
	public void setObjType(String objType) {
		ObjType = objType;
	}
	public void setObjVal(String objVal) {
		ObjVal = objVal;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public void setWapURL(String wapURL) {
		WapURL = wapURL;
	}
	@Override
	public String toString() {
		return "ObjShareBean [Content=" + Content + ", LogoURL=" + LogoURL
				+ ", ObjType=" + ObjType + ", ObjVal=" + ObjVal + ", Title="
				+ Title + ", WapURL=" + WapURL + "]";
	}
	
	
	}
