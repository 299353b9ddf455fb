/*
 * Click listener that shares the shareBean page, content and title through wxUtils.sendWebpage
 * with a final argument of false, after setting pendingAction to "4".
 */
package cn.norvovik.app;

import android.util.Log;
import android.view.View;

final class WechatTimelineShareListener
    implements android.view.View.OnClickListener {

    final ActiveGoodsDetail owner;

    WechatTimelineShareListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final void onClick(View view)
    {
        owner.pendingAction = "4";
        // This differs from WechatSessionShareListener only in the false final argument and the
        // action "4"; a failed send only logs.
        if(owner.wxUtils.sendWebpage(owner.shareBean.getWapURL(), owner.shareBean.getContent(), null, owner.shareBean.getTitle(), false))
        {
            (new ShareRecordThread(owner)).start();
            return;
        } else
        {
            Log.i("c", "false");
            return;
        }
    }
}
