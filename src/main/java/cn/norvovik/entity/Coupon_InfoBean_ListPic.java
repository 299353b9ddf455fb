/*
 * Stores one picture entry as three strings, a path, Height and Widht, with no parsing to numbers;
 * the fields are package-private.
 */
package cn.norvovik.entity;

public class Coupon_InfoBean_ListPic {
	String Height;
	String PicPath;
	String Widht;
	public String getHeight() {
		return Height;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getWidht() {
		return Widht;
	}
	public void setHeight(String height) {
		Height = height;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setWidht(String widht) {
		Widht = widht;
	}
}
