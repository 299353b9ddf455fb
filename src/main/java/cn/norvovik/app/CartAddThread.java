/*
 * Background thread that creates an order from the owner's goodsNos for the current uid and posts
 * to deleteHandler: 0 when no result came back, 1 otherwise.
 */
package cn.norvovik.app;

public final class CartAddThread extends Thread {

    final ActivityBuyCar owner;
    public CartAddThread(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }

    public final void run()
    {
        // The result is stored on the owner before any message is posted, so the handler can read
        // it.
        owner.submitResult = owner.orderManager.createOrder(ActivityBuyCar.uid, owner.goodsNos, "1");
        if(owner.submitResult == null)
            owner.deleteHandler.sendEmptyMessage(0);
        else
            owner.deleteHandler.sendEmptyMessage(1);
    }
}
