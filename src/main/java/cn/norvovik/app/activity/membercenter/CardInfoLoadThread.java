/*
 * Loads the supported cards in the background and reports 1 or 2 through activity.handler.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 读取可添加的会员卡
 */
final class CardInfoLoadThread extends Thread {
	final ActivityMyCardAdd activity;

	CardInfoLoadThread(ActivityMyCardAdd activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.cardResult = activity.cardHelper.getSupportCards();
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception counts as a failed load.
			activity.cardResult = null;
		}
		// A response without a value also counts as a failure.
		activity.handler.sendEmptyMessage(activity.cardResult != null && activity.cardResult.getValue() != null ? 1 : 2);
	}
}
