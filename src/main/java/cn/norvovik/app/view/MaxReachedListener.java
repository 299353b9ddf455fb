/*
 * Callback receiving the upper limit that a number picker has reached.
 */
package cn.norvovik.app.view;

/**
 * NumberPicker达到上限回调
 */
public interface MaxReachedListener {
	void onNumMax(int max);
}
