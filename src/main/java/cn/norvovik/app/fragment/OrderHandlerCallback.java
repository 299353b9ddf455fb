/*
 * Handles the pair of order pages posted by OrderLoadThread, where msg.what is either paidResult's
 * code or BaseActivity.NET_ERR. On success it stores both lists and shows both list views. The
 * empty layout appears only when both lists are empty, and load-more turns off once both pages are
 * last.
 */
package cn.norvovik.app.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.norvovik.app.base.BaseActivity;
import cn.ixronix.library.util.StringUtil;

/**
 * 显示当前订单；两页都是最后一页时不再上拉加载
 */
class OrderHandlerCallback implements Handler.Callback {
	final FragmentOrder order;

	OrderHandlerCallback(FragmentOrder order) {
		this.order = order;
	}

	@Override
	public boolean handleMessage(Message msg) {
		order.activity.hideProg();
		order.pullLayout.completeRefresh(StringUtil.getUpdateTime());
		order.pullLayout.resetFooter();
		// msg.what carries only paidResult's code, so a null value in either result also counts as
		// failure and shows the empty layout.
		if (msg.what != 200 || order.paidResult.getValue() == null || order.pendingResult.getValue() == null) {
			// Unless the failure is NET_ERR, the toast uses paidResult's message.
			order.activity.cUtil.showToast(msg.what == BaseActivity.NET_ERR ? "网络不给力，请稍后再试"
					: order.paidResult.getMessage());
			order.emptyLayout.setVisibility(View.VISIBLE);
			return true;
		}
		order.paidOrders = order.paidResult.getValue().getPageInfo().getDList();
		order.pendingOrders = order.pendingResult.getValue().getPageInfo().getDList();
		order.paidOrderList.setVisibility(View.VISIBLE);
		order.pendingOrderList.setVisibility(View.VISIBLE);
		FragmentOrder.access$5100(order);
		// For example, 0 paid and 0 pending orders show the empty layout, while any single order
		// hides it.
		order.emptyLayout.setVisibility(order.paidOrders.size() + order.pendingOrders.size() == 0 ? View.VISIBLE
				: View.GONE);
		// Load-more stays on while either page still has more.
		if (order.paidResult.getValue().getPageInfo().getIsLast() == 1
				&& order.pendingResult.getValue().getPageInfo().getIsLast() == 1) {
			order.pullLayout.setLoadMore(false);
		}
		return true;
	}
}
