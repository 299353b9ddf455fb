/*
 * Background thread that submits an activity exchange with uid, activityId, goodsNo,
 * selectedSellerId and pendingText into stringResult. It then posts 10 to mainHandler for no
 * result, 11 for code 200 and 12 otherwise.
 */
package cn.norvovik.app;

final class GoodsUploadThread extends Thread
{

    final ActiveGoodsDetail owner;

    public final void run()
    {
        owner.stringResult = owner.dataLoader.exchangeActivity(ActiveGoodsDetail.uid, owner.activityId, owner.goodsNo, owner.selectedSellerId, owner.pendingText);
        if(owner.stringResult == null)
        {
            owner.mainHandler.sendEmptyMessage(10);
            return;
        }
        // Only code 200 counts as success; any other code posts 12, the same failure code
        // GoodsSubmitThread uses.
        if(owner.stringResult.getCode() == 200)
        {
            owner.mainHandler.sendEmptyMessage(11);
            return;
        } else
        {
            owner.mainHandler.sendEmptyMessage(12);
            return;
        }
    }

    private GoodsUploadThread(ActiveGoodsDetail activegoodsdetail)
    {
        this.owner = activegoodsdetail;
    }

    GoodsUploadThread(ActiveGoodsDetail activegoodsdetail, byte byte0)
    {
        this(activegoodsdetail);
    }
}
