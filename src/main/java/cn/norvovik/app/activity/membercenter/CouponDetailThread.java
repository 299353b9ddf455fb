/*
 * Fetches coupon details in the background. On code 200 with a value it stores the bean and sends
 * 1; otherwise it sends 3 with the server's message or a network hint.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.bean.Coupons_infoBean;
import cn.ixronix.library.action.ResultBean;

/**
 * 读取优惠详情
 */
final class CouponDetailThread extends Thread {
	final Coupons_Info activity;

	CouponDetailThread(Coupons_Info activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ResultBean<Coupons_infoBean> result = new ActivityHelper(activity).getCouponInfo(activity.couponId);
		if (result != null && result.getCode() == 200 && result.getValue() != null) {
			// The bean is stored before the message, so the handler finds it already filled.
			activity.couponBean = result.getValue();
			activity.detailHandler.sendEmptyMessage(1);
		} else {
			activity.detailHandler.sendMessage(activity.detailHandler.obtainMessage(3,
					result == null ? "请检查你的网络" : result.getMessage()));
		}
	}
}
