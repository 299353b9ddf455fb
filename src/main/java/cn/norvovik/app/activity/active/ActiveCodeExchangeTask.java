/*
 * Worker thread that submits the entered activity code and hands control back to the UI thread.
 * The result is stored in codeExchangeResult before message 21 is sent, so the handler reads a
 * filled field.
 */
package cn.norvovik.app.activity.active;

/**
 * 提交输入的活动码，结果交给 callbackHandler（21）
 */
class ActiveCodeExchangeTask extends Thread {
	final ActivityActiveDetail activity;

	ActiveCodeExchangeTask(ActivityActiveDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.codeExchangeResult = activity.configHelper.exchangeActivityCode(activity.activeId, activity.codeText);
		activity.callbackHandler.sendEmptyMessage(21);
	}
}
