/*
 * Holds one page of MyMessage entries with its paging fields; MyMessageList refers to it through
 * its PageInfo field.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class MyMessagePageInfo {

	private List<MyMessage> DList;
	/**
	 * IsFirst and IsLast are int flags, not booleans, and nothing here derives them from PageNo or
	 * the DList size.
	 */
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;

	public List<MyMessage> getDList() {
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

	public void setDList(List<MyMessage> dList) {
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

	/**
	 * Prints DList through each MyMessage.toString, so every message and its link are expanded in
	 * full.
	 */
	@Override
	public String toString() {
		return "MyMessageList [IsFirst=" + IsFirst + ", IsLast=" + IsLast
				+ ", PageNo=" + PageNo + ", PageSize=" + PageSize + ", DList="
				+ DList + "]";
	}

}
