package cn.norvovik.app.view;

/**
 * ZListView滚动回调：第一个可见项与可见项数
 */
public interface ZListViewScrollListener {
	void onScroll(int firstVisibleItem, int visibleItemCount);
}
