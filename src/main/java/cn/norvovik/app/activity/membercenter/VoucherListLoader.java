/*
 * Loads page currentPage of history vouchers, 10 per page with status 2, and reports 1 when the
 * reply carries a value, 2 when it is missing or the call threw.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 读取一页历史省券（已使用或已过期，状态 2）
 */
final class VoucherListLoader extends Thread {
	final ActivityMyVoucherHistory activity;

	VoucherListLoader(ActivityMyVoucherHistory activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.result = activity.dataManager.getCoffeeTicketList(activity.currentPage, 10, 2);
		} catch (Exception e) {
			e.printStackTrace();
			activity.result = null;
		}
		activity.handler.sendEmptyMessage(activity.result != null && activity.result.getValue() != null ? 1 : 2);
	}
}
