/*
 * Submits the entered feedback content and contact for the user on a background thread and signals
 * FeedbackHandler.
 */
package cn.norvovik.app;

final class FeedbackSubmitThread extends Thread {
	final ActivityFeedback activity;

	private FeedbackSubmitThread(ActivityFeedback activity) {
		this.activity = activity;
	}

	FeedbackSubmitThread(ActivityFeedback activity, byte paramByte) {
		this(activity);
	}

	public final void run() {
		activity.submitResult = activity.feedbackManager
				.submitFeedback(ActivityFeedback.uid, activity.content,
						activity.contact);
		// The codes 0, 11 and 12 differ from the list thread's 1 and 2, which lets the shared
		// handler tell a submit result from a page result.
		if (activity.submitResult == null)
			activity.feedbackHandler.sendEmptyMessage(0);
		else if (activity.submitResult.getCode() == 200)
			activity.feedbackHandler.sendEmptyMessage(11);
		else
			activity.feedbackHandler.sendEmptyMessage(12);
	}
}
