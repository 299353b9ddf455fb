/*
 * Background job that fetches the home page text into MainActivity.userMessage and sends message
 * 11 so it is parsed on the UI thread.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class DataLoadRunnable implements Runnable {
	final MainActivity activity;

	private DataLoadRunnable(MainActivity activity) {
		this.activity = activity;
	}

	DataLoadRunnable(MainActivity activity, byte b) {
		this(activity);
	}

	public void run() {
		activity.dataStarted = true;
		activity.userMessage = activity.shoppingCartHelper.fetchHomePage();
		// A blank response sends nothing, so dataStarted stays true.
		if (!StringUtil.isBlank(activity.userMessage)) {
			activity.handler.sendEmptyMessage(11);
		}
	}
}
