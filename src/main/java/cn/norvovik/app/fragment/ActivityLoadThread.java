/*
 * Background thread that fetches the activity list into found.activityResult and then posts
 * message 1 for the handler callback.
 */
package cn.norvovik.app.fragment;

/**
 * 读取活动列表
 */
class ActivityLoadThread extends Thread {

	final FragmentFound found;

	ActivityLoadThread(FragmentFound found) {
		this.found = found;
	}

	@Override
	public void run() {
		found.activityResult = found.activityService.getActivityList();
		found.handler.sendEmptyMessage(1);
	}
}
