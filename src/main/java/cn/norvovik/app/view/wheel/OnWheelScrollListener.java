/*
 * Paired start and end notifications for a wheel drag.
 */
package cn.norvovik.app.view.wheel;

/**
 * 滚轮开始、结束滚动
 */
public interface OnWheelScrollListener {
	void onScrollingStarted(AbstractWheel wheel);

	void onScrollingFinished(AbstractWheel wheel);
}
