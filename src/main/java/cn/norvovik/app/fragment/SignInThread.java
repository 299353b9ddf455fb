/*
 * Runnable that signs in through orderCountRequest, stores the result in fragment.stringResult
 * (null if the call throws) and posts message 2.
 */
package cn.norvovik.app.fragment;

/**
 * 每日签到
 */
final class SignInThread implements Runnable {
	final FragmentMine fragment;

	SignInThread(FragmentMine fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			fragment.stringResult = fragment.orderCountRequest.signIn();
		} catch (Exception e) {
			e.printStackTrace();
			fragment.stringResult = null;
		}
		fragment.handler.sendEmptyMessage(2);
	}
}
