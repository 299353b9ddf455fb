/*
 * Describes one picture of a detail view: its paths, a name, an Orders number and a
 * Shop_ActivityGoods_ID, all stored as given. It has no toString override, so printing it shows
 * only the class name and hash.
 */
package cn.norvovik.entity;

/***详情实体 图片集合*/
public class ListPicBean {
	
	/**
	 * Without an access modifier this field is package-private, so code in cn.norvovik.entity can
	 * set it directly and bypass setPicPath.
	 */
	String PicPath;
	private int Orders;
	private String PicName;
	private String PicPathBig;
	private int Shop_ActivityGoods_ID;
	public int getOrders() {
		return Orders;
	}
	public String getPicName() {
		return PicName;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getPicPathBig() {
		return PicPathBig;
	}
	public int getShop_ActivityGoods_ID() {
		return Shop_ActivityGoods_ID;
	}
	public void setOrders(int orders) {
		Orders = orders;
	}
	public void setPicName(String picName) {
		PicName = picName;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setPicPathBig(String picPathBig) {
		PicPathBig = picPathBig;
	}
	public void setShop_ActivityGoods_ID(int aShop_ActivityGoods_ID) {
		Shop_ActivityGoods_ID = aShop_ActivityGoods_ID;
	}
	

}
