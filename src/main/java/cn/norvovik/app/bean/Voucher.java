/*
 * Wraps one page of vouchers in a VoucherListPager together with two int counts. The counts are
 * stored separately from the page, so nothing here keeps them in step with the page contents.
 */
package cn.norvovik.app.bean;

public class Voucher {
	/**
	 * Null until setPageInfo is called, so callers must check it before reading the page's list.
	 */
	private VoucherListPager PageInfo;
	private int stampNum;
	private int unstampNum;

	public VoucherListPager getPageInfo() {
		return PageInfo;
	}

	public int getStampNum() {
		return stampNum;
	}

	public int getUnstampNum() {
		return unstampNum;
	}

	public void setPageInfo(VoucherListPager pageInfo) {
		PageInfo = pageInfo;
	}

	public void setStampNum(int stampNum) {
		this.stampNum = stampNum;
	}

	public void setUnstampNum(int unstampNum) {
		this.unstampNum = unstampNum;
	}
}
