/*
 * Click handler that dismisses the payment activity's success dialog, opens the order detail
 * screen for the shared static order number with source "B2C", then closes the payment activity.
 */
package cn.norvovik.app.activity.order;

import android.content.Intent;
import android.view.View;

class ActivityOrderPay$1$2 implements View.OnClickListener {
	
	final OrderPayHandlerCallback outer;

	ActivityOrderPay$1$2(OrderPayHandlerCallback outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		outer.pay.successDialog.dismiss();
		Intent intent = new Intent(outer.pay.context, Activity_OrderDetail.class);
		intent.putExtra("where", "B2C");
		intent.putExtra("orderno", ActivityOrderPay.orderNo);
		outer.pay.startActivity(intent);
		outer.pay.finish();
	}

}
