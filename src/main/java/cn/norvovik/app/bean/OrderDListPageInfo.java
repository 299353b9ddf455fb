/*
 * Holds one page of OrderDList entries with its paging numbers, all passed through the getters and
 * setters unchanged.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class OrderDListPageInfo {
	private ArrayList<OrderDList> DList;
	/**
	 * IsFirst and IsLast are ints, not booleans, and read 0 when never set, so callers compare
	 * them as numbers.
	 */
	private int IsFirst;

	private int IsLast;

	private int PageNo;

	private int PageSize;

	public ArrayList<OrderDList> getDList() {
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

	public void setDList(ArrayList<OrderDList> dList) {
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
