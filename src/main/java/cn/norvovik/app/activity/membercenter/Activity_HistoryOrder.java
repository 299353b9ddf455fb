/*
 * Shows the user's order history in two tabs, selected by the static MainTabActivity.orderType,
 * which is shared with other screens. onCreate, each tab click and the refresh button all show
 * progress and start an OrderListThread on this activity. handler wraps an OrderListCallback for
 * the thread's messages, and showOrderList binds orderDetails to a new adapter.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.service.OrderCouponService;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.adapter.OrderListAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.OrderDList;
import cn.norvovik.app.bean.OrderList;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.view.LinearListView;

import java.util.List;

/**
 * 历史订单界面
 *
 */
public class Activity_HistoryOrder extends BaseActivity {
	private RadioButton firstTabRadio;
	private RadioButton secondTabRadio;
	OrderListAdapter orderAdapter;
	OrderCouponService historyHelper;
	LinearListView orderListView;
	TextView reloadButton;
	List<OrderDList> orderDetails;
	ResultBean<OrderList> orderResult;
	int pageNo = 1;

	/**
	 * A fresh adapter is built for the current orderType on every call, replacing the old one, so
	 * orderDetails must already hold the rows to show.
	 */
	void showOrderList() {
		orderAdapter = new OrderListAdapter(context, MainTabActivity.orderType);
		orderAdapter.init();
		orderListView.setAdapter(orderAdapter);
		orderAdapter.setData(orderDetails);
		orderAdapter.notifyDataSetChanged();
	}

	@Override
	public void initView(String title) {
		super.initView(title);
		orderListView = (LinearListView) setView(R.id.orderListView);
		firstTabRadio = (RadioButton) setView(R.id.orderRadio1);
		firstTabRadio.setOnClickListener(this);
		secondTabRadio = (RadioButton) setView(R.id.orderRadio2);
		secondTabRadio.setOnClickListener(this);
		// 刷新按钮
		reloadButton = (TextView) setView(R.id.rightButton);
		reloadButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Switching tabs writes the shared orderType before the thread starts and empties the
		// current adapter, so old rows disappear while the new list loads.
		case R.id.orderRadio1:
			MainTabActivity.orderType = 1;
			if (orderAdapter != null) {
				orderAdapter.clear();
				orderAdapter.notifyDataSetChanged();
			}
			showProg();
			new OrderListThread(this).start();
			break;
		case R.id.orderRadio2:
			MainTabActivity.orderType = 2;
			if (orderAdapter != null) {
				orderAdapter.clear();
				orderAdapter.notifyDataSetChanged();
			}
			showProg();
			new OrderListThread(this).start();
			break;
		// Only refresh resets pageNo to 1; a tab switch keeps the current page number.
		case R.id.rightButton:
			// 刷新订单状态
			showProg();
			pageNo = 1;
			new OrderListThread(this).start();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderlist);
		initView("历史订单");
		showBack();
		hideRight();
		historyHelper = new OrderCouponService(context);
		// Any orderType other than 1 checks the second tab.
		if (MainTabActivity.orderType == 1) {
			firstTabRadio.setChecked(true);
		} else {
			secondTabRadio.setChecked(true);
		}
		// 开始查询数据
		showProg();
		new OrderListThread(this).start();
	}

	/**
	 * Built during construction with the constructing thread's looper, so callback messages run on
	 * that thread.
	 */
	Handler handler = new Handler(new OrderListCallback(this));
}
