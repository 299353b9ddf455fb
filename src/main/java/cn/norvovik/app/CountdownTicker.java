/*
 * One tick of the goods expiry countdown: it decrements endTime, shows it, and reposts
 * refreshRunnable; once endTime falls below zero it refetches server time and details.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class CountdownTicker implements Runnable {
	final Goods_Detail detail;

	CountdownTicker(Goods_Detail detail) {
		this.detail = detail;
	}

	public final void run() {
		detail.endTime--;
		// At endTime 0 the label still shows zero once; only -1 starts the refetch.
		if (detail.endTime >= 0L) {
			detail.timeLabelTextView
					.setText("    过期时间:"
							+ StringUtil.formatDuration(Long
									.valueOf(detail.endTime))
							+ "\n    请前往购物车尽快完成支付");
			detail.workHandler.postDelayed(detail.refreshRunnable, 999L);
		} else {
			detail.showProg();
			new ServerTimeThread(detail).start();
		}
	}
}
