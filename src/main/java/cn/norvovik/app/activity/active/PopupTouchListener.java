/*
 * One class serves two pages: as a handler callback it reacts to join-activity (11) and
 * code-exchange (21) results on the activity detail page, and as a touch listener it closes the
 * goods page share menu. Each constructor sets only one of the two fields, so an instance built
 * for one page must be used only in that page's role.
 */
package cn.norvovik.app.activity.active;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import cn.norvovik.app.bean.CodeExchangeBean;

/**
 * 活动详情：参加活动（11）和活动码（21）的结果；商品详情：点在分享菜单之外时关闭菜单
 */
class PopupTouchListener implements Handler.Callback, View.OnTouchListener {
	ActivityActiveDetail activity;
	ActivityActiveGoodsDetail goodsDetail;

	PopupTouchListener(ActivityActiveDetail activity) {
		this.activity = activity;
	}

	PopupTouchListener(ActivityActiveGoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// The progress dialog is hidden before any branch, so every result ends the wait.
		activity.hideProg();
		switch (msg.what) {
		case 11:
			if (activity.stringResult == null) {
				activity.commonUtil.showToast("没有数据，提交失败。");
			} else if (activity.stringResult.getCode() == 200) {
				activity.commonUtil.showToast(activity.stringResult.getMsg());
				activity.showProg();
				// On success the detail is reloaded so the page reflects the new state.
				new ActiveDetailLoader(activity).start();
			} else if (activity.stringResult.getCode() == 402) {
				// 省点不足
				ActivityActiveDetail.showPointsShortDialog(activity, activity.stringResult.getMsg());
			} else {
				activity.msgDialog(activity.stringResult.getMsg());
			}
			break;
		case 21:
			if (activity.codeExchangeResult == null) {
				activity.commonUtil.showToast("没有数据，提交失败。");
			} else if (activity.codeExchangeResult.getCode() == 200) {
				activity.commonUtil.showToast(activity.codeExchangeResult.getMessage());
				CodeExchangeBean bean = activity.codeExchangeResult.getValue();
				// 类型2：已生成订单，回到订单页
				if (bean != null && "2".equals(bean.getType())) {
					ActivityActiveDetail.backToMainTab(activity);
				} else {
					// Any other type, or a null bean, reloads the detail instead of leaving the
					// page.
					activity.showProg();
					new ActiveDetailLoader(activity).start();
				}
			} else {
				// Every non-200 code is treated as a wrong code.
				ActivityActiveDetail.showWrongCodeDialog(activity);
			}
			break;
		}
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN && goodsDetail.sharePopup != null && goodsDetail.sharePopup.isShowing()) {
			goodsDetail.sharePopup.dismiss();
			goodsDetail.popupArrowView.setVisibility(View.GONE);
			goodsDetail.sharePopup = null;
		}
		// False lets the touch continue to the view underneath.
		return false;
	}
}
