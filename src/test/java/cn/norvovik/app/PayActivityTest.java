/*
 * Robolectric tests for paying an order through APKActivity and AlipayActivity where the payment
 * answer is unpaid. setUp places and creates an order, then builds the pay intent with the order
 * number and where extras. Each path ends on a dialog whose button closes the flow. Each test then
 * checks through OrderApi that the order can still be fetched for payment.
 */
package cn.norvovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.norvovik.api.OrderApi;
import cn.norvovik.api2.ShopDataLoader;

import com.alipay.sdk.pay.AlipayActivity;
import com.unionpay.uppayplugin.APKActivity;

/** Paying an order (APKActivity, AlipayActivity): the payment stand-ins answer unpaid, so the order stays awaiting payment. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends OldScreens {

	private String orderNo;
	private Intent payIntent;

	@Before
	public void setUp() throws Exception {
		login();
		ShopDataLoader.postOrder(app, ACCOUNT, "G1001", 1);
		// createOrder's value is the order number that the pay screens and the follow-up checks
		// use.
		orderNo = new OrderApi(app).createOrder(ACCOUNT, "G1001", "1").getValue().toString();
		payIntent = new Intent(app, APKActivity.class).putExtra("order", orderNo).putExtra("where", "1");
	}

	@Test
	public void unionPayEndsUnpaid() throws Exception {
		APKActivity pay = Robolectric.buildActivity(APKActivity.class, payIntent).setup().get();
		pay.findViewById(R.id.unionpay_rel).performClick();
		// The plugin is started for a result only after a background step, so this polls for it.
		waitUntil(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
		// the UnionPay plugin gets the trade number and answers
		Intent plugin = shadowOf(pay).getNextStartedActivityForResult().intent;
		assertTrue(plugin.getStringExtra("tn").startsWith("TN"));
		com.unionpay.uppay.PayActivity answer = Robolectric.buildActivity(com.unionpay.uppay.PayActivity.class, plugin).setup().get();
		// Feeds the plugin's result code and intent back to the pay screen as its activity result.
		shadowOf(pay).receiveResult(plugin, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
		Dialog told = lastDialog();
		assertEquals("您未完成支付，未支付订单请及时处理", ((TextView) told.findViewById(R.id.tv_dialog_message)).getText().toString());
		told.findViewById(R.id.bt_dialog_middle).performClick();
		assertTrue(pay.isFinishing());
		// Code 200 here means the order is still offered for payment, so nothing was paid.
		assertEquals(200, new OrderApi(app).getOrder4Pay(orderNo).getCode());
	}

	@Test
	public void alipayEndsUnpaidAndGoesBackToTheOrder() throws Exception {
		APKActivity pay = Robolectric.buildActivity(APKActivity.class, payIntent).setup().get();
		pay.findViewById(R.id.alipay_rel).performClick();
		// AlipayActivity opens with a plain startActivity, not for a result, unlike the UnionPay
		// path.
		Intent alipay = shadowOf(pay).getNextStartedActivity();
		assertEquals(AlipayActivity.class.getName(), alipay.getComponent().getClassName());
		assertTrue(alipay.getStringExtra("url").contains(orderNo));
		AlipayActivity ali = Robolectric.buildActivity(AlipayActivity.class, alipay).setup().get();
		waitUntil(() -> lastDialog() != null && lastDialog().isShowing());
		lastDialog().findViewById(R.id.bt_dialog_middle).performClick();
		Intent back = shadowOf(ali).getNextStartedActivity();
		assertEquals(ActivityOrder.class.getName(), back.getComponent().getClassName());
		assertEquals(orderNo, back.getStringExtra("order"));
		assertEquals(200, new OrderApi(app).getOrder4Pay(orderNo).getCode());
	}

	@Test
	public void alipayFailureClosedWithBackOpensTheOrderOnce() throws Exception {
		AlipayActivity ali = Robolectric.buildActivity(AlipayActivity.class,
				new Intent(app, AlipayActivity.class).putExtra("order", orderNo).putExtra("where", "1")).setup().get();
		waitUntil(() -> lastDialog() != null && lastDialog().isShowing());
		// Dialog.cancel posts its listener message rather than calling it directly, hence the idle
		// below before checking.
		lastDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ActivityOrder.class.getName(), shadowOf(ali).getNextStartedActivity().getComponent().getClassName());
		// The queue is empty after one pop, so ActivityOrder was started exactly once.
		assertNull(shadowOf(ali).getNextStartedActivity());
	}
}
