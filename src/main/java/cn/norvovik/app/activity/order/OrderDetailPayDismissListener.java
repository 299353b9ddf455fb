/*
 * Closes the pay success dialog and finishes the order detail screen, reaching both through the
 * handler's activity field.
 */
package cn.norvovik.app.activity.order;

import android.view.View;

/**
 * 关闭窗口并结束当前页面
 *
 */
class OrderDetailPayDismissListener implements View.OnClickListener {
    final OrderDetailPayHandler handler;

    OrderDetailPayDismissListener(OrderDetailPayHandler _handler) {
        handler = _handler;
    }

    @Override
    public void onClick(View v) {
        handler.activity.successDialog.dismiss();
        handler.activity.finish();
    }
}
