/*
 * Callback receiving a vertical scroll position.
 */
package cn.norvovik.app.view;

/**
 * MyScrollView滚动回调：纵向滚动距离
 */
public interface ScrollListener {
	void onScroll(int scrollY);
}
