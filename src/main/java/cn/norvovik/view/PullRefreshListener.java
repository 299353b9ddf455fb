/*
 * Callbacks from ZListView that ask the owner to reload the list or to fetch the next page.
 */
package cn.norvovik.view;

/**
 * ZListView 的下拉刷新与上拉加载监听
 */
public interface PullRefreshListener {
	void onRefresh();

	void onLoadMore();
}
