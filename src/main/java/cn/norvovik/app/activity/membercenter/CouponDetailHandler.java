/*
 * Main-thread handler for the coupon detail screen. Message 1 fills the views from couponBean, 2
 * applies the result of a claim or cancel, and 3 shows an error string. userCollects holds the
 * claim state and sets the button label; collectFlag decides whether a cancel goes back to the
 * list.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;

final class CouponDetailHandler extends Handler {
	final Coupons_Info activity;

	CouponDetailHandler(Coupons_Info activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:// 详情
			activity.titleView.setText(activity.couponBean.getTitle());
			activity.subtitleView.setText(activity.couponBean.getBrandName());
			activity.priceView.setText(activity.couponBean.getPrice());
			activity.validView.setText(activity.couponBean.getExDate());
			activity.expireView.setText(activity.couponBean.getDeadline());
			activity.ruleView.setText(activity.couponBean.getClause());
			activity.descView.setText(activity.couponBean.getDescription());
			activity.storeView.setText(activity.couponBean.getSellerName());
			activity.countView.setText(activity.couponBean.getNotice());
			activity.codeView.setText(activity.couponBean.getBarCode());
			// The barcode text is hidden when it is empty.
			activity.codeView.setVisibility(StringUtil.isEmpty(activity.couponBean.getBarCode()) ? View.GONE : View.VISIBLE);
			// The image loads only when a path is present; otherwise the photo view is left as it
			// is.
			if (!StringUtil.isEmpty(activity.couponBean.getPicPath())) {
				activity.imageFetcher.loadImage(activity.couponBean.getPicPath(), activity.photoView);
			}
			activity.actionButton.setText(activity.couponBean.getStatusName());
			// MCID 大于 0 表示已领取
			activity.userCollects = activity.couponBean.getMCID();
			activity.openMode = activity.couponBean.getMustLogin();
			break;
		case 2:// 领取或取消的结果
			ResultStringBean result = (ResultStringBean) msg.obj;
			// With no response, a network hint is shown and the claim state stays the same.
			if (result == null) {
				activity.commonUtil.showToast("请检查你的网络");
				break;
			}
			activity.commonUtil.showToast(result.getMsg());
			// A non-200 code keeps the claim state; only the server's message is shown.
			if (result.getCode() != 200) {
				break;
			}
			// Success flips the state: MCID 5 becomes 0 after a cancel, and 0 becomes 1 after a
			// claim.
			activity.userCollects = activity.userCollects > 0 ? 0 : 1;
			activity.actionButton.setText(activity.userCollects > 0 ? "取消领取" : "领取");
			// 从我的优惠券进来的，取消后回到列表
			if ("2".equals(activity.collectFlag) && activity.userCollects == 0) {
				Intent intent = new Intent(activity, Activity_MycouponList.class);
				intent.putExtra("where", "a");
				activity.startActivity(intent);
				activity.finish();
			} else if (activity.helper != null) {
				activity.helper.notifyChanged(activity.userCollects > 0 ? 222 : 333);
			}
			break;
		case 3:
			activity.commonUtil.showToast((String) msg.obj);
			break;
		}
	}
}
