/*
 * Holds one item of the list kept by List_myorder_dlistBean: an ID, a name, a picture path and
 * RedText, all strings stored as given.
 */
package cn.norvovik.entity;

public class Myorder_othermoreBean {
	String ID;
	String Name;
	String PicPath;
	String RedText;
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
	

}
