/*
 * Callback receiving the object bound to a picker and its new count.
 */
package cn.norvovik.app.view;

/**
 * NumberPicker数量变化回调：绑定对象与新数量
 */
public interface NumberChangedListener {
	void onNumChanged(Object obj, int num);
}
