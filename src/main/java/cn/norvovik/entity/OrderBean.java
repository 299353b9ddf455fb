/*
 * Carries one created order for payment: its id, number, order time and float total, the detail
 * lines, a list of pay url entries and several single url strings. Each field is set and read
 * through a matching accessor that stores the value unchanged. toString prints every field,
 * including both lists.
 */
package cn.norvovik.entity;

import java.util.List;

public class OrderBean {

	
	/**
	 * 支付的订单
	 */
	private String AlipyURL;//支付宝的地址
	/**
	 * CommURL and UionURL are plain strings like the other url fields, and each stays null until
	 * its setter is called.
	 */
	private String CommURL;
	private int ID;
	/**
	 * Both lists are stored by reference through their setters, so a list changed after setting is
	 * changed here too. An unset list is null, not empty.
	 */
	private List<ListOrderDetailBean> ListOrderDetail;//订单的详情列表
	private List<ListPayUrlBean> ListPayUrl;//支付的地址
	
	private String OrderNo;//订单的编号
	private String OrderTime;//订单的时间
	private String ReturnURL;//返回地址
	private float Total;//总价格
	private String UionURL;
	
	public String getAlipyURL() {
		return AlipyURL;
	}
	public String getCommURL() {
		return CommURL;
	}
	public int getID() {
		return ID;
	}
	public List<ListOrderDetailBean> getListOrderDetail() {
		return ListOrderDetail;
	}
	public List<ListPayUrlBean> getListPayUrl() {
		return ListPayUrl;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public String getOrderTime() {
		return OrderTime;
	}
	public String getReturnURL() {
		return ReturnURL;
	}
	public float getTotal() {
		return Total;
	}
	public String getUionURL() {
		return UionURL;
	}
	public void setAlipyURL(String alipyURL) {
		AlipyURL = alipyURL;
	}
	public void setCommURL(String commURL) {
		CommURL = commURL;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setListOrderDetail(List<ListOrderDetailBean> listOrderDetail) {
		ListOrderDetail = listOrderDetail;
	}
	public void setListPayUrl(List<ListPayUrlBean> listPayUrl) {
		ListPayUrl = listPayUrl;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public void setOrderTime(String orderTime) {
		OrderTime = orderTime;
	}
	public void setReturnURL(String returnURL) {
		ReturnURL = returnURL;
	}
	public void setTotal(float total) {
		Total = total;
	}
	public void setUionURL(String uionURL) {
		UionURL = uionURL;
	}
	@Override
	public String toString() {
		return "OrderBean [AlipyURL=" + AlipyURL + ", CommURL=" + CommURL
				+ ", ID=" + ID + ", ListOrderDetail=" + ListOrderDetail
				+ ", ListPayUrl=" + ListPayUrl + ", OrderNo=" + OrderNo
				+ ", OrderTime=" + OrderTime + ", ReturnURL=" + ReturnURL
				+ ", Total=" + Total + ", UionURL=" + UionURL + "]";
	}
	
	
	
}
