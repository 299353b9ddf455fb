/*
 * Expands or collapses an order row's offer strip when its more text is tapped, swapping the sign
 * at the front of the label, and then notifies the adapter's OffersToggleListener.
 */
package cn.norvovik.adapter;

import android.view.View;

/**
 * 加号点击监听
 */
final class ToggleOffersListener implements View.OnClickListener {
	private final int position;
	final OrderListAdapter adapter;

	/**
	 * 加载监听初始化
	 */
	ToggleOffersListener(OrderListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		System.out.println(position + "," + adapter.orders.size());
		// The holder comes from the clicked view's tag, so the toggle acts on the row that owns
		// the view, whatever position was captured.
		OrderViewHolder holder = (OrderViewHolder) v.getTag();
		// 当前状态为不显示
		if (holder.scrollView.getVisibility() == View.GONE)
		// 设置为显示，并且文字显示为减号
		{
			holder.scrollView.setVisibility(View.VISIBLE);
			holder.moreView.setText(" -附近优惠");
		}
		// 当前状态为显示
		else
		// 改为不显示，同时文字标注为加号
		{
			holder.scrollView.setVisibility(View.GONE);
			holder.moreView.setText(" +附近优惠");
		}
		adapter.listener.onOffersToggled();
	}
}
