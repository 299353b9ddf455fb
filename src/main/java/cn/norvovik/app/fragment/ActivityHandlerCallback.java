/*
 * Runs on the handler's thread after ActivityLoadThread has stored the activity list in
 * FragmentFound. It first stops the progress and pull-refresh indicators, then either toasts the
 * failure or shows the list.
 */
package cn.norvovik.app.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 活动列表返回后显示列表，失败时提示
 */
class ActivityHandlerCallback implements Handler.Callback {

	final FragmentFound found;

	ActivityHandlerCallback(FragmentFound found) {
		this.found = found;
	}

	@Override
	public boolean handleMessage(Message msg) {
		found.activity.hideProg();
		found.listView.stopRefresh();
		// A null result gets the fixed network text; any other failure shows the server's own
		// message.
		if (found.activityResult == null || found.activityResult.getCode() != 200 || found.activityResult.getValue() == null) {
			found.activity.cUtil.showToast(found.activityResult == null ? "网络连接错误，请检查网络" : found.activityResult.getMessage());
			return true;
		}
		found.showActivities();
		return true;
	}
}
