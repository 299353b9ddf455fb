/*
 * Holds an int ID together with an IDs string, integer Width and Height, a picture path, a name
 * and two text values, RedText and DelText. All of these are set and read through the accessors.
 */
package cn.norvovik.app.bean;

public class ListDMpage { 
	private int ID;
	/**
	 * IDs is a String separate from the int ID, and nothing here splits or checks its contents.
	 */
	private String IDs;
	/**
	 * Width and Height default to 0 until they are set, and no range is enforced on them.
	 */
	private int Width;
	private int Height;
	private String PicPath;
	private String Name;
	private String RedText;
	private String DelText;
	public int getID() {
		return ID;
	}
	public String getIDs() {
		return IDs;
	}
	public int getWidth() {
		return Width;
	}
	public int getHeight() {
		return Height;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getName() {
		return Name;
	}
	public String getRedText() {
		return RedText;
	}
	public String getDelText() {
		return DelText;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setIDs(String iDs) {
		IDs = iDs;
	}
	public void setWidth(int width) {
		Width = width;
	}
	public void setHeight(int height) {
		Height = height;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setRedText(String redText) {
		RedText = redText;
	}
	public void setDelText(String delText) {
		DelText = delText;
	}
	@Override
	public String toString() {
		// Prints the fields in declaration order.
		return "ListDMpage [ID=" + ID + ", IDs=" + IDs + ", Width=" + Width
				+ ", Height=" + Height + ", PicPath=" + PicPath + ", Name="
				+ Name + ", RedText=" + RedText + ", DelText=" + DelText + "]";
	}
	
	

}
