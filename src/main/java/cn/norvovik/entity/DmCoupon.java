/*
 * Holds one coupon as five strings, ID, name, picture path, DelText and RedText, with getters,
 * setters and a toString that lists all five.
 */
package cn.norvovik.entity;

/**
 * 优惠券
 * 
 */
public class DmCoupon {
	/** 优惠ID */
	private String ID;

	/**
	 * DelText and RedText are stored independently and start null, so toString prints them as
	 * "null" until they are set.
	 */
	private String DelText;
	/** 标题 */
	private String Name;
	/** 优惠券图片 */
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
		return "DmCoupon [ID=" + ID + ", DelText=" + DelText + ", Name=" + Name
				+ ", PicPath=" + PicPath + ", RedText=" + RedText + "]";
	}

}
