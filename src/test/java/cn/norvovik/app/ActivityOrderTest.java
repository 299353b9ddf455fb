/*
 * Tests ActivityOrder on an order that is built fresh for each test: log in, put two G1001 in the
 * cart, then turn them into an order with OrderApi.createOrder and pass its number in the "order"
 * extra. open() waits for the total before any check, because the screen fills itself over the
 * network. Paying has to start the payment activity with the same order number. Cancelling has to
 * ask first: the left button keeps the order and the right one removes it on the server.
 */
package cn.norvovik.app;

import static cn.norvovik.app.ActivityBuyCarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.norvovik.api.OrderApi;
import cn.norvovik.api2.ShopDataLoader;

import com.unionpay.uppayplugin.APKActivity;

/** An order awaiting payment (ActivityOrder): its lines, total and countdown; pay opens the payment screen; cancel drops it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOrderTest extends OldScreens {

	private String orderNo;

	@Before
	public void setUp() throws Exception {
		login();
		// The buy has to come first, because createOrder takes G1001 from the cart.
		ShopDataLoader.postOrder(app, ACCOUNT, "G1001", 2);
		orderNo = new OrderApi(app).createOrder(ACCOUNT, "G1001", "1").getValue().toString();
	}

	private ActivityOrder open() throws Exception {
		ActivityOrder order = Robolectric.buildActivity(ActivityOrder.class, new Intent(app, ActivityOrder.class).putExtra("order", orderNo))
				.setup().get();
		// 30.0 is 2 × 15 for the two G1001. Until that text appears, the order has not loaded.
		waitUntil(() -> "30.0".equals(text(order.getWindow().getDecorView(), R.id.tv_jiage)));
		return order;
	}

	@Test
	public void showsThenPays() throws Exception {
		ActivityOrder order = open();
		String left = text(order.getWindow().getDecorView(), R.id.tv_time);
		// The text is passed as the failure message, so a wrong countdown shows what it actually
		// read.
		assertTrue(left, left.contains("分"));
		order.findViewById(R.id.bt_zhifu).performClick();
		Intent pay = shadowOf(order).getNextStartedActivity();
		assertEquals(APKActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(orderNo, pay.getStringExtra("order"));
		assertEquals("1", pay.getStringExtra("where"));
	}

	@Test
	public void cancelAsksThenDropsTheOrder() throws Exception {
		ActivityOrder order = open();
		order.findViewById(R.id.bt_cancel).performClick();
		// lastDialog skips the loading indicator, which could otherwise be the most recently shown
		// dialog.
		Dialog ask = lastDialog();
		// "取消" keeps the order
		ask.findViewById(R.id.bt_dialog_left).performClick();
		// A 200 answer here means the order still exists after the left button.
		assertEquals(200, new OrderApi(app).getOrder4Pay(orderNo).getCode());
		order.findViewById(R.id.bt_cancel).performClick();
		lastDialog().findViewById(R.id.bt_dialog_right).performClick();
		// The screen finishes only after the cancel call returns, so the server check below comes
		// after it.
		waitUntil(order::isFinishing);
		assertNotEquals(200, new OrderApi(app).getOrder4Pay(orderNo).getCode());
	}
}
