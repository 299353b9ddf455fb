/*
 * Main-thread handler for the DM chooser. Every message hides the progress indicator; codes 0 and
 * 2 also show a toast, and any other code only ends the progress.
 */
package cn.norvovik.app.activity.dm;

import android.os.Handler;
import android.os.Message;

/**
 * 0 DM编号为空，2 DM编号格式不对
 */
class DmChooseHandler extends Handler {
	final ActivityDmChoose activity;

	DmChooseHandler(ActivityDmChoose activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 0:
			activity.commonUtil.showToast("没有数据");
			break;
		case 2:
			activity.commonUtil.showToast("DM编号不正确");
			break;
		}
	}
}
