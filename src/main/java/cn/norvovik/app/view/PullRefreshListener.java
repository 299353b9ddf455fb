/*
 * Pull-down refresh and pull-up load-more callbacks for a pull layout.
 */
package cn.norvovik.app.view;

/**
 * PullLinearLayout的下拉刷新与上拉加载回调
 */
public interface PullRefreshListener {
	void onRefresh();

	void onLoadMore();
}
