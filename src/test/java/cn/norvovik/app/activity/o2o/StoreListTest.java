/*
 * Checks the store goods list. After the first load of three goods, the second radio button
 * narrows the list to the one exclusive goods, G002. The top-right filter starts the category
 * chooser with type 2, and tapping a row starts the goods detail for that row's goods number.
 */
package cn.norvovik.app.activity.o2o;

import static cn.norvovik.app.activity.ShopTestSupport.signedIn;
import static cn.norvovik.app.activity.ShopTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.DListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store goods list: all or exclusive goods, the filter opens the chooser, a row opens the goods. */
@RunWith(RobolectricTestRunner.class)
public class StoreListTest {

	@Test
	public void exclusiveFilterChooserAndGoods() throws Exception {
		signedIn();
		final Activity_DList list = Robolectric.buildActivity(Activity_DList.class).setup().get();
		// loading must also be false, so a load still running cannot change the count after the
		// check.
		waitUntil(() -> list.listAdapter != null && list.listAdapter.getCount() == 3 && !list.loading);
		list.findViewById(R.id.dlist_radio2).performClick();
		waitUntil(() -> list.listAdapter.getCount() == 1 && !list.loading);
		assertEquals("G002", ((DListBean) list.listAdapter.getItem(0)).getGoodsNo());

		list.findViewById(R.id.tv_top_right_set).performClick();
		Intent chooser = shadowOf(list).getNextStartedActivity();
		assertEquals(ActivityTypeChoose.class.getName(), chooser.getComponent().getClassName());
		assertEquals(2, chooser.getIntExtra("type", 0));

		// The row view comes from the adapter and is clicked directly, so the row's own click
		// handler starts the detail.
		list.listAdapter.getView(0, null, list.listView).performClick();
		Intent goods = shadowOf(list).getNextStartedActivity();
		assertEquals(ActivityGoodsDetail.class.getName(), goods.getComponent().getClassName());
		assertEquals("G002", goods.getStringExtra("goodsno"));
	}
}
