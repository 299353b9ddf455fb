/*
 * Runs an Alipay payment for one order as soon as the activity opens, then routes the user onward
 * based on the result. onCreate reads the order id, the order string (from the "url" extra) and
 * the "where" flag, then pay() calls PayTask on a worker thread. The result string is posted to
 * mHandler, which parses it with PayResult. The handler reports success or failure to the server
 * through payCallBack, then either opens the next screen or shows a dialog whose close paths lead
 * to goOrder or finish.
 */
package com.alipay.sdk.pay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import cn.norvovik.api2.ShopDataLoader;
import cn.norvovik.app.ActivityOrder;
import cn.norvovik.app.MyOrder;
import cn.norvovik.app.MyPoints;
import cn.norvovik.app.R;
import cn.norvovik.util.ActivityUtil;

import com.alipay.sdk.app.PayTask;

public class AlipayActivity extends FragmentActivity {
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;
	/**
	 * Built in onCreate before pay() starts, so it exists by the time a failure result needs a
	 * dialog.
	 */
	ActivityUtil commonUtil;
	Dialog dialog;
	String orderID;
	String orderNo;
	/**
	 * "1" sends success to MyOrder and picks the longer failure text, "2" makes the failure dialog
	 * just finish, and any other value, null included, goes to MyPoints on success and to goOrder
	 * on failure.
	 */
	String where;
	/**
	 * Created during field initialization on the main thread, so it binds to the main looper and
	 * handleMessage can safely show toasts and dialogs.
	 */
	Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				System.out.println("memo" + payResult.getMemo());
				System.out.println("result" + payResult.getResult());
				System.out.println("resultstatus" + payResult.getResultStatus());
				System.out.println("orderID" + orderID);
				System.out.println("orderNo" + orderNo);
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(AlipayActivity.this, "支付成功",
							Toast.LENGTH_SHORT).show();
					// 支付宝付款成功后，回调 服务器执行支付成功操作
					payCallBack("TRADE_SUCCESS", "0");
					if ("1".equals(where)) {
						Intent intent = new Intent(AlipayActivity.this,
								MyOrder.class);
						intent.putExtra("where", "come4order");
						startActivity(intent);
						finish();
					} else {
						Intent intent = new Intent(AlipayActivity.this,
								MyPoints.class);
						intent.putExtra("where", "come4order");
						startActivity(intent);
						finish();
					}
				} else {
					// "8000"代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(AlipayActivity.this, "支付结果确认中",
								Toast.LENGTH_SHORT).show();

					} else {
						Toast.makeText(AlipayActivity.this, "支付失败",
								Toast.LENGTH_SHORT).show();
						// 通知服务器支付失败
						payCallBack("TRADE_FAILED", "4");
						if ("1".equals(where)) {
							dialog = commonUtil
									.createDialog(
											"提示",
											"您未完成支付，未支付订单请及时处理", "确定");
						} else {
							dialog = commonUtil.createDialog("提示", "未完成支付",
									"确定");
						}
						// The button, cancel and dismiss listeners all apply the same where rule,
						// so every way of closing the dialog leaves the screen.
						dialog.findViewById(R.id.bt_dialog_middle)
								.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										if ("2".equals(where)) {
											finish();
										} else {
											goOrder();
										}
									}
								});
						dialog.setOnDismissListener(new OnDismissListener() {

							@Override
							public void onDismiss(DialogInterface dialogInterface) {
								if ("2".equals(where)) {
									finish();
								} else {
									goOrder();
								}
							}
						});
						dialog.setOnCancelListener(new OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialogInterface) {
								if ("2".equals(where)) {
									finish();
								} else {
									goOrder();
								}
							}
						});
						dialog.show();
					}
				} 
				break;
			}
			case SDK_CHECK_FLAG: {
				Toast.makeText(AlipayActivity.this,
						"检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
						.show();
				break;
			}
			default:
				break;
			}
		};
	};
	/**
	 * Sends the status on a new thread so the network call stays off the main thread. Callers do
	 * not wait and may finish the activity first. The tag only labels the logged reply.
	 */
	final void payCallBack(final String tradeStatus, final String tag) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String basevalue = ShopDataLoader.payMoneyCallBack(orderID, "",
						tradeStatus, "2", AlipayActivity.this);
				System.out.println(tag + ":basevalue=" + basevalue);
			}
		}).start();
	}
	final void goOrder(){
		// Closing the dialog with the back key fires its cancel and then its dismiss listener;
		// the order screen opens once.
		if (isFinishing()) {
			return;
		}
		Intent intent = new Intent(AlipayActivity.this,
				ActivityOrder.class);
		intent.putExtra("order", orderID);
		// FLAG_ACTIVITY_CLEAR_TOP reuses an ActivityOrder already on the back stack and clears the
		// activities above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		AlipayActivity.this.finish();
	}
	/**
	 * Shows the SDK version reported by PayTask as a toast, so it must be called on the main
	 * thread.
	 */
	public void getSDKVersion() {
		PayTask payTask = new PayTask(this);
		String version = payTask.getVersion();
		Toast.makeText(this, version, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_main);
		commonUtil = new ActivityUtil(this);
		// Both policies use penaltyLog, so violations are only written to the log and nothing is
		// thrown.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads().detectDiskWrites().detectNetwork()
				.penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects().penaltyLog()
				.build());
		Intent intent = getIntent();
		// These extras must be read before pay(), because the worker thread reads orderNo when it
		// runs.
		orderID = intent.getStringExtra("order");
		orderNo = intent.getStringExtra("url");
		where = intent.getStringExtra("where");
		pay();
	}

	/**
	 * 支付宝支付业务
	 */
	public void pay() {
		// 订单及签名这些都是服务器返回的
		final Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象

				PayTask alipay = new PayTask(AlipayActivity.this);
				// 调用支付接口
				System.out.println("后台返回orderNo:" + orderNo);
				// PayTask.pay blocks until the Alipay flow ends, which is why it runs on this
				// worker thread; the string it returns is what PayResult parses in the handler.
				String result = alipay.pay(orderNo);// 后台返回的参数
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		// 异步调用
		new Thread(payRunnable).start();
	}
}
