/*
 * Fetches the activity's current feedback page, ten entries per page, off the main thread. It
 * signals the handler with 1 when a value came back, otherwise 2.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 读取客服回复列表
 */
final class FeedbackLoadThread extends Thread {
	final ActivityFeedbackShow activity;

	FeedbackLoadThread(ActivityFeedbackShow activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.resultBean = activity.dataHelper.getFeedbackList(activity.pageNo, 10);
		} catch (Exception e) {
			e.printStackTrace();
			activity.resultBean = null;
		}
		activity.handler.sendEmptyMessage(activity.resultBean != null && activity.resultBean.getValue() != null ? 1 : 2);
	}
}
