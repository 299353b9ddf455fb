/*
 * Holds one page of DListBean entries with paging numbers, a shipping address and a net point id,
 * all passed through the accessors unchanged.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class PageInfoBean {
	/**
	 * These fields have no access modifier, so classes in this package can set them directly
	 * without calling the setters.
	 */
	List<DListBean> DListBean;
	/**
	 * IsFirst and IsLast are ints that read 0 until set, so callers test them as numbers.
	 */
	int IsFirst;
	int IsLast;
	int PageNo;
	int PageSize;
	String ShippingAddress;
	int Shop_NetPoint_ID;

	public List<DListBean> getDListBean() {
		return DListBean;
	}

	public int getIsFirst() {
		return IsFirst;
	}

	public int getIsLast() {
		return IsLast;
	}

	public int getPageNo() {
		return PageNo;
	}

	public int getPageSize() {
		return PageSize;
	}

	public String getShippingAddress() {
		return ShippingAddress;
	}

	public int getShop_NetPoint_ID() {
		return Shop_NetPoint_ID;
	}

	public void setDListBean(List<DListBean> dListBean) {
		DListBean = dListBean;
	}

	public void setIsFirst(int isFirst) {
		IsFirst = isFirst;
	}

	public void setIsLast(int isLast) {
		IsLast = isLast;
	}

	public void setPageNo(int pageNo) {
		PageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public void setShippingAddress(String shippingAddress) {
		ShippingAddress = shippingAddress;
	}

	public void setShop_NetPoint_ID(int shop_NetPoint_ID) {
		Shop_NetPoint_ID = shop_NetPoint_ID;
	}
}
