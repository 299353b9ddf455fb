/*
 * Click listener that sets pendingAction to "1". If SinaWeiboUtil reports authorisation, it shows
 * progress and posts the shareBean content with shareCallback; otherwise it starts auth2 with
 * commonListener.
 */
package cn.norvovik.app;

import android.view.View;

import com.melnovio.share.SinaWeiboUtil;

final class WeiboShareClickListener
    implements android.view.View.OnClickListener {

    final ActiveGoodsDetail owner;

    WeiboShareClickListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final void onClick(View view)
    {
        owner.pendingAction = "1";
        if(SinaWeiboUtil.getInstance(owner.context).isAuth())
        {
            owner.showProg();
            SinaWeiboUtil.getInstance(owner.context).update(owner.shareBean.getContent(), null, null, owner.shareCallback);
            return;
        } else
        {
            // This branch only starts authorisation; no content is posted in it.
            SinaWeiboUtil.getInstance(owner.context).auth2(owner.commonListener);
            return;
        }
    }
}
