/*
 * Callbacks from PullDownView that ask the owner to reload the list or to fetch the next page.
 */
package cn.norvovik.view;

/**
 * PullDownView 的下拉刷新和加载更多
 */
public interface PullDownListener {
	void onRefresh();

	void onLoadMore();
}
