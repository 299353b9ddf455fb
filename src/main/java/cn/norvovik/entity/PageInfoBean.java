/*
 * Holds one page of a list: the page number, page size, first and last page flags and the
 * DListBean entries for that page. Each sits behind a plain getter and setter, and the class has
 * no toString.
 */
package cn.norvovik.entity;

import java.util.List;

public class PageInfoBean {
	int IsFirst;
	int IsLast;
	List<DListBean> DListBean;
	int PageNo;
	int PageSize;
	public List<DListBean> getDListBean() {
		return DListBean;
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
	public void setDListBean(List<DListBean> dListBean) {
		DListBean = dListBean;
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
