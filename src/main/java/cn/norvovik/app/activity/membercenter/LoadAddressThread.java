/*
 * Loads the address list for BaseActivity.userid in the background and stores it in resultBean. It
 * then signals the handler with 1 when a value came back, or 2 on a null result or an exception.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.base.BaseActivity;

/**
 * 读取我的收货地址
 */
final class LoadAddressThread extends Thread {
	final ActivityMyAddress activity;

	LoadAddressThread(ActivityMyAddress activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.resultBean = activity.dataHelper.getAddressList(BaseActivity.userid);
		} catch (Exception e) {
			e.printStackTrace();
			activity.resultBean = null;
		}
		activity.handler.sendEmptyMessage(activity.resultBean != null && activity.resultBean.getValue() != null ? 1 : 2);
	}
}
