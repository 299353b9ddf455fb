/*
 * Holds one page of ListVoucher entries plus its paging fields; ListVoucherPageInfo wraps it as
 * its only field.
 */
package cn.norvovik.app.bean;

import java.util.List;

/**
 * 购物券分页列表：IsFirst[是否是首页], IsLast[是否是尾页], PageNo[页码], PageSize[每页条数]
 */
public class ListVoucherDList {

	private List<ListVoucher> DList;
	/**
	 * IsFirst and IsLast are ints rather than booleans, so callers compare them against numeric
	 * codes. DList is returned as stored and may be null.
	 */
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;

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
