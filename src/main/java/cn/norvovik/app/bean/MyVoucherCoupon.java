/*
 * Groups two voucher counts with an OffLineList object and an OnLineList object. Each count is set
 * on its own and is neither derived from nor checked against its list.
 */
package cn.norvovik.app.bean;

public class MyVoucherCoupon {

	private int CountOffline; // 线下购物券总数
	private int CountOnline; // 线上购物券总数
	/**
	 * Each of these fields shares its name with its type; Java resolves which one is meant by
	 * context.
	 */
	private OffLineList OffLineList; // 线下购物券列表
	private OnLineList OnLineList; // 线上购物券列表

	public int getCountOffline() {
		return CountOffline;
	}

	public int getCountOnline() {
		return CountOnline;
	}

	public OffLineList getOffLineList() {
		return OffLineList;
	}

	public OnLineList getOnLineList() {
		return OnLineList;
	}

	public void setCountOffline(int countOffline) {
		CountOffline = countOffline;
	}

	public void setCountOnline(int countOnline) {
		CountOnline = countOnline;
	}

	public void setOffLineList(OffLineList offLineList) {
		OffLineList = offLineList;
	}

	public void setOnLineList(OnLineList onLineList) {
		OnLineList = onLineList;
	}

}
