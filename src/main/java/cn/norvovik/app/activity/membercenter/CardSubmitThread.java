/*
 * Binds each filled-in card row, one request at a time. It stops at the first failed request and
 * reports 3 if the last request succeeded, or 4 with that result.
 */
package cn.norvovik.app.activity.membercenter;

import android.widget.EditText;

import cn.norvovik.app.R;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;

/**
 * 从最后一行起逐张提交填了卡号的会员卡
 */
final class CardSubmitThread extends Thread {
	final ActivityMyCardAdd activity;

	CardSubmitThread(ActivityMyCardAdd activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ResultStringBean result = null;
		try {
			// The loop counts down from the activity's submitIndex, which must be set before
			// start. After a failure it still points at the failed row, because the break comes
			// before the decrement.
			for (; activity.submitIndex >= 0; activity.submitIndex--) {
				activity.cardNumber = ((EditText) activity.cardViews.get(activity.submitIndex).findViewById(R.id.cardNo)).getText().toString();
				if (StringUtil.isEmpty(activity.cardNumber)) {
					continue;
				}
				// pendingIndex records the row being sent.
				activity.pendingIndex = activity.submitIndex;
				result = activity.cardHelper.bindCard(activity.cardList.get(activity.submitIndex).getID(), activity.cardNumber);
				if (result == null || result.getCode() != 200) {
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		// If no row was filled, result stays null and 4 is sent with a null object.
		activity.handler.sendMessage(activity.handler.obtainMessage(result != null && result.getCode() == 200 ? 3 : 4, result));
	}
}
