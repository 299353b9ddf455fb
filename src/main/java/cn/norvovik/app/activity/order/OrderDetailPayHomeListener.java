/*
 * Closes the pay success dialog, opens MainTabActivity with a "type" extra of 1, and finishes the
 * order detail screen, reaching the activity through the handler.
 */
package cn.norvovik.app.activity.order;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.homepage.MainTabActivity;

/**
 * 返回首页监听事件
 *
 */
class OrderDetailPayHomeListener implements View.OnClickListener {
    final OrderDetailPayHandler handler;

    OrderDetailPayHomeListener(OrderDetailPayHandler _handler) {
        handler = _handler;
    }

    @Override
    public void onClick(View v) {
        handler.activity.successDialog.dismiss();

        Intent intent = new Intent(handler.activity.context, MainTabActivity.class);
        intent.putExtra("type", 1);
        handler.activity.startActivity(intent);
        handler.activity.finish();
    }
}
