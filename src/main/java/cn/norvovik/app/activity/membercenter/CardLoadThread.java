/*
 * Loads the user's cards in the background into cardResult. Any exception counts as a failure;
 * uiHandler gets 1 only when both the result and its value exist, and 2 otherwise.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 读取我的会员卡
 */
final class CardLoadThread extends Thread {
	final ActivityMyCard activity;

	CardLoadThread(ActivityMyCard activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.cardResult = activity.cardHelper.getMyCards();
		} catch (Exception e) {
			e.printStackTrace();
			activity.cardResult = null;
		}
		activity.uiHandler.sendEmptyMessage(activity.cardResult != null && activity.cardResult.getValue() != null ? 1 : 2);
	}
}
