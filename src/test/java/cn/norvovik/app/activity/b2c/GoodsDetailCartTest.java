/*
 * Robolectric tests for ActivityGoodsSqDetail built on the ShopTestSupport helpers. openOil
 * fetches the first peanut oil search result through CartManager and opens the detail with both
 * its goods number and the item as a Parcelable extra, then waits for the name to show. The cart
 * is the static ActivityB2C.cartGoods, and @After resets the VmPolicy that a screen may have
 * tightened.
 */
package cn.norvovik.app.activity.b2c;

import static cn.norvovik.app.activity.ShopTestSupport.communityChosen;
import static cn.norvovik.app.activity.ShopTestSupport.signedIn;
import static cn.norvovik.app.activity.ShopTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.StrictMode;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.data.CartManager;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods detail adds the goods to the shared cart, and the picker stops at the stock. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailCartTest {

	@After
	public void laxVmPolicy() {
		StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
	}

	/** The detail of the community's peanut oil, signed in, once it has loaded. */
	private static ActivityGoodsSqDetail openOil() throws Exception {
		Context context = signedIn();
		communityChosen(context);
		B2CList oil = new CartManager(context).getB2CGoods(101, 1, "1", 0, "花生油", "", "", 0).getValue().getPageInfo()
				.getDList().get(0);
		final ActivityGoodsSqDetail detail = Robolectric.buildActivity(ActivityGoodsSqDetail.class,
				new Intent().putExtra("goodsno", oil.getGoodsNo()).putExtra("obj", oil)).setup().get();
		waitUntil(() -> "花生油1.8L".equals(detail.tvGoodsName.getText().toString()));
		return detail;
	}

	@Test
	public void detailAddsToTheCartUpToTheStock() throws Exception {
		ActivityGoodsSqDetail detail = openOil();
		// The first add puts one unit in the cart at the item price of 59.9.
		detail.findViewById(R.id.btn_cart).performClick();
		assertEquals(1, ActivityB2C.cartGoods.size());
		assertEquals("59.9", ((TextView) detail.findViewById(R.id.tv_total_price)).getText().toString());
		// Twenty-five presses on top of the first unit would make 26, but the picker stops at the
		// stock of 20, and both the cart count and its label follow it.
		for (int i = 0; i < 25; i++)
			detail.numberPicker.findViewById(R.id.zView_increaseButton).performClick();
		assertEquals(20, ActivityB2C.cartGoods.get(0).getCount());
		assertEquals("20", ((TextView) detail.findViewById(R.id.tv_cart_count)).getText().toString());
	}

	@Test
	public void goodsWithoutPicturesIsSharedToQqWithoutOne() throws Exception {
		ActivityGoodsSqDetail detail = openOil();
		// as a goods that the server sends without pictures
		detail.goodsDetail.getListGoodsPic().clear();
		detail.findViewById(R.id.tv_top_right_set).performClick();
		detail.sharePopup.getContentView().findViewById(R.id.btn_qzone).performClick();
		Bundle shared = Tencent.shared.get(Tencent.shared.size() - 1);
		// The target is the share address from the goods detail, and no imageUrl is set.
		assertEquals(detail.goodsDetail.getObjShare().getWapURL(), shared.getString("targetUrl"));
		assertNull(shared.getString("imageUrl"));
	}

	@Test
	public void listGoodsWithoutTagsComeBackFromTheParcelTheDetailIsOpenedWith() throws Exception {
		Context context = signedIn();
		B2CList oil = new CartManager(context).getB2CGoods(101, 1, "1", 0, "花生油", "", "", 0).getValue().getPageInfo()
				.getDList().get(0);
		Parcel parcel = Parcel.obtain();
		oil.writeToParcel(parcel, 0);
		// Rewinds the parcel so reading starts where writing began.
		parcel.setDataPosition(0);
		// The round trip must not fail for goods without tags, and it keeps the goods number.
		B2CList read = (B2CList) B2CList.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		assertEquals(oil.getGoodsNo(), read.getGoodsNo());
	}
}
