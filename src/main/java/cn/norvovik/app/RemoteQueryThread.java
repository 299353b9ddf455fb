/*
 * Background thread that fetches the cart count for the current uid into stringResult and posts to
 * mainHandler: 40 for no result, 41 for code 200 and 42 otherwise.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class RemoteQueryThread extends Thread
{

    final ActiveGoodsDetail owner;

    public final void run()
    {
        // With a blank uid the thread ends without a request or any message, so the handler must
        // not depend on receiving one.
        if(!StringUtil.isBlank(ActiveGoodsDetail.uid))
        {
            owner.stringResult = owner.cartStore.getCartCount(ActiveGoodsDetail.uid);
            if(owner.stringResult == null)
            {
                owner.mainHandler.sendEmptyMessage(40);
                return;
            }
            if(owner.stringResult.getCode() == 200)
            {
                owner.mainHandler.sendEmptyMessage(41);
                return;
            } else
            {
                owner.mainHandler.sendEmptyMessage(42);
                return;
            }
        }
    }

    private RemoteQueryThread(ActiveGoodsDetail activegoodsdetail)
    {
        this.owner = activegoodsdetail;
    }

    RemoteQueryThread(ActiveGoodsDetail activegoodsdetail, byte byte0)
    {
        this(activegoodsdetail);
    }
}
