/*
 * Checks ShoppingCartApi against the shop server, which is reset before each test so both start
 * from the same seed. Goods go in through ShopDataLoader.postOrder: an answer starting "1," means
 * the buy was taken, "2," that the buyer waits, and an answer without a comma is the server's
 * reason for refusing. The cart is then read, counted and emptied through ShoppingCartApi. The
 * second test logs in another member so that two carts compete for a single piece.
 */
package cn.norvovik.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.norvovik.api2.ShopDataLoader;
import cn.norvovik.entity.BuyCarItem;
import cn.norvovik.entity.BuyCarListDetail;
import cn.norvovik.entity.User;
import shopserver.MemberRoutes;
import shopserver.ShopServer;

/** A flash-sale buy (ShopDataLoader.postOrder) lands in the cart that ShoppingCartApi reads, counts and deletes from. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartApiTest {

	private Context context;
	private ShoppingCartApi cart;

	@Before
	public void setUp() throws Exception {
		// Without the reset, a cart line or held piece left by an earlier test would change what
		// getCart and getCartCount return here.
		ShopServer.get().reset();
		context = RuntimeEnvironment.getApplication();
		cart = new ShoppingCartApi(context);
	}

	@Test
	public void boughtGoodsAreInTheCartUntilDeleted() {
		assertTrue(ShopDataLoader.postOrder(context, "M10001", "G1001", 2).startsWith("1,"));

		BuyCarItem item = cart.getCart("M10001").getValue();
		// The cart is empty after the reset, so the first line of the first shop group is the one
		// just bought.
		BuyCarListDetail line = item.getListOn().get(0).getListDetail().get(0);
		assertEquals("G1001", line.getGoodsNo());
		assertEquals(2, line.getNumber());
		assertTrue(line.getRTime() > 0);
		// The count comes back as an object and is compared as text; a single line of quantity 2
		// reads "2".
		assertEquals("2", cart.getCartCount("M10001").getValue().toString());

		// A line is deleted by its IDS, taken from getCart, and 200 is the success code.
		assertEquals(200, cart.deleteCartItem(line.getIDS()).getCode());
		assertEquals("0", cart.getCartCount("M10001").getValue().toString());
		// An emptied cart still gives a list that is empty, not null.
		assertTrue(cart.getCart("M10001").getValue().getListOn().isEmpty());
	}

	@Test
	public void overTheLimitOrHeldByAnotherCart() throws Exception {
		// G1001 allows 2 each; the answer without a comma is the server's reason.
		assertEquals("每人限购2件", ShopDataLoader.postOrder(context, "M10001", "G1001", 3));
		// G1006 has one piece: held by one cart, the next buyer queues ("2") until it is freed.
		assertTrue(ShopDataLoader.postOrder(context, "M10001", "G1006", 1).startsWith("1,"));
		String other = loginSomeone();
		// The second buyer gets "2," because the only piece of G1006 is still held by M10001's
		// cart.
		assertTrue(ShopDataLoader.postOrder(context, other, "G1006", 1).startsWith("2,"));
		String ids = cart.getCart("M10001").getValue().getListOn().get(0).getListDetail().get(0).getIDS();
		cart.deleteCartItem(ids);
		// Deleting M10001's line frees the piece, so the same buyer's next try is taken ("1,").
		assertTrue(ShopDataLoader.postOrder(context, other, "G1006", 1).startsWith("1,"));
	}

	/**
	 * getVerifyCode has to run first: codeFor reads the code the server issued for that request.
	 * The account is taken from the login answer as a User.
	 */
	private String loginSomeone() throws Exception {
		MemberApi member = new MemberApi(context);
		member.getVerifyCode("13900000003");
		String code = ShopServer.get().area(MemberRoutes.class).codeFor("13900000003");
		return new User(member.loginMobile("", "13900000003", code, "").getValue().toString()).getAccount();
	}
}
