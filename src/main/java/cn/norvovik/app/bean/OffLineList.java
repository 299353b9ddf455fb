/*
 * One page of MycouponList_pageinfoBean items, plus int page number, page size, IsFirst and
 * IsLast, all 0 until set.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class OffLineList {
	private List<MycouponList_pageinfoBean> DList; //优惠券详情数据
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;
	/**
	 * Returns the stored list itself, not a copy, so the caller's changes show in this object. It
	 * is null until setDList runs.
	 */
	public List<MycouponList_pageinfoBean> getDList() {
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
	public void setDList(List<MycouponList_pageinfoBean> dList) {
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
