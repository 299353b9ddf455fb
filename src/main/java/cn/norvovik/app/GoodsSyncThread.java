/*
 * Background thread that calls signActivity for uid and activityId with the fixed flag "0" into
 * stringResult, then posts 10 to mainHandler when nothing came back and 31 otherwise.
 */
package cn.norvovik.app;

final class GoodsSyncThread extends Thread
{

    final ActiveGoodsDetail owner;

    public final void run()
    {
        super.run();
        owner.stringResult = owner.dataLoader.signActivity(ActiveGoodsDetail.uid, owner.activityId, "0");
        // The response code is not checked, so any non-null result posts 31.
        if(owner.stringResult == null)
        {
            owner.mainHandler.sendEmptyMessage(10);
            return;
        } else
        {
            owner.mainHandler.sendEmptyMessage(31);
            return;
        }
    }

    private GoodsSyncThread(ActiveGoodsDetail activegoodsdetail)
    {
        this.owner = activegoodsdetail;
    }

    GoodsSyncThread(ActiveGoodsDetail activegoodsdetail, byte byte0)
    {
        this(activegoodsdetail);
    }
}
