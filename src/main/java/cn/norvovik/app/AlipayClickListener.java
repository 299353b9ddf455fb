/*
 * Handles a click on the Alipay option of PayActivity. When an order number is set, it gets a
 * payment URL from ShopDataLoader.payMoney and opens AlipayActivity with the order, the URL and
 * the screen's "where" value. It then closes PayActivity.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.pay.AlipayActivity;

import cn.norvovik.api2.ShopDataLoader;

final class AlipayClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // An empty order number makes the click do nothing, and orderNo must not be null for
        // equals to be called.
        if (!payActivity.orderNo.equals("")) {
            Intent intent = new Intent(payActivity, AlipayActivity.class);
            payActivity.alp_no = ShopDataLoader.payMoney(PayActivity.uid, payActivity.orderNo, "2", payActivity.mContext);
            String url = payActivity.alp_no;
            intent.putExtra("order", payActivity.orderNo);
            intent.putExtra("url", url);
            intent.putExtra("where", payActivity.where);
            payActivity.startActivity(intent);
            // Calling finish() right after startActivity leaves AlipayActivity in place of
            // PayActivity.
            payActivity.finish();
        }
    }

    AlipayClickListener(PayActivity payactivity) {
        super();
        payActivity = payactivity;
    }

    final PayActivity payActivity;
}
