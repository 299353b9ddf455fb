/*
 * Holds one entry attached to an OrderListDetail: an ID, name, picture path, URL, and the two text
 * fields DelText and RedText, all strings. Accessors store and return them unchanged, and unset
 * fields stay null.
 */
package cn.norvovik.app.bean;

public class OrderListObj {
	private String DelText;
	/**
	 * ID is a String here, unlike the int ID of OrderListDetail.
	 */
	private String ID;
	private String Name;
	private String PicPath;
	private String RedText;
	private String Url;

	public String getDelText() {
		return DelText;
	}

	public String getID() {
		return ID;
	}

	public String getName() {
		return Name;
	}

	public String getPicPath() {
		return PicPath;
	}

	public String getRedText() {
		return RedText;
	}

	public String getUrl() {
		return Url;
	}

	public void setDelText(String delText) {
		DelText = delText;
	}

	public void setID(String id) {
		ID = id;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setRedText(String redText) {
		RedText = redText;
	}

	public void setUrl(String url) {
		Url = url;
	}
}
