/*
 * Runs after FeedbackLoadThread and ends the progress and the list's refresh and load-more states
 * for either outcome. It then shows the list on 1 or a failure toast on 2; returning false lets
 * the Handler's own handleMessage run too.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

final class FeedbackShowHandlerCallback implements Handler.Callback {
	final ActivityFeedbackShow activity;

	FeedbackShowHandlerCallback(ActivityFeedbackShow activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		switch (msg.what) {
		case 1:
			ActivityFeedbackShow.showFeedbackList(activity);
			break;
		case 2:
			activity.commonUtil.showToast("获取数据失败");
			break;
		}
		return false;
	}
}
