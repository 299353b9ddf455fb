/*
 * A vertical layout that adds pull-to-refresh and pull-to-load-more around a scrollable child. A
 * header is inserted first with a top margin of minus its height, so it sits hidden above the
 * content, and a footer is appended after the inflated children. Every drag only changes that
 * header margin, so a margin below minus the header height lifts all content and reveals the
 * footer. onInterceptTouchEvent claims vertical moves at either end and records the direction, and
 * onTouchEvent moves the margin and updates the labels. On release the layout snaps back or enters
 * a loading state that lasts until resetHeader, completeRefresh or resetFooter.
 */
package cn.norvovik.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.ixronix.library.util.StringUtil;

public class PullLinearLayout extends LinearLayout {

	private float downY2;
	private float downX;
	/**
	 * Raw screen Y. In onInterceptTouchEvent, deltaY is measured from ACTION_DOWN; onTouchEvent
	 * resets this field after each move, so its deltaY is the step since the previous event.
	 */
	private int downY;
	private int headerHeight;
	private int footerHeight;
	private LayoutInflater inflater;
	/**
	 * Header and footer states use 2 for pulling, 3 for past the release point and 4 for loading;
	 * while either is 4, no new drag is intercepted.
	 */
	private int headerState;
	private int footerState;
	/**
	 * 1 while dragging the header down from the top, 0 while dragging up from the bottom; it keeps
	 * its last value when a move is not intercepted.
	 */
	private int scrollState;
	private boolean loadMore;
	private boolean refreshEnabled;

	private ImageView headerArrow;
	private ImageView headerProgress;
	private ImageView footerArrow;
	private TextView headerText;
	private TextView footerText;
	private TextView headerLastUpdated;
	private FrameLayout headerLoading;
	private FrameLayout footerLoading;
	private View headerView;
	private View footerView;

	private RotateAnimation flipAnimation;
	private RotateAnimation reverseFlipAnimation;

	private PullRefreshListener refreshListener;
	private ScrollView scrollView;
	private AdapterView<?> adapterView;

	public PullLinearLayout(Context context) {
		super(context);
		loadMore = true;
		refreshEnabled = true;
		if (!isInEditMode())
			initViews();
	}

	public PullLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadMore = true;
		refreshEnabled = true;
		if (!isInEditMode())
			initViews();
	}

	/**
	 * Adds 30% of the finger step to the margin and returns the result. During a footer drag it
	 * refuses to move down once |margin| ≤ headerHeight, and during a header drag it refuses to
	 * move up once |margin| ≥ headerHeight. For example, with headerHeight 100 and margin -100 in
	 * a header drag, deltaY -20 is refused and -100 is returned, while deltaY +50 gives -100 + 15
	 * = -85.
	 */
	private int moveHeader(int deltaY) {
		int newMargin = -1;
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerView
				.getLayoutParams();
		float newMarginF = layoutParams.topMargin + deltaY * 0.3F;
		if ((deltaY <= 0 || scrollState != 0
				|| Math.abs(layoutParams.topMargin) > headerHeight)
				&& (deltaY >= 0 || scrollState != 1
						|| Math.abs(layoutParams.topMargin) < headerHeight)) {
			layoutParams.topMargin = (int) newMarginF;
			headerView.setLayoutParams(layoutParams);
			invalidate();
			newMargin = layoutParams.topMargin;
		} else {
			newMargin = layoutParams.topMargin;
		}
		return newMargin;
	}

	/**
	 * Measures a view before layout so its natural height can be read: the width is taken against
	 * an unspecified zero-size parent, and the height is exact for a positive height in the
	 * params, otherwise unspecified.
	 */
	private static void measureView(View view) {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
				0 + 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		view.measure(childWidthSpec, childHeightSpec);
	}

	private void setHeaderMargin(int margin) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerView
				.getLayoutParams();
		layoutParams.topMargin = margin;
		headerView.setLayoutParams(layoutParams);
		invalidate();
	}

	private void initViews() {
		setOrientation(LinearLayout.VERTICAL);
		// Both arrow animations turn about the view's centre over 250 ms and, through fillAfter,
		// keep their final angle.
		flipAnimation = new RotateAnimation(0.0F, 180.0F,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		flipAnimation.setInterpolator(new LinearInterpolator());
		flipAnimation.setDuration(250L);
		flipAnimation.setFillAfter(true);
		reverseFlipAnimation = new RotateAnimation(180.0F, 0.0F,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		reverseFlipAnimation.setInterpolator(new LinearInterpolator());
		reverseFlipAnimation.setDuration(250L);
		reverseFlipAnimation.setFillAfter(true);
		inflater = LayoutInflater.from(getContext());
		headerView = inflater.inflate(R.layout.pull_to_refresh_header, this, false);
		headerArrow = (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
		headerProgress = (ImageView) headerView
				.findViewById(R.id.pull_to_refresh_progress);
		headerText = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_status);
		headerLastUpdated = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_lastUpdate);
		headerLoading = (FrameLayout) headerView
				.findViewById(R.id.pull_to_refresh_loading);
		measureView(headerView);
		// A refresh needs the margin to travel this full height; with headerHeight 100, that is
		// about 333 px of finger movement at moveHeader's 0.3 factor.
		headerHeight = headerView.getMeasuredHeight();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, headerHeight);
		params.topMargin = -headerHeight;
		addView(headerView, params);
	}

	private void findScrollableChild() {
		int count = getChildCount();
		// Header and footer already make two children, so fewer than three means no child came
		// from XML. The scan skips the last child, the footer, and keeps the last AdapterView and
		// the last ScrollView it finds.
		if (count < 3)
			throw new IllegalArgumentException("这个View必须包含 3 子 views,并且AdapterView 或 ScrollView 必须在第二个位置!");
		for (int i = 0; i < count - 1; i++) {
			View view = getChildAt(i);
			if ((view instanceof AdapterView)) {
				adapterView = ((AdapterView) view);
			}
			if ((view instanceof ScrollView)) {
				scrollView = ((ScrollView) view);
			}
		}
		if ((adapterView == null) && (scrollView == null))
			throw new IllegalArgumentException("这个View必须包含 AdapterView 或 ScrollView!");
	}

	public final void resetHeader() {
		setHeaderMargin(-headerHeight);
		headerArrow.setVisibility(View.VISIBLE);
		headerArrow.setImageResource(R.drawable.arrow_down);
		headerProgress.setVisibility(View.VISIBLE);
		headerProgress.setImageResource(R.drawable.progress_loading);
		headerText.setText(R.string.pull_to_refresh_tap_label);
		headerLoading.setVisibility(View.GONE);
		// Returning to 2 lets new drags be intercepted again after a refresh.
		headerState = 2;
	}

	public final void completeRefresh(CharSequence lastUpdate) {
		setLastUpdated(lastUpdate);
		resetHeader();
	}

	public final void resetFooter() {
		// Loading is ended by putting the shared header margin back to -headerHeight, which drops
		// the content and hides the footer.
		setHeaderMargin(-headerHeight);
		footerArrow.setVisibility(View.VISIBLE);
		footerArrow.setImageResource(R.drawable.arrow_up);
		footerText.setText(R.string.pull_to_refresh_footer_pull_label);
		footerLoading.setVisibility(View.INVISIBLE);
		footerState = 2;
	}

	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs after the XML children are added, so the footer becomes the last child, which
		// findScrollableChild leaves out; it uses the inflater set in initViews.
		footerView = inflater.inflate(R.layout.pull_to_refresh_footer, this, false);
		footerArrow = (ImageView) footerView.findViewById(R.id.pull_to_refresh_footer_image);
		footerText = (TextView) footerView.findViewById(R.id.pull_to_refresh_footer_status);
		footerLoading = (FrameLayout) footerView
				.findViewById(R.id.pull_to_refresh_loading);
		measureView(footerView);
		footerHeight = footerView.getMeasuredHeight();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				footerHeight);
		addView(footerView, params);
		findScrollableChild();
	}

	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean isIntercept = false;
		int y = (int) event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY2 = event.getY();
			isIntercept = false;
			downY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = y - downY;
			float xDistance = Math.abs(event.getX() - downX);
			// Vertical distance counts double, so a move counts as vertical once |dy| ≥ |dx|/2;
			// for example, dx 30 and dy 16 give 32 ≥ 30.
			float yDistance = Math.abs(event.getY() - downY2) * 2.0F;
			if (yDistance < xDistance) {
				isIntercept = false;
			} else if ((headerState == 4) || (footerState == 4)) {

				isIntercept = false;
			} else {
				if (adapterView != null) {
					if (deltaY > 0) {
						View child = adapterView.getChildAt(0);
						if (child == null) {
							return false;
						} else if ((adapterView.getFirstVisiblePosition() == 0)
								&& (child.getTop() == 0)) {
							scrollState = 1;
							isIntercept = true;
						} else {
							int top = child.getTop();
							int padding = adapterView.getPaddingTop();
							// Allows up to 8 px between the first row and the list's top padding,
							// so a padded list still counts as at its top.
							if ((adapterView.getFirstVisiblePosition() == 0)
									&& (Math.abs(top - padding) <= 8)) {
								scrollState = 1;
								isIntercept = true;
							}
						}
					} else if (deltaY < 0) {
						View child = adapterView.getChildAt(adapterView
								.getChildCount() - 1);
						if (child == null)
							return false;
						else if ((child.getBottom() <= this.getHeight())
								&& (adapterView.getLastVisiblePosition() == adapterView
										.getCount() - 1)) {
							scrollState = 0;
							isIntercept = true;
						}
					}
				}
				// The scroll view is only checked when the list did not already claim the move
				if (!isIntercept && scrollView != null) {
					View child = scrollView.getChildAt(0);
					if (deltaY > 0) {
						if (scrollView.getScrollY() == 0) {
							scrollState = 1;
							isIntercept = true;
						}
					} else if (deltaY < 0) {
						int bottomHeight = child.getMeasuredHeight();
						int scrollHeight = getHeight();
						// Compares the content height with this layout's height plus the scroll
						// offset; for example, content 2000, height 800 and scrollY 1200 give 2000
						// ≤ 2000, so the upward drag is claimed.
						if (bottomHeight <= scrollHeight
								+ scrollView.getScrollY()) {
							scrollState = 0;
							isIntercept = true;
						}
					}
				}
			}
			break;
		}

		return isIntercept;
	}

	public boolean onTouchEvent(MotionEvent event) {
		LinearLayout.LayoutParams layoutParams = null;
		int marginTop = -1;

		int y = (int) event.getRawY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			layoutParams = (LinearLayout.LayoutParams) headerView
					.getLayoutParams();
			marginTop = layoutParams.topMargin;
			if (scrollState == 1) {
				// A release with the header fully shown pins it at margin 0, swaps the arrow and
				// progress for the loading view, and calls onRefresh; a shorter pull snaps back to
				// -headerHeight.
				if (marginTop >= 0) {
					headerState = 4;
					setHeaderMargin(0);
					headerArrow.setVisibility(View.GONE);
					headerProgress.setVisibility(View.GONE);
					headerArrow.clearAnimation();
					headerArrow.setImageDrawable(null);
					headerLoading.setVisibility(View.VISIBLE);
					headerText.setText(R.string.pull_to_refresh_refreshing_label);
					if (refreshListener != null)
						refreshListener.onRefresh();
				} else {
					setHeaderMargin(-headerHeight);
				}
			} else if (scrollState == 0) {
				// The footer is fully shown at margin -(headerHeight + footerHeight); with 100 and
				// 60, |margin| must reach 160, and the margin is then held there while loading.
				if (Math.abs(marginTop) >= headerHeight + footerHeight) {
					footerState = 4;
					setHeaderMargin(-(headerHeight + footerHeight));
					footerArrow.setVisibility(View.GONE);
					footerArrow.clearAnimation();
					footerArrow.setImageDrawable(null);
					footerLoading.setVisibility(View.VISIBLE);
					footerText.setText(R.string.pull_to_refresh_refreshing_label);
					if (refreshListener != null)
						refreshListener.onLoadMore();
				} else {
					setHeaderMargin(-headerHeight);
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = y - downY;
			if (scrollState == 1) {
				if (refreshEnabled) {
					marginTop = moveHeader(deltaY);
					// Crossing margin 0 flips the arrow and shows the release label once, guarded
					// by state 3; while the header is only partly shown, the pull label and state
					// 2 are set again on each move.
					if ((marginTop >= 0) && (headerState != 3)) {
						headerText.setText(R.string.pull_to_refresh_release_label);
						headerLastUpdated.setVisibility(View.VISIBLE);
						headerArrow.clearAnimation();
						headerArrow.startAnimation(flipAnimation);
						headerState = 3;
					} else if ((marginTop < 0) && (marginTop > -headerHeight)) {
						headerArrow.clearAnimation();
						headerArrow.startAnimation(flipAnimation);
						headerText.setText(R.string.pull_to_refresh_tap_label);
						headerState = 2;
					}
				}

			} else if ((scrollState == 0) && (loadMore)) {
				marginTop = moveHeader(deltaY);
				if ((Math.abs(marginTop) >= headerHeight + footerHeight)
						&& (footerState != 3)) {
					footerText.setText(R.string.pull_to_refresh_footer_release_label);
					footerArrow.clearAnimation();
					footerArrow.startAnimation(flipAnimation);
					footerState = 3;
				} else if (Math.abs(marginTop) < headerHeight
						+ footerHeight) {
					footerArrow.clearAnimation();
					footerArrow.startAnimation(flipAnimation);
					footerText.setText(R.string.pull_to_refresh_footer_pull_label);
					footerState = 2;
				}
			}
			// Makes the next deltaY the step since this event, which moveHeader then scales by
			// 0.3.
			downY = y;
		}

		return super.onTouchEvent(event);
	}

	public void setLastUpdated(CharSequence lastUpdated) {
		if(lastUpdated != null) {
			headerLastUpdated.setVisibility(VISIBLE);
			headerLastUpdated.setText(lastUpdated);
		} else {
			headerLastUpdated.setVisibility(GONE);
		}
	}

	/**
	 * false keeps footer drags from moving the margin.
	 */
	public void setLoadMore(boolean loadMore) {
		this.loadMore = loadMore;
	}

	public void setOnRefreshListener(PullRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
		// Setting a listener also fills the last-updated line with StringUtil.getUpdateTime().
		setLastUpdated(StringUtil.getUpdateTime());
	}

	public void setRefresh(boolean refreshEnabled) {
		this.refreshEnabled = refreshEnabled;
	}
}
