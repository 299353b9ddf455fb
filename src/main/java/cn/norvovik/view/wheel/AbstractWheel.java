/*
 * ListView-based wheel that tracks one current index. setViewAdapter wraps an AbstractWheelAdapter
 * in a BaseAdapter, and tapping a row makes that row current. setCurrentItem scrolls to the row
 * and redraws the rows so that only the current one gets the highlight background. It then
 * notifies the changed listeners first and the selected listeners second.
 */
package cn.norvovik.view.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖直列表，点中或滚停在中间的一项即为当前项
 */
public class AbstractWheel extends ListView implements AdapterView.OnItemClickListener {

	private AbstractWheelAdapter viewAdapter;
	private int currentItem;
	private List<OnWheelChangedListener> changedListeners = new ArrayList<OnWheelChangedListener>();
	private List<OnWheelItemSelectedListener> selectedListeners = new ArrayList<OnWheelItemSelectedListener>();

	public AbstractWheel(Context context) {
		super(context);
		setOnItemClickListener(this);
	}

	public AbstractWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener(this);
	}

	/** 设置适配器 */
	public void setViewAdapter(AbstractWheelAdapter adapter) {
		viewAdapter = adapter;
		// Resets to 0 without notifying any listener.
		currentItem = 0;
		setAdapter(new BaseAdapter() {
			public int getCount() {
				return viewAdapter.getItemsCount();
			}

			public Object getItem(int position) {
				return viewAdapter.getItemText(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				View view = viewAdapter.getItem(position, convertView, parent);
				// Both colors are set on every call, because a recycled convertView may still
				// carry the highlight from another position.
				view.setBackgroundColor(position == currentItem ? Color.parseColor("#FFE0B2") : Color.TRANSPARENT);
				return view;
			}
		});
	}

	/** 设置当前项 */
	public void setCurrentItem(int index) {
		// Ignored without an adapter, when the index is out of range, or when it is unchanged, so
		// listeners hear only real changes.
		if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
			return;
		}
		currentItem = index;
		setSelection(index);
		((BaseAdapter) getAdapter()).notifyDataSetChanged();
		for (OnWheelChangedListener listener : changedListeners) {
			listener.onChanged(this);
		}
		for (OnWheelItemSelectedListener listener : selectedListeners) {
			listener.onDateWheelChanged(this);
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changedListeners.add(listener);
	}

	public void addItemSelectedListener(OnWheelItemSelectedListener listener) {
		selectedListeners.add(listener);
	}

	/** 当前项 */
	public int getCurrentItem() {
		return currentItem;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position includes any header views on this ListView, so it equals the item index
		// only when there are none.
		setCurrentItem(position);
	}
}
