/*
 * Background thread that sends goodsParams as an exchange for activeId. Only a non-null reply with
 * code 200 reaches okHandler, as message 3; a null reply or any other code goes to cancelHandler
 * as 0.
 */
package cn.norvovik.app.activity.order;

/**
 * 提交兑换（goodsParams）：成功交给 okHandler（3），失败交给 cancelHandler
 */
class SubmitOrderTask extends Thread {
	final Activity_Order_ok activity;

	SubmitOrderTask(Activity_Order_ok activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.stringResult = activity.activeGoodsLoader.exchangeGoods(activity.activeId, activity.goodsParams);
		if (activity.stringResult != null && activity.stringResult.getCode() == 200) {
			activity.okHandler.sendEmptyMessage(3);
		} else {
			activity.cancelHandler.sendEmptyMessage(0);
		}
	}
}
