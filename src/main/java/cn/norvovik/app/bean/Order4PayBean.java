/*
 * Holds an order number, a list of OrderListDetailBean rows, a text OverdueTime, an int RTime and
 * a float Total. Each has plain accessors, and toString prints them all.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class Order4PayBean {
	
	/**
	 * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
	 * toString prints each row through that row class's own toString.
	 */
	private ArrayList<OrderListDetailBean> ListDetail;
	private String OrderNo;
	private String OverdueTime;
	private int RTime;
	private float Total;

	public ArrayList<OrderListDetailBean> getListDetail() {
		return ListDetail;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public String getOverdueTime() {
		return OverdueTime;
	}

	public int getRTime() {
		return RTime;
	}

	public float getTotal() {
		return Total;
	}

	public void setListDetail(ArrayList<OrderListDetailBean> listDetail) {
		ListDetail = listDetail;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public void setOverdueTime(String overdueTime) {
		OverdueTime = overdueTime;
	}

	public void setRTime(int rTime) {
		RTime = rTime;
	}

	public void setTotal(float total) {
		Total = total;
	}

	@Override
	public String toString() {
		return "Order4PayBean [ListDetail=" + ListDetail + ", OrderNo="
				+ OrderNo + ", OverdueTime=" + OverdueTime + ", RTime="
				+ RTime + ", Total=" + Total + "]";
	}
	

}
