/*
 * Outer wrapper whose only field, PageInfo, holds the ListVoucherDList page.
 */
package cn.norvovik.app.bean;

public class ListVoucherPageInfo {
	private ListVoucherDList PageInfo;

	public ListVoucherDList getPageInfo() {
		return PageInfo;
	}

	public void setPageInfo(ListVoucherDList pageInfo) {
		PageInfo = pageInfo;
	}

}
