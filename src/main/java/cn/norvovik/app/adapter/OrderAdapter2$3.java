/*
 * Closes the adapter's shared dialog if it exists and is showing; otherwise the click does
 * nothing.
 */
package cn.norvovik.app.adapter;

import android.view.View;

class OrderAdapter2$3 implements View.OnClickListener {

    final OrderAdapter2 adapter;

    OrderAdapter2$3(final OrderAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.dialog && adapter.dialog.isShowing())
            adapter.dialog.dismiss();
    }
}
