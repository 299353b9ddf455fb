/*
 * Holds one page of MyPointItem history entries together with a CurrentPoints text value and the
 * paging fields. It can be built empty and filled by setters, or filled in one call through the
 * six-argument constructor.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class MyPoint {

	/**
	 * CurrentPoints is text while each MyPointItem Points value is a float, so comparing totals
	 * needs a parse first.
	 */
	private String CurrentPoints; // 会员当前分数
	private int IsFirst;
	private int IsLast;
	private int PageNo; // 页码
	private int PageSize; // 每页条数
	private List<MyPointItem> list;

	public MyPoint() {
		super();
	}

	/**
	 * Argument order is currentPoints, isFirst, isLast, pageNo, pageSize, list. The four ints sit
	 * next to each other, so swapped arguments still compile.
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

}
