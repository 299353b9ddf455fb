/*
 * Redeems voucher voucherId with the scanned merchant code in the background and always signals
 * detailHandler with 3, leaving the handler to judge success or a null objMsgResult.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 扫描商家二维码后核销省券
 */
final class ScanResultTask extends Thread {
	final ActivityMyVoucherDetail activity;

	ScanResultTask(ActivityMyVoucherDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.objMsgResult = activity.activityHelper.redeemVoucher(activity.voucherId, activity.scanResult);
		} catch (Exception e) {
			e.printStackTrace();
			activity.objMsgResult = null;
		}
		activity.detailHandler.sendEmptyMessage(3);
	}
}
