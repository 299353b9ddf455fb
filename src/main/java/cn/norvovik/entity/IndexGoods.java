/*
 * Holds one goods entry as five strings: an id, a name, a picture path and the DelText and RedText
 * display texts.
 */
package cn.norvovik.entity;

public class IndexGoods {

	/**
	 * The id is a String here, so ids must be compared with equals, not ==.
	 */
	private String ID;
	private String Name;
	private String PicPath;
	private String DelText; // 吊牌价
	private String RedText;

	public IndexGoods() {
		super();
	}

	/**
	 * All five parameters are strings, so any two swapped still compile; the order is id, name,
	 * picPath, delText, redText.
	 */
	public IndexGoods(String id, String name, String picPath, String delText,
			String redText) {
		super();
		ID = id;
		Name = name;
		PicPath = picPath;
		DelText = delText;
		RedText = redText;
	}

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

	@Override
	public String toString() {
		return "IndexGoods [ID=" + ID + ", Name=" + Name + ", PicPath="
				+ PicPath + ", DelText=" + DelText + ", RedText=" + RedText
				+ "]";
	}

}
