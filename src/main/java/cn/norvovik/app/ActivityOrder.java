/*
 * Shows one unpaid order, counts down its remaining time, and lets the user pay for it or cancel
 * it. onCreate reads "order" from the intent and starts OrderLoadThread, whose results go to
 * orderHandler. showOrder then fills the expandable list, starts OrderTimerRunnable on a new
 * thread, and shows the time left and the total. Paying needs payOrderNo, while cancelling checks
 * orderNo and asks for confirmation in a dialog.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.norvovik.adapter.BuyCarExpandableAdapter;
import cn.norvovik.api.OrderApi;
import cn.norvovik.entity.Order4PayBean;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.util.ActivityUtil;
import cn.norvovik.util.StringUtil;

import com.unionpay.uppayplugin.APKActivity;

/**
 * 支付页面
 */
public class ActivityOrder extends BaseActivity {
	
	/**
	 * Set from the intent in onCreate. payOrderNo is a separate field and must be filled before
	 * paying works.
	 */
	String orderNo; // 待支付订单编号
	int remainingTime; // 剩余时间
	OrderApi orderManager;
	BuyCarExpandableAdapter orderAdapter;
	String payOrderNo; // 待支付订单号
	ResultBean<Order4PayBean> orderResult; // 待支付订单对象
	Order4PayBean order; // 待支付订单实体

	ExpandableListView orderList;

	ResultStringBean cancelResult;
	TextView timeText, totalText;
	private Button cancelButton, payButton;

	Handler orderHandler = new OrderHandler2(this);
	/**
	 * 根据订单剩余时间倒计时
	 */
	final Handler cancelHandler = new OrderCountdownHandler(this);

	// 展示待支付订单，开始剩余时间倒计时
	static void showOrder(ActivityOrder order) {
		// The adapter is built from the loaded order and every group is expanded.
		order.orderAdapter = new BuyCarExpandableAdapter(order.context, order.order);
		order.orderList.setAdapter(order.orderAdapter);
		for (int i = 0; i < order.orderAdapter.getGroupCount(); i++) {
			order.orderList.expandGroup(i);
		}
		order.orderList.setOnGroupClickListener(new OrderGroupClickListener(order));
		order.orderAdapter.notifyDataSetChanged();
		// remainingTime is copied from the order's rTime before the timer thread starts.
		order.remainingTime = order.order.getRTime();
		new Thread(new OrderTimerRunnable(order)).start();
		// The first time text is set here, with the number turned into a string for
		// formatRemainingTime.
		order.timeText.setText(StringUtil.formatRemainingTime(order.remainingTime + ""));
		order.totalText.setText(StringUtil.formatOneDecimal(order.order.getTotal()));
	}

	@Override
	protected void initView() {
		super.initView();

		orderList = (ExpandableListView) findViewById(R.id.elv_order);
		timeText = (TextView) findViewById(R.id.tv_time);
		totalText = (TextView) findViewById(R.id.tv_jiage);
		cancelButton = (Button) findViewById(R.id.bt_cancel);
		payButton = (Button) findViewById(R.id.bt_zhifu);
		cancelButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.bt_zhifu: // 支付按钮
			// A blank payOrderNo stops with a toast before any intent is built.
			if (StringUtil.isBlank(payOrderNo)) {
				commonUtil.showToast("没有待支付订单。");
				return;
			}
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// Uses the same extras as the cart's startPay: "order" and "where" set to "1".
			bundle.putString("order", payOrderNo);
			bundle.putString("where", "1");
			intent.putExtras(bundle);
			ActivityUtil.startActivity(context, APKActivity.class, intent);
			break;

		case R.id.bt_cancel: // 取消此单
			if (StringUtil.isBlank(orderNo)) {
				commonUtil.showToast("订单获取异常。");
				return;
			}
			// The dialog warns that goods returned to the cart may already have expired. The left
			// button cancels and the right confirms, and each listener receives the dialog.
			final Dialog dialog = commonUtil.createDialog("提示", "待支付订单中的商品回到购物车时可能已经过期，是否确认放弃？", "取消", "确定");
			dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(
					new OrderDialogCancelListener(this, dialog));

			dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(
					new OrderDialogConfirmListener(this,dialog));
			dialog.show();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order);

		initView();
		showBack();
		hideRightAll();
		setMyTitle("待支付");

		orderNo = this.getIntent().getStringExtra("order");
		System.out.println("onCreate orderNo" + orderNo);
		// A blank order number shows a toast and closes the screen. The API object is created only
		// when there is an order to load.
		if (!StringUtil.isBlank(orderNo)) {
			orderManager = new OrderApi(context);
			showProg();
			new OrderLoadThread(this).start();
		} else {
			commonUtil.showToast("订单不能为空。");
			this.finish();
		}
	}

}
