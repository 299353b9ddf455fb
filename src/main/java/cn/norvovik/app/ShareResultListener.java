/*
 * Share callback that shows the result text in the detail screen's dialog with code 1, whether
 * sharing succeeded or failed.
 */
package cn.norvovik.app;

final class ShareResultListener implements StringCallback {

	final Goods_Detail detail;

	ShareResultListener(Goods_Detail detail) {
		this.detail = detail;
	}

	@Override
	public void onSuccess(String msg) {
		int showMsgWhat = 1;
		detail.showResultDialog(showMsgWhat, msg);
	}

	@Override
	public void onFailure(String msg) {
		int showMsgWhat = 1;
		detail.showResultDialog(showMsgWhat, msg);
	}

}
