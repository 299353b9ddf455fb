/*
 * Positions the cart's delete button under a long-pressed row and arms it. Row data comes from
 * view tags. Header rows only get a toast. Item rows store their count tag in car.pendingText,
 * move the button and attach a BuyCarPopupClickListener.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;

import cn.norvovik.util.DensityUtil;

final class BuyCarItemLongClickListener implements OnItemLongClickListener {
	final ActivityBuyCar car;

	private BuyCarItemLongClickListener(ActivityBuyCar car) {
		this.car = car;
	}

	BuyCarItemLongClickListener(ActivityBuyCar car, byte paramByte) {
		this(car);
	}

	public final boolean onItemLongClick(AdapterView<?> arg0, View arg1,
			int arg2, long arg3) {
		// The price tag doubles as a row-type marker: -1 marks a title row, which has nothing to
		// delete.
		int sellerIdx = (Integer) arg1.getTag(R.id.tv_seller);
		int itemPrice = (Integer) arg1.getTag(R.id.tv_price);
		if (itemPrice == -1) {
			car.commonUtil.showToast("长按的是标题");
			// Clearing pendingText keeps a value from an earlier item press from lingering after a
			// title press.
			car.pendingText = "";
		} else {
			car.pendingText = arg1.getTag(R.id.tv_count).toString();
			// Right-aligns the button with a 20 dp margin, e.g. row 600 px, button 100 px, 20 dp
			// at density 2 = 40 px, giving x = 460.
			int x = arg1.getMeasuredWidth()
					- car.deleteButton.getMeasuredWidth()
					- DensityUtil.dip2px(car.context, 20.0f);
			// Centres the button vertically on the row's bottom edge.
			int y = arg1.getBottom()
					- car.deleteButton.getMeasuredHeight() / 2;
			car.deleteButton.setX(x);
			car.deleteButton.setY(y);
			car.deleteButton
					.setOnClickListener(new BuyCarPopupClickListener(this));
		}
		// Returning true consumes the long press, so the list does not also handle it as an
		// ordinary click.
		return true;
	}
}
