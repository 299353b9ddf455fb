/*
 * Handles MoreLoadThread's signal; the message content is ignored.
 */
package cn.norvovik.app.activity.homepage;

import android.os.Handler;
import android.os.Message;

/**
 * 导航返回后显示，失败时提示
 */
class MoreHandlerCallback implements Handler.Callback {

	final Activity_More more;

	MoreHandlerCallback(Activity_More more) {
		this.more = more;
	}

	@Override
	public boolean handleMessage(Message msg) {
		more.hideProg();
		// A null response means no connection; a non-200 code or an empty value shows the server's
		// message.
		if (more.homePage == null || more.homePage.getCode() != 200 || more.homePage.getValue() == null) {
			more.cUtil.showToast(more.homePage == null ? "网络连接错误，请检查网络" : more.homePage.getMessage());
			return true;
		}
		more.showNavs();
		// Returning true marks the message as handled.
		return true;
	}
}
