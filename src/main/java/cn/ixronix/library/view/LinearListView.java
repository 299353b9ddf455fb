/*
 * Shows an adapter's items as child views of a LinearLayout. Every data change, adapter swap or
 * listener change rebuilds all children from scratch. Because nothing scrolls or recycles views,
 * it can sit inside a ScrollView, but each item costs a full getView.
 */
package cn.ixronix.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * 用LinearLayout逐项展示适配器内容，可放在ScrollView中
 */
public class LinearListView extends LinearLayout {

	/**
	 * Receives the tapped item's root view and its adapter position.
	 */
	public interface OnItemClickListener {
		void onClick(View v, int position);
	}

	private BaseAdapter adapter;
	private OnItemClickListener itemClickListener;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			bindViews();
		}

		@Override
		public void onInvalidated() {
			bindViews();
		}
	};

	public LinearListView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Reads only android:orientation. It defaults to VERTICAL when the attribute is absent,
		// whereas LinearLayout's own default is horizontal.
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.orientation });
		if (!a.hasValue(0))
			setOrientation(VERTICAL);
		a.recycle();
	}

	public void setAdapter(BaseAdapter adapter) {
		// Unregisters from the old adapter first, so changes to that adapter no longer rebuild
		// this view.
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(observer);
		bindViews();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
		bindViews();
	}

	private void bindViews() {
		// Children are removed even when there is no adapter, so clearing the adapter empties the
		// view.
		removeAllViews();
		if (adapter == null)
			return;
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			// convertView is always null here, so each item view is newly created and none are
			// reused.
			final View v = adapter.getView(i, null, this);
			if (itemClickListener != null) {
				v.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						// The listener is read again at click time, so a later replacement takes
						// effect. The position is the one captured when this child was built.
						if (itemClickListener != null)
							itemClickListener.onClick(v, position);
					}
				});
			}
			addView(v);
		}
	}
}
