/*
 * One tab of the order list, showing orders of a single status page by page. Loading, paging and
 * cancelling each start a background thread that writes a result field and posts to handler, and
 * Order2HandlerCallback then updates the list on the handler's thread. Message 0 brings a page of
 * orders, which replaces the list when pageNo is 1 and is appended otherwise. Message 1 brings the
 * cancel text and reloads from page 1. The first load starts in onActivityCreated, so
 * setOrderStatus must be called before then, or that load uses status 0.
 */
package cn.norvovik.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.OrderAdapter2;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.BaseFragment;
import cn.norvovik.app.bean.OrderList;
import cn.norvovik.app.service.OrderCouponService;
import cn.norvovik.app.view.PullLinearLayout;
import cn.norvovik.app.view.PullRefreshListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;

/**
 * 订单列表中的一页：按订单状态（0 全部，1 待付款，2 已付款，3 已完成，4 已取消）分页
 */
public class FragmentOrder2 extends BaseFragment implements PullRefreshListener, OrderAdapter2.CancelCallback {
	PullLinearLayout pullLayout;
	ListView listView;
	TextView emptyView;
	OrderAdapter2 adapter;
	OrderCouponService orderRequest;
	/**
	 * Written by Order2LoadThread and read by the handler callback for message 0.
	 */
	ResultBean<OrderList> result;
	/**
	 * Written by the cancel thread; the handler receives only its message text.
	 */
	ResultStringBean cancelResult;
	int orderStatus;
	/**
	 * Pages are numbered from 1: onRefresh resets this to 1 and onLoadMore increments it before
	 * loading.
	 */
	int pageNo = 1;
	/**
	 * Handler(Callback) binds to the looper of the thread that creates the fragment, so the
	 * callback runs there.
	 */
	Handler handler = new Handler(new Order2HandlerCallback(this));

	public void setOrderStatus(int status) {
		orderStatus = status;
	}

	@Override
	protected void loadData() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_order2, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		pullLayout = (PullLinearLayout) findView(R.id.pull_layout);
		pullLayout.setOnRefreshListener(this);
		listView = (ListView) findView(R.id.list);
		emptyView = (TextView) findView(R.id.empty_view);
		orderRequest = new OrderCouponService(activity);
		adapter = new OrderAdapter2(activity, this, this);
		listView.setAdapter(adapter);
		// The first page loads only here, once the views, service and adapter exist.
		new Order2LoadThread(this).start();
	}

	@Override
	public void onRefresh() {
		// Page 1 makes the callback clear the list, and load-more is re-enabled because the
		// callback turns it off after a last page.
		pageNo = 1;
		pullLayout.setLoadMore(true);
		new Order2LoadThread(this).start();
	}

	@Override
	public void onLoadMore() {
		// With pageNo above 1, the callback appends the new page instead of clearing the list.
		pageNo++;
		new Order2LoadThread(this).start();
	}

	@Override
	public void cancel(final String orderNo) {
		activity.showProg();
		new Thread() {
			@Override
			public void run() {
				cancelResult = orderRequest.abandonOrder(BaseActivity.userid, orderNo);
				// obtainMessage ties the message to handler, so sendToTarget delivers it to
				// Order2HandlerCallback.
				handler.obtainMessage(1, cancelResult == null ? "网络不给力，请稍后再试" : cancelResult.getMsg()).sendToTarget();
			}
		}.start();
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * 读取本状态的一页订单
	 */
	static class Order2LoadThread extends Thread {
		final FragmentOrder2 fragment;

		Order2LoadThread(FragmentOrder2 fragment) {
			this.fragment = fragment;
		}

		@Override
		public void run() {
			// Type 0 is sent alongside this tab's status, the current page and
			// BaseActivity.userid.
			fragment.result = fragment.orderRequest.getOrderList(BaseActivity.userid, fragment.orderStatus, 0,
					fragment.pageNo);
			fragment.handler.sendEmptyMessage(0);
		}
	}

	/**
	 * 0：一页订单读完；1：取消订单的结果（提示后从第一页重读）
	 */
	static class Order2HandlerCallback implements Handler.Callback {
		final FragmentOrder2 fragment;

		Order2HandlerCallback(FragmentOrder2 fragment) {
			this.fragment = fragment;
		}

		@Override
		public boolean handleMessage(Message msg) {
			fragment.activity.hideProg();
			// Cancel result: toast the text, then onRefresh reloads page 1 and re-enables
			// load-more.
			if (msg.what == 1) {
				fragment.activity.cUtil.showToast((String) msg.obj);
				fragment.onRefresh();
				return true;
			}
			// The pull indicators are reset before the result is checked, so they stop on failure
			// too.
			fragment.pullLayout.completeRefresh(StringUtil.getUpdateTime());
			fragment.pullLayout.resetFooter();
			// On failure the toast shows and the list already shown is kept as it was.
			if (fragment.result == null || fragment.result.getCode() != 200 || fragment.result.getValue() == null) {
				fragment.activity.cUtil.showToast(fragment.result == null ? "网络不给力，请稍后再试"
						: fragment.result.getMessage());
				return true;
			}
			// Only page 1 clears the adapter; later pages are appended to what is there.
			if (fragment.pageNo == 1) {
				fragment.adapter.clear();
			}
			fragment.adapter.addData(fragment.result.getValue().getPageInfo().getDList());
			fragment.adapter.notifyDataSetChanged();
			// The empty view is driven by the adapter's total count, not by this page, so an empty
			// later page keeps earlier orders visible.
			fragment.emptyView.setVisibility(fragment.adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
			// getIsLast of 1 marks the last page, so load-more stays off until the next refresh.
			if (fragment.result.getValue().getPageInfo().getIsLast() == 1) {
				fragment.pullLayout.setLoadMore(false);
			}
			return true;
		}
	}
}
