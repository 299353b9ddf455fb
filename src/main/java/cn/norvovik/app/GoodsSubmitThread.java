/*
 * Background thread that submits an activity exchange with uid, activityId, goodsNo,
 * selectedSellerId and pendingText into stringResult. It then posts 10 to mainHandler for no
 * result, 31 for code 200 and 12 otherwise.
 */
package cn.norvovik.app;

final class GoodsSubmitThread extends Thread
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
        // The call is the same as in GoodsUploadThread; only the success code differs, 31 here
        // against 11 there.
        if(owner.stringResult.getCode() == 200)
        {
            owner.mainHandler.sendEmptyMessage(31);
            return;
        } else
        {
            owner.mainHandler.sendEmptyMessage(12);
            return;
        }
    }

    private GoodsSubmitThread(ActiveGoodsDetail activegoodsdetail)
    {
        this.owner = activegoodsdetail;
    }

    GoodsSubmitThread(ActiveGoodsDetail activegoodsdetail, byte byte0)
    {
        this(activegoodsdetail);
    }
}
