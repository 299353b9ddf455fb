/*
 * Fills the order-detail screen when the order load finishes. On failure it only hides the
 * progress indicator and shows a toast. Otherwise it stores the loaded order in the static
 * Activity_OrderDetail.orderConfirm, flattens its detail groups into the goods list and writes
 * every amount and receiver field to its view. Orders that carry a button name also get the pay
 * and abandon buttons, and their receiver panel opens an edit dialog whose buttons report back to
 * the activity.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListOrderDetailGroup;
import cn.norvovik.app.bean.OrderListDetail;
import cn.ixronix.library.util.StringUtil;

import java.util.ArrayList;

/**
 * 显示订单详情；待付款的订单可支付、放弃或修改收货人
 */
class OrderDetailLoadHandler extends Handler {
	final Activity_OrderDetail activity;

	OrderDetailLoadHandler(Activity_OrderDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		// A success code with no value still counts as a failure. The toast shows the network text
		// only for NET_ERR, and otherwise the server's own message.
		if (msg.what != 200 || activity.confirmResult.getValue() == null) {
			activity.commonUtil.showToast(msg.what == Activity_OrderDetail.NET_ERR ? "网络不给力，请稍后再试"
					: activity.confirmResult.getMessage());
			return;
		}
		// A result that arrives after the screen stopped being resumed is dropped before any view
		// is touched, and the static order keeps its old value.
		if (!activity.resumed)
			return;
		// Stored in the static field so that the address dialog built below reads this same order.
		Activity_OrderDetail.orderConfirm = activity.confirmResult.getValue();
		// A fresh list on each load, so that a reload does not append to the goods of an earlier
		// one.
		activity.orderDetails = new ArrayList<OrderListDetail>();
		for (ListOrderDetailGroup group : Activity_OrderDetail.orderConfirm.getListOrderDetailGroup()) {
			activity.orderDetails.addAll(group.getListDetail());
		}
		activity.goodsAdapter.setData(activity.orderDetails);
		activity.goodsAdapter.notifyDataSetChanged();
		activity.orderNoView.setText(Activity_OrderDetail.orderConfirm.getOrderNo());
		activity.orderStatusView.setText(Activity_OrderDetail.orderConfirm.getStatus());
		activity.createTimeView.setText(Activity_OrderDetail.orderConfirm.getOrderTime());
		activity.payTimeView.setText(Activity_OrderDetail.orderConfirm.getPayTime());
		// The int cast drops any fraction, so a count such as 3.0 prints as 共3件.
		activity.goodsCountView.setText("共" + (int) Activity_OrderDetail.orderConfirm.getGoodsCount() + "件");
		activity.goodsPriceView.setText("￥" + StringUtil.formatFloat(Activity_OrderDetail.orderConfirm.getAmountB()));
		activity.goodsTotalView.setText("￥" + StringUtil.formatFloat(Activity_OrderDetail.orderConfirm.getAmountB()));
		// Freight is derived as total minus goods amount; for example, a total of 58.0 and an
		// amountB of 50.0 give formatFloat(8.0).
		activity.freightView.setText("￥" + StringUtil.formatFloat(Activity_OrderDetail.orderConfirm.getTotal()
				- Activity_OrderDetail.orderConfirm.getAmountB()));
		activity.discountView.setText("-￥" + StringUtil.formatFloat(Activity_OrderDetail.orderConfirm.getAmountV()));
		activity.payableView.setText("￥" + StringUtil.formatFloat(Activity_OrderDetail.orderConfirm.getAmountP()));
		activity.totalView.setText("￥" + StringUtil.formatFloat(Activity_OrderDetail.orderConfirm.getAmountP()));
		activity.receiverNameView.setText(Activity_OrderDetail.orderConfirm.getTextName());
		activity.receiverTelView.setText(Activity_OrderDetail.orderConfirm.getTextTel());
		activity.receiverAddressView.setText(Activity_OrderDetail.orderConfirm.getTextAddress());
		activity.phoneView.setText(Activity_OrderDetail.orderConfirm.getTextTelPoint());
		// 只有待付款的订单带按钮名（去支付）
		boolean unpaid = StringUtil.isNotEmpty(Activity_OrderDetail.orderConfirm.getButtonName());
		activity.payButton.setVisibility(unpaid ? View.VISIBLE : View.GONE);
		activity.abandonButton.setVisibility(unpaid ? View.VISIBLE : View.GONE);
		activity.receiverIcon.setVisibility(unpaid ? View.VISIBLE : View.GONE);
		// Orders without a button name get a null listener, which also clears a listener left by
		// an earlier load of an unpaid order.
		activity.receiverPanel.setOnClickListener(unpaid ? new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.addressDialog = activity.cUtil.createInputDialog("提示", "修改收货人信息", "取消", "保存");
				activity.nameInput = (EditText) activity.addressDialog.findViewById(R.id.finaldialog_et_name);
				activity.phoneInput = (EditText) activity.addressDialog.findViewById(R.id.finaldialog_et_phone);
				activity.nameInput.setText(Activity_OrderDetail.orderConfirm.getTextName());
				activity.phoneInput.setText(Activity_OrderDetail.orderConfirm.getTextTel());
				// Both dialog buttons report to the activity's onClick, which can then read the
				// nameInput and phoneInput fields assigned just above.
				activity.addressDialog.findViewById(R.id.finaldialog_btnsure).setOnClickListener(activity);
				activity.addressDialog.findViewById(R.id.finaldialog_btncancel).setOnClickListener(activity);
				activity.addressDialog.show();
			}
		} : null);
	}
}
