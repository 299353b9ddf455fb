/*
 * Called by AbstractWheel after its current index changes.
 */
package cn.norvovik.view.wheel;

/**
 * 滚轮当前项改变的监听
 */
public interface OnWheelChangedListener {
	void onChanged(AbstractWheel wheel);
}
