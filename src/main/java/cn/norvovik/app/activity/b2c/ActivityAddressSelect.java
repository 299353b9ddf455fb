/*
 * Lets the user pick a saved delivery address and returns that address's nearest point to
 * ActivityB2C with result code 2. AddressLoadTask loads the data on each create and resume, and
 * showAddressList binds the addresses through an AddressSelectListener. Confirming a point other
 * than ActivityB2C.communityId while the shared cart has goods first asks, through a dialog, to
 * clear the cart. A top-right popup menu leads to the add-address and my-address screens.
 */
package cn.norvovik.app.activity.b2c;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.activity.membercenter.ActivityMyAddress;
import cn.norvovik.app.activity.membercenter.ActivityMyAddressAdd;
import cn.norvovik.app.adapter.AddressAdapter;
import cn.norvovik.app.adapter.PointAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.ListAddress;
import cn.norvovik.app.bean.MemberAddress;
import cn.norvovik.app.bean.NetPointList;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.DensityUtils;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.LinearListView;

import java.util.List;

public class ActivityAddressSelect extends BaseActivity {

	Handler handler = new Handler(new AddressSelectHandler(this));

	MemberAddress selectedAddress;
	
	@ViewId(id = R.id.activity_address_list)
	LinearListView addressList;
	@ViewId(id = R.id.activity_address_select_text)
	TextView selectText;
	@ViewId(id = R.id.activity_address_select_point_list)
	LinearListView pointList;
	@ViewId(id = R.id.activity_address_frame_conainter)
	FrameLayout frameContainer;
	ActivityHelper progressHelper;
	ResultBean<ListAddress> addressResult;
	List<MemberAddress> addresses;
	List<NetPointList> netPoints;
	AddressAdapter addressAdapter;
	PointAdapter pointAdapter;
	Dialog dialog;

	/**
	 * Creates a new adapter on every call and binds it to the current addresses list, so it must
	 * run after addresses is set and on the UI thread, where adapter notifications belong.
	 */
	static void showAddressList(ActivityAddressSelect select) {
		select.addressAdapter = new AddressAdapter(select.context,
				new AddressSelectListener(select));
		select.addressList.setAdapter(select.addressAdapter);
		select.addressAdapter.setData(select.addresses);
		select.addressAdapter.notifyDataSetChanged();
	}

	/**
	 * Only drops the reference; it does not dismiss the window.
	 */
	static void clearPopupWindow(ActivityAddressSelect select) {
		select.popupWindow = null;
	}

	public void initView(String title) {
		super.initView(title);
		selectText.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.activity_address_select_text:
			// Without a selected address or a nearest point, the tap does nothing.
			if (selectedAddress == null) {
				return;
			}
			if (selectedAddress.getNearestPoint() == null) {
				return;
			}
			if (ActivityB2C.cartGoods.size() > 0) {
				// If the address's point is the cart's community, the screen returns at once and
				// keeps the cart.
				if (ActivityB2C.communityId == selectedAddress
						.getNearestPoint().getID()) {
					Intent intent = new Intent(context, ActivityB2C.class);
					intent.putExtra("id", selectedAddress.getNearestPoint()
							.getID());
					intent.putExtra("address",
							selectedAddress.getDistrict()
									+ selectedAddress.getAddress());
					// addressType is passed as the string "-2" on this path. The result extras are
					// the id, the district and street address joined with no separator, and
					// addressType.
					intent.putExtra("addressType", "-2");
					setResult(2, intent);
					finish();
				} else {
					// Switching to another point while goods are in the cart needs confirmation,
					// because confirming clears the shared cart before the new point is returned.
					dialog = cUtil.createDialog("提示", "切换地址将清空购物车，是否确定切换地址？", "取消",
							"确定");
					dialog.findViewById(R.id.cancel_btn).setOnClickListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
					dialog.findViewById(R.id.comfirm_btn)
							.setOnClickListener(
									new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											dialog.dismiss();
											ActivityB2C.cartGoods.clear();
											Intent intent = new Intent(context,
													ActivityB2C.class);
											intent.putExtra("id",
													selectedAddress
															.getNearestPoint()
															.getID());
											intent.putExtra("address",
													selectedAddress
															.getDistrict()
															+ selectedAddress
																	.getAddress());
											intent.putExtra("addressType",
													"-2");
											setResult(2, intent);
											finish();
										}
									});
					dialog.show();
				}
			} else {
				Intent intent = new Intent(context, ActivityB2C.class);
				intent.putExtra("id", selectedAddress.getNearestPoint()
						.getID());
				intent.putExtra("address",
						selectedAddress.getDistrict()
								+ selectedAddress.getAddress());
				intent.putExtra("addressType", "-2");
				setResult(2, intent);
				finish();
			}
			break;
		case R.id.bt_top_right:
			// A new popup is built on each tap. Its two items route back into this onClick, where
			// the popmenu cases dismiss it and drop the reference.
			View popMenuView = getLayoutInflater().inflate(
					R.layout.popmenu_address, null, false);
			// 120 dp wide, wrap-content height, focusable so outside touches close it.
			popupWindow = new PopupWindow(popMenuView,
					DensityUtils.dip2px(context, 120f),
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setAnimationStyle(R.style.popup_menu_anim);
			popupWindow.showAsDropDown(v);
			popMenuView.setOnTouchListener(new PopupTouchListener(this));
			addAddressItem = (TextView) popMenuView
					.findViewById(R.id.popmenu_item_add_address);
			addAddressItem.setOnClickListener(this);
			myAddressItem = (TextView) popMenuView
					.findViewById(R.id.popmenu_item_my_address);
			myAddressItem.setOnClickListener(this);
			break;
		case R.id.tv_top_right_set:
			// The top-right text and the popup's add item both open the add-address screen; only
			// the popup path also dismisses the menu.
			cUtil.openActivity(ActivityMyAddressAdd.class);
			break;
		case R.id.popmenu_item_add_address:
			cUtil.openActivity(ActivityMyAddressAdd.class);
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
				popupWindow = null;
			}
			break;
		case R.id.popmenu_item_my_address:
			cUtil.openActivity(ActivityMyAddress.class);
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
				popupWindow = null;
			}
			break;
		}
	}

	PopupWindow popupWindow;
	private Intent pendingIntent = null;

	private TextView addAddressItem;
	private TextView myAddressItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_select);
		initView("地址选择");
		showBack();
		showRightBt();

		progressHelper = new ActivityHelper(context);
		showProg();
		new AddressLoadTask(this).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		showProg();
		// Reloading on every resume picks up addresses added or edited in the screens opened from
		// the popup menu. Because onResume also follows onCreate, a fresh launch starts two loads.
		new AddressLoadTask(this).start();
	}
}
