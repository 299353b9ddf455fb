/*
 * Vertical picker with three equal slots: the item before, the current item and the item after.
 * Dragging moves the current item one step per slot height, and tapping an item selects it. Each
 * change rebuilds the child views from the adapter.
 */
package cn.norvovik.app.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮：显示当前项及上下各一项，上下拖动换项，点一项即选中
 */
public class AbstractWheel extends LinearLayout {
	private static final int VISIBLE_ITEMS = 3;

	private WheelViewAdapter adapter;
	private int currentItem;
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private final List<WheelChangeListener> changeListeners = new ArrayList<WheelChangeListener>();
	private final List<WheelSelectListener> selectListeners = new ArrayList<WheelSelectListener>();
	private final int touchSlop;
	private float lastY;
	private boolean scrolling;

	public AbstractWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		this.adapter = adapter;
		// Keeps currentItem inside the new range; an empty adapter gives 0.
		currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
		rebuild();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		// With no adapter or no items, nothing changes and no listener fires.
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
		// A clamped request equal to the current index fires nothing, so dragging past either end
		// is silent.
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			rebuild();
			for (WheelChangeListener l : changeListeners) {
				l.onChanged(this, old, index);
			}
		}
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void addChangeListener(WheelChangeListener listener) {
		changeListeners.add(listener);
	}

	public void addSelectListener(WheelSelectListener listener) {
		selectListeners.add(listener);
	}

	private void rebuild() {
		removeAllViews();
		// Runs from currentItem - 1 to currentItem + 1; positions outside the data become empty
		// Views, so the current item stays in the middle slot.
		for (int i = currentItem - VISIBLE_ITEMS / 2; i <= currentItem + VISIBLE_ITEMS / 2; i++) {
			View item;
			if (i >= 0 && i < adapter.getItemsCount()) {
				item = adapter.getItem(i, null, this);
				final int index = i;
				item.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						for (WheelSelectListener l : selectListeners) {
							l.onItemSelected(AbstractWheel.this, index);
						}
						// Select listeners run before the index changes; tapping the current item
						// fires them but fires no change listener.
						setCurrentItem(index);
					}
				});
				item.setAlpha(i == currentItem ? 1f : 0.4f);
			} else {
				item = new View(getContext());
			}
			// Zero height with weight 1 gives each slot a third of the wheel.
			addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > touchSlop) {
			// Moves past the touch slop are taken from the children, so short taps still reach
			// their click listeners.
			return true;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!scrolling) {
				scrolling = true;
				for (OnWheelScrollListener l : scrollingListeners) {
					l.onScrollingStarted(this);
				}
			}
			// 每拖过一项的高度换一项，向上拖为下一项
			float itemHeight = Math.max(1, getHeight() / VISIBLE_ITEMS);
			// Slot height uses integer division, with a minimum of 1: a 300 px wheel gives 100, so
			// a 250 px upward drag steps twice and carries 50 px.
			while (lastY - event.getY() >= itemHeight) {
				setCurrentItem(currentItem + 1);
				lastY -= itemHeight;
			}
			while (event.getY() - lastY >= itemHeight) {
				setCurrentItem(currentItem - 1);
				lastY += itemHeight;
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Finished fires only if a drag actually began.
			if (scrolling) {
				scrolling = false;
				for (OnWheelScrollListener l : scrollingListeners) {
					l.onScrollingFinished(this);
				}
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
