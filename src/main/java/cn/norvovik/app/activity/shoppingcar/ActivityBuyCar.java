/*
 * Shopping cart screen that reads the shared cart list ActivityB2C.cartGoods, groups it by seller
 * brand name and shows each group expanded in an ExpandableListView, with a bottom bar showing the
 * selected count and price. onCreate runs initView, which binds views, registers the close
 * receiver and fills the shared cart, and then loadCartGroups, which builds goodsGroups and the
 * adapter that onResume and removeGoods later use. removeGoods changes the shared list, saves it
 * through uInfo and then updates goodsGroups, so both lists stay in step before updateTotals
 * recomputes the sums. Checkout turns the selected goods into a string and starts OrderSubmitTask
 * on a background thread, and openOrderConfirm passes orderConfirmResult on as JSON.
 */
package cn.norvovik.app.activity.shoppingcar;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.service.OrderCouponService;
import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.activity.order.ActivityOrderConfirm;
import cn.norvovik.app.activity.order.Activity_OrderDetail;
import cn.norvovik.app.adapter.BuyCarGroupAdapter;
import cn.norvovik.app.adapter.BuyCarGroupCallback;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.BuyCarGoods;
import cn.norvovik.app.bean.BuyCarGroup;
import cn.norvovik.app.bean.OrderConfirm;
import cn.norvovik.app.util.ActivityNavigator;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.util.JsonUtil;
import cn.ixronix.library.util.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车主页
 */
public class ActivityBuyCar extends BaseActivity {
	@ViewId(id = R.id.content_layout)
	private LinearLayout contentLayout; // 主体内容
	private RelativeLayout emptyLayout; // 空数据布局
	private TextView emptyHintText; // 空界面提示文字

	private ExpandableListView listView; // 主列表控件
	private View bottomBar; // 底部结算布局

	// 底部结算布局
	private TextView summaryText; // 合计
	private TextView totalCountText; // 总数
	private TextView selectAllText; // 全选
	private TextView totalPriceText; // 总价
	private TextView discountText; // 优惠
	private Button checkoutButton; // 结算按钮

	ResultBean<OrderConfirm> orderConfirmResult;

	/**
	 * Rebuilt by loadCartGroups, with one group per seller brand name, kept in first-seen order.
	 */
	private List<BuyCarGroup> goodsGroups; // 购物车分组
	BuyCarGroupAdapter adapter; // 购物车适配器

	private BroadcastReceiver receiver;

	@ViewId(id = R.id.back_button)
	private TextView backButton;
	@ViewId(id = R.id.top_addressType)
	private ImageView addressTypeIcon;
	@ViewId(id = R.id.top_addressAreaName)
	private TextView addressText;

	private String pendingText = "";

	/**
	 * Rebuilt on each checkout click as "goodsNo#count#price" entries joined by ';'.
	 */
	String selectedGoods = "";// 已选择过的商品

	boolean selectAll = true;

	/**
	 * Last sum stored by updateTotals, which the checkout click checks against the 49 minimum.
	 */
	private float totalPrice = 0;// 总计

	@ViewId(id = R.id.buy_select_all)
	CheckBox selectAllCheckBox; // 全选

	/**
	 * Set in initView: 1 where the delivery icon is shown, 2 where the pick-up icon is shown.
	 */
	public static int addressType = 1;// 地址类型

	Dialog confirmDialog;

	Handler handler = new CartHandler(this);

	
	/**
	 * Finishes the held activity on any broadcast it gets, without reading the intent.
	 */
	public static class MyBroadcastReceiver extends BroadcastReceiver {
		final ActivityBuyCar activity;

		public MyBroadcastReceiver(ActivityBuyCar activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			activity.finish();
		}
	}

	/**
	 * Handed to each new BuyCarGroupAdapter that loadCartGroups creates.
	 */
	private BuyCarGroupCallback adapterListener = new GroupActionListener(this);

	

	/**
	 * 查找组索引
	 */
	private int findGroupIndex(BuyCarGoods goods) {
		// Linear scan that returns the first group whose seller brand name equals the goods' brand
		// name, or -1, including when goodsGroups is empty.
		int index = -1;
		for (int i = 0; i < goodsGroups.size(); i++) {
			if (goods.getBean().getSellerBrand_Name().equals(goodsGroups.get(i).getSellerBrand_Name())) {
				index = i;
				break;
			}
		}

		return index;
	}

	/**
	 * 跳转到订单确认页
	 */
	static void openOrderConfirm(ActivityBuyCar activity) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The result is sent as JSON under "str", together with a "where" tag of "B2C".
		bundle.putString("str", JsonUtil.toJson(activity.orderConfirmResult));
		bundle.putString("where", "B2C");
		intent.putExtras(bundle);
		ActivityNavigator.startActivity(activity.context, ActivityOrderConfirm.class, intent);
	}

	/**
	 * 从购物车全局对象分组
	 */
	final void loadCartGroups() {
		// A fresh list on each call, so calling this again regroups the cart without adding
		// duplicates. For example, cart [A(brand X), B(brand Y), C(brand X)] gives groups X:[A, C]
		// and Y:[B].
		goodsGroups = new ArrayList<BuyCarGroup>();
		if (ActivityB2C.cartGoods != null && ActivityB2C.cartGoods.size() > 0) {
			bottomBar.setVisibility(View.VISIBLE);
			if (ActivityB2C.cartGoods != null && ActivityB2C.cartGoods.size() > 0) {

				for (int i = 0; i < ActivityB2C.cartGoods.size(); i++) {
					BuyCarGoods goods = ActivityB2C.cartGoods.get(i);
					// 没有任何组或根据供应商没法找到对应组
					if (goodsGroups.size() == 0 || findGroupIndex(goods) == -1) {
						BuyCarGroup group = new BuyCarGroup();
						group.setSellerBrand_Pic(goods.getBean().getSellerBrand_Pic());
						group.setSellerBrand_Name(goods.getBean().getSellerBrand_Name());
						group.setShop_NetPoint_ID(goods.getBean().getShop_NetPoint_ID());
						List<BuyCarGoods> list = new ArrayList<BuyCarGoods>();
						list.add(goods);
						group.setList(list);
						goodsGroups.add(group);
					} else {
						int index = findGroupIndex(goods);
						List<BuyCarGoods> list = goodsGroups.get(index).getList();
						list.add(goods);
						goodsGroups.get(index).setList(list);
					}
				}
			}
		} else {
			bottomBar.setVisibility(View.INVISIBLE);
		}

		// An empty cart shows the empty layout and hides the bottom bar again, whatever the first
		// branch did.
		if (ActivityB2C.cartGoods == null || ActivityB2C.cartGoods.size() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.INVISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
		}

		// The adapter is recreated and every group expanded, so the list always opens fully
		// expanded.
		adapter = new BuyCarGroupAdapter(context, goodsGroups, adapterListener);
		listView.setAdapter(adapter);
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			// 展开全部组
			listView.expandGroup(i);
		}
		listView.setOnGroupClickListener(new GroupClickListener(this));

		adapter.notifyDataSetChanged();

	}

	/**
	 * 在后台线程重新加载购物车
	 */
	public final void reloadCartFromServer() {
		// The progress indicator is shown before the background CartLoadTask starts.
		showProg();
		Thread cartLoadTask = new CartLoadTask(this);
		cartLoadTask.start();
	}

	/**
	 * 移除全局购物车
	 */
	public final void removeGoods(String goodsNo) {
		// 第一步从全局购物车移除
		for (int i = 0; i < ActivityB2C.cartGoods.size(); i++) {
			// Only the first item with a matching goods number is removed, and the cart is saved
			// right away.
			BuyCarGoods goods = ActivityB2C.cartGoods.get(i);
			if (goods.getGoodsNo().equals(goodsNo)) {
				ActivityB2C.cartGoods.remove(i);
				uInfo.saveCartGoods();
				adapter.notifyDataSetChanged();
				break;
			}
		}

		// When the cart becomes empty, the layouts are swapped and the group cleanup and totals
		// are skipped.
		if (ActivityB2C.cartGoods.size() == 0) {
			contentLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			// 第二步移除组对象
			for (int groupIndex = 0; groupIndex < goodsGroups.size(); groupIndex++) {
				BuyCarGroup group = goodsGroups.get(groupIndex);
				for (int goodsIndex = 0; goodsIndex < group.getList().size(); goodsIndex++) {
					BuyCarGoods goods = group.getList().get(goodsIndex);
					if (goods.getGoodsNo().equals(goodsNo)) {
						// 如果找到商品则移除它，如果移除后组内已经没有任何商品，那么移除组
						group.getList().remove(goodsIndex);
						// A group left with no goods is dropped, so no brand header stays without
						// items.
						if (group.getList().size() == 0) {
							goodsGroups.remove(groupIndex);
						}
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}
			updateTotals();
		}
	}

	/**
	 * 更新合计
	 */
	public final void updateTotals() {
		// Sums only goods whose selected flag is 1, at count × DPrice parsed as a float. A DPrice
		// that isn't numeric throws NumberFormatException out of this method. Example: 2 × "12.5"
		// + 1 × "3" gives price 28 and count 3, which "0.##" shows as "28".
		int totalCount = 0;
		float totalPrice = 0;
		for (int i = 0; i < ActivityB2C.cartGoods.size(); i++) {
			BuyCarGoods goods = ActivityB2C.cartGoods.get(i);
			if (goods.getSelected() == 1) {
				totalPrice += goods.getCount() * Float.parseFloat(goods.getBean().getDPrice());
				totalCount += goods.getCount();
			}
		}
		totalCountText.setText("" + totalCount);
		DecimalFormat df = new DecimalFormat("0.##");
		totalPriceText.setText(df.format(totalPrice));

		if (ActivityB2C.cartGoods.size() == 0) {
			contentLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		
		this.totalPrice = totalPrice;

		// For addressType ≤ 0, a total under 49 changes the button to a shortfall text. With 28
		// the text shows 49 − 28 = 21. When addressType is above 0, the button is left as it is.
		if (ActivityB2C.addressType <= 0) {// 送货
			if (totalPrice < 49) {
				checkoutButton.setBackgroundResource(R.drawable.common_button4);
				checkoutButton.setText("还差￥" + StringUtil.formatFloat(49 - totalPrice) + "起送");
			} else {
				checkoutButton.setBackgroundResource(R.drawable.common_button3);
				checkoutButton.setText("结   算");
			}
		}
	}

	/*
	 * 打开订单详情
	 */
	class OrderDetailClickListener implements OnClickListener {
		ActivityBuyCar activity;

		@Override
		public void onClick(View v) {
			// Opens the order detail screen with an empty bundle.
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			intent.putExtras(bundle);
			ActivityNavigator.startActivity(activity.context, Activity_OrderDetail.class, intent);
		}
	}

	@Override
	public void initView(String title) {
		super.initView(title);

		// These lookups need the layout that onCreate sets just before calling initView.
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		emptyHintText = (TextView) findViewById(R.id.empty_hint_text);
		emptyHintText.setText("您购物车内空空的，去逛逛吧");
		listView = (ExpandableListView) findViewById(R.id.list);
		listView.setEmptyView(emptyLayout);
		bottomBar = findViewById(R.id.bottom_bar);
		summaryText = (TextView) findViewById(R.id.summary_text);
		totalCountText = (TextView) findViewById(R.id.total_count_text);
		selectAllText = (TextView) findViewById(R.id.select_all_text);
		totalPriceText = (TextView) findViewById(R.id.total_price_text);
		discountText = (TextView) findViewById(R.id.discount_text);
		checkoutButton = (Button) findViewById(R.id.checkout_button);
		checkoutButton.setOnClickListener(this);

		// The receiver is registered here and unregistered in onDestroy; any "cn.norvovik.buy"
		// broadcast closes this screen.
		receiver = new MyBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("cn.norvovik.buy");
		registerReceiver(receiver, filter);

		// Read before the logged-in user's address can overwrite ActivityB2C.areaName below, so
		// the label shows the value held on entry.
		String tempaddressText = ActivityB2C.areaName;

		addressText.setText(tempaddressText);
		backButton.setOnClickListener(this);

		// A logged-in user with a community id above 0 overwrites the shared community, area and
		// address type.
		if (user != null && uInfo.isLogin()) {
			if (uInfo.getCommunityId() > 0) {
				ActivityB2C.communityId = uInfo.getCommunityId();
				ActivityB2C.areaName = uInfo.getAddress();
				ActivityB2C.addressType = uInfo.getAddressType();
			}
		}
		System.out.println("Activity_Sqgw.addressType:" + ActivityB2C.addressType);
		// Types 1, 2 and 3 show the delivery icon and set addressType to 1. Any other value, 0 or
		// negative included, shows the pick-up icon and sets 2.
		if (ActivityB2C.addressType == 1) {
			addressTypeIcon.setImageResource(R.drawable.ic_b2c_deliver);
			addressType = 1;
		} else {
			if (ActivityB2C.addressType == 2 || ActivityB2C.addressType == 3) {
				addressTypeIcon.setImageResource(R.drawable.ic_b2c_deliver);
				addressType = 1;
			} else {
				addressTypeIcon.setImageResource(R.drawable.ic_b2c_pick);
				addressType = 2;
			}
		}

		// The saved cart is restored only for a logged-in user whose in-memory cart is empty. A
		// null result becomes an empty list, so later loops and size() calls never meet null.
		if (user != null && uInfo.isLogin() && (ActivityB2C.cartGoods == null || ActivityB2C.cartGoods.size() == 0)) {
			ActivityB2C.cartGoods = uInfo.getCartGoods();
			if (ActivityB2C.cartGoods == null) {
				ActivityB2C.cartGoods = new ArrayList<BuyCarGoods>();
			}
		} else {
			if (ActivityB2C.cartGoods == null || ActivityB2C.cartGoods.size() == 0) {
				ActivityB2C.cartGoods = new ArrayList<BuyCarGoods>();
			}
		}
		selectAllCheckBox.setOnCheckedChangeListener(new SelectAllListener(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back_button:
			// Finishes ActivityB2C as well as this screen.
			cUtil.finishActivity(ActivityB2C.class);
			this.finish();
			break;
		case R.id.checkout_button:
			if (ActivityB2C.cartGoods == null || ActivityB2C.cartGoods.size() == 0) {
				commonUtil.showToast("还没有选择任何商品。");
			} else {
				// Only selected goods with RNumber above 0 are included. Example: G1 (count 2,
				// price "12.5") and G2 (count 1, price "3") give "G1#2#12.5;G2#1#3".
				selectedGoods = "";
				for (int i = 0; i < ActivityB2C.cartGoods.size(); i++) {
					BuyCarGoods goods = ActivityB2C.cartGoods.get(i);
					if (goods.getSelected() == 1) {
						if (goods.getBean().getRNumber() > 0) {
							if (selectedGoods.length() > 0) {
								selectedGoods += ";" + goods.getGoodsNo() + "#" + goods.getCount() + "#" + goods.getBean().getDPrice();
							} else {
								selectedGoods = goods.getGoodsNo() + "#" + goods.getCount() + "#" + goods.getBean().getDPrice();
							}
						}
					}
				}
				// Uses totalPrice as last stored by updateTotals. Tapping the cancel_btn view sets
				// result code 4 and finishes, tapping comfirm_btn only dismisses the dialog, and
				// the return stops the order from being sent.
				if (ActivityB2C.addressType <= 0 && totalPrice < 49) {// 送货
					confirmDialog = cUtil.createDialog("送货需满49元", "是否切换自提，切换后清空购物车", "去自提", "取消");
					confirmDialog.findViewById(R.id.cancel_btn).setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View view) {
							ActivityBuyCar.this.setResult(4, null);
							ActivityBuyCar.this.finish();
						}
					});
					confirmDialog.findViewById(R.id.comfirm_btn).setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View view) {
							confirmDialog.dismiss();
						}
					});
					confirmDialog.show();
					return;
				}

				// Nothing is sent when no selected goods are in stock, and the click then does
				// nothing visible.
				if (!StringUtil.isEmpty(selectedGoods)) {
					showProg();
					Thread orderSubmitTask = new OrderSubmitTask(this);
					orderSubmitTask.start();
				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.b2c_buy);

		initView("购物车");
		showBack();
		hideRight();

		// Must run after initView, because it uses listView and bottomBar and the cart list that
		// initView makes sure is not null.
		loadCartGroups();

		// Created after the views and cart are set up.
		shopCartHelper = new OrderCouponService(this.context);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initView.
		unregisterReceiver(receiver);
	}

	OrderCouponService shopCartHelper;

	@Override
	protected void onResume() {
		super.onResume();
		// Reset first, so an empty cart shows zeros, because updateTotals is skipped in that case.
		totalCountText.setText("0");
		totalPriceText.setText("0.0");

		// goodsGroups is never null here, because loadCartGroups in onCreate runs before the first
		// onResume.
		if (goodsGroups.size() == 0) {
			contentLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			contentLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
			updateTotals();
		}
	}
}
