/*
 * Holds one page of FeedbackBean records with its page number, page size and first and last
 * markers, each set on its own by the caller.
 */
package cn.norvovik.entity;

import java.util.List;

public class FeedbackPager {

	private List<FeedbackBean> DList;
	/**
	 * IsFirst and IsLast are ints, not booleans, and nothing here derives them from PageNo or
	 * PageSize, so whoever fills the pager must keep them consistent.
	 */
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;

	public List<FeedbackBean> getDList() {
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

	public void setDList(List<FeedbackBean> dList) {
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
		return "FeedBackPager [DList=" + DList + ", IsFirst=" + IsFirst
				+ ", IsLast=" + IsLast + ", PageNo=" + PageNo + ", PageSize="
				+ PageSize + "]";
	}

}
