/*
 * Fills the order-confirm screen once ConfirmDataLoader has parsed its data. It flattens the
 * seller groups into one goods list for the adapter, writes receiver, pickup-point and notice
 * text, and shows the amounts. The parsed OrderConfirm goes into the static orderConfirm field, so
 * it outlives this activity instance. The payable total starts as amountP with the discount row
 * hidden, and showDefaultVoucher decides whether a voucher is preselected.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.norvovik.app.bean.ListOrderDetailGroup;
import cn.norvovik.app.bean.OrderListDetail;
import cn.ixronix.library.util.StringUtil;

import java.util.ArrayList;

/**
 * 显示订单确认：商品、收货人或门店、金额与默认优惠券
 */
class ConfirmHandler extends Handler {
	final ActivityOrderConfirm confirm;

	ConfirmHandler(ActivityOrderConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	public void handleMessage(Message msg) {
		confirm.hideProg();
		// what is tested first, so a NET_ERR message (sent when confirmResult is null) finishes
		// the screen before getValue is reached.
		if (msg.what != 200 || confirm.confirmResult.getValue() == null) {
			confirm.cUtil.showToast("参数不正确");
			confirm.finish();
			return;
		}
		ActivityOrderConfirm.orderConfirm = confirm.confirmResult.getValue();
		confirm.groups = ActivityOrderConfirm.orderConfirm.getListOrderDetailGroup();
		// A fresh flat list is built on each load, while detailLists receives one entry per group,
		// in group order.
		confirm.orderDetails = new ArrayList<OrderListDetail>();
		for (ListOrderDetailGroup group : confirm.groups) {
			confirm.detailLists.add(group.getListDetail());
			confirm.orderDetails.addAll(group.getListDetail());
		}
		confirm.orderAdapter.setData(confirm.orderDetails);
		confirm.orderAdapter.notifyDataSetChanged();
		confirm.nameView.setText(ActivityOrderConfirm.orderConfirm.getTextName());
		confirm.phoneView.setText(ActivityOrderConfirm.orderConfirm.getTextTel());
		confirm.remarkView.setText(ActivityOrderConfirm.orderConfirm.getTextAddress());
		confirm.storeView.setText(ActivityOrderConfirm.orderConfirm.getTextNamePoint());
		confirm.timeView.setText(ActivityOrderConfirm.orderConfirm.getTexNotice());
		// getGoodsCount is cast to int, so a count of 3.0 shows as 共3件.
		confirm.goodsCountView.setText("共" + (int) ActivityOrderConfirm.orderConfirm.getGoodsCount() + "件");
		confirm.goodsPriceView.setText("￥" + StringUtil.formatFloat(ActivityOrderConfirm.orderConfirm.getAmountB()));
		confirm.shippingView.setText(ActivityOrderConfirm.orderConfirm.getReceivingType());
		// Freight is derived as total minus goods amount; for example, total 58.0 and amountB 50.0
		// pass 8.0 to formatFloat.
		confirm.freightView.setText("￥" + StringUtil.formatFloat(ActivityOrderConfirm.orderConfirm.getTotal()
				- ActivityOrderConfirm.orderConfirm.getAmountB()));
		confirm.totalAmount = ActivityOrderConfirm.orderConfirm.getAmountP();
		confirm.sumView.setText("￥" + StringUtil.formatFloat(confirm.totalAmount));
		confirm.payAmountView.setText("￥" + StringUtil.formatFloat(confirm.totalAmount));
		confirm.totalPriceView.setText("￥" + StringUtil.formatFloat(confirm.totalAmount));
		confirm.discountLayout.setVisibility(View.GONE);
		// The flag is true only when the voucher list exists and has at least one entry.
		ActivityOrderConfirm.showDefaultVoucher(confirm, ActivityOrderConfirm.orderConfirm.getListVoucher() != null
				&& ActivityOrderConfirm.orderConfirm.getListVoucher().size() > 0);
	}
}
