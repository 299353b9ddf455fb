/*
 * Wraps a ListView whose header row shows the pull-to-refresh hint and whose footer row shows the
 * load-more hint. Touch events detect a downward drag that starts at the top and passes the
 * refresh distance. Reaching the bottom or tapping the footer requests the next page. The
 * refreshing and loadingMore flags block repeat requests until the owner calls a notify method,
 * which posts the reset to the main thread. Many public methods are aliases that forward to a
 * single implementation.
 */
package cn.norvovik.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、底部加载更多的列表。列表头（下拉刷新）占第 0 行，列表尾是“加载更多”。
 * notify 系列方法可以在任何线程调用，界面在主线程更新。
 */
public class PullDownView extends LinearLayout implements AbsListView.OnScrollListener,
		View.OnTouchListener {

	/** 下拉超过这个距离（像素）松手就刷新 */
	private static final int REFRESH_DISTANCE = 120;

	private ListView listView;
	private TextView headerView;
	private TextView footerView;
	private PullDownListener listener;
	/**
	 * Bound to the main looper, so completion calls made from worker threads reset the flags and
	 * text on the UI thread.
	 */
	private Handler uiHandler = new Handler(Looper.getMainLooper());

	private boolean autoLoadMore = true;
	private boolean loadMoreEnabled = true;
	private boolean refreshing;
	private boolean loadingMore;
	/**
	 * Y of the current press, or -1 when the press did not start with the first row visible; -1
	 * turns off the pull check.
	 */
	private float downY = -1;

	public PullDownView(Context context) {
		super(context);
		init(context);
	}

	public PullDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		headerView = new TextView(context);
		headerView.setGravity(Gravity.CENTER);
		headerView.setPadding(0, 20, 0, 20);
		headerView.setText("下拉刷新");
		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(0, 20, 0, 20);
		footerView.setText("加载更多");
		footerView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				loadMore();
			}
		});
		listView = new ListView(context);
		// With false, the header and footer are not selectable list items, but they still count in
		// the view counts that onScroll uses.
		listView.addHeaderView(headerView, null, false);
		listView.addFooterView(footerView, null, false);
		listView.setOnScrollListener(this);
		listView.setOnTouchListener(this);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
	}

	public ListView getListView() {
		return listView;
	}

	public void setOnPullDownListener(PullDownListener listener) {
		this.listener = listener;
	}

	/** 滚到底部时自动加载更多 */
	public void setAutoLoadMore(boolean autoLoadMore) {
		this.autoLoadMore = autoLoadMore;
	}

	public void setAutoFetchMore(boolean autoLoadMore) {
		setAutoLoadMore(autoLoadMore);
	}

	public void enableAutoFetchMore(boolean autoLoadMore) {
		setAutoLoadMore(autoLoadMore);
	}

	public void hideHeader() {
		headerView.setVisibility(View.GONE);
	}

	public void showHeader() {
		headerView.setVisibility(View.VISIBLE);
	}

	public void setHideHeader() {
		hideHeader();
	}

	public void setShowHeader() {
		showHeader();
	}

	public void prepareHeader() {
		headerView.setText("下拉刷新");
		showHeader();
	}

	public void hideFooter() {
		footerView.setVisibility(View.GONE);
	}

	public void showFooter() {
		footerView.setVisibility(View.VISIBLE);
	}

	public void setHideFooter() {
		hideFooter();
	}

	public void setShowFooter() {
		showFooter();
	}

	public void prepareFooter() {
		resetFooter();
	}

	public void prepareList() {
		listView.setSelection(0);
	}

	/** 还有下一页：显示“加载更多” */
	public void enableLoadMore() {
		loadMoreEnabled = true;
		footerView.setText("加载更多");
	}

	/** 没有下一页：不再加载 */
	public void disableLoadMore() {
		loadMoreEnabled = false;
	}

	public void resetLoadMore() {
		loadingMore = false;
		enableLoadMore();
	}

	/**
	 * enableLoadMore only sets the flag and the text; the footer becomes visible only through this
	 * call.
	 */
	public void showLoadMore() {
		enableLoadMore();
		showFooter();
	}

	public void resetFooter() {
		showLoadMore();
	}

	/** 最后一页 */
	public void showLastPage() {
		disableLoadMore();
		footerView.setText("已经是最后一页");
		showFooter();
	}

	public void notifyRefreshComplete() {
		// Posted, so refreshing stays true until the main thread runs this, and refresh ignores
		// any pull made in between.
		uiHandler.post(new Runnable() {
			public void run() {
				refreshing = false;
				headerView.setText("下拉刷新");
			}
		});
	}

	public void finishRefresh() {
		notifyRefreshComplete();
	}

	public void notifyDidRefresh() {
		notifyRefreshComplete();
	}

	/** 第一次加载完成 */
	public void notifyDidLoad() {
		notifyRefreshComplete();
	}

	public void notifyLoadMoreComplete() {
		uiHandler.post(new Runnable() {
			public void run() {
				// With load-more disabled, the footer text is not reset, so a showLastPage text
				// set before this runs is kept.
				loadingMore = false;
				if (loadMoreEnabled)
					footerView.setText("加载更多");
			}
		});
	}

	public void finishLoadMore() {
		notifyLoadMoreComplete();
	}

	public void notifyMoreComplete() {
		notifyLoadMoreComplete();
	}

	public void notifyDidMore() {
		notifyLoadMoreComplete();
	}

	private void refresh() {
		// Ignores a second pull while one is in flight; the owner ends it with
		// notifyRefreshComplete or one of its aliases.
		if (refreshing || listener == null)
			return;
		refreshing = true;
		headerView.setText("正在刷新...");
		listener.onRefresh();
	}

	private void loadMore() {
		// A load needs no load in flight, load-more enabled, a listener and a visible footer, so
		// hideFooter also stops automatic loading.
		if (loadingMore || !loadMoreEnabled || listener == null
				|| footerView.getVisibility() != View.VISIBLE)
			return;
		loadingMore = true;
		footerView.setText("正在加载...");
		listener.onLoadMore();
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * The counts include the header and footer: with 10 rows, the total is 12, and loading starts
	 * once first plus visible reaches 12. The last test skips a list holding only the header and
	 * footer.
	 */
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// 列表尾露出来时自动加载下一页
		if (autoLoadMore && visibleItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount
				&& totalItemCount > listView.getHeaderViewsCount()
						+ listView.getFooterViewsCount())
			loadMore();
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Only a press made while the header row is the first visible one can start a pull.
			downY = listView.getFirstVisiblePosition() == 0 ? event.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (downY >= 0 && event.getY() - downY > REFRESH_DISTANCE)
				headerView.setText("松开刷新");
			break;
		case MotionEvent.ACTION_UP:
			// Example: down at y=300 and up at y=450 gives 150 > 120, so refresh runs; up at y=400
			// gives 100 and nothing happens.
			if (downY >= 0 && event.getY() - downY > REFRESH_DISTANCE)
				refresh();
			downY = -1;
			break;
		}
		return false;
	}
}
