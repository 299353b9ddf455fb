/*
 * Submits the contact and content held on the activity in the background. Only a non-null result
 * with code 200 sends 1 to feedbackHandler; anything else, including an exception, sends 2.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 提交意见反馈
 */
final class FeedbackSubmitThread extends Thread {
	final ActivityFeedback activity;

	FeedbackSubmitThread(ActivityFeedback activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.resultBean = activity.dataHelper.submitFeedback(activity.contact, activity.content);
		} catch (Exception e) {
			e.printStackTrace();
			activity.resultBean = null;
		}
		activity.feedbackHandler.sendEmptyMessage(activity.resultBean != null && activity.resultBean.getCode() == 200 ? 1 : 2);
	}
}
