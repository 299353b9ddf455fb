/*
 * Background thread that clears the whole cart for the current uid and posts to refreshHandler: 0
 * for no result, 4 for code 200 and 3 otherwise. These are the same codes CartDeleteThread uses.
 */
package cn.norvovik.app;

public final class CartLoadThread extends Thread {

    final ActivityBuyCar owner;
    public CartLoadThread(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }

    public final void run()
    {
        owner.submitResult = owner.buyCarManager.clearCart(ActivityBuyCar.uid);
        if(owner.submitResult == null)
            owner.refreshHandler.sendEmptyMessage(0);
        else
        if(owner.submitResult.getCode() == 200)
            owner.refreshHandler.sendEmptyMessage(4);
        else
            owner.refreshHandler.sendEmptyMessage(3);
    }
}
