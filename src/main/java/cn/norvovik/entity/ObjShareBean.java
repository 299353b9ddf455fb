/*
 * Holds the data for sharing one object: text content and title, a logo url, a wap url, and an
 * object type and value pair, all as strings. Getters and setters pass values through untouched,
 * and toString prints every field.
 */
package cn.norvovik.entity;

public class ObjShareBean {
	
	private String Content;
	private String LogoURL;
	/**
	 * Type and value are both free text, and nothing here ties a given type to a value format.
	 */
	private String ObjType;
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
