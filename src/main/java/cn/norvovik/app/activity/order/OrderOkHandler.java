/*
 * Dispatches messages from LoadOrderOkTask (1, 0, 2) and SubmitOrderTask (3) after hiding
 * progress; any other code only hides progress.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.bean.ListSellerBean;

import java.util.ArrayList;

/**
 * 1 门店已加载，可查看适用门店；0 无数据；2 服务器消息；3 兑换成功
 */
class OrderOkHandler extends Handler {
	final Activity_Order_ok activity;

	OrderOkHandler(Activity_Order_ok activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:
			// Case 1 is sent only for code 200, so detailResult is not null here.
			activity.activeDetail = activity.detailResult.getValue();
			// A null seller list becomes empty, so the label reads 适用门店（0）.
			activity.sellers = activity.activeDetail.getListSeller() == null ? new ArrayList<ListSellerBean>()
					: activity.activeDetail.getListSeller();
			activity.sellerChooseView.setText("适用门店（" + activity.sellers.size() + "）");
			// The store label becomes clickable only once stores have loaded.
			activity.sellerChooseView.setOnClickListener(activity);
			break;
		case 0:
			activity.commonUtil.showToast("没有数据");
			break;
		case 2:
			// Case 2 is sent only with a non-null detailResult whose code is not 200.
			activity.commonUtil.showToast(activity.detailResult.getMessage());
			break;
		case 3:
			activity.showResultDialog();
			break;
		}
	}
}
