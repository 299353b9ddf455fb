/*
 * Shows the order confirmation screen, with goods, prices, delivery details and an optional
 * voucher, then posts the order. onCreate reads the "str" and "type" extras, binds the views and
 * starts ConfirmDataLoader. showDefaultVoucher preselects the first voucher of the static
 * orderConfirm or turns voucher choice off. Picking a voucher goes through ActivityMyCouponSelect
 * and comes back in onActivityResult, which recomputes the amount to pay from totalAmount.
 * Submitting builds goodsString from the selected items in ActivityB2C.cartGoods and starts
 * OrderSubmitTask. onOrderPosted then opens payment or the order detail, depending on
 * orderPostResult, and closes this screen.
 */
package cn.norvovik.app.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.service.OrderCouponService;
import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.activity.membercenter.ActivityMyCouponSelect;
import cn.norvovik.app.adapter.OrderDetailGoodsAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.BuyCarGoods;
import cn.norvovik.app.bean.ListOrderDetailGroup;
import cn.norvovik.app.bean.ListSellerBean;
import cn.norvovik.app.bean.OrderConfirm;
import cn.norvovik.app.bean.OrderListDetail;
import cn.norvovik.app.bean.OrderPostB2C;
import cn.norvovik.app.bean.VoucherDetail;
import cn.norvovik.app.util.ActivityNavigator;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.LinearListView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ActivityOrderConfirm extends BaseActivity {
	/**
	 * Parameter from the "str" extra; it is passed unchanged to the coupon picker, and an empty
	 * value closes the screen.
	 */
	String couponParam;
	LinearListView goodsListView = null;
	@ViewId(id = R.id.iv_order_icon)
	ImageView iconView;
	TextView goodsCountView, goodsPriceView, voucherAmountView,
			shippingView, freightView, sumView, totalPriceView;
	@ViewId(id = R.id.tv_voucher_label)
	TextView voucherLabel;
	@ViewId(id = R.id.tv_voucher_name)
	TextView voucherText;
	@ViewId(id = R.id.tv_pay_amount)
	TextView payAmountView;
	private TextView addressLabel;
	OrderCouponService requestHelper;
	View headerView;
	List<ListOrderDetailGroup> groups = new ArrayList<ListOrderDetailGroup>();
	List<List<OrderListDetail>> detailLists = new ArrayList<List<OrderListDetail>>();
	OrderDetailGoodsAdapter orderAdapter;
	int orderType = 0;
	List<ListSellerBean> sellers = new ArrayList<ListSellerBean>();
	private int page = 1;
	Button submitButton;
	ResultBean<OrderPostB2C> orderPostResult;
	@ViewId(id = R.id.tv_total_info)
	TextView totalView;
	int pendingIndex = 0;
	/**
	 * goodsString holds the submitted items as goodsNo#count#price entries joined by ';', and is
	 * rebuilt on each submit tap.
	 */
	String goodsString = "", orderNo;
	/**
	 * Id of the chosen voucher; 0 means none is chosen.
	 */
	int selectedVoucherId = 0;
	/**
	 * Order total before any voucher; both voucher paths subtract the voucher amount from it
	 * without changing it.
	 */
	float totalAmount = 0;
	Handler confirmHandler = new ConfirmHandler(this);
	@SuppressLint("HandlerLeak")
	Handler voucherHandler = new VoucherHandler(this);
	Handler orderHandler = new OrderHandler(this);
	ResultBean<OrderConfirm> confirmResult;
	TextView nameView, phoneView, timeView, remarkView;
	VoucherDetail voucherDetail;
	@ViewId(id = R.id.btn_orderDetail_add_cav)
	RelativeLayout voucherLayout;

	@ViewId(id = R.id.btn_order_detail_cancel)
	private TextView cancelView;
	@ViewId(id = R.id.layout_order_detail_add_coupon)
	private RelativeLayout couponLayout;

	@ViewId(id = R.id.layout_order_detail_goods_delivery_price_discount)
	RelativeLayout discountLayout;

	@ViewId(id = R.id.layout_order_detail_goods_delivery_discount_new)
	TextView discountText;
	List<OrderListDetail> orderDetails;
	ResultBean<VoucherDetail> voucherResult;

	TextView storeView;
	private TextView storeLabel;
	private RelativeLayout addressLayout, storeLayout;

	/**
	 * Static field that showDefaultVoucher reads its voucher list from, while onActivityResult
	 * reads confirmResult instead.
	 */
	public static OrderConfirm orderConfirm;
	ActivityHelper goodsRequestHelper;

	// Preselects the first available voucher, or shows that none can be used
	static void showDefaultVoucher(ActivityOrderConfirm confirm, boolean hasVoucher) {
		// hasVoucher may be true only when the voucher list has at least one entry, since index 0
		// is read without a check.
		if (hasVoucher) {
			confirm.voucherLayout.setOnClickListener(confirm);
			confirm.voucherText.setTextColor(confirm.getResources().getColor(
					R.color.mainOrange));
			confirm.voucherText.setText(orderConfirm.getListVoucher().get(0).getVName());
			confirm.selectedVoucherId = orderConfirm.getListVoucher().get(0).getID();
			System.out.println("price:" + confirm.totalAmount);
			System.out.println("price2:"
					+ Float.parseFloat(orderConfirm.getListVoucher().get(0).getAmount()));
			// The amount to pay is total minus voucher, clamped at zero. A total of 50 with a "20"
			// voucher shows formatFloat(30.0); a total of 15 with the same voucher gives -5 and
			// shows ￥0.0.
			if (confirm.totalAmount
					- Float.parseFloat(orderConfirm.getListVoucher().get(0).getAmount()) > 0) {
				confirm.payAmountView.setText("￥"
						+ StringUtil.formatFloat(confirm.totalAmount
								- Float.parseFloat(orderConfirm.getListVoucher().get(0)
										.getAmount())));
				confirm.totalPriceView.setText("￥"
						+ StringUtil.formatFloat(confirm.totalAmount
								- Float.parseFloat(orderConfirm.getListVoucher().get(0)
										.getAmount())));
			} else {
				confirm.payAmountView.setText("￥0.0");
				confirm.totalPriceView.setText("￥0.0");
			}
			confirm.discountLayout.setVisibility(View.VISIBLE);
			// The discount row shows the voucher amount string as received, so a clamped total
			// still shows the full voucher value here.
			confirm.discountText.setText("-￥"
					+ orderConfirm.getListVoucher().get(0).getAmount());
		} else {
			// Removing the click listener stops the coupon picker from opening when no voucher
			// applies.
			confirm.voucherLayout.setOnClickListener(null);
			confirm.voucherLabel.setTextColor(confirm.getResources().getColor(R.color.voucher_disabled));
			confirm.voucherText.setText("暂无可用优惠券");
			confirm.voucherText.setTextColor(confirm.getResources().getColor(R.color.voucher_disabled));
		}
	}

	// Opens payment or the order detail after the order has been posted
	static void onOrderPosted(ActivityOrderConfirm confirm) {
		// A positive amount to pay opens the payment screen; zero or less opens the order detail.
		// In both cases the "cn.norvovik.buy" broadcast goes out first.
		if (confirm.orderPostResult.getValue() != null
				&& confirm.orderPostResult.getValue().getAmountP() > 0) {
			// This intent is broadcast before its extras are added, then reused with the bundle to
			// start ActivityOrderPay.
			Intent intent = new Intent();
			intent.setAction("cn.norvovik.buy");
			confirm.sendBroadcast(intent);
			Bundle bundle = new Bundle();
			bundle.putString("order", confirm.orderNo);
			bundle.putString("where", "B2C");
			bundle.putBoolean("go", true);
			intent.putExtras(bundle);
			MobclickAgent.onEvent(confirm.context, "order_create");
			ActivityNavigator.startActivity(confirm.context, ActivityOrderPay.class, intent);
		} else if (confirm.orderPostResult.getValue() != null
				&& confirm.orderPostResult.getValue().getAmountP() <= 0) {
			Intent intent = new Intent(confirm.context, Activity_OrderDetail.class);
			intent.putExtra("where", "B2C");
			intent.putExtra("orderno", confirm.orderNo);
			intent.setAction("cn.norvovik.buy");
			// A new intent holding only the action is broadcast, so the order number and target
			// class are not part of the broadcast.
			confirm.sendBroadcast(new Intent(intent.getAction()));
			confirm.startActivity(intent);
		}
		// Runs on every path, including when orderPostResult has no value and no screen is opened.
		confirm.finish();
	}

	@Override
	public void initView(String str) {
		super.initView(str);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("arg0:" + requestCode);
		System.out.println("arg1:" + resultCode);
		// Only the result code is checked, so any RESULT_OK coming back to this screen goes
		// through the voucher logic.
		switch (resultCode) {
		case RESULT_OK:
			// A missing "cno" reads as -1 and, like 0, falls into the clear-voucher branch below.
			selectedVoucherId = data.getIntExtra("cno", -1);
			// The returned id is matched against confirmResult's voucher list. If none matches,
			// selectedVoucherId keeps the returned id while the labels and totals stay as they
			// were.
			if (selectedVoucherId > 0) {
				for (int i = 0; i < confirmResult.getValue().getListVoucher()
						.size(); i++) {
					if (confirmResult.getValue().getListVoucher().get(i)
							.getID() == selectedVoucherId) {

						couponLayout.setVisibility(View.GONE);
						voucherLabel.setVisibility(View.VISIBLE);
						cancelView.setVisibility(View.VISIBLE);
						voucherText.setTextColor(getResources().getColor(
								R.color.mainOrange));
						voucherText.setText(confirmResult.getValue()
								.getListVoucher().get(i).getVName());
						// Same clamp at zero as showDefaultVoucher, using the amount of the
						// matched voucher.
						if (totalAmount
								- Float.parseFloat(confirmResult.getValue()
										.getListVoucher().get(i).getAmount()) > 0) {
							payAmountView.setText("￥"
									+ StringUtil.formatFloat(totalAmount
											- Float.parseFloat(confirmResult
													.getValue()
													.getListVoucher().get(i)
													.getAmount())));
							totalPriceView.setText("￥"
									+ StringUtil.formatFloat(totalAmount
											- Float.parseFloat(confirmResult
													.getValue()
													.getListVoucher().get(i)
													.getAmount())));
						} else {
							payAmountView.setText("￥0.0");
							totalPriceView.setText("￥0.0");
						}
						discountLayout.setVisibility(View.VISIBLE);
						discountText.setText("-￥"
								+ confirmResult.getValue().getListVoucher()
										.get(i).getAmount());
						break;
					}
				}
			} else {
				// Clearing restores the undiscounted total in both price views, hides the discount
				// row and sets the id back to 0.
				voucherText.setText("请使用优惠券");
				voucherLayout
						.setOnClickListener(ActivityOrderConfirm.this);
				cancelView.setVisibility(View.GONE);
				voucherLabel.setTextColor(getResources().getColor(
						R.color.textgray));
				voucherText.setTextColor(getResources().getColor(
						R.color.textgray_e5));
				selectedVoucherId = 0;
				payAmountView.setText("￥" + StringUtil.formatFloat(totalAmount));
				totalPriceView.setText("￥" + StringUtil.formatFloat(totalAmount));
				discountLayout.setVisibility(View.GONE);
				discountText.setText("-￥");
			}

			break;

		default:
			break;

		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_next:
			// cartGoods is a static list on ActivityB2C; a null or empty list only shows a toast.
			if (ActivityB2C.cartGoods == null
					|| ActivityB2C.cartGoods.size() == 0) {
				commonUtil.showToast("还没有选择任何商品。");
			} else {
				goodsString = "";
				for (int i = 0; i < ActivityB2C.cartGoods.size(); i++) {
					BuyCarGoods g = ActivityB2C.cartGoods.get(i);
					// Only items marked selected (1) whose bean has a positive RNumber are sent.
					// For example, A1 x2 at 9.9 and B2 x1 at 5 give "A1#2#9.9;B2#1#5".
					if (g.getSelected() == 1 && g.getBean().getRNumber() > 0) {
						if (goodsString.length() > 0) {
							goodsString += ";" + g.getGoodsNo() + "#"
									+ g.getCount() + "#" + g.getBean().getDPrice();
						} else {
							goodsString = g.getGoodsNo() + "#" + g.getCount() + "#" + g.getBean().getDPrice();
						}
					}
				}
				// If the cart has items but none qualifies, nothing is submitted and no message is
				// shown.
				if (!StringUtil.isEmpty(goodsString)) {
					showProg();
					OrderSubmitTask t = new OrderSubmitTask(this);
					t.start();
				}
			}
			break;
		case R.id.btn_orderDetail_add_cav:
			Intent intent = new Intent(context, ActivityMyCouponSelect.class);
			// The picker gets the current voucher id, and its answer comes back under request code
			// 2 through onActivityResult.
			intent.putExtra("str", couponParam);
			intent.putExtra("cno", selectedVoucherId);
			this.startActivityForResult(intent, 2);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_confirm);
		initView("确认订单");
		showBack();
		hideRight();
		couponParam = getIntent().getStringExtra("str");
		// finish() only schedules the close, so the rest of onCreate still runs with the empty
		// couponParam.
		if (StringUtil.isEmpty(couponParam)) {
			cUtil.showToast("参数不正确");
			finish();
		}
		// orderType is 0 when the "type" extra is absent.
		orderType = getIntent().getIntExtra("type", 0);
		requestHelper = new OrderCouponService(context);
		goodsRequestHelper = new ActivityHelper(context);
		goodsListView = (LinearListView) setView(R.id.detail_goods_list_view);
		storeView = (TextView) setView(R.id.tv_address_store);
		headerView = setView(R.id.layout_order_detail_header);

		nameView = (TextView) findViewById(R.id.tv_name);
		phoneView = (TextView) findViewById(R.id.tv_phone);
		timeView = (TextView) findViewById(R.id.tv_order_detail_send_time);
		remarkView = (TextView) findViewById(R.id.tv_add);
		storeLabel = (TextView) findViewById(R.id.tv_store);
		addressLabel = (TextView) findViewById(R.id.tv_address);

		goodsPriceView = (TextView) setView(R.id.layout_shopping_cart_money);
		shippingView = (TextView) setView(R.id.layout_shopping_cart_delivery);
		freightView = (TextView) setView(R.id.layout_order_detail_goods_delivery_price);
		voucherAmountView = (TextView) setView(R.id.layout_shopping_coupons);
		sumView = (TextView) setView(R.id.layout_order_detail_sun);
		totalPriceView = (TextView) setView(R.id.tv_order_detail_total_price);
		goodsCountView = (TextView) setView(R.id.layout_shopping_coupons_count);
		submitButton = (Button) setView(R.id.btn_next);
		submitButton.setOnClickListener(this);

		addressLayout = (RelativeLayout) setView(R.id.layout_shopping_address);
		storeLayout = (RelativeLayout) setView(R.id.rl_store);

		// For "O2O" orders, the store and address rows get store-exchange labels and the store
		// view is shown; any other value keeps the layout's labels.
		if ("O2O".equals(getIntent().getStringExtra("where"))) {
			storeLabel.setText("兑换门店：");
			addressLabel.setText("兑换地址：");
			storeView.setVisibility(View.VISIBLE);
		}

		orderAdapter = new OrderDetailGoodsAdapter(this);
		goodsListView.setAdapter(orderAdapter);
		showProg();
		new ConfirmDataLoader(this).start();
	}
}
