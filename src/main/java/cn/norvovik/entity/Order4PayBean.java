/*
 * Holds an order ready for payment: the order number, its overdue time as text, an int RTime, the
 * float total and the OrderListDetailBean entries. Values pass through the getters and setters as
 * they are.
 */
package cn.norvovik.entity;

import java.util.ArrayList;

public class Order4PayBean {

	/**
	 * 支付的实体类
	 */

	
	private ArrayList<OrderListDetailBean> ListDetail;//支付的目录
	private String OrderNo;//订单的编号
	private String OverdueTime;//订单的超时时间
	private int RTime;//结束的时间
	private float Total;//总价格
	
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
	/**
	 * The setter stores the caller's ArrayList itself, so later changes to that list show through
	 * this bean.
	 */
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
				+ OrderNo + ", OverdueTime=" + OverdueTime + ", RTime=" + RTime
				+ ", Total=" + Total + "]";
	}
	
	
}
