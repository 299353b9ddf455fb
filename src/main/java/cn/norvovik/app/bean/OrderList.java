/*
 * Pairs a list of OrderStatus entries with one OrderDListPageInfo page. Both pass through their
 * accessors unchanged and stay null until set.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class OrderList {
	private List<OrderStatus> OrderStatus;

	private OrderDListPageInfo PageInfo;

	public List<OrderStatus> getOrderStatus() {
		return OrderStatus;
	}

	public OrderDListPageInfo getPageInfo() {
		return PageInfo;
	}

	public void setOrderStatus(List<OrderStatus> orderStatus) {
		OrderStatus = orderStatus;
	}

	public void setPageInfo(OrderDListPageInfo pageInfo) {
		PageInfo = pageInfo;
	}

}
