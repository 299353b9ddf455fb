/*
 * Background thread that deletes the cart items named by pendingText and posts to refreshHandler:
 * 0 for no result, 4 for code 200 and 3 for any other code.
 */
package cn.norvovik.app;

public final class CartDeleteThread extends Thread {

    final ActivityBuyCar owner;
    public CartDeleteThread(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }

    public final void run()
    {
        // The result is kept in submitResult, where the handler reads its message.
        owner.submitResult = owner.buyCarManager.deleteCartItem(owner.pendingText);
        if(owner.submitResult == null)
            owner.refreshHandler.sendEmptyMessage(0);
        else
        if(owner.submitResult.getCode() == 200)
            owner.refreshHandler.sendEmptyMessage(4);
        else
            owner.refreshHandler.sendEmptyMessage(3);
    }
}
