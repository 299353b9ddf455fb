/*
 * Holds the current points balance together with one page of MyPointItem history entries and the
 * page's paging fields. An object is either created empty by the no-argument constructor and
 * filled by setters, or filled all at once by the six-argument constructor. The balance is kept as
 * a String while each item's Points is a float, so the balance must be parsed before it can be
 * compared with item amounts.
 */
package cn.norvovik.entity;

import java.util.List;

/**
 * 我的积分大对象
 *
 */
public class MyPoint {
	private String CurrentPoints;
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;
	public MyPoint() {
		super();
	}
	/**
	 * The list is stored by reference, so later changes to the caller's list appear here.
	 */
	public MyPoint(String currentPoints, int isFirst, int isLast, int pageNo,
			int pageSize, List<MyPointItem> list) {
		super();
		CurrentPoints = currentPoints;
		IsFirst = isFirst;
		IsLast = isLast;
		PageNo = pageNo;
		PageSize = pageSize;
		this.list = list;
	}
	public String getCurrentPoints() {
		return CurrentPoints;
	}
	public int getIsFirst() {
		return IsFirst;
	}
	public int getIsLast() {
		return IsLast;
	}
	public List<MyPointItem> getList() {
		return list;
	}
	public int getPageNo() {
		return PageNo;
	}
	public int getPageSize() {
		return PageSize;
	}
	public void setCurrentPoints(String currentPoints) {
		CurrentPoints = currentPoints;
	}
	public void setIsFirst(int isFirst) {
		IsFirst = isFirst;
	}
	public void setIsLast(int isLast) {
		IsLast = isLast;
	}
	public void setList(List<MyPointItem> list) {
		this.list = list;
	}
	public void setPageNo(int pageNo) {
		PageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}
	@Override
	public String toString() {
		return "MyPoint [CurrentPoints=" + CurrentPoints + ", IsFirst="
				+ IsFirst + ", IsLast=" + IsLast + ", PageNo=" + PageNo
				+ ", PageSize=" + PageSize + ", list=" + list + "]";
	}
	private List<MyPointItem> list;
	
	

}
