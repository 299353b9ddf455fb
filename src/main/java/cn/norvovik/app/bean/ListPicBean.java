/*
 * Holds one picture entry: an order number, a name, two path strings and a Shop_ActivityGoods_ID.
 * Each value is set and read through plain accessors, with no checks and no derived values.
 */
package cn.norvovik.app.bean;

public class ListPicBean {
	private int Orders;
	private String PicName;
	/**
	 * PicPath has package access, so code in cn.norvovik.app.bean can read or write it directly
	 * without going through getPicPath and setPicPath.
	 */
	String PicPath;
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

	public void setShop_ActivityGoods_ID(int shop_ActivityGoods_ID) {
		Shop_ActivityGoods_ID = shop_ActivityGoods_ID;
	}

}
