/*
 * On every scroll event, records in brandListShown whether the brand list offset is zero; scroll
 * state changes are ignored.
 */
package cn.norvovik.app;

import android.widget.AbsListView;

final class ListScrollListener implements AbsListView.OnScrollListener {

	final MainActivity activity;

	ListScrollListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Any nonzero offset, positive or negative, clears the flag.
		if (activity.getBrandListOffset() == 0)
			activity.brandListShown = true;
		else
			activity.brandListShown = false;

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
