/*
 * Holds a String ID, a name, a picture path and two text values, RedText and DelText.
 * ListOrderDetailChildBean keeps a list of these.
 */
package cn.norvovik.app.bean;

public class ListObj {
	/**
	 * DelText and RedText are plain Strings, and no format is checked or enforced on them.
	 */
	private String DelText;
	private String ID;
	private String Name;
	private String PicPath;
	private String RedText;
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
	public void setDelText(String delText) {
		DelText = delText;
	}
	public void setID(String iD) {
		ID = iD;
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
	@Override
	public String toString() {
		// Prints the five fields in alphabetical order.
		return "ListObj [DelText=" + DelText + ", ID=" + ID + ", Name=" + Name
				+ ", PicPath=" + PicPath + ", RedText=" + RedText + "]";
	}
	

}
