/*
 * Callback that receives a vertical scroll offset.
 */
package cn.norvovik.view;

/**
 * MyScrollView 的滚动监听，参数为纵向偏移
 */
public interface ScrollListener {
	void onScroll(int scrollY);
}
