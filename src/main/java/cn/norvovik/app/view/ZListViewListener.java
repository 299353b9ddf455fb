package cn.norvovik.app.view;

/**
 * ZListView的下拉刷新与上拉加载回调
 */
public interface ZListViewListener {
	void onRefresh();

	void onLoadMore();
}
