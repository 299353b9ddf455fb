/*
 * Applies a loaded goods page on the UI thread: clears loading and every spinner, then either
 * toasts the error or appends the page to the adapter.
 */
package cn.norvovik.app.activity.o2o;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.adapter.DListAdapter;
import cn.norvovik.app.bean.PageInfoBean;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;

/**
 * 显示读取到的一页商品；第一页换新的适配器
 */
class DListHandler extends Handler {
	final Activity_DList list;

	DListHandler(Activity_DList list) {
		this.list = list;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		list.loading = false;
		list.loadingDialog.dismiss();
		list.listView.stopRefresh();
		list.listView.stopLoadMore();
		ResultBean<PageInfoBean> result = (ResultBean<PageInfoBean>) msg.obj;
		// The error path covers both a non-200 code and a reply with no value; the || stops before
		// getValue whenever the code is not 200, and a null reply gets the network message.
		if (msg.what != 200 || result.getValue() == null) {
			list.commonUtil.showToast(result == null ? "网络不给力，请稍后再试" : result.getMessage());
			return;
		}
		list.pageInfo = result.getValue();
		list.dataList = list.pageInfo.getDListBean();
		// Page 1 gets a fresh adapter, so a refresh replaces the list instead of appending to it;
		// later pages add to the existing adapter.
		if (list.pageInfo.getPageNo() == 1) {
			list.listAdapter = new DListAdapter(list.context);
			list.listView.setAdapter(list.listAdapter);
		}
		list.listAdapter.addData(list.dataList);
		list.listAdapter.notifyDataSetChanged();
		list.listView.setRefreshTime(StringUtil.getCurrentTime());
		// pageNo is copied from the server's page rather than incremented here; isLast 1 switches
		// load-more off.
		list.pageNo = list.pageInfo.getPageNo();
		if (list.pageInfo.getIsLast() == 1) {
			list.listView.setNoMore();
		}
	}
}
