/*
 * Main-thread results for adding cards: 1 and 2 report the list of supported cards, 3 and 4 report
 * the submit.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

import cn.ixronix.library.action.ResultStringBean;

final class CardAddHandler implements Handler.Callback {
	final ActivityMyCardAdd activity;

	CardAddHandler(ActivityMyCardAdd activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:
			// CardInfoLoadThread sends 1 only when cardResult and its value are both non-null.
			activity.cardList = activity.cardResult.getValue().getPageInfo().getDList();
			activity.fillCards();
			break;
		case 2:
			activity.commonUtil.showToast("获取数据失败");
			break;
		case 3:
			activity.commonUtil.showToast("保存成功");
			activity.finish();
			break;
		case 4:
			// msg.obj is the last bind result; it is null when no request was made or an exception
			// was caught.
			activity.commonUtil.showToast(msg.obj == null ? "请检查你的网络" : ((ResultStringBean) msg.obj).getMsg());
			break;
		}
		return false;
	}
}
