/*
 * Background thread that fetches the cart for the current uid into buyCarResult, then posts 0 to
 * refreshHandler when none came back and 1 otherwise.
 */
package cn.norvovik.app;

public final class CartRefreshThread extends Thread {

    final ActivityBuyCar owner;
    public CartRefreshThread(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }

    public final void run()
    {
        owner.buyCarResult = owner.buyCarManager.getCart(ActivityBuyCar.uid);
        if(owner.buyCarResult == null)
            owner.refreshHandler.sendEmptyMessage(0);
        else
            owner.refreshHandler.sendEmptyMessage(1);
    }
}
