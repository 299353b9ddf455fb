/*
 * Stores a picture path with its width and height, all as Strings with no checks. The fields have
 * package access and start as null.
 */
package cn.norvovik.app.bean;

public class Mycoupon_infoBean_ListPic {
	String  picPath;
	String  Width;
	String  Height;
	
	public String getHeight() {
		return Height;
	}
	
	public String getPicPath() {
		return picPath;
	}

	public String getWidth() {
		return Width;
	}
	public void setHeight(String height) {
		Height = height;
	}
	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}
	public void setWidth(String width) {
		Width = width;
	}
	
}
