/*
 * Background thread that loads the activity goods detail for activityId, goodsNo and uid into
 * goodsDetailResult. It then posts 0 to mainHandler for no result, 1 for code 200 and 2 for any
 * other code.
 */
package cn.norvovik.app;

final class GoodsFetchThread extends Thread
{

    final ActiveGoodsDetail owner;

    public final void run()
    {
        owner.goodsDetailResult = owner.dataLoader.getActivityGoodsDetail(owner.activityId, owner.goodsNo, ActiveGoodsDetail.uid);
        if(owner.goodsDetailResult == null)
        {
            owner.mainHandler.sendEmptyMessage(0);
            return;
        }
        if(owner.goodsDetailResult.getCode() == 200)
        {
            owner.mainHandler.sendEmptyMessage(1);
            return;
        } else
        {
            owner.mainHandler.sendEmptyMessage(2);
            return;
        }
    }

    private GoodsFetchThread(ActiveGoodsDetail activegoodsdetail)
    {
        this.owner = activegoodsdetail;
    }

    /**
     * The byte argument is ignored; only this package-visible constructor is reachable from other
     * classes.
     */
    GoodsFetchThread(ActiveGoodsDetail activegoodsdetail, byte byte0)
    {
        this(activegoodsdetail);
    }
}
