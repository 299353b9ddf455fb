/*
 * Vertical LinearLayout that adds a pull-to-refresh header above its content child. The
 * constructor inflates the header and adds it as child 0, with a negative top margin equal to its
 * height so it stays off screen. onInterceptTouchEvent takes over a downward drag only when child
 * 1, a ListView or ScrollView, is already at its top. onTouchEvent then moves the header's top
 * margin with the finger. Releasing with a positive margin starts refreshing and calls
 * loadRemoteData. The caller must call resetHeader to hide the header again, and computeScroll
 * applies both animations to the margin.
 */
package cn.norvovik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.util.StringUtil;

/**
 * @Description: 顶部下拉刷新
 */
public class DownRefreshView extends LinearLayout {

	/** 刷新头状态 */
	enum RefreshState {
		NORMAL, DRAGGING, REFRESHING
	}

	private Context context;
	private Scroller scroller;
	private int hiddenTopMargin = -50;
	private ImageView indicatorView;
	private View headerView;
	private ProgressBar progressBar;
	private TextView hintView,timeView;
	private int lastTouchY;
	private String pullHint,releaseHint,lastUpdateText;
	private RefreshState state = RefreshState.NORMAL;
	private DataLoadListener refreshListener;
	
	public DownRefreshView(Context context) {
		this(context, null);
		this.context = context;
	}

	public DownRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Converts -50 dp to pixels. At density 1.5 this is -75 + 0.5 = -74.5, which the int cast
		// truncates to -74.
		hiddenTopMargin = (int) (hiddenTopMargin * (context.getResources().getDisplayMetrics().density) + 0.5F);
		scroller = new Scroller(context);
		headerView = LayoutInflater.from(context).inflate(R.layout.refresh_top_item, null);
		indicatorView = (ImageView) headerView.findViewById(R.id.indicator);
		progressBar = (ProgressBar) headerView.findViewById(R.id.progress);
		hintView = (TextView) headerView.findViewById(R.id.refresh_hint);
		timeView = (TextView) headerView.findViewById(R.id.refresh_time);
		// The header's height is the negation of the hidden margin, so a top margin of
		// hiddenTopMargin hides exactly its full height.
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, -hiddenTopMargin);
		params.topMargin = hiddenTopMargin;
		params.gravity = Gravity.CENTER;
		this.addView(headerView, params);
		pullHint = "下拉可刷新"; releaseHint = "释放后执行刷新";
		lastUpdateText = "2014-12-18 12:12:12";
		if (lastUpdateText != null) {
			timeView.setText("最后更新:" + lastUpdateText);
		}
	}

	/** 恢复刷新头部 */
	public final void resetHeader() {
		// Holds the header's current top margin, which is the start point of the hide animation.
		int durationTime = ((LinearLayout.LayoutParams) headerView.getLayoutParams()).topMargin;
		indicatorView.setVisibility(View.VISIBLE);
		timeView.setVisibility(View.VISIBLE);
		hintView.setVisibility(View.VISIBLE);
		String lastTime = "最后更新:"+ StringUtil.getCurrentTime();
		timeView.setText(lastTime);
		progressBar.setVisibility(View.GONE);
		// Scrolls from the current margin by hiddenTopMargin. Starting from 0, where a refresh
		// leaves it, the scroll ends exactly at the hidden position.
		scroller.startScroll(0, durationTime, 0, hiddenTopMargin);
		invalidate();
		// Once the state is back to NORMAL, onTouchEvent handles drags again. While REFRESHING it
		// returns false at once.
		state = RefreshState.NORMAL;
	}

	/**
	 * 设置刷新监听器
	 * */
	public final void setOnRefreshListener(DataLoadListener paramOnRefreshListener) {
		this.refreshListener = paramOnRefreshListener;
	}

	@Override
	public void computeScroll() {
		// True while an animation started by a release or by resetHeader is running. Each frame
		// copies the Scroller's y into the header margin.
		if (scroller.computeScrollOffset()) {
			int offset = scroller.getCurrY();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
			// The clamp stops the header at its hidden position. For example, a release at margin
			// -30 with hiddenTopMargin -99 targets -129, but the header halts at -99.
			params.topMargin = Math.max(offset, hiddenTopMargin);
			headerView.setLayoutParams(params);
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean flag = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Raw screen coordinates are used so the finger position does not shift when the
			// header moves this layout's content.
			this.lastTouchY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			int curMOtionY = (int) event.getRawY();
			boolean scrollViewShow = false;
			int deltaY = curMOtionY - lastTouchY;
			// lastTouchY is updated on every move, so deltaY is per event. A drag is intercepted
			// only when a single move goes down by more than 5 pixels.
			lastTouchY = curMOtionY;
			if (deltaY > 5.0F) {
				if (getChildCount() > 1) {
					View localView = getChildAt(1);
					if ((localView instanceof ListView)) {
						View firstChild = ((ListView) localView).getChildAt(0);
						// With no visible row, the padding itself is used, so the difference is 0.
						int j = firstChild == null ? ((ListView) localView).getListPaddingTop() : firstChild.getTop();
						int k = ((ListView) localView).getListPaddingTop();
						int l = ((ListView) localView).getFirstVisiblePosition();
						// The list counts as at its top when item 0 is first visible and its top
						// is within 3 pixels of the list's top padding.
						if ((Math.abs(j - k) < 3) && (l == 0)) {
							scrollViewShow = true;
						} else {
							scrollViewShow = false;
						}
					} else if ((localView instanceof ScrollView)) {
						// A ScrollView counts as at its top only when its scroll offset is exactly
						// 0.
						if (((ScrollView) localView).getScrollY() == 0) {
							scrollViewShow = true;
						} else {
							scrollViewShow = false;
						}
					} else {
						scrollViewShow = false;
					}
				} else {
					scrollViewShow = false;
				}
				if (scrollViewShow)
					flag = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			flag = false;
			break;
		}
		return flag;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean hasScrollTop = true;
		// While refreshing, touches are refused, so the header cannot be dragged during a load.
		if (this.state == RefreshState.REFRESHING) {
			hasScrollTop = false;
			return hasScrollTop;
		}
		int tmp = (int) event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = tmp;
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = tmp - lastTouchY;
			state = RefreshState.DRAGGING;
			LayoutParams layoutParams = (LinearLayout.LayoutParams) headerView.getLayoutParams();
			// Only 30% of finger travel moves the header. For example, a 20-pixel move shifts the
			// margin by 6 pixels.
			layoutParams.topMargin = (int) (deltaY * 0.3F + layoutParams.topMargin);
			headerView.setLayoutParams(layoutParams);
			headerView.invalidate();
			invalidate();
			timeView.setVisibility(View.VISIBLE);
			hintView.setVisibility(View.VISIBLE);
			indicatorView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			// A positive margin means the whole header is visible and a release will refresh, so
			// the hint and arrow change.
			if (layoutParams.topMargin > 0) {
				hintView.setText(releaseHint);
				indicatorView.setImageResource(R.drawable.refresh_arrow_up);
			} else {
				hintView.setText(pullHint);
				indicatorView.setImageResource(R.drawable.refresh_arrow_down);
			}
			lastTouchY = tmp;
			break;
		case MotionEvent.ACTION_UP:
			if (((LinearLayout.LayoutParams) headerView.getLayoutParams()).topMargin > 0) { // 释放后执行刷新
				state = RefreshState.REFRESHING;
				int durationTime = ((LinearLayout.LayoutParams) headerView.getLayoutParams()).topMargin;
				indicatorView.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
				hintView.setVisibility(View.GONE);
				// Animates the margin from its current value back to 0, which leaves the header
				// fully visible while loading.
				scroller.startScroll(0, durationTime, 0, 0 - durationTime);
				invalidate();
				if (refreshListener != null) {
					// Loading starts only if a listener was set. The header stays in REFRESHING
					// until resetHeader is called.
					refreshListener.loadRemoteData();
				}
			} else {// 恢复原来状态
				state = RefreshState.NORMAL;
				int durationTime = ((LinearLayout.LayoutParams) headerView.getLayoutParams()).topMargin;
				// Targets the current margin plus hiddenTopMargin. From any start between hidden
				// and 0, this passes the hidden position, and computeScroll's clamp stops it
				// there.
				scroller.startScroll(0, durationTime, 0, hiddenTopMargin);
				invalidate();
			}
			break;
		}
		return hasScrollTop;
	}

}
