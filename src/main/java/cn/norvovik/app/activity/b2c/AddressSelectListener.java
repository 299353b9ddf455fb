/*
 * Reacts to taps in the address list and its pickup-point list: action 1 marks an address as
 * selected, action 2 shows that address's pickup points, and picking a point asks for confirmation
 * in a dialog. The dialog's two buttons reach back to this listener through one shared
 * DialogCallbackHolder.
 */
package cn.norvovik.app.activity.b2c;

import android.view.View;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.AddressAdapter;
import cn.norvovik.app.adapter.PointAdapter;
import cn.norvovik.app.bean.MemberAddress;
import cn.norvovik.app.bean.NetPointList;

/**
 * 选中收货地址（action 1），查看其自提点（action 2），选择自提点
 */
class AddressSelectListener implements AddressAdapter.AddressListener {
	final ActivityAddressSelect activity;

	AddressSelectListener(ActivityAddressSelect activity) {
		this.activity = activity;
	}

	@Override
	public void onAddressAction(int action, int id, Object tag) {
		// Tags that are not a MemberAddress are ignored.
		if (!(tag instanceof MemberAddress)) {
			return;
		}
		MemberAddress address = (MemberAddress) tag;
		if (action == 1) {
			activity.selectedAddress = address;
			activity.addressAdapter.setSelectedId(id);
			// The adapter keeps the selected id; notifying redraws the rows with the new
			// selection.
			activity.addressAdapter.notifyDataSetChanged();
		} else if (action == 2) {
			activity.netPoints = address.getNetPointList();
			// A new PointAdapter is built for each address, given the address id and this
			// listener.
			activity.pointAdapter = new PointAdapter(activity.context, id, this);
			activity.pointList.setAdapter(activity.pointAdapter);
			activity.pointAdapter.setData(activity.netPoints);
			activity.pointAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onPointAction(int action, int selectedId, NetPointList point) {
		DialogCallbackHolder holder = new DialogCallbackHolder(this);
		// 购物车里有商品时提示会清空购物车
		String message = ActivityB2C.cartGoods != null && ActivityB2C.cartGoods.size() > 0
				? "切换地址将清空购物车，是否确定切换地址？" : "确定选择自提点“" + point.getNetPointName() + "”？";
		activity.dialog = activity.cUtil.createDialog("提示", message, "取消", "确定");
		// Both buttons share one holder; the confirm listener also gets the chosen point.
		activity.dialog.findViewById(R.id.cancel_btn).setOnClickListener(new DismissDialogListener(holder));
		activity.dialog.findViewById(R.id.comfirm_btn).setOnClickListener(new SelectPointListener(holder, point));
		activity.dialog.show();
	}
}
