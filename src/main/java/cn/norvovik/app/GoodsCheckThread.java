/*
 * Background thread that exchanges the owner's activityCode for the current uid into
 * exchangeResult, then posts 10 to mainHandler when none came back and 21 otherwise.
 */
package cn.norvovik.app;

final class GoodsCheckThread extends Thread
{

    final ActiveGoodsDetail owner;

    public final void run()
    {
        super.run();
        owner.exchangeResult = owner.dataLoader.exchangeCode(ActiveGoodsDetail.uid, owner.activityCode);
        if(owner.exchangeResult == null)
        {
            owner.mainHandler.sendEmptyMessage(10);
            return;
        } else
        {
            owner.mainHandler.sendEmptyMessage(21);
            return;
        }
    }

    private GoodsCheckThread(ActiveGoodsDetail activegoodsdetail)
    {
        this.owner = activegoodsdetail;
    }

    /**
     * The byte argument is ignored; callers use this constructor, which delegates to the private
     * one.
     */
    GoodsCheckThread(ActiveGoodsDetail activegoodsdetail, byte byte0)
    {
        this(activegoodsdetail);
    }
}
