/*
 * Click handler that reaches the feedback activity through FeedbackHandlerCallback, dismisses its
 * messageDialog and then opens ActivityFeedbackShow, the customer reply list.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.View;

class ActivityFeedback$1$1 implements View.OnClickListener {

	final FeedbackHandlerCallback feedbackHandlerCallback;

	ActivityFeedback$1$1(FeedbackHandlerCallback feedbackHandlerCallback) {
		this.feedbackHandlerCallback = feedbackHandlerCallback;
	}

	@Override
	public void onClick(View v) {
		feedbackHandlerCallback.activity.messageDialog.dismiss();
		feedbackHandlerCallback.activity.cUtil.openActivity(ActivityFeedbackShow.class);
	}

}
