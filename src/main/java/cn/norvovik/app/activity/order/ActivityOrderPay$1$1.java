/*
 * Click handler that dismisses the payment activity's success dialog, returns result code 5 to its
 * caller and closes that activity.
 */
package cn.norvovik.app.activity.order;

import android.view.View;

class ActivityOrderPay$1$1 implements View.OnClickListener {
	
	final OrderPayHandlerCallback outer;
	
	ActivityOrderPay$1$1(OrderPayHandlerCallback outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		outer.pay.successDialog.dismiss();
		this.outer.pay.setResult(5);
		outer.pay.finish();
	}

}
