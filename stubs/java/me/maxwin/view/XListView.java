package me.maxwin.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.OverScroller;
import android.widget.TextView;

import com.huewu.pla.lib.internal.PLA_AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the XListView widget (maxwin) in its PLA multi-column form, the coupon waterfall: a
 * pull-to-refresh header (row 0, so items start at position 1), then the adapter's items in two
 * columns, each placed under the shorter column, then a load-more footer. All rows are laid out
 * (child index = position) and the view scrolls over them. Pulling the header down past its height
 * and letting go asks the listener onRefresh(); a click on the footer, or pulling up at the end of
 * the list and letting go, asks onLoadMore() while pull-load is enabled. stopRefresh() and
 * stopLoadMore() put header and footer back.
 */
public class XListView extends PLA_AdapterView<ListAdapter> {
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/**
	 * Fixed at two columns in this stub, whereas the PLA library's multi-column list takes its
	 * column count from layout attributes, with two as its default.
	 */
	private static final int COLUMNS = 2;
	private static final int PULL_HEIGHT_DP = 60;

	private final LinearLayout header;
	private final TextView headerText;
	private final LinearLayout footer;
	private final TextView footerText;
	private final int pullHeight;
	private final int touchSlop;
	private final OverScroller scroller;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			dataChanged = true;
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};
	private final List<View> itemViews = new ArrayList<View>();
	private ListAdapter adapter;
	private boolean dataChanged;
	private IXListViewListener listener;
	private boolean pullLoadEnable;
	private boolean refreshing;
	private boolean loadingMore;
	private int contentHeight;
	private VelocityTracker velocityTracker;
	private float downY;
	private float lastY;
	private boolean dragging;
	private float pulledUp;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		pullHeight = (int) (PULL_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		scroller = new OverScroller(context);
		header = new LinearLayout(context);
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER);
		headerText.setText("下拉刷新");
		header.addView(headerText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		footer = new LinearLayout(context);
		footerText = new TextView(context);
		footerText.setGravity(Gravity.CENTER);
		footerText.setMinHeight(pullHeight);
		footerText.setText("查看更多");
		footerText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		footer.addView(footerText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setPullLoadEnable(false);
		dataChanged = true;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		itemViews.clear();
		observer.onChanged();
	}

	@Override
	public View getSelectedView() {
		// Always null in this stub, whereas a ListView gives the selected row's view when a row is
		// selected.
		return null;
	}

	@Override
	public void setSelection(int position) {
		View child = getChildAt(position);
		if (child != null) {
			scrollTo(0, clampScroll(child.getTop()));
		}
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
		// The header drops to zero height at once in this stub, whereas XListView animates it back
		// with its scroller.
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

	/** Rebuilds the rows from the adapter, handing each item its old view to reuse. */
	private void fillRows() {
		dataChanged = false;
		List<View> old = new ArrayList<View>(itemViews);
		itemViews.clear();
		removeAllViewsInLayout();
		addRow(header);
		int count = adapter == null ? 0 : adapter.getCount();
		// Each item gets a view on every rebuild and all of them stay children, unlike a ListView,
		// which builds and recycles only the rows on screen.
		for (int i = 0; i < count; i++) {
			View view = adapter.getView(i, i < old.size() ? old.get(i) : null, this);
			itemViews.add(view);
			addRow(view);
		}
		addRow(footer);
	}

	private void addRow(View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		addViewInLayout(view, -1, params, true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (dataChanged) {
			fillRows();
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int columnWidth = width / COLUMNS;
		int[] columns = new int[COLUMNS];
		measureRow(header, width);
		for (View view : itemViews) {
			measureRow(view, columnWidth);
			int shortest = shortest(columns);
			columns[shortest] += view.getMeasuredHeight();
		}
		measureRow(footer, width);
		int content = header.getMeasuredHeight() + columns[tallest(columns)] + footer.getMeasuredHeight();
		int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? content
				: MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	private void measureRow(View view, int width) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				params.height >= 0 ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
						: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int columnWidth = getWidth() / COLUMNS;
		header.layout(0, 0, getWidth(), header.getMeasuredHeight());
		int[] columns = new int[COLUMNS];
		for (int i = 0; i < COLUMNS; i++) {
			columns[i] = header.getMeasuredHeight();
		}
		for (View view : itemViews) {
			int c = shortest(columns);
			view.layout(c * columnWidth, columns[c], (c + 1) * columnWidth, columns[c] + view.getMeasuredHeight());
			columns[c] += view.getMeasuredHeight();
		}
		int footerTop = columns[tallest(columns)];
		footer.layout(0, footerTop, getWidth(), footerTop + footer.getMeasuredHeight());
		contentHeight = footerTop + footer.getMeasuredHeight();
		scrollTo(0, clampScroll(getScrollY()));
	}

	private static int shortest(int[] columns) {
		int best = 0;
		for (int i = 1; i < columns.length; i++) {
			if (columns[i] < columns[best]) {
				best = i;
			}
		}
		return best;
	}

	private static int tallest(int[] columns) {
		int best = 0;
		for (int i = 1; i < columns.length; i++) {
			if (columns[i] > columns[best]) {
				best = i;
			}
		}
		return best;
	}

	private int clampScroll(int y) {
		return Math.max(0, Math.min(y, contentHeight - getHeight()));
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(0, clampScroll(scroller.getCurrY()));
			postInvalidateOnAnimation();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			startTouch(ev);
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
			dragging = true;
		}
		return dragging;
	}

	private void startTouch(MotionEvent ev) {
		scroller.forceFinished(true);
		downY = lastY = ev.getY();
		dragging = false;
		pulledUp = 0;
		if (velocityTracker != null) {
			velocityTracker.clear();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startTouch(ev);
			velocityTracker.addMovement(ev);
			return true;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getY() - lastY;
			lastY = ev.getY();
			if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) {
				dragging = true;
			}
			if (!dragging) {
				return true;
			}
			if (!refreshing && getScrollY() == 0 && (headerHeight() > 0 || deltaY > 0)) {
				setHeaderHeight(headerHeight() + (int) (deltaY / 2));
				headerText.setText(headerHeight() > pullHeight ? "松开刷新数据" : "下拉刷新");
			} else {
				int y = clampScroll(getScrollY() - (int) deltaY);
				if (y == getScrollY() && deltaY < 0) {
					pulledUp -= deltaY;
				}
				scrollTo(0, y);
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				endDrag();
			} else {
				clickAt(ev.getX(), ev.getY() + getScrollY());
			}
			return true;
		default:
			if (dragging) {
				endDrag();
			}
			return true;
		}
	}

	private void endDrag() {
		dragging = false;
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
			return;
		}
		if (pulledUp > pullHeight / 2) {
			startLoadMore();
			return;
		}
		velocityTracker.computeCurrentVelocity(1000);
		scroller.fling(0, getScrollY(), 0, (int) -velocityTracker.getYVelocity(), 0, 0, 0,
				Math.max(0, contentHeight - getHeight()));
		postInvalidateOnAnimation();
	}

	private void clickAt(float x, float y) {
		for (int i = 0; i < itemViews.size(); i++) {
			View view = itemViews.get(i);
			if (x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom()) {
				performItemClick(view, i + 1, adapter.getItemId(i));
				return;
			}
		}
	}
}
