/*
 * Lets the user pick one voucher for an order and returns the choice to the caller. onCreate reads
 * the order number from the "str" extra and the current choice from "cno", then starts a
 * SelectLoadThread. handler wraps a SelectHandler. showVouchers fills the list from orderResult's
 * voucher list, passing selectedNo and a VoucherSelectListener to the adapter. The confirm button
 * sends selectedNo back as "cno" with RESULT_OK.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.CouponAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.ListVoucher;
import cn.norvovik.app.bean.OrderConfirm;
import cn.norvovik.app.service.OrderCouponService;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

import java.util.List;

/**
 * 选择优惠券列表
 */
public class ActivityMyCouponSelect extends BaseActivity implements
		ZListViewListener {

	@ViewId(id = R.id.listview)
	ZListView listView;
	@ViewId(id = R.id.addOther)
	private Button confirmButton;

	OrderCouponService couponHelper;
	ResultBean<OrderConfirm> orderResult;
	CouponAdapter voucherAdapter;
	List<ListVoucher> vouchers;
	/**
	 * -1 means no voucher is chosen; it is also the default when the caller passes no "cno".
	 */
	int selectedNo = -1;
	String orderNo;
	Handler handler = new Handler(new SelectHandler(this));

	/**
	 * 用订单中的优惠券数据创建适配器并显示列表
	 */
	static void showVouchers(ActivityMyCouponSelect select) {
		select.vouchers = select.orderResult.getValue().getListVoucher();
		select.voucherAdapter = new CouponAdapter(select.context, select.selectedNo, new VoucherSelectListener(select));
		select.listView.setAdapter(select.voucherAdapter);
		select.voucherAdapter.addData(select.vouchers);
		select.voucherAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onRefresh() {
		
	}
	
	@Override
	public final void onLoadMore() {
		
	}

	/**
	 * 初始化视图
	 */
	@Override
	public void initView(String title) {
		super.initView(title);
		
		listView.setZListViewListener(this);
		// The list is locked and its refresh stopped at start. The empty onRefresh and onLoadMore
		// above do nothing either way.
		listView.setLock(true);
		listView.stopRefresh();
		confirmButton.setOnClickListener(this);
	}

	/**
	 * view点击事件
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.addOther:
			// Both branches put selectedNo under "cno" and finish with RESULT_OK, so the caller
			// receives -1 when nothing was chosen.
			if(selectedNo > 0){
				Intent mIntent = new Intent();
	            mIntent.putExtra("cno", selectedNo);
	            setResult(RESULT_OK, mIntent);
				finish();
			} else {
				Intent mIntent = new Intent();
	            mIntent.putExtra("cno", selectedNo);
	            setResult(RESULT_OK, mIntent);
				finish();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_coupon_select_list);

		// 初始化视图
		initView("选择优惠券");
		showBack();
		hideRight();

		// 初始化参数
		orderNo = getIntent().getStringExtra("str");
		// A missing or empty order number shows a toast and finishes the activity.
		if(StringUtil.isEmpty(orderNo)){
			cUtil.showToast("参数不正确");
			finish();
		}
		// The caller's earlier choice is passed on to the adapter so that it starts preselected.
		selectedNo = getIntent().getIntExtra("cno", -1);

		// 请求服务器获取列表数据
		showProg();
		new SelectLoadThread(this).start();
	}
}
