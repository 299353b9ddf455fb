/*
 * Background thread that records a share through ShopDataLoader.share with uid, the fixed value
 * "1", goodsNo and the pendingAction set by whichever share button ran last.
 */
package cn.norvovik.app;

import cn.norvovik.api2.ShopDataLoader;

final class ShareRecordThread extends Thread
{

    final ActiveGoodsDetail owner;

    public final void run()
    {
        ShopDataLoader.share(ActiveGoodsDetail.uid, "1", owner.goodsNo, owner.pendingAction, owner.context);
    }

    ShareRecordThread(ActiveGoodsDetail activegoodsdetail)
    {
        this.owner = activegoodsdetail;
    }
}
