/*
 * Reloads the user's cards when an adapter action reports code 200. A null result or any other
 * code does nothing: no toast, no progress.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.adapter.CardAdapter;
import cn.ixronix.library.action.ResultStringBean;

/**
 * 绑定成功后重新读取会员卡
 */
final class CardItemListener implements CardAdapter.CardListener {
	final ActivityMyCard activity;

	CardItemListener(ActivityMyCard activity) {
		this.activity = activity;
	}

	@Override
	public void onCardChanged(ResultStringBean result) {
		if (result != null && result.getCode() == 200) {
			activity.showProg();
			new CardLoadThread(activity).start();
		}
	}
}
