/*
 * ListView with a hidden header and a footer. The header holds a progress bar, a hint and a
 * last-update time, and the footer fetches the next page. onTouchEvent adds up the downward drag
 * while the first row is visible; on release past 120 pixels it shows the refreshing state and
 * calls onRefresh. A footer tap, or the list coming to rest with its last row visible, calls
 * onLoadMore. The refreshing and loadingMore flags block repeat requests until stopRefresh or
 * stopLoadMore is called.
 */
package cn.norvovik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * @Description: 下拉刷新、上拉加载更多的列表
 */
public class ZListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

	private PullRefreshListener listener;
	private LinearLayout headerView;
	private TextView hintView, timeView;
	private ProgressBar headerProgress;
	private TextView footerView;
	/**
	 * False by default, so the footer stays hidden and loadMore is ignored until
	 * setPullLoadEnable(true) is called.
	 */
	private boolean pullLoadEnable;
	private boolean refreshing;
	private boolean loadingMore;
	/**
	 * Raw Y of the previous event, or -1 when no gesture is being tracked.
	 */
	private float lastY = -1;
	private int pullDistance;

	public ZListView(Context context) {
		super(context);
		init(context);
	}

	public ZListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		headerView = new LinearLayout(context);
		headerView.setOrientation(LinearLayout.VERTICAL);
		headerView.setGravity(Gravity.CENTER);
		headerProgress = new ProgressBar(context);
		headerProgress.setVisibility(View.GONE);
		hintView = new TextView(context);
		hintView.setText("下拉可刷新");
		timeView = new TextView(context);
		headerView.addView(headerProgress);
		headerView.addView(hintView);
		headerView.addView(timeView);
		headerView.setVisibility(View.GONE);
		addHeaderView(headerView, null, false);

		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(0, 20, 0, 20);
		footerView.setText("查看更多");
		footerView.setOnClickListener(this);
		footerView.setVisibility(View.GONE);
		addFooterView(footerView, null, false);
		setOnScrollListener(this);
	}

	public void setListViewListener(PullRefreshListener listener) {
		this.listener = listener;
	}

	/** 是否可以上拉加载更多 */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	/** 显示正在刷新 */
	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
		headerView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
		headerProgress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
		hintView.setText(refreshing ? "正在刷新…" : "下拉可刷新");
	}

	public void stopRefresh() {
		setRefreshing(false);
	}

	public void stopLoadMore() {
		loadingMore = false;
		footerView.setText("查看更多");
	}

	public void setRefreshTime(String time) {
		timeView.setText("最后更新:" + time);
	}

	private void loadMore() {
		if (pullLoadEnable && !loadingMore && listener != null) {
			loadingMore = true;
			footerView.setText("正在加载…");
			listener.onLoadMore();
		}
	}

	@Override
	public void onClick(View v) {
		loadMore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			pullDistance = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			// Starts tracking on a move that arrives without a recorded down.
			if (lastY == -1) {
				lastY = ev.getRawY();
			}
			// 到顶后继续下拉才显示刷新头
			if (getFirstVisiblePosition() == 0 && !refreshing) {
				// The drag is summed between moves, so moving back up lowers it: +50, +80 and then
				// -20 leaves 110, still below the release threshold.
				pullDistance += (int) (ev.getRawY() - lastY);
				if (pullDistance > 0) {
					headerView.setVisibility(View.VISIBLE);
					hintView.setText(pullDistance > 120 ? "释放后执行刷新" : "下拉可刷新");
				}
			}
			lastY = ev.getRawY();
			break;
		// Every other action, UP and CANCEL included, ends the gesture here.
		default:
			lastY = -1;
			if (pullDistance > 120 && !refreshing && listener != null) {
				setRefreshing(true);
				listener.onRefresh();
			} else if (!refreshing) {
				// After a short pull the header hides again; during a refresh it stays visible
				// until stopRefresh.
				headerView.setVisibility(View.GONE);
			}
			pullDistance = 0;
			break;
		}
		// Returning the superclass result keeps normal list scrolling working alongside the pull
		// tracking.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 滚到底部时自动加载更多
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
			// getCount includes the header and footer, so this fires when the footer row is the
			// last visible one.
			loadMore();
		}
	}
}
