/*
 * Select-all checkbox: sets every cart item's selected flag to 1 or 0 and records the state in
 * selectAll.
 */
package cn.norvovik.app.activity.shoppingcar;

import android.widget.CompoundButton;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.bean.BuyCarGoods;

/**
 * 全选或全不选
 */
class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityBuyCar activity;

	SelectAllListener(ActivityBuyCar activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.selectAll = isChecked;
		for (BuyCarGoods goods : ActivityB2C.cartGoods) {
			goods.setSelected(isChecked ? 1 : 0);
		}
		// The adapter refreshes before totals are recomputed and the cart is saved, so the row
		// checkboxes match the new flags.
		activity.adapter.notifyDataSetChanged();
		activity.updateTotals();
		ActivityBuyCar.uInfo.saveCartGoods();
	}
}
