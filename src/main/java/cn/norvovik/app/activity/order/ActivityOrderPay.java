/*
 * Screen where the user picks a payment method for one order and starts that payment. The order
 * number comes from the "order" intent extra. Consignee details, amount and the offered methods
 * come from a static order summary on the confirm screen, or else on the detail screen. Each
 * offered method is inflated as a row, and tapping a row records the choice in payType. The pay
 * button then branches: Alipay and UnionPay run as activities for result, WeChat and agency
 * payment run on worker threads that report through handlers, and outcomes come back as result
 * codes in onActivityResult or through the static payStatus checked in onResume.
 */
package cn.norvovik.app.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.api.PayUrlBuilder;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.bean.OrderConfirm;
import cn.norvovik.app.bean.OrderReceiver;
import cn.norvovik.app.bean.PayMoney4WeiXin;
import cn.norvovik.app.service.OrderCouponService;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.util.EncodeUtil;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

import com.alipay.sdk.pay.AlipayActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.uppayplugin.UppaypluginAPKActivity;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ActivityOrderPay extends BaseActivity {
	private Button payButton;

	/**
	 * Consignee phone and address are filled from the order summary and replaced by the agency
	 * dialog's inputs before AgentOrderTask sends them.
	 */
	String consigneeAddress, consigneeTel;
	String receiverName, remark;
	@ViewId(id = R.id.activity_orderpay_amount)
	private TextView amountText;
	/**
	 * Each radio is assigned only if its method was offered, and onClick uses it only when its row
	 * is tapped; a row gets this activity as its listener only when it was inflated.
	 */
	RadioButton alipayRadio, weixinRadio, unionPayRadio, agencyRadio;
	/**
	 * Static so the separate click handler classes can read it; initView and every onResume reload
	 * it from this screen's own "order" extra, because all instances share it.
	 */
	public static String orderNo;
	private String amount, consigneeName;
	private RelativeLayout alipayLayout, weixinLayout, unionPayLayout,
			agencyLayout;

	private EditText nameInput, phoneInput;

	@ViewId(id = R.id.activity_orderpay_container)
	private LinearLayout payTypeContainer;

	/**
	 * The method chosen by tapping a row: 1 Alipay, 2 UnionPay, 4 WeChat, 5 agency, and 0 means
	 * none, which makes the pay button only show a toast. The server list read in initView uses
	 * other codes for the first two: 1 is UnionPay and 2 is Alipay.
	 */
	int payType = 0;

	/**
	 * successDialog is package-visible so that the separate click handler classes can dismiss it.
	 */
	Dialog agencyDialog, exitDialog, successDialog;
	private Button agencyConfirmButton, agencyCancelButton;
	/**
	 * Stays empty in this class and is passed as the balance argument to every payment request.
	 */
	private String balance = "";

	/**
	 * Receives the agency commit result from AgentOrderTask, with the server code as the message's
	 * what and the server text as its obj.
	 */
	Handler payResultHandler = new Handler(new OrderPayHandlerCallback(this));

	ResultStringBean stringResult;
	ResultBean<OrderReceiver> receiverResult;

	/**
	 * Receives the WeChat prepay result code from PayRequestTask as the message's what; the full
	 * result is read from wxPayResult.
	 */
	Handler prepayHandler = new Handler(new StatusHandlerCallback(this));
	/**
	 * Written on the PayRequestTask thread before the handler message is sent, and read by
	 * sendPayReq.
	 */
	ResultBean<PayMoney4WeiXin> wxPayResult;
	/**
	 * One request object per screen; sendPayReq overwrites every field it sets on each call.
	 */
	PayReq payReq = new PayReq();
	Map<String, String> extraParams;
	final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);

	OrderCouponService orderHelper;
	/**
	 * Static, so its value outlives this instance: the success dialog buttons set it to 1,
	 * onCreate resets it to 0, and onResume finishes the screen with RESULT_OK while it is 1.
	 */
	public static  int payStatus=0;

	// Signs the parameters with the API key as an upper-case digest
	static String signParams(List<NameValuePair> params) {
		// Pairs are joined in list order with no encoding, so the caller sets the field order. For
		// example, appid=a and noncestr=b give "appid=a&noncestr=b&key=" followed by the key.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WX_API_KEY");
		String appSign = sb.toString();
		// The text is turned into bytes with the platform default charset, and the digest string
		// is upper-cased before it is returned.
		String appSign_value = EncodeUtil.digest(appSign.getBytes())
				.toUpperCase();
		Log.e("orion", appSign_value);
		return appSign_value;
	}

	// Builds the WeChat pay request from the prepay result and sends it
	static void sendPayReq(ActivityOrderPay pay) {
		// Precondition: wxPayResult holds a successful prepay value, since getValue() is
		// dereferenced right away.
		pay.payReq.appId = "YOUR_WX_APP_ID";
		pay.payReq.partnerId = "YOUR_WX_PARTNER_ID";
		pay.payReq.prepayId = pay.wxPayResult.getValue().getPrepayid();
		pay.payReq.packageValue = "Sign=WXPay";
		// The nonce is 16 random bytes from SecureRandom, passed through the same digest helper so
		// it becomes a printable string.
		byte[] nonceBytes = new byte[16];
		new SecureRandom().nextBytes(nonceBytes);
		pay.payReq.nonceStr = EncodeUtil.digest(nonceBytes);
		// The timestamp is in whole seconds since the epoch, so 1700000000123 ms becomes
		// "1700000000".
		pay.payReq.timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
		// The fields are added in alphabetical order of their names, which is the order signParams
		// joins them. The signed appid, package and partnerid are taken from the server result,
		// not from the payReq fields set above.
		List<NameValuePair> params = new LinkedList<>();
		params.add(new BasicNameValuePair("appid", pay.wxPayResult.getValue().getAppid()));
		params.add(new BasicNameValuePair("noncestr", pay.payReq.nonceStr));
		params.add(new BasicNameValuePair("package", pay.wxPayResult.getValue().getPackagestr()));
		params.add(new BasicNameValuePair("partnerid", pay.wxPayResult.getValue().getPartnerid()));
		params.add(new BasicNameValuePair("prepayid", pay.wxPayResult.getValue().getPrepayid()));
		params.add(new BasicNameValuePair("timestamp", pay.payReq.timeStamp));
		pay.payReq.sign = signParams(params);
		System.out.println("sign:" + signParams(params));
		// The app is registered with WeChat before the request is sent.
		pay.wxApi.registerApp("YOUR_WX_APP_ID");
		pay.wxApi.sendReq(pay.payReq);
		// Closes the base class loading dialog once the request has been handed to WeChat.
		pay.loadingDialog.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderpay);
		initView("选择支付方式");
		orderHelper = new OrderCouponService(context);
		// Clears a success flag left by an earlier pay screen, so that onResume does not close
		// this new screen at once.
		payStatus=0;
		showBack();

	}

	@Override
	public void initView(String title) {
		super.initView(title);
		payButton = (Button) setView(R.id.activity_orderpay_pay);
		// Requires extras on the launching intent; if there are none, getExtras() returns null and
		// this line throws.
		orderNo = getIntent().getExtras().getString("order");
		// The confirm screen's summary takes priority over the detail screen's. If neither exists,
		// amount stays null and the label reads "￥null".
		if (ActivityOrderConfirm.orderConfirm != null) {
			consigneeName = ActivityOrderConfirm.orderConfirm.getTextName();
			consigneeTel = ActivityOrderConfirm.orderConfirm.getTextTel();
			consigneeAddress = ActivityOrderConfirm.orderConfirm
					.getTextAddress();
			amount = ActivityOrderConfirm.orderConfirm.getAmountP() + "";
		} else if (Activity_OrderDetail.orderConfirm != null) {
			consigneeName = Activity_OrderDetail.orderConfirm.getTextName();
			consigneeTel = Activity_OrderDetail.orderConfirm.getTextTel();
			consigneeAddress = Activity_OrderDetail.orderConfirm
					.getTextAddress();
			amount = Activity_OrderDetail.orderConfirm.getAmountP() + "";
		}
		// When only the confirm screen's summary exists, its fields and this order number are
		// copied into a new detail-screen summary, so that static also describes this order.
		if (Activity_OrderDetail.orderConfirm == null
				&& ActivityOrderConfirm.orderConfirm != null) {
			Activity_OrderDetail.orderConfirm = new OrderConfirm();
			Activity_OrderDetail.orderConfirm.setOrderNo(orderNo);
			Activity_OrderDetail.orderConfirm
					.setTextName(ActivityOrderConfirm.orderConfirm.getTextName());
			Activity_OrderDetail.orderConfirm
					.setTextTel(ActivityOrderConfirm.orderConfirm.getTextTel());
			Activity_OrderDetail.orderConfirm
					.setTextAddress(ActivityOrderConfirm.orderConfirm
							.getTextAddress());
			Activity_OrderDetail.orderConfirm
					.setAmountP(ActivityOrderConfirm.orderConfirm.getAmountP());
			Activity_OrderDetail.orderConfirm
					.setListPayType(ActivityOrderConfirm.orderConfirm
							.getListPayType());
		}
		amountText.setText("￥" + amount);

		// Each non-null entry inflates the row for its code into the container in list order. For
		// example, codes [2, 4] add an Alipay row and then a WeChat row, while an unlisted code
		// such as 3 adds nothing.
		if (ActivityOrderConfirm.orderConfirm != null
				&& ActivityOrderConfirm.orderConfirm.getListPayType() != null
				&& ActivityOrderConfirm.orderConfirm.getListPayType().size() > 0) {

			for (int i = 0; i < ActivityOrderConfirm.orderConfirm
					.getListPayType().size(); i++) {

				if (ActivityOrderConfirm.orderConfirm.getListPayType().get(i) == null) {
					continue;
				}
				if (ActivityOrderConfirm.orderConfirm.getListPayType().get(i)
						.getPayType() == 1) {

					layoutInflater.inflate(R.layout.activity_orderpay_unionpay,
							payTypeContainer);
					unionPayRadio = (RadioButton) setView(R.id.activity_orderpay_unionpay_radio);
					unionPayLayout = (RelativeLayout) setView(R.id.activity_orderpay_unionpay_layout);
					// A row tap goes to this activity's onClick, which sets payType and checks the
					// row's radio.
					unionPayLayout.setOnClickListener(this);
					unionPayRadio
							.setOnCheckedChangeListener(new UnionPayCheckedListener(
									this));
				}
				if (ActivityOrderConfirm.orderConfirm.getListPayType().get(i)
						.getPayType() == 2) {
					layoutInflater.inflate(R.layout.activity_orderpay_alipay,
							payTypeContainer);
					alipayRadio = (RadioButton) setView(R.id.activity_orderpay_alipay_radio);
					alipayLayout = (RelativeLayout) setView(R.id.activity_orderpay_alipay_layout);
					alipayLayout.setOnClickListener(this);
					alipayRadio
							.setOnCheckedChangeListener(new AlipayCheckedListener(
									this));
				}
				if (ActivityOrderConfirm.orderConfirm.getListPayType().get(i)
						.getPayType() == 4) {
					layoutInflater.inflate(R.layout.activity_orderpay_weixin,
							payTypeContainer);
					weixinRadio = (RadioButton) setView(R.id.activity_orderpay_weixin_radio);
					weixinLayout = (RelativeLayout) setView(R.id.activity_orderpay_weixin_layout);
					weixinLayout.setOnClickListener(this);
					weixinRadio
							.setOnCheckedChangeListener(new WechatCheckedListener(
									this));
				}
				if (ActivityOrderConfirm.orderConfirm.getListPayType().get(i)
						.getPayType() == 5) {
					layoutInflater.inflate(R.layout.activity_orderpay_agency,
							payTypeContainer);
					agencyRadio = (RadioButton) setView(R.id.activity_orderpay_agency_radio);
					agencyLayout = (RelativeLayout) setView(R.id.activity_orderpay_agency_layout);
					agencyLayout.setOnClickListener(this);
					agencyRadio
							.setOnCheckedChangeListener(new AgentCheckedListener2(
									this));
				}
			}
		} else if (Activity_OrderDetail.orderConfirm != null
				&& Activity_OrderDetail.orderConfirm.getListPayType() != null
				&& Activity_OrderDetail.orderConfirm.getListPayType().size() > 0) {
			for (int i = 0; i < Activity_OrderDetail.orderConfirm
					.getListPayType().size(); i++) {
				if (Activity_OrderDetail.orderConfirm.getListPayType().get(i) == null) {
					continue;
				}
				if (Activity_OrderDetail.orderConfirm.getListPayType().get(i)
						.getPayType() == 1) {
					layoutInflater.inflate(R.layout.activity_orderpay_unionpay,
							payTypeContainer);
					unionPayRadio = (RadioButton) setView(R.id.activity_orderpay_unionpay_radio);
					unionPayLayout = (RelativeLayout) setView(R.id.activity_orderpay_unionpay_layout);
					unionPayLayout.setOnClickListener(this);
					unionPayRadio
							.setOnCheckedChangeListener(new UnionPayCheckedListener(
									this));
				}
				if (Activity_OrderDetail.orderConfirm.getListPayType().get(i)
						.getPayType() == 2) {
					layoutInflater.inflate(R.layout.activity_orderpay_alipay,
							payTypeContainer);
					alipayRadio = (RadioButton) setView(R.id.activity_orderpay_alipay_radio);
					alipayLayout = (RelativeLayout) setView(R.id.activity_orderpay_alipay_layout);
					alipayLayout.setOnClickListener(this);
					alipayRadio
							.setOnCheckedChangeListener(new AlipayCheckedListener(
									this));
				}
				if (Activity_OrderDetail.orderConfirm.getListPayType().get(i)
						.getPayType() == 4) {
					layoutInflater.inflate(R.layout.activity_orderpay_weixin,
							payTypeContainer);
					weixinRadio = (RadioButton) setView(R.id.activity_orderpay_weixin_radio);
					weixinLayout = (RelativeLayout) setView(R.id.activity_orderpay_weixin_layout);
					weixinLayout.setOnClickListener(this);
					weixinRadio
							.setOnCheckedChangeListener(new WechatCheckedListener(
									this));
				}
				if (Activity_OrderDetail.orderConfirm.getListPayType().get(i)
						.getPayType() == 5) {
					layoutInflater.inflate(R.layout.activity_orderpay_agency,
							payTypeContainer);
					agencyRadio = (RadioButton) setView(R.id.activity_orderpay_agency_radio);
					agencyLayout = (RelativeLayout) setView(R.id.activity_orderpay_agency_layout);
					agencyLayout.setOnClickListener(this);
					agencyRadio
							.setOnCheckedChangeListener(new AgentCheckedListener2(
									this));
				}
			}

		}

		payButton.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result codes come from the payment screens. RESULT_OK closes this screen, and 2 and 3
		// treat the returned intent as the next screen to open, so they need a non-null data
		// intent.
		if (resultCode == RESULT_OK) {
			System.out.println("apay:RESULT_OK");
			finish();

		} else if (resultCode == 2) {
			startActivity(data);
			finish();
		} else if (resultCode == 3) {
			startActivity(data);
			finish();
		}

		// These checks are separate from the chain above. Code 50 retries by simulating a pay
		// button tap with the payType currently chosen.
		if (resultCode == 50) {
			payButton.performClick();
		}
		// Code 100 means the payment did not finish. The single button opens the order detail
		// screen for this order and closes this one.
		if (resultCode == 100) {
			final Dialog dialog = cUtil.createOneButtonDialog("提示", "您未成功支付\n未支付订单请及时处理",
					"去处理");
			dialog.findViewById(R.id.finaldialog_btn).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("orderno", orderNo);
					bundle.putString("where", "B2C");
					intent.putExtras(bundle);
					ActivityNavigator.startActivity(context, Activity_OrderDetail.class,
							intent);
					finish();

				}
			});
			dialog.show();
		}
		// Code 200 means success. Both buttons set payStatus to 1 so that a pay screen resumed
		// later also closes with RESULT_OK.
		if (resultCode == 200) {
			successDialog = cUtil.createTwoButtonDialog("提示", "支付成功", "继续购物",
					"查看订单");
			Button cancelButton = (Button) successDialog
					.findViewById(R.id.finaldialog_btncancel);
			cancelButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					successDialog.dismiss();
					setResult(RESULT_OK);
					payStatus = 1;

					finish();

				}
			});
			Button sureButton = (Button) successDialog
					.findViewById(R.id.finaldialog_btnsure);
			sureButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					successDialog.dismiss();
					Intent intent = new Intent(context,
							Activity_OrderDetail.class);
					Bundle bundle = new Bundle();
					bundle.putString("orderno", orderNo);
					bundle.putString("where", "B2C");
					// CLEAR_TOP clears any screens above an existing detail screen in the task, so
					// the user is not left on stacked payment screens.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtras(bundle);
					startActivity(intent);
					payStatus = 1;
					finish();

				}
			});
			// Not cancelable, so the back key cannot dismiss it and the user has to choose one of
			// the two buttons.
			successDialog.setCancelable(false);
			successDialog.show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back key event, with repeat count 0, opens the exit prompt and is
		// consumed; repeat events go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("payStatus:"+payStatus);
		// Set by a success dialog, possibly one shown on another instance, because the field is
		// static.
		if(payStatus==1){
		
			this.setResult(RESULT_OK);			
		finish();
		}
		// Reloads the shared static from this screen's own intent, since another instance may have
		// overwritten it.
		orderNo = getIntent().getExtras().getString("order");
	}

	private void showExitDialog() {
		// Builds a new dialog on each call and replaces the field, so the listeners below refer to
		// the latest dialog.
		exitDialog = cUtil.createTwoButtonDialog("提示", "确认放弃此次支付吗？", "取消",
				"确定");
		Button cancelButton = (Button) exitDialog.findViewById(R.id.finaldialog_btncancel);
		Button sureButton = (Button) exitDialog.findViewById(R.id.finaldialog_btnsure);
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (exitDialog != null && exitDialog.isShowing()) {
					exitDialog.dismiss();
				}
			}
		});
		sureButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Acts only while the dialog is showing: it opens the order detail screen for this
				// order and then closes both the dialog and this screen.
				if (exitDialog != null && exitDialog.isShowing()) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("orderno", orderNo);
					bundle.putString("where", "B2C");
					intent.putExtras(bundle);
					ActivityNavigator.startActivity(context, Activity_OrderDetail.class,
							intent);

					exitDialog.dismiss();
					finish();

				}

			}
		});

		exitDialog.setOnCancelListener(new DialogCancelListener(
				ActivityOrderPay.this));

		exitDialog.setOnDismissListener(new DialogDismissListener(
				ActivityOrderPay.this));

		exitDialog.show();
	}

	@Override
	public void onClick(View v) {

		// One handler serves the method rows, the agency dialog's buttons, the pay button and the
		// top bar buttons.
		switch (v.getId()) {
		case R.id.activity_orderpay_alipay_layout:
			payType = 1;
			alipayRadio.setChecked(true);
			break;
		case R.id.activity_orderpay_unionpay_layout:
			payType = 2;
			unionPayRadio.setChecked(true);
			break;
		case R.id.activity_orderpay_agency_layout:
			payType = 5;
			agencyRadio.setChecked(true);
			break;
		case R.id.activity_orderpay_weixin_layout:
			payType = 4;
			weixinRadio.setChecked(true);
			break;
		// The exit and success dialogs set their own listeners, so these two dialog button ids
		// reach this switch only from the agency dialog.
		case R.id.finaldialog_btnsure:
			if (agencyDialog != null) {
				// Each failed check shows a toast, focuses the field and breaks out of the switch,
				// leaving the dialog open for correction.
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
				if (ActivityOrderConfirm.orderConfirm != null) {
					if (nameInput.getText().toString()
							.equals(ActivityOrderConfirm.orderConfirm
									.getTextName())
							&& phoneInput
									.getText()
									.toString()
									.equals(ActivityOrderConfirm.orderConfirm
											.getTextName())) {

					}
					// The receiver name comes from the input, and the address comes from whichever
					// summary initView used.
					receiverName = nameInput.getText().toString();
					consigneeAddress = ActivityOrderConfirm.orderConfirm
							.getTextAddress();

				} else if (Activity_OrderDetail.orderConfirm != null) {

					if (nameInput.getText().toString()
							.equals(Activity_OrderDetail.orderConfirm
									.getTextName())
							&& phoneInput
									.getText()
									.toString()
									.equals(Activity_OrderDetail.orderConfirm
											.getTextName())) {

					}
					receiverName = nameInput.getText().toString();
					consigneeAddress = Activity_OrderDetail.orderConfirm
							.getTextAddress();
				}
				consigneeTel = phoneInput.getText().toString();

				showProg();
				// The commit runs off the main thread; its code and message come back through
				// payResultHandler.
				new AgentOrderTask().start();
			}
			break;
		case R.id.finaldialog_btncancel:
			if (agencyDialog != null && agencyDialog.isShowing()) {
				agencyDialog.dismiss();
			}
			break;
		case R.id.activity_orderpay_pay:
			if (payType == 0) {
				// 请选择支付方式
				cUtil.showToast("请选择支付方式");
			} else {
				// An empty order number only shows an error toast.
				if (!"".equals(orderNo)) {
					if (payType == 1) {
						Intent intent = new Intent(context,
								AlipayActivity.class);
						// The URL is built from the user id, order number, channel argument "2"
						// and balance. The result returns to onActivityResult with request code 1.
						String url = PayUrlBuilder.buildPayUrl(userid, orderNo,
								"2", balance,
								context);
						intent.putExtra("order", orderNo);
						intent.putExtra("url", url);
						intent.putExtra("balance", balance);
						intent.putExtra("where",getIntent().getStringExtra("where"));
						startActivityForResult(intent, 1);
					} else if (payType == 2) {
						Intent intent = new Intent(context, UppaypluginAPKActivity.class);
						intent.putExtra("order", orderNo);
						intent.putExtra("balance", balance);
						intent.putExtra("where",getIntent().getStringExtra("where"));
						// UnionPay returns to onActivityResult with request code 2.
						startActivityForResult(intent, 2);
					} else if (payType == 4) {
						showProg();
						// The prepay request needs the network, so it runs on a worker thread
						// while a progress display is shown.
						new PayRequestTask().start();
					} else if (payType == 5) {
						// The dialog is prefilled with the consignee's name and phone, and both of
						// its buttons are routed back to this onClick.
						agencyDialog = cUtil.createInputDialog("提示",
								"您已选择机构代付（" + consigneeAddress + "）\n"
										+ "请确认收货人信息", "取消",
								"确定");
						nameInput = (EditText) agencyDialog
								.findViewById(R.id.finaldialog_et_name);
						phoneInput = (EditText) agencyDialog
								.findViewById(R.id.finaldialog_et_phone);
						nameInput.setText(consigneeName);
						phoneInput.setText(consigneeTel);
						agencyConfirmButton = (Button) agencyDialog
								.findViewById(R.id.finaldialog_btnsure);
						agencyConfirmButton.setOnClickListener(this);
						agencyCancelButton = (Button) agencyDialog
								.findViewById(R.id.finaldialog_btncancel);
						agencyCancelButton.setOnClickListener(this);
						agencyDialog.show();
					}
				} else {
					commonUtil.showToast("异常");
				}

			}
			break;
		case R.id.view_topbar_btn_eliminate:
		case R.id.view_topbar_btn_back_iv:
			showExitDialog();
			break;
		}
	}

	// Requests a WeChat prepay order and reports the result code
	class PayRequestTask extends Thread {

		@Override
		public void run() {
			// Blocking server call for the WeChat prepay order. Its result is kept in a field
			// because the handler message carries only the code.
			wxPayResult = orderHelper.getOrderPayForWeixinReault(userid, orderNo,
					"APP_JSAPI", balance);
			prepayHandler.sendEmptyMessage(wxPayResult.getCode());
			super.run();
		}

	}

	// Commits the order for agency payment with the confirmed receiver
	class AgentOrderTask extends Thread {

		@Override
		public void run() {
			stringResult = orderHelper.commitOrder4Agency(userid, orderNo,
					receiverName, balance, consigneeAddress, consigneeTel);
			// obtainMessage(what, obj) carries the server code as what and the server message text
			// as obj.
			payResultHandler.sendMessage(payResultHandler.obtainMessage(
					stringResult.getCode(), stringResult.getMsg()));
		}

	}

}
