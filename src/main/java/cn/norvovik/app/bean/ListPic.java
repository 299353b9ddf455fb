/*
 * Holds one picture entry: its sort order, its URL path, and the same int Shop_Feedback_ID field
 * that ListDetail carries.
 */
package cn.norvovik.app.bean;

public class ListPic {

	private int Orders;  //排序
	private String PicPath; //"URL"
	/**
	 * Orders and Shop_Feedback_ID default to 0. Nothing here sorts a list by Orders, so callers
	 * must do the ordering.
	 */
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
		// Prints all three fields in declaration order.
		return "ListPic [Orders=" + Orders + ", PicPath=" + PicPath
				+ ", Shop_Feedback_ID=" + Shop_Feedback_ID + "]";
	}
	
	
	
}
