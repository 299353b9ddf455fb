/*
 * Background task for a load-more pull. It waits two seconds, ends the pull view's loading state,
 * then sends message 2 to refreshHandler, which moves to the next page and starts the loader.
 */
package cn.norvovik.app;

import android.os.Message;

final class LoadMoreRunnable implements Runnable {
    final MyOrder order;

    LoadMoreRunnable(MyOrder order){
        this.order = order;
    }

    @Override
    public final void run() {
        try {
            // If the sleep is interrupted, the stack trace is printed and the task continues to
            // the message without the full delay.
            Thread.sleep(2 * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        order.pullDownView.finishLoadMore();
        Message msg = order.refreshHandler.obtainMessage(2);
        msg.obj = "After more " + System.currentTimeMillis();
        msg.sendToTarget();
    }
}
