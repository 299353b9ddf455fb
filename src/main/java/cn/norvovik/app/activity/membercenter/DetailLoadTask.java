/*
 * Loads one voucher's detail by voucherId in the background and messages detailHandler with 1 on
 * success or 2 on failure.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 读取省券详情
 */
final class DetailLoadTask extends Thread {
	final ActivityMyVoucherDetail activity;

	DetailLoadTask(ActivityMyVoucherDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.detailResult = activity.activityHelper.getVoucherDetail(activity.voucherId);
		} catch (Exception e) {
			e.printStackTrace();
			activity.detailResult = null;
		}
		if (activity.detailResult != null && activity.detailResult.getValue() != null) {
			// voucherDetail and nearestSeller are set before message 1 is sent, so they are in
			// place when the handler acts on it.
			activity.voucherDetail = activity.detailResult.getValue();
			activity.nearestSeller = activity.voucherDetail.getSellerObj();
			activity.detailHandler.sendEmptyMessage(1);
		} else {
			activity.detailHandler.sendEmptyMessage(2);
		}
	}
}
