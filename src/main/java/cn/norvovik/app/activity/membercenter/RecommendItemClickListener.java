/*
 * Click listener that keeps the RecommendAdapter it is built with; its onClick takes no action.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.View;

class RecommendItemClickListener implements View.OnClickListener {
	private final RecommendAdapter adapter;

	RecommendItemClickListener(RecommendAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}
}
