/*
 * Holds one entry with an int id, an IDs string, a picture path with its height and width, a name
 * and two price texts.
 */
package cn.norvovik.entity;

public class ListDMpage {

	private String DelText; // 市场价
	/**
	 * Height and Width read 0 until set, and no check keeps them positive.
	 */
	private int Height; // 图片高度
	private int ID; // ID
	/**
	 * IDs is a single string, not a list; nothing in this class splits it into separate ids.
	 */
	private String IDs; // 优惠券ID集合
	private String Name; // 名称
	private String PicPath; // 图片地址
	private String RedText; // 优惠券价格
	private int Width; // 图片宽度

	public String getDelText() {
		return DelText;
	}

	public int getHeight() {
		return Height;
	}

	public int getID() {
		return ID;
	}

	public String getIDs() {
		return IDs;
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

	public int getWidth() {
		return Width;
	}

	public void setDelText(String delText) {
		DelText = delText;
	}

	public void setHeight(int height) {
		Height = height;
	}

	public void setID(int id) {
		ID = id;
	}

	public void setIDs(String iDs) {
		IDs = iDs;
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

	public void setWidth(int width) {
		Width = width;
	}

	@Override
	public String toString() {
		// Prints ID first and the other fields in an order that differs from their declaration, so
		// the output does not follow the field list.
		return "ListDMpage [ID=" + ID + ", IDs=" + IDs + ", Width=" + Width
				+ ", Height=" + Height + ", PicPath=" + PicPath + ", Name="
				+ Name + ", RedText=" + RedText + ", DelText=" + DelText + "]";
	}

}
