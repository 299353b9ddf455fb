/*
 * Handles what 2 by hiding progress and showing a toast. Returning false lets the Handler's own
 * handleMessage also run, for this and every other what.
 */
package cn.norvovik.app.base;

import android.os.Handler;
import android.os.Message;

/**
 * BaseActivity的公共消息：2 为网络连接错误
 */
class MessageCallback implements Handler.Callback {

	final BaseActivity activity;

	MessageCallback(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.hideProg();
			activity.cUtil.showToast("网络连接错误，请检查网络");
			break;
		}
		return false;
	}
}
