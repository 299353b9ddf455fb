/*
 * Forwards a state change to the stateHandler of an Activity_Coupons; for any other activity the
 * call does nothing.
 */
package cn.norvovik.app.activity.membercenter;

import android.app.Activity;

/**
 * 优惠资讯页交给应用的回调：优惠详情里领取或取消后通知列表刷新
 */
public class MemberInfo {
	private Activity activity;

	public MemberInfo(Activity activity) {
		this.activity = activity;
	}

	/** state 222 领取，333 取消 */
	public void notifyChanged(int state) {
		if (activity instanceof Activity_Coupons) {
			((Activity_Coupons) activity).stateHandler.sendEmptyMessage(state);
		}
	}
}
