/*
 * Holds one picture as a pair of path strings, a normal and a big one, through plain getters and
 * setters. ListOrderDetailBean keeps an ArrayList of these, and toString prints both paths in
 * brackets.
 */
package cn.norvovik.entity;

public class ListGoodsPicBean {
	
	private String PicPath;
	private String PicPathBig;
	public String getPicPath() {
		return PicPath;
	}
	public String getPicPathBig() {
		return PicPathBig;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setPicPathBig(String picPathBig) {
		PicPathBig = picPathBig;
	}
	@Override
	public String toString() {
		return "ListGoodsPicBean [PicPath=" + PicPath + ", PicPathBig="
				+ PicPathBig + "]";
	}
	
	

}
