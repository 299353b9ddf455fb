/*
 * Same paging shape as OffLineList, but the items are ListVoucher objects. Page number, page size,
 * IsFirst and IsLast all default to 0 until set.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class OnLineList {

	private List<ListVoucher> DList; //优惠券详情数据
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;
	/**
	 * The caller gets the same list object this bean holds.
	 */
	public List<ListVoucher> getDList() {
		return DList;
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
	public void setDList(List<ListVoucher> dList) {
		DList = dList;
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
	
	
}
