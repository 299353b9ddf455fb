package cn.norvovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.norvovik.api.OrderApi;
import cn.norvovik.api.ShoppingCartApi;
import cn.norvovik.api2.ShopDataLoader;
import cn.norvovik.entity.BuyCarItem;

import com.unionpay.uppayplugin.APKActivity;

/** The cart (ActivityBuyCar): what was bought shows by shop, a long press deletes a line, paying creates the order. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBuyCarTest extends OldScreens {

	@Before
	public void setUp() throws Exception {
		login();
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * getChildAt counts only visible children, so the first visible position is subtracted from
	 * the flat one.
	 */
	private static View row(ExpandableListView list, int group, int child) {
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
		return list.getChildAt(flat - list.getFirstVisiblePosition());
	}

	@Test
	public void showsDeletesAndOrders() throws Exception {
		assertTrue(ShopDataLoader.postOrder(app, ACCOUNT, "G1001", 2).startsWith("1,"));
		assertTrue(ShopDataLoader.postOrder(app, ACCOUNT, "G1003", 1).startsWith("1,"));
		ActivityBuyCar car = Robolectric.buildActivity(ActivityBuyCar.class).setup().get();
		ExpandableListView list = car.findViewById(R.id.elv_buycar);
		// Four children means two shop headers with one row each; the count view shows 2, one per
		// line.
		waitUntil(() -> list.getChildCount() >= 4 && "2".equals(car.countView.getText().toString()));
		// two shops with a line each, all selected: 2 × 15 + 1 × 19.9
		assertEquals("鲜榨果汁买一送一", text(row(list, 0, 0), R.id.tv_title));
		assertEquals("2D电影票", text(row(list, 1, 0), R.id.tv_title));
		assertEquals("49.9", car.priceView.getText().toString());

		// long press the cinema line; its delete button takes it out of the cart
		View line = row(list, 1, 0);
		// Flat position 3: header 0, its row 1, header 2, then the cinema row 3.
		list.getOnItemLongClickListener().onItemLongClick(list, line, 3, 0);
		car.findViewById(R.id.bt_del).performClick();
		ShoppingCartApi cart = new ShoppingCartApi(app);
		waitUntil(() -> cart.getCart(ACCOUNT).getValue().getListOn().size() == 1);
		// Two children are left: one header and its row.
		waitUntil(() -> list.getChildCount() == 2 && "1".equals(car.countView.getText().toString()));

		// pay: the order is created from the selected lines and the payment screen opens with it
		car.findViewById(R.id.bt_zhifu).performClick();
		waitUntil(() -> shadowOf(car).peekNextStartedActivity() != null);
		Intent pay = shadowOf(car).getNextStartedActivity();
		assertEquals(APKActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("1", pay.getStringExtra("where"));
		String orderNo = pay.getStringExtra("order");
		// Only the juice line is left to pay: 2 × 15 = 30.0.
		assertEquals(30.0f, new OrderApi(app).getOrder4Pay(orderNo).getValue().getTotal(), 0.01f);
		BuyCarItem left = cart.getCart(ACCOUNT).getValue();
		assertTrue(left.getListOn().isEmpty());
		// The emptied cart keeps the new order's number.
		assertEquals(orderNo, left.getOrderNo());
	}
}
