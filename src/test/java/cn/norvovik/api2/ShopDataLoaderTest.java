/*
 * Calls ShopDataLoader's static methods against the reset shop server and checks the strings and
 * beans they return, as well as the SQLite cache they fill. The coupon test must run its steps in
 * order (claim, claim again, cancel, cancel again, claim again), because each answer depends on
 * the server state the step before left. Paging follows each page's IsLast flag rather than a
 * fixed count. The order test reads the orderdlist table through DatabaseHelper to show that
 * getMyOrders wrote one row per item.
 */
package cn.norvovik.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.norvovik.entity.DListBean;
import cn.norvovik.entity.List_myorder_dlistBean;
import cn.norvovik.entity.Myorder_othermoreBean;
import cn.norvovik.entity.PageInfoBean;
import cn.norvovik.util.DatabaseHelper;
import shopserver.ShopServer;

/** ShopDataLoader over WebServiceClient against the shop server: coupon claims, paging and the order cache. */
@RunWith(RobolectricTestRunner.class)
public class ShopDataLoaderTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		ShopServer.get().reset();
		context = RuntimeEnvironment.getApplication();
	}

	@Test
	public void aCouponIsClaimedOnceUntilCancelled() {
		// "Status,StatusName,MCID,Message" on success; the bare message on Code 1000.
		String[] claimed = ShopDataLoader.getCouponGet("M10001", "2", context).split(",");
		assertEquals("1", claimed[0]);
		assertEquals("领取成功", claimed[3]);
		assertEquals("您已经领取过这张优惠券", ShopDataLoader.getCouponGet("M10001", "2", context));
		// The third field, MCID, must be the same id that getCouponDetail reports for this
		// member's copy of coupon 2.
		assertEquals(claimed[2], String.valueOf(ShopDataLoader.getCouponDetail("2", "M10001", "0", 300, context).getMCID()));

		// Cancelling answers in the same four-field form, with status 0 and MCID 0.
		assertEquals("0,立即领取,0,已取消领取", ShopDataLoader.cancelCoupon("M10001", Integer.parseInt(claimed[2]), context));
		assertEquals("您没有领取这张优惠券", ShopDataLoader.cancelCoupon("M10001", Integer.parseInt(claimed[2]), context));
		// Once cancelled, the coupon can be claimed again and the answer is back to "1,".
		assertTrue(ShopDataLoader.getCouponGet("M10001", "2", context).startsWith("1,"));
	}

	@Test
	public void pagesRunToTheLast() {
		List<String> seen = new ArrayList<String>();
		PageInfoBean page = null;
		// page is null only on the first pass. The loop stops after the first page whose IsLast is
		// not 0; with the seed that is page 2.
		for (int no = 1; page == null || page.getIsLast() == 0; no++) {
			page = ShopDataLoader.getPageList("", context, no, 1, 0, 0, "");
			// Only page 1 carries IsFirst 1, and every later page carries 0.
			assertEquals(no == 1 ? 1 : 0, page.getIsFirst());
			for (DListBean goods : page.getDListBean())
				seen.add(goods.getGoodsNo());
		}
		// Six goods over two pages in total, counting duplicates.
		assertEquals(6, seen.size());
		assertEquals(2, page.getPageNo());
		// Filtered by brand 3 (the cinema) the one page is also the last.
		page = ShopDataLoader.getPageList("", context, 1, 1, 0, 3, "");
		assertEquals(1, page.getIsLast());
		assertEquals(2, page.getDListBean().size());
	}

	@Test
	public void everyItemOfAnOrderIsCached() {
		// The seed's unmarked order 1 carries items 1 and 5; each is kept under its own ID.
		int items = 0;
		// The table is read directly, so the test sees what getMyOrders wrote and not what it
		// returned.
		SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
		for (List_myorder_dlistBean order : ShopDataLoader.getMyOrders("M10001", 1, "0", 1, context).getMyorder_pageinfo().getList_myorder_dlist())
			for (Myorder_othermoreBean item : order.getMyorder_othermoreBean()) {
				items++;
				// Exactly one row per (id, orderid) pair: a missing row counts 0 and a duplicate
				// counts 2.
				assertEquals(1, DatabaseUtils.queryNumEntries(db, "orderdlist", "id=? and orderid=?",
						new String[] { item.getID(), String.valueOf(order.getID()) }));
			}
		db.close();
		// More than one item is needed, so the check covers more than the first item of the order.
		assertTrue(items > 1);
	}
}
