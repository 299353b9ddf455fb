/*
 * Handles the result of FeedbackSubmitThread on the main thread: 1 clears the input and shows a
 * thank-you dialog, and 2 shows a toast.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.R;

final class FeedbackHandlerCallback extends Handler {
	final ActivityFeedback activity;

	FeedbackHandlerCallback(ActivityFeedback activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:// 提交成功，可去看回复
			activity.contentEdit.setText("");
			activity.messageDialog = activity.cUtil.createDialog("提示", "感谢您的反馈，我们会尽快回复", "确定");
			// The confirm button's listener is ActivityFeedback$1$1, built with this handler.
			activity.messageDialog.findViewById(R.id.confirm_btn).setOnClickListener(new ActivityFeedback$1$1(this));
			activity.messageDialog.show();
			break;
		case 2:
			// resultBean is null when the submit threw or got nothing back, so a network hint
			// replaces the server message.
			activity.commonUtil.showToast(activity.resultBean == null ? "请检查你的网络" : activity.resultBean.getMsg());
			break;
		}
	}
}
