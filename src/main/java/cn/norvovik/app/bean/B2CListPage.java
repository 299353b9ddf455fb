/*
 * Holds one page of B2CList results together with its page number, page size and first and last
 * page flags.
 */
package cn.norvovik.app.bean;

import java.util.List;

/**
 * B2C PageInfo 对象
 */
public class B2CListPage {
	/**
	 * Null until setDList is called; the list passed in is stored as is, not copied.
	 */
	private List<B2CList> DList;
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;
	public List<B2CList> getDList() {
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
	public void setDList(List<B2CList> dList) {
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
	
	@Override
	public String toString() {
		// Includes each item's own toString, so the result grows with the number of items on the
		// page.
		return "B2CListPage [DList=" + DList + ", IsFirst=" + IsFirst
				+ ", IsLast=" + IsLast + ", PageNo=" + PageNo + ", PageSize="
				+ PageSize + "]";
	}
}
