/*
 * Worker thread that joins the activity. It stores the reply in stringResult before sending
 * message 11, so callbackHandler finds it set.
 */
package cn.norvovik.app.activity.active;

/**
 * 用省点参加活动，结果交给 callbackHandler（11）
 */
class ActiveJoinTask extends Thread {
	final ActivityActiveDetail activity;

	ActiveJoinTask(ActivityActiveDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.stringResult = activity.configHelper.joinActivity(activity.activeId);
		activity.callbackHandler.sendEmptyMessage(11);
	}
}
