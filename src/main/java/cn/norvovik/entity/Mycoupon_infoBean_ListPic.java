/*
 * Holds one picture's path together with its height and width, all as strings. Because the
 * lowercase picPath field has the same name as the setter's parameter, the setter must write
 * this.picPath.
 */
package cn.norvovik.entity;

/**
 * 我的现金券
 * 详情实体-----  pic
 *
 */
public class Mycoupon_infoBean_ListPic {
	
	String Height;
	String Width;
	String picPath;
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
