/*
 * Applies a card list load on the main thread. Every message ends the progress and the
 * pull-to-refresh; 1 shows the list and 2 shows a failure toast.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

final class CardUiCallback implements Handler.Callback {
	final ActivityMyCard activity;

	CardUiCallback(ActivityMyCard activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		activity.listView.stopRefresh();
		switch (msg.what) {
		case 1:
			activity.cardList = activity.cardResult.getValue().getPageInfo().getDList();
			ActivityMyCard.showCardList(activity);
			break;
		case 2:
			activity.commonUtil.showToast("获取数据失败");
			break;
		}
		return false;
	}
}
