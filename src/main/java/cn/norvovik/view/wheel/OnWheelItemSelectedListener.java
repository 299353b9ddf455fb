/*
 * Also called by AbstractWheel after each index change, after all changed listeners have run.
 */
package cn.norvovik.view.wheel;

/**
 * 滚轮选中项的监听
 */
public interface OnWheelItemSelectedListener {
	void onDateWheelChanged(AbstractWheel wheel);
}
