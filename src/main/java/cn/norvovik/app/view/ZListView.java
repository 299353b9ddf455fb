/*
 * ListView with a pull-down refresh header and a load-more footer. Touch moves at the top grow the
 * header by half the finger travel. Releasing beyond the header's full layout height fires
 * onRefresh; otherwise the header collapses. Load-more fires when the list settles with its last
 * row visible or when the footer is tapped. The refreshing, loading, noMore and locked flags block
 * overlapping requests, and callers clear them through stopRefresh, stopLoadMore and setLock.
 */
package cn.norvovik.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.norvovik.app.R;

/**
 * 下拉刷新、上拉加载更多的列表：顶部下拉超过头部高度后松开刷新，滚到底部或点击底部加载更多
 */
public class ZListView extends ListView implements AbsListView.OnScrollListener {

	private View headerContent;
	private int headerHeight;
	private TextView headerText;
	private TextView headerTime;
	private View footerContent;
	private TextView footerText;

	private ZListViewListener listener;
	private ZListViewScrollListener scrollListener;

	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable = true;
	private boolean refreshing;
	private boolean loading;
	private boolean noMore;
	private boolean locked;
	private float lastY = -1;
	private int pulled;

	public ZListView(Context context) {
		super(context);
		init(context);
	}

	public ZListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// 头部内容的高度随下拉变化，平时为0
		LinearLayout headerView = new LinearLayout(context);
		headerView.setGravity(Gravity.BOTTOM);
		headerContent = inflater.inflate(R.layout.zlistview_header, headerView, false);
		// The layout's fixed height serves both as the release threshold and as the height shown
		// while refreshing.
		headerHeight = headerContent.getLayoutParams().height;
		headerView.addView(headerContent);
		headerText = (TextView) headerContent.findViewById(R.id.zlistview_header_text);
		headerTime = (TextView) headerContent.findViewById(R.id.zlistview_header_time);
		setHeaderHeight(0);
		// Header and footer are not selectable, and both count toward getCount.
		addHeaderView(headerView, null, false);
		LinearLayout footerView = new LinearLayout(context);
		footerContent = inflater.inflate(R.layout.zlistview_footer, footerView, false);
		footerView.addView(footerContent);
		footerText = (TextView) footerContent.findViewById(R.id.zlistview_footer_text);
		footerContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		addFooterView(footerView, null, false);
		// Registers through super so this class receives scroll events; outside code observes them
		// through setZListViewScrollListener.
		super.setOnScrollListener(this);
	}

	public void setZListViewListener(ZListViewListener listener) {
		this.listener = listener;
	}

	public void setZListViewScrollListener(ZListViewScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		// Enabling or disabling also clears noMore and resets the footer text.
		noMore = false;
		footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
		footerText.setText(R.string.zlistview_footer_more);
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	/** 没有更多数据 */
	public void setNoMore() {
		noMore = true;
		footerText.setText(R.string.zlistview_footer_nomore);
	}

	/** 加载中锁定，不再触发刷新与加载 */
	public void setLock(boolean lock) {
		locked = lock;
	}

	public void hideFooter() {
		footerContent.setVisibility(View.GONE);
	}

	public void stopRefresh() {
		refreshing = false;
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loading = false;
		if (!noMore)
			footerText.setText(R.string.zlistview_footer_more);
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = headerContent.getLayoutParams();
		// Negative heights clamp to 0.
		lp.height = Math.max(height, 0);
		headerContent.setLayoutParams(lp);
	}

	private void startLoadMore() {
		// Ignored while disabled, exhausted, loading, refreshing or locked, or when no listener is
		// set.
		if (!pullLoadEnable || noMore || loading || refreshing || locked || listener == null)
			return;
		loading = true;
		footerText.setText(R.string.zlistview_loading);
		listener.onLoadMore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			pulled = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			// lastY is -1 when no DOWN reached this view, so the first MOVE becomes the reference
			// point.
			if (lastY < 0)
				lastY = ev.getRawY();
			if (pullRefreshEnable && !refreshing && !locked && getFirstVisiblePosition() == 0) {
				// Half the finger travel is added per move: dragging 300 px down from the top
				// gives pulled 150, which is past a 100 px header, so the text switches to
				// release.
				pulled += (int) ((ev.getRawY() - lastY) / 2);
				if (pulled > 0) {
					setHeaderHeight(pulled);
					headerText.setText(pulled > headerHeight ? R.string.zlistview_release : R.string.zlistview_pull);
				}
			}
			lastY = ev.getRawY();
			break;
		// UP, CANCEL and any other action end the gesture.
		default:
			if (pullRefreshEnable && !refreshing && !locked && pulled > headerHeight && listener != null) {
				refreshing = true;
				setHeaderHeight(headerHeight);
				headerText.setText(R.string.zlistview_loading);
				listener.onRefresh();
			} else if (!refreshing) {
				setHeaderHeight(0);
			}
			lastY = -1;
			pulled = 0;
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The last position is the footer, so this fires once the list comes to rest scrolled to
		// the bottom.
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1)
			startLoadMore();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Only the first visible index and the visible count are forwarded.
		if (scrollListener != null)
			scrollListener.onScroll(firstVisibleItem, visibleItemCount);
	}
}
