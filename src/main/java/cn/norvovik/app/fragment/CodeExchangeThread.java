/*
 * Background thread that exchanges fragment.inputCode through memberInfoRequest, stores the result
 * in exchangeResult and posts message 3.
 */
package cn.norvovik.app.fragment;

/**
 * 礼品码/活动码兑换
 */
final class CodeExchangeThread extends Thread {
	final FragmentMine fragment;

	CodeExchangeThread(FragmentMine fragment, byte b) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			fragment.exchangeResult = fragment.memberInfoRequest.exchangeCode(fragment.inputCode);
		} catch (Exception e) {
			e.printStackTrace();
			fragment.exchangeResult = null;
		}
		fragment.handler.sendEmptyMessage(3);
	}
}
