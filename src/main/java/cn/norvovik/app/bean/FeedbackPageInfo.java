/*
 * Holds one page of feedback items along with the page number, page size and first/last markers.
 * IsFirst and IsLast are ints rather than booleans, and all four ints read 0 if never set.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class FeedbackPageInfo {
	private List<FeedbackDList> DList;
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;
	public List<FeedbackDList> getDList() {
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
	public void setDList(List<FeedbackDList> dList) {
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
