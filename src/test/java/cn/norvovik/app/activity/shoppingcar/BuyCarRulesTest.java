/*
 * Runs the cart screen under Robolectric for a signed-in member with a community chosen. Each test
 * first puts one goods line into the static cart list and saves it, then builds ActivityBuyCar and
 * clicks checkout. The first test checks the shortfall shown under the delivery minimum and the
 * result code set when the member picks pickup. The second waits for the stock-shortage toast.
 * Neither test sees a next activity started.
 */
package cn.norvovik.app.activity.shoppingcar;

import static cn.norvovik.app.activity.ShopTestSupport.communityChosen;
import static cn.norvovik.app.activity.ShopTestSupport.signedIn;
import static cn.norvovik.app.activity.ShopTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Button;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.bean.BuyCarGoods;
import cn.norvovik.app.data.CartManager;
import cn.norvovik.app.util.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cart's rules: delivery needs 49 yuan (else the offer to switch to pickup); goods short of stock are refused at checkout. */
@RunWith(RobolectricTestRunner.class)
public class BuyCarRulesTest {

	/**
	 * Takes the goods at the given index of the list returned by getB2CGoods and adds it to the
	 * static ActivityB2C.cartGoods list as one selected line of count units. The cart is then
	 * saved through UserInfo; both steps happen before the tests build ActivityBuyCar.
	 */
	private static void inTheCart(Context context, int index, int count) {
		B2CList goods = new CartManager(context).getB2CGoods(101, 1, "0", 0, "", "", "", 0).getValue().getPageInfo()
				.getDList().get(index);
		BuyCarGoods line = new BuyCarGoods();
		line.setBean(goods);
		line.setGoodsNo(goods.getGoodsNo());
		line.setCount(count);
		line.setSelected(1);
		ActivityB2C.cartGoods.add(line);
		new UserInfo(context).saveCartGoods();
	}

	@Test
	public void deliveryUnder49OffersToSwitchToPickup() throws Exception {
		Context context = signedIn();
		communityChosen(context);
		// Address type 0 is set before the cart is built, and with it the test expects the
		// delivery-minimum message.
		new UserInfo(context).setAddressType(0);
		inTheCart(context, 2, 1); // 挂面1kg ￥9.9
		ActivityBuyCar cart = Robolectric.buildActivity(ActivityBuyCar.class).setup().get();
		Button checkout = cart.findViewById(R.id.checkout_button);
		// One 9.90 line against the 49 minimum leaves a shortfall of 49.00 − 9.90 = 39.10, which
		// the button shows.
		assertEquals("还差￥39.10起送", checkout.getText().toString());
		checkout.performClick();
		// The checkout click opens confirmDialog, whose cancel button is the pickup choice; that
		// choice sets result code 4 and starts no activity.
		cart.confirmDialog.findViewById(R.id.cancel_btn).performClick(); // 去自提
		assertEquals(4, shadowOf(cart).getResultCode());
		assertNull(shadowOf(cart).getNextStartedActivity());
	}

	@Test
	public void goodsShortOfStockAreRefusedAtCheckout() throws Exception {
		Context context = signedIn();
		communityChosen(context);
		// Asking for 21 against 20 in stock puts the line one unit over, which is enough to be
		// refused.
		inTheCart(context, 0, 21); // 20 in stock
		final ActivityBuyCar cart = Robolectric.buildActivity(ActivityBuyCar.class).setup().get();
		cart.findViewById(R.id.checkout_button).performClick();
		// waitUntil polls until the latest toast names the goods that are short of stock.
		waitUntil(() -> "东北大米5kg库存不足".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(cart).getNextStartedActivity());
	}
}
