/*
 * Shows one order's details and the actions allowed on it. onCreate reads the order number from
 * the intent, binds the views and clears the shared orderConfirm. Each onResume marks the instance
 * as resumed and starts LoadOrderDetailTask, so the screen reloads every time it returns to the
 * front. onClick handles the taps: the step tabs, abandoning the order, paying through
 * ActivityOrderPay, dialling the shown phone number, and saving the receiver from the address
 * dialog. onActivityResult turns the returned result codes into finishing, forwarding, retrying
 * the payment or showing a message.
 */
package cn.norvovik.app.activity.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.service.OrderCouponService;
import cn.norvovik.app.activity.active.ActivitySellerChoose;
import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.activity.membercenter.ActivityOrder;
import cn.norvovik.app.adapter.OrderDetailGoodsAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.bean.ListOrderDetailGroup;
import cn.norvovik.app.bean.ListSellerBean;
import cn.norvovik.app.bean.OrderConfirm;
import cn.norvovik.app.bean.OrderListDetail;
import cn.norvovik.app.bean.OrderReceiver;
import cn.norvovik.app.bean.VoucherDetail;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.util.OrderInputGuard;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.LinearListView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class Activity_OrderDetail extends BaseActivity {

	List<OrderListDetail> orderDetails;
	@ViewId(id = R.id.abandon)
	Button abandonButton;

	LinearListView goodsListView = null;
	TextView sellerChooseView;
	RelativeLayout addressLayout;
	Dialog callDialog, addressDialog, cancelDialog;
	ImageView tabIcon0, tabIcon1, tabIcon2, tabIcon3;
	TextView goodsCountView, goodsPriceView, receiverNameView,
			receiverTelView, receiverAddressView, deliveryTimeView,
			finishTimeView, orderNoView, goodsTotalView, freightView,
			discountView, payableView;
	TextView orderStatusView, createTimeView, payTimeView, remarkView;
	private TextView statusView;
	Button payButton;
	@ViewId(id = R.id.layout_pay_type)
	RelativeLayout payTypeLayout;
	private RelativeLayout couponLayout;
	private RelativeLayout bottomLayout;

	TextView totalView;
	private TextView exchangeShopLabel;
	private TextView exchangeAddressLabel;
	// list
	List<ListOrderDetailGroup> detailGroups = new ArrayList<ListOrderDetailGroup>();
	List<List<OrderListDetail>> detailGroupItems = new ArrayList<List<OrderListDetail>>();
	// sellers
	List<ListSellerBean> sellers = new ArrayList<ListSellerBean>();
	// helpers
	private ActivityHelper activityHelper;
	OrderCouponService couponService;
	/**
	 * Set by the step tabs to 1, 2, 4 or 5 for tab0 to tab3. No tab sets 3.
	 */
	int orderFilter = 1;

	/**
	 * 更改地址、电话、姓名
	 */
	EditText nameInput, phoneInput;
	TextView phoneView;

	String consigneeAddress;
	String consigneeName;
	String consigneeTel;
	/**
	 * Read from the intent's "type" extra in onCreate, and 0 when that extra is absent.
	 */
	int type = 0;
	ResultBean<OrderReceiver> receiverResult;
	Dialog successDialog;
	@ViewId(id = R.id.tv_pay_amount)
	TextView receiverHintView;
	@ViewId(id = R.id.tv_total_info)
	TextView receiverInfoView;
	@ViewId(id = R.id.tv_order_message)
	TextView messageView;
	@ViewId(id = R.id.receiver)
	RelativeLayout receiverPanel;
	@ViewId(id = R.id.receiver_icon)
	ImageView receiverIcon;
	ResultBean<OrderConfirm> confirmResult;
	View headerView;
	ResultBean<VoucherDetail> voucherResult;

	ResultStringBean stringResult;
	OrderDetailGoodsAdapter goodsAdapter;
	/**
	 * Static and shared across instances. onCreate sets it to null and only a resumed instance's
	 * load fills it, so the pay and confirm actions only see the order loaded by this instance.
	 */
	public static OrderConfirm orderConfirm;
	/** False while paused; a load that ends then is dropped, as onResume loads again. */
	boolean resumed;
	String totalAmountText;
	String orderNo;
	String placeholder;

	/**
	 * Starts at 0 from the instance initializer.
	 */
	private int pendingState;
	VoucherDetail voucher;

	@SuppressLint("HandlerLeak")
	Handler loadHandler = new OrderDetailLoadHandler(this);
	Handler payHandler = new Handler(new OrderDetailPayHandler(this));
	Handler cancelHandler = new Handler(new OrderDetailCancelHandler(this));
	Handler refreshHandler = new OrderDetailRefreshHandler(this);

	PayReq payReq;
	// IWXAPI 是第三方app和微信通信的openapi接口
	final IWXAPI wxApi;
	
	{
		// Runs at construction, before onCreate. wxApi is final, so it must be assigned here; it
		// gets this activity as its context and null as the second argument.
		pendingState = 0;
		payReq = new PayReq();
		wxApi = WXAPIFactory.createWXAPI(this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The codes are all distinct, so at most one branch acts. RESULT_OK only finishes this
		// screen.
		if (resultCode == RESULT_OK) {
			finish();
		} else if (resultCode == 2) {
			// Codes 2 and 3 both start the Intent handed back as data, then close this screen.
			startActivity(data);
			finish();
		} else if (resultCode == 3) {
			startActivity(data);
			finish();
		}
		if (resultCode == 50) {
			// Code 50 repeats the pay tap, which reopens the pay screen. It is still subject to
			// the fast-click guard.
			payButton.performClick();
		}
		
		if(resultCode == 100){
			msgDialog("您未成功支付\n未支付订单请及时处理");
		}
		
		if(resultCode == 5){
			// Code 5 opens ActivityB2C in place of this screen.
			cUtil.openActivity(ActivityB2C.class);
			finish();
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.catecory_title:
			Intent intent1 = new Intent();
			Bundle bundle1 = new Bundle();
			// The cast holds because sellers is created as an ArrayList.
			bundle1.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) sellers);
			intent1.putExtras(bundle1);
			ActivityNavigator.startActivity(context, ActivitySellerChoose.class, intent1);
			break;
		case R.id.tab0:
			// Each tab case selects one step icon and resets the other three, so exactly one icon
			// is highlighted.
			orderFilter = 1;
			tabIcon0.setBackgroundResource(R.drawable.order_step1_selected);
			tabIcon1.setBackgroundResource(R.drawable.order_step2_normal);
			tabIcon2.setBackgroundResource(R.drawable.order_step3_normal);
			tabIcon3.setBackgroundResource(R.drawable.order_step4_normal);
			break;
		case R.id.tab1:
			orderFilter = 2;
			tabIcon0.setBackgroundResource(R.drawable.order_step1_normal);
			tabIcon1.setBackgroundResource(R.drawable.order_step2_selected);
			tabIcon2.setBackgroundResource(R.drawable.order_step3_normal);
			tabIcon3.setBackgroundResource(R.drawable.order_step4_normal);
			break;
		case R.id.tab2:
			tabIcon0.setBackgroundResource(R.drawable.order_step1_normal);
			tabIcon1.setBackgroundResource(R.drawable.order_step2_normal);
			tabIcon2.setBackgroundResource(R.drawable.order_step3_selected);
			tabIcon3.setBackgroundResource(R.drawable.order_step4_normal);
			orderFilter = 4;
			break;
		case R.id.tab3:
			tabIcon0.setBackgroundResource(R.drawable.order_step1_normal);
			tabIcon1.setBackgroundResource(R.drawable.order_step2_normal);
			tabIcon2.setBackgroundResource(R.drawable.order_step3_normal);
			tabIcon3.setBackgroundResource(R.drawable.order_step4_selected);
			orderFilter = 5;
			break;
		case R.id.abandon:
			cancelDialog = cUtil
					.createDialog("提示", "您确定要放弃此次购买么", "取消", "确定");
			Button btn1 = (Button) cancelDialog.findViewById(R.id.cancel_btn);
			Button btn2 = (Button) cancelDialog.findViewById(R.id.comfirm_btn);
			btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (cancelDialog != null && cancelDialog.isShowing()) {
						cancelDialog.dismiss();
					}
				}
			});
			btn2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (cancelDialog != null && cancelDialog.isShowing()) {
						showProg();
						new AbandonOrderTask(Activity_OrderDetail.this).start();
						cancelDialog.dismiss();
					}
				}
			});
			cancelDialog.setOnCancelListener(new DialogCancelListener(this));
			cancelDialog.setOnDismissListener(new DialogDismissListener(this));
			cancelDialog.show();
			break;
		case R.id.action_pay:
			// Repeated fast taps are dropped. Paying also needs an order number and a loaded
			// orderConfirm, which stays null until a load in a resumed instance fills it.
			if (OrderInputGuard.isFastClick()) {
				break;
			} else if(orderNo.equals("") || orderConfirm == null){
				commonUtil.showToast("异常");
				break;
			}
			
			// The amount is turned into a string by concatenation and passed as the "total" extra.
			totalAmountText = orderConfirm.getAmountP() + "";
			Intent intent = new Intent(this, ActivityOrderPay.class);
			intent.putExtra("order", orderNo);
			intent.putExtra("total", totalAmountText);
			intent.putExtra("where", getIntent().getStringExtra("where"));
			intent.putExtra("address", orderConfirm.getTextAddress());
			intent.putExtra("name", orderConfirm.getTextName());
			intent.putExtra("tel", orderConfirm.getTextTel());
			// Request code 1. Whatever the pay screen returns is handled in onActivityResult.
			startActivityForResult(intent, 1);
			break;

		case R.id.back:
		case R.id.tv_top_left_back:
			// Both back views lead to ActivityOrder with FLAG_ACTIVITY_CLEAR_TOP, which clears the
			// activities above it, and then this screen finishes. onKeyDown sends the hardware
			// back key here as well.
			Intent intent2 = new Intent(context, ActivityOrder.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			finish();
			break;
		case R.id.phone:// 拨号询问框
			// The number dialled is whatever phoneView currently shows.
			callDialog = cUtil.createDialog("提示", "是否拨打"
					+ phoneView.getText().toString() + "?", "取消", "拨号");
			Button button1 = (Button) callDialog.findViewById(R.id.cancel_btn);
			Button button2 = (Button) callDialog.findViewById(R.id.comfirm_btn);
			button1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (callDialog != null && callDialog.isShowing()) {
						callDialog.dismiss();
					}
				}
			});
			button2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (callDialog != null && callDialog.isShowing()) {
						String uri = "tel:"
								+ phoneView.getText().toString();
						// ACTION_CALL places the call directly rather than opening the dialler,
						// and Android requires the CALL_PHONE permission for it.
						Intent phoneIntent = new Intent("android.intent.action.CALL",
								Uri.parse(uri));
						startActivity(phoneIntent);
						callDialog.dismiss();
					}
				}
			});
			callDialog.setOnCancelListener(new DialogCancelListener(this));
			callDialog.setOnDismissListener(new DialogDismissListener(this));
			callDialog.show();
			break;
		// 地址
		case R.id.finaldialog_btnsure:// 保存地址
			// These fields are only validated when the address dialog exists. An empty name or
			// phone shows a toast and moves focus to that field.
			if (addressDialog != null) {
				if (StringUtil.isEmpty(nameInput.getText().toString())) {
					commonUtil.showToast("收货人姓名不能为空");
					nameInput.requestFocus();
					break;
				}

				if (StringUtil.isEmpty(phoneInput.getText().toString())) {
					commonUtil.showToast("收货人手机号不能为空");
					phoneInput.requestFocus();
					break;
				}

				if (nameInput.getText().toString()
						.equals(orderConfirm.getTextName())) {
					phoneInput.getText().toString()
							.equals(orderConfirm.getTextName());
				}

				// Only the name and phone come from the inputs. The address is kept from
				// orderConfirm, so orderConfirm must already be loaded here.
				consigneeName = nameInput.getText().toString();
				consigneeAddress = orderConfirm.getTextAddress();
				consigneeTel = phoneInput.getText().toString();
				showProg();
				new SaveReceiverTask(this).start();
			}
			break;
		case R.id.finaldialog_btncancel:// 取消地址对话框
			if (addressDialog != null && addressDialog.isShowing()) {
				addressDialog.dismiss();
			}
			break;
		}
	}

	/**
	 * 初始化对象
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		initView("订单详情");
		showBack();

		// The order number is read here, and again in onResume, from the "orderno" extra.
		orderNo = getIntent().getStringExtra("orderno");
		type = getIntent().getIntExtra("type", 0);

		if (StringUtil.isEmpty(orderNo)) {
			cUtil.showToast("订单号不能为空");
			finish();
		}

		orderConfirm = null;

		couponService = new OrderCouponService(context);
		activityHelper = new ActivityHelper(context);
		// lists
		goodsListView = (LinearListView) setView(R.id.list);
		sellerChooseView = (TextView) setView(R.id.catecory_title);
		headerView = setView(R.id.header);

		try {
			// The "right" extra defaults to true, so the right-hand view is hidden only when the
			// caller passes false. Any exception here is ignored.
			if (!getIntent().getBooleanExtra("right", true)) {
				hideRight();
			}
		} catch (Exception e) {
		}

		// The layout ids name, tel and address are bound to the goods total, freight and discount
		// views. These assignments are the only link between those ids and these fields.
		goodsTotalView = (TextView) findViewById(R.id.name);
		freightView = (TextView) findViewById(R.id.tel);
		discountView = (TextView) findViewById(R.id.address);
		payableView = (TextView) findViewById(R.id.amount_pay);
		
		exchangeShopLabel = (TextView) findViewById(R.id.exchange_shop_label);
		exchangeAddressLabel = (TextView) findViewById(R.id.exchange_address_label);
		
		orderNoView = (TextView) setView(R.id.number);
		orderStatusView = (TextView) setView(R.id.status);
		createTimeView = (TextView) setView(R.id.create_date);
		payTimeView = (TextView) setView(R.id.pay_date);
		deliveryTimeView = (TextView) setView(R.id.delivery_date);
		finishTimeView = (TextView) setView(R.id.end_date);
		totalView = (TextView) setView(R.id.pay);
		tabIcon0 = (ImageView) setView(R.id.tab0);
		tabIcon0.setOnClickListener(this);
		tabIcon1 = (ImageView) setView(R.id.tab1);
		tabIcon1.setOnClickListener(this);
		payButton = (Button) setView(R.id.action_pay);
		payButton.setOnClickListener(this);
		abandonButton.setOnClickListener(this);
		tabIcon2 = (ImageView) setView(R.id.tab2);
		tabIcon2.setOnClickListener(this);
		tabIcon3 = (ImageView) setView(R.id.tab3);
		tabIcon3.setOnClickListener(this);
		
		receiverNameView = (TextView) setView(R.id.tv_receiver_name);
		receiverTelView = (TextView) setView(R.id.tv_receiver_tel);
		receiverAddressView = (TextView) setView(R.id.tv_receiver_address);
		remarkView = (TextView) setView(R.id.remark);
		phoneView = (TextView) setView(R.id.phone);
		phoneView.setOnClickListener(this);
		addressLayout = (RelativeLayout) setView(R.id.address_layout);
		couponLayout = (RelativeLayout) setView(R.id.coupon_layout);
		bottomLayout = (RelativeLayout) setView(R.id.bottom_layout);
		
		statusView = (TextView) setView(R.id.tv_order_status_text);
		goodsCountView = (TextView) setView(R.id.goods_count);
		goodsPriceView = (TextView) setView(R.id.goods_total);
		
		// Putting the literal first copes with a missing "where" extra. For O2O orders the labels
		// name the exchange store and address, and the seller chooser is shown.
		if ("O2O".equals(getIntent().getStringExtra("where"))) {
			exchangeShopLabel.setText("兑换门店：");
			exchangeAddressLabel.setText("兑换地址：");
			sellerChooseView.setVisibility(Button.VISIBLE);
		}
		
		// adapter
		goodsAdapter = new OrderDetailGoodsAdapter(this);
		goodsListView.setAdapter(goodsAdapter);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		// Only the ACTION_DOWN of the back key is handled, so the back tap runs once per press.
		// The layout must contain R.id.back, or performClick is called on null.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			findViewById(R.id.back).performClick();
			flag = true;
		} else { 
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Clearing this flag means a load that finishes while the screen is paused is dropped.
		resumed = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;

		// The intent is read again, so each reload uses the order number from the current intent.
		orderNo = getIntent().getStringExtra("orderno");
			
		showProg();
		new LoadOrderDetailTask(this).start();
	}
}
