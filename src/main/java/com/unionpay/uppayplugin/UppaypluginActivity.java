/*
 * Runs the payment for one order. onCreate reads the order number, source and balance from the
 * launching intent, shows progress and starts run on a background thread to fetch a trade number.
 * That number is posted through a Handler built on this activity, so handleMessage runs on the
 * main thread and either shows a network-error dialog or passes the number to the subclass's
 * doStartUnionPayPlugin. The plugin's answer comes back in onActivityResult, which reports it via
 * sendPayBack and shows a closing dialog.
 */
package com.unionpay.uppayplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.order.ActivityOrderPay;
import cn.norvovik.app.activity.order.Activity_OrderDetail;
import cn.norvovik.app.api.PayUrlBuilder;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.util.ActivityNavigator;

import com.umeng.analytics.MobclickAgent;

public abstract class UppaypluginActivity extends BaseActivity implements
		Callback, Runnable {
	/**
	 * 网络测试URL，商家请换成商户自己的网络请求URL
	 */
	private static final String TN_URL_01 = "http://222.66.233.198:8080/sim/gettn";
	public static final String LOG_TAG = "PayDemo";

	/**
	 * Trade number; stays empty until handleMessage stores the fetched value, and sendPayBack
	 * copies it when reporting the outcome.
	 */
	String tn = "";

	private Context mContext = null;

	private int mGoodsIdx = 0; // 商品索引

	private Handler mHandler = null;

	private String mMode = "00";

	public static final int PLUGIN_VALID = 0;
	public static final int PLUGIN_NOT_INSTALLED = -1;
	public static final int PLUGIN_NEED_UPGRADE = 2;

	/**
	 * Set to 100 whenever the failure or cancel dialog closes the screen, the same code passed to
	 * setResult.
	 */
	int result = 100;
	public String orderNo;
	public String tradeno;
	public String where;
	public String alp_no;
	private String balance="";

	@Override
	public boolean handleMessage(Message msg) {
		Log.e("PayDemo", " " + msg.obj);
		// A reply that comes after the user has left the screen is dropped.
		if (isFinishing()) {
			return false;
		}
		hideProg();

		// A null reply means fetchTradeNumber threw or returned null; the error dialog only
		// dismisses itself, leaving the screen open.
		if (msg.obj == null || ((String) msg.obj).length() == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("错误提示");
			builder.setMessage("网络连接失败,请重试!");
			builder.setNegativeButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			builder.create().show();
		} else {
			// The field is set here and not in run, whose local tn shadows it.
			tn = (String) msg.obj;
			doStartUnionPayPlugin(this, tn, mMode);
		}
		return false;
	}

	ActivityNavigator commonUtil;
	Dialog okDialog;
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		mContext = this;
		// Handler(this) binds to the looper of the thread running onCreate, so replies from run
		// are handled on the main thread.
		mHandler = new Handler(this);
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
	                .detectDiskReads()
	                .detectDiskWrites()
	                .detectNetwork()   // or .detectAll() for all detectable problems
	                .penaltyLog()
	                .build());
	    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
	                .detectLeakedSqlLiteObjects()
	                .penaltyLog()
	                .build());
		Intent intent=getIntent();
		orderNo=intent.getStringExtra("order");
		where=intent.getStringExtra("where");
		balance=intent.getStringExtra("balance");
		System.out.println("onCreate orderNo"+orderNo);
		commonUtil=new ActivityNavigator(this);
		// Hidden again in handleMessage once run posts its reply, whether or not a number was
		// fetched.
		showProg();
		new Thread(this).start();

	}

	/**
	 * Called on the main thread with a non-empty trade number; the answer is read back in
	 * onActivityResult from the pay_result extra.
	 */
	public abstract void doStartUnionPayPlugin(Activity activity, String tn,
			String mode);

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// With a null intent nothing is reported or shown and the screen stays open.
		if (intent != null) {
			String str = "";
			/*
			 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
			 */
			String payResult = intent.getExtras().getString("pay_result");
			System.out.println("pay_result:" + payResult);
			// Each outcome is reported with its own tag: success 3, fail 1, cancel 2. The tag only
			// appears in sendPayBack's log line.
			if (payResult.equalsIgnoreCase("success")) {
				
				sendPayBack("TRADE_SUCCESS", "3");
				MobclickAgent.onEvent(this, "order_payok");
				okDialog=cUtil.createTwoButtonDialog("提示", "支付成功", "继续购物",
						"查看订单");
				Button  continueshopping=(Button)okDialog.findViewById(R.id.finaldialog_btncancel);
				continueshopping.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						okDialog.dismiss();
						setResult(RESULT_OK);
						ActivityOrderPay.payStatus=1;
						finish();
					}
				});
				Button orderdetail=(Button)okDialog.findViewById(R.id.finaldialog_btnsure);
				orderdetail.setOnClickListener(new android.view.View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						okDialog.dismiss();
						Intent intent = new Intent(context,
								Activity_OrderDetail.class);
						Bundle bundle = new Bundle();
						bundle.putString("orderno", orderNo);
						bundle.putString("where", "B2C");
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtras(bundle);
						startActivity(intent);
						ActivityOrderPay.payStatus=1;
						finish();
					}
				});
				// Not cancelable, so the user must pick a button; both set
				// ActivityOrderPay.payStatus to 1 and finish.
				okDialog.setCancelable(false);
				okDialog.show();
				str = "支付成功！";
				
			} else if (payResult.equalsIgnoreCase("fail")) {
				sendPayBack("TRADE_FAILED", "1");
				// When where is "1", the longer text reminds the user to handle the unpaid order.
				str = "1".equals(where)?"您未完成支付，未支付订单请及时处理":"未完成支付";
			} else if (payResult.equalsIgnoreCase("cancel")) {
				str = "1".equals(where)?"您未完成支付，未支付订单请及时处理":"未完成支付";
				sendPayBack("TRADE_FAILED", "2");
			}
			// Any result but success gets this dialog, including an unknown string, for which str
			// is still empty.
			if(!payResult.equalsIgnoreCase("success")){
				try {
					
					Dialog dialog=commonUtil.createOneButtonDialog("提示",  str,"确定");
					View button=dialog.findViewById(R.id.finaldialog_btn);
					button.setOnClickListener(new android.view.View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							setResult(100);
							result=100;
							finish();
						}
					});				
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
					setResult(100);
					result=100;
					finish();
				}
			}
			
			
		}
	}

	private void sendPayBack(final String tradeStatus, final String tag) {
		// Copied before the thread starts, so the report uses the values current at this call.
		final String order = orderNo;
		final String tradeTn = tn;
		new Thread(new Runnable() {
			@Override
			public void run() {
				String basevalue=PayUrlBuilder.buildPayBackValue(order, tradeTn, tradeStatus,"1",mContext);
				System.out.println(tag + ":basevalue="+basevalue);
			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void run() {
		// Stays null if fetchTradeNumber throws, which handleMessage treats as a network failure.
		String tn = null;
		try {
			tn = PayUrlBuilder.fetchTradeNumber(userid, orderNo, "1", balance,
					mContext);

		} catch (Exception e) {
			e.printStackTrace();
		}
		Message msg = mHandler.obtainMessage();
		msg.obj = tn;
		mHandler.sendMessage(msg);
	}

	/**
	 * Returns 0, ignoring all three arguments.
	 */
	int startpay(Activity activity, String tn, int serverIdentifyStatus) {
		return 0;
	}
}
