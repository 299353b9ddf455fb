package me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.huewu.pla.lib.internal.PLA_AdapterView;

/**
 * Stand-in for the XListView widget (maxwin), in its PLA form used by the coupon waterfall: a list
 * with a pull-to-refresh header (row 0, so items start at position 1) and a load-more footer.
 * Pulling the header down past its height and letting go asks the listener onRefresh(); a click on
 * the footer, or pulling up at the end of the list and letting go, asks onLoadMore() while pull-load is enabled.
 * stopRefresh() and stopLoadMore() put header and footer back.
 */
public class XListView extends PLA_AdapterView<ListAdapter> {
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private static final int PULL_HEIGHT = 60;

	private final TextView headerText;
	private final TextView footerText;
	private IXListViewListener listener;
	private boolean pullLoadEnable;
	private boolean refreshing;
	private boolean loadingMore;
	private float lastY = -1;
	private float pulledUp;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		LinearLayout header = new LinearLayout(context);
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER);
		headerText.setText("下拉刷新");
		header.addView(headerText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		addHeaderView(header, null, false);
		LinearLayout footer = new LinearLayout(context);
		footerText = new TextView(context);
		footerText.setGravity(Gravity.CENTER);
		footerText.setMinHeight((int) (PULL_HEIGHT * density));
		footerText.setText("查看更多");
		footerText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		footer.addView(footerText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		addFooterView(footer, null, false);
		setPullLoadEnable(false);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footerText.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void hidFooterView() {
		footerText.setVisibility(View.GONE);
	}

	public void showFooterView() {
		footerText.setVisibility(View.VISIBLE);
	}

	public void stopRefresh() {
		refreshing = false;
		headerText.setText("下拉刷新");
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loadingMore = false;
		footerText.setText("查看更多");
	}

	private void startLoadMore() {
		if (!pullLoadEnable || loadingMore) {
			return;
		}
		loadingMore = true;
		footerText.setText("正在加载...");
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private int headerHeight() {
		return headerText.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		headerText.getLayoutParams().height = Math.max(0, height);
		headerText.requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int pullHeight = (int) (PULL_HEIGHT * getResources().getDisplayMetrics().density);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			pulledUp = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = lastY < 0 ? 0 : ev.getRawY() - lastY;
			lastY = ev.getRawY();
			pulledUp -= deltaY;
			if (!refreshing && getFirstVisiblePosition() == 0 && (headerHeight() > 0 || deltaY > 0)) {
				setHeaderHeight(headerHeight() + (int) (deltaY / 2));
				headerText.setText(headerHeight() > pullHeight ? "松开刷新数据" : "下拉刷新");
				return true;
			}
			break;
		default:
			lastY = -1;
			if (!refreshing && headerHeight() > 0) {
				if (headerHeight() > pullHeight) {
					refreshing = true;
					headerText.setText("正在加载...");
					setHeaderHeight(pullHeight);
					if (listener != null) {
						listener.onRefresh();
					}
				} else {
					setHeaderHeight(0);
				}
				return true;
			}
			if (pulledUp > pullHeight / 2 && getAdapter() != null && getLastVisiblePosition() == getAdapter().getCount() - 1
					&& getChildCount() > 0 && getChildAt(getChildCount() - 1).getBottom() <= getHeight()) {
				startLoadMore();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
