/*
 * Describes one picture by an int order, a path string and an int feedback id.
 */
package cn.norvovik.entity;

public class FeedbackListPicBean {
	/**
	 * Nothing in this class sorts by this value, and it defaults to 0, so pictures left unset all
	 * share the same order.
	 */
	private int Orders;
	private String PicPath;
	private int Shop_Feedback_ID;

	public int getOrders() {
		return Orders;
	}

	public String getPicPath() {
		return PicPath;
	}

	public int getShop_Feedback_ID() {
		return Shop_Feedback_ID;
	}

	public void setOrders(int orders) {
		Orders = orders;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setShop_Feedback_ID(int shop_Feedback_ID) {
		Shop_Feedback_ID = shop_Feedback_ID;
	}

	@Override
	public String toString() {
		return "FeedbackListPicBean [Orders=" + Orders + ", PicPath=" + PicPath
				+ ", Shop_Feedback_ID=" + Shop_Feedback_ID + "]";
	}

}
