/*
 * Background submission of extra membership cards: walks the card rows from submitIndex down to 0,
 * submits each row that has a number and stops at the first failed reply. The last reply decides
 * the message sent to the handler.
 */
package cn.norvovik.app.activity.membercenter;

import android.widget.EditText;

import cn.norvovik.app.R;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;

/**
 * 补充其他会员卡：从最后一行起逐张提交
 */
final class SellerChooseHandler extends Thread {
	final ActivityMyCardAddOther activity;

	SellerChooseHandler(ActivityMyCardAddOther activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ResultStringBean result = null;
		try {
			// submitIndex lives on the shared activity; a break skips the decrement, so it is left
			// pointing at the failed row, and index counts the rows actually sent.
			for (; activity.submitIndex >= 0; activity.submitIndex--) {
				activity.cardNumber = ((EditText) activity.cardViews.get(activity.submitIndex).findViewById(R.id.cardNo)).getText().toString();
				activity.cardCode = ((EditText) activity.cardViews.get(activity.submitIndex).findViewById(R.id.cardName)).getText().toString();
				// Rows with an empty number send no request; if every row is empty, result stays
				// null and the handler receives 2.
				if (StringUtil.isEmpty(activity.cardNumber)) {
					continue;
				}
				activity.index++;
				result = activity.cardHelper.addOtherCard(activity.cardCode, activity.cardNumber);
				if (result == null || result.getCode() != 200) {
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		activity.handler.sendMessage(activity.handler.obtainMessage(result != null && result.getCode() == 200 ? 1 : 2, result));
	}
}
