/*
 * Holds one page of CardDList results with its page number, page size and first and last page
 * flags, the same shape as B2CListPage but without a toString.
 */
package cn.norvovik.app.bean;

import java.util.List;

/**
 * PageInfo 卡劵
 */
public class CardDListPageInfo {

	/**
	 * Stays null until setDList runs, and the given list is kept without copying.
	 */
	private List<CardDList> DList;
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;

	public List<CardDList> getDList() {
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
	public void setDList(List<CardDList> dList) {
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
