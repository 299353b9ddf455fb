/*
 * Holds ten values: text fields for several URLs and the order number and time, an int ID, a float
 * Total, and lists of ListOrderDetailBean and ListPayUrlBean items. Each field has a plain getter
 * and setter, and toString prints all ten.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class OrderBean {

	/**
	 * The URL fields are stored exactly as received. Nothing here checks that they are well formed
	 * or non-empty.
	 */
	private String AlipyURL;
	private String CommURL;
	private int ID;
	private List<ListOrderDetailBean> ListOrderDetail;
	
	/**
	 * Both list fields hold the reference passed to the setter, so the caller and this bean share
	 * one list.
	 */
	private List<ListPayUrlBean> ListPayUrl;
	private String OrderNo;
	private String OrderTime; // 下单时间
	private String ReturnURL;
	private float Total;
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
	/**
	 * The lists print through the collection's own toString, so a null list appears as null and an
	 * empty one as [].
	 */
	@Override
	public String toString() {
		return "OrderBean [AlipyURL=" + AlipyURL + ", CommURL=" + CommURL
				+ ", ID=" + ID + ", ListOrderDetail=" + ListOrderDetail
				+ ", ListPayUrl=" + ListPayUrl + ", OrderNo=" + OrderNo
				+ ", OrderTime=" + OrderTime + ", ReturnURL=" + ReturnURL
				+ ", Total=" + Total + ", UionURL=" + UionURL + "]";
	}
	
	
}
