/*
 * Fired after the rebuild, only when the index actually changes.
 */
package cn.norvovik.app.view.wheel;

/**
 * 滚轮当前项改变
 */
public interface WheelChangeListener {
	void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
