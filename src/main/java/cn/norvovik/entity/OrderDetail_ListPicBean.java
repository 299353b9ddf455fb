/*
 * Wraps a single big picture path string, used as one entry of the picture list in
 * OrderDetailBean.
 */
package cn.norvovik.entity;

public class OrderDetail_ListPicBean {
	String PicPathBig;

	public String getPicPathBig() {
		return PicPathBig;
	}

	public void setPicPathBig(String picPathBig) {
		PicPathBig = picPathBig;
	}
	
}
