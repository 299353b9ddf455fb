/*
 * Click listener that shares the shareBean page, content and title through wxUtils.sendWebpage
 * with a final argument of true, after setting pendingAction to "3".
 */
package cn.norvovik.app;

import android.util.Log;
import android.view.View;

final class WechatSessionShareListener
    implements android.view.View.OnClickListener {

    final ActiveGoodsDetail owner;

    WechatSessionShareListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final void onClick(View view)
    {
        owner.pendingAction = "3";
        // Only a true return starts ShareRecordThread; a false return just logs and records
        // nothing.
        if(owner.wxUtils.sendWebpage(owner.shareBean.getWapURL(), owner.shareBean.getContent(), null, owner.shareBean.getTitle(), true))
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
