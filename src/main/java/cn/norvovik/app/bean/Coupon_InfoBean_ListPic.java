/*
 * Holds one picture's path, height and width, all as Strings; the fields are package-private, so
 * same-package code can reach them without the accessors.
 */
package cn.norvovik.app.bean;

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
