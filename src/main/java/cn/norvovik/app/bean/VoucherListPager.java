/*
 * Holds one page of VoucherList rows with its page number, page size and two int flags. Nothing
 * ties PageSize to the list's actual length, so callers should iterate DList rather than trust
 * PageSize.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class VoucherListPager {
	private List<VoucherList> DList;
	/**
	 * IsFirst and IsLast are ints, not booleans, and read 0 until set.
	 */
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;

	public List<VoucherList> getDList() {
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

	public void setDList(List<VoucherList> dList) {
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
