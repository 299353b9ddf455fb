/*
 * Runs the B2C order flow using the shared signed-in setup: checking the cart out into an unpaid
 * order, paying by Alipay, WeChat or UnionPay and leaving unpaid, abandoning an order, and
 * changing its receiver. Orders are made directly through OrderCouponService with anOrder, then
 * opened with detailOf, which waits until the screen shows that order number. The server state is
 * read back through the same service to confirm each step. Screens that another screen starts are
 * built by hand from the started intent, and their results are passed back with receiveResult.
 */
package cn.norvovik.app.activity.order;

import static cn.norvovik.app.activity.ShopTestSupport.UID;
import static cn.norvovik.app.activity.ShopTestSupport.communityChosen;
import static cn.norvovik.app.activity.ShopTestSupport.signedIn;
import static cn.norvovik.app.activity.ShopTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.activity.shoppingcar.ActivityBuyCar;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.bean.BuyCarGoods;
import cn.norvovik.app.bean.OrderConfirm;
import cn.norvovik.app.data.CartManager;
import cn.norvovik.app.service.OrderCouponService;
import cn.norvovik.app.util.UserInfo;

import com.alipay.sdk.pay.AlipayActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.uppay.PayActivity;
import com.unionpay.uppayplugin.UppaypluginAPKActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Cart checkout to a confirmed order; paying ends unpaid; abandon; receiver change. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(android.app.Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** Two of the first goods (东北大米5kg, ￥39.9) in the cart, chosen for checkout. */
	private static void twoInTheCart(Context context) {
		// Takes the first goods from the first page of the B2C goods query and wraps it as a
		// selected cart entry with a count of 2.
		B2CList rice = new CartManager(context).getB2CGoods(101, 1, "1", 0, "", "", "", 0).getValue().getPageInfo()
				.getDList().get(0);
		BuyCarGoods goods = new BuyCarGoods();
		goods.setBean(rice);
		goods.setGoodsNo(rice.getGoodsNo());
		goods.setCount(2);
		goods.setSelected(1);
		// The cart is the static list on ActivityB2C, and saveCartGoods then persists it.
		ActivityB2C.cartGoods.add(goods);
		new UserInfo(context).saveCartGoods();
	}

	/** An order of the cart (79.8 less the 5 voucher), made through the order service. */
	private static String anOrder(Context context) {
		// Two at 39.9 give 79.8 before the voucher and 74.8 after it, the amount the payment tests
		// expect to see.
		return new OrderCouponService(context).postOrderB2C(UID, "B001#2#39.9", 101, 1, 1).getValue().getOrderNo();
	}

	private static Activity_OrderDetail detailOf(String orderNo) throws Exception {
		final Activity_OrderDetail detail = Robolectric.buildActivity(Activity_OrderDetail.class,
				new Intent().putExtra("orderno", orderNo).putExtra("where", "B2C")).setup().get();
		// The number field shows the order number only once the detail has loaded, which is the
		// signal that the screen is ready.
		waitUntil(() -> orderNo.equals(text(detail, R.id.number)));
		return detail;
	}

	@Test
	public void cartCheckedOutToAConfirmedOrder() throws Exception {
		Context context = signedIn();
		communityChosen(context);
		twoInTheCart(context);
		final ActivityBuyCar cart = Robolectric.buildActivity(ActivityBuyCar.class).setup().get();
		// 79.8 is 2 × 39.9, the total before any voucher.
		assertEquals("79.8", text(cart, R.id.total_price_text));
		cart.findViewById(R.id.checkout_button).performClick();
		waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
		Intent confirmIntent = shadowOf(cart).getNextStartedActivity();
		assertEquals(ActivityOrderConfirm.class.getName(), confirmIntent.getComponent().getClassName());

		final ActivityOrderConfirm confirm = Robolectric.buildActivity(ActivityOrderConfirm.class, confirmIntent)
				.setup().get();
		waitUntil(() -> "满30减5元".equals(confirm.voucherText.getText().toString()));
		// The 5 voucher brings 79.8 down to 74.80, shown with two decimals.
		assertEquals("￥74.80", confirm.payAmountView.getText().toString());
		confirm.findViewById(R.id.btn_next).performClick();
		waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
		Intent pay = shadowOf(confirm).getNextStartedActivity();
		assertEquals(ActivityOrderPay.class.getName(), pay.getComponent().getClassName());
		String orderNo = pay.getStringExtra("order");

		OrderConfirm order = new OrderCouponService(context).getOrderDetail(UID, orderNo).getValue();
		assertEquals("待付款", order.getStatus());
		assertEquals(74.8f, order.getAmountP(), 0.001f);
		// Checking out also empties the static cart list.
		assertTrue(ActivityB2C.cartGoods.isEmpty());
	}

	@Test
	public void payingEndsUnpaidAndTheOrderAwaitsPayment() throws Exception {
		Context context = signedIn();
		String orderNo = anOrder(context);
		Activity_OrderDetail detail = detailOf(orderNo);
		assertEquals("待付款", text(detail, R.id.status));
		detail.findViewById(R.id.action_pay).performClick();
		Intent payIntent = shadowOf(detail).getNextStartedActivity();
		final ActivityOrderPay pay = Robolectric.buildActivity(ActivityOrderPay.class, payIntent).setup().get();

		pay.findViewById(R.id.activity_orderpay_alipay_layout).performClick();
		pay.findViewById(R.id.activity_orderpay_pay).performClick();
		Intent alipay = shadowOf(pay).getNextStartedActivity();
		assertEquals(AlipayActivity.class.getName(), alipay.getComponent().getClassName());
		// The url is made of colon-separated fields: pay, the order number, 2 and the amount 74.8;
		// UnionPay puts 1 in the third field.
		assertEquals("pay:" + orderNo + ":2:74.8", alipay.getStringExtra("url"));

		// sent is cleared first so that index 0 holds this payment's request.
		WXAPIFactory.sent.clear();
		pay.findViewById(R.id.activity_orderpay_weixin_layout).performClick();
		pay.findViewById(R.id.activity_orderpay_pay).performClick();
		waitUntil(() -> !WXAPIFactory.sent.isEmpty());
		assertEquals("wx" + orderNo, ((PayReq) WXAPIFactory.sent.get(0)).prepayId);

		// Back goes straight to onKeyDown, which shows the exit dialog; confirming it starts the
		// order detail for the same order.
		pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pay.exitDialog.findViewById(R.id.finaldialog_btnsure).performClick();
		Intent back = shadowOf(pay).getNextStartedActivity();
		Activity_OrderDetail after = detailOf(back.getStringExtra("orderno"));
		assertEquals("待付款", text(after, R.id.status));
		assertEquals(View.VISIBLE, after.payButton.getVisibility());
	}

	@Test
	public void unionPayCancelledLeavesTheOrderUnpaid() throws Exception {
		Context context = signedIn();
		String orderNo = anOrder(context);
		Activity_OrderDetail detail = detailOf(orderNo);
		detail.findViewById(R.id.action_pay).performClick();
		ActivityOrderPay pay = Robolectric.buildActivity(ActivityOrderPay.class, shadowOf(detail).getNextStartedActivity())
				.setup().get();
		pay.findViewById(R.id.activity_orderpay_unionpay_layout).performClick();
		pay.findViewById(R.id.activity_orderpay_pay).performClick();
		Intent unionPay = shadowOf(pay).getNextStartedActivityForResult().intent;
		assertEquals(UppaypluginAPKActivity.class.getName(), unionPay.getComponent().getClassName());

		final UppaypluginAPKActivity plugin = Robolectric.buildActivity(UppaypluginAPKActivity.class, unionPay).setup().get();
		// The plugin starts the pay screen only after an asynchronous step, hence the wait before
		// the intent is taken.
		waitUntil(() -> shadowOf(plugin).peekNextStartedActivityForResult() != null);
		Intent tn = shadowOf(plugin).getNextStartedActivityForResult().intent;
		assertEquals("pay:" + orderNo + ":1:74.8", tn.getStringExtra("tn"));
		PayActivity answer = Robolectric.buildActivity(PayActivity.class, tn).setup().get();
		// The pay screen's answer goes back to the plugin, which shows its dialog. Dismissing that
		// dialog and passing the plugin's result to the pay screen with no data then brings up the
		// pay screen's own message.
		shadowOf(plugin).receiveResult(tn, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
		assertEquals("未完成支付", text(ShadowDialog.getLatestDialog(), R.id.finaldialog_message));
		ShadowDialog.getLatestDialog().findViewById(R.id.finaldialog_btn).performClick();
		shadowOf(pay).receiveResult(unionPay, shadowOf(plugin).getResultCode(), null);
		assertEquals("您未成功支付\n未支付订单请及时处理", text(ShadowDialog.getLatestDialog(), R.id.finaldialog_message));
		// The server keeps the order in the same status a fresh order has.
		assertEquals("待付款", new OrderCouponService(context).getOrderDetail(UID, orderNo).getValue().getStatus());
	}

	@Test
	public void aCoveredDetailScreenLoadingLateLeavesTheOrderInFrontToPay() throws Exception {
		Context context = signedIn();
		// The first detail screen opens on an earlier order and is paused, so the second detail
		// screen stands in front of it.
		ActivityController<Activity_OrderDetail> first = Robolectric.buildActivity(Activity_OrderDetail.class,
				new Intent().putExtra("orderno", anOrder(context))).setup().pause();
		String orderNo = anOrder(context);
		detailOf(orderNo);
		// Loads the detail for the paused first screen after the second one has opened, so the
		// test can check whether the late load overwrites the order in front.
		LoadOrderDetailTask late = new LoadOrderDetailTask(first.get());
		late.start();
		// join lets the task's thread finish before idle runs, so everything the thread posted is
		// already queued.
		late.join();
		shadowOf(Looper.getMainLooper()).idle();
		// The static orderConfirm must still hold the second order, the one in front, after the
		// late load has run.
		assertEquals(orderNo, Activity_OrderDetail.orderConfirm.getOrderNo());
	}

	@Test
	public void unpaidOrderAbandoned() throws Exception {
		Context context = signedIn();
		String orderNo = anOrder(context);
		final Activity_OrderDetail detail = detailOf(orderNo);
		detail.abandonButton.performClick();
		detail.cancelDialog.findViewById(R.id.comfirm_btn).performClick();
		waitUntil(() -> "已取消".equals(text(detail, R.id.status)));
		assertEquals(View.GONE, detail.payButton.getVisibility());
		assertEquals(400, new OrderCouponService(context).abandonOrder(UID, orderNo).getCode());
	}

	@Test
	public void receiverChangedOnAnUnpaidOrder() throws Exception {
		Context context = signedIn();
		String orderNo = anOrder(context);
		final Activity_OrderDetail detail = detailOf(orderNo);
		assertEquals("张三", text(detail, R.id.tv_receiver_name));
		// Tapping the receiver panel opens the address dialog whose inputs are filled next.
		detail.receiverPanel.performClick();
		detail.nameInput.setText("王五");
		detail.phoneInput.setText("13700000003");
		detail.addressDialog.findViewById(R.id.finaldialog_btnsure).performClick();
		waitUntil(() -> "王五".equals(text(detail, R.id.tv_receiver_name)));
		assertEquals("13700000003", new OrderCouponService(context).getOrderDetail(UID, orderNo).getValue().getTextTel());

		// With the name emptied, confirming the same dialog must leave the server's receiver name
		// as it was.
		detail.nameInput.setText("");
		detail.addressDialog.findViewById(R.id.finaldialog_btnsure).performClick();
		assertEquals("王五", new OrderCouponService(context).getOrderDetail(UID, orderNo).getValue().getTextName());
	}

	@Test
	public void unionPayLeftBeforeTheTradeNumberFailsShowsNoDialog() throws Exception {
		signedIn();
		UppaypluginAPKActivity plugin = Robolectric.buildActivity(UppaypluginAPKActivity.class,
				new Intent().putExtra("order", "D000")).setup().get();
		// The plugin is finished before run is called, like a user leaving before the trade-number
		// step fails; no new alert may appear after that.
		plugin.finish();
		// before is null if no alert has shown yet, and assertSame compares correctly either way.
		android.app.Dialog before = ShadowAlertDialog.getLatestAlertDialog();
		plugin.run();
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
	}
}
