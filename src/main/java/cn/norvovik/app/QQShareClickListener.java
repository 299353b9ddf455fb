/*
 * Builds a QQ share Bundle from the owner's shareBean and the first goods picture and hands it to
 * shareToQQ. First it sets pendingAction to "2", which ShareRecordThread later sends when
 * recording the share.
 */
package cn.norvovik.app;

import android.os.Bundle;
import android.view.View;

final class QQShareClickListener
    implements android.view.View.OnClickListener {

    final ActiveGoodsDetail owner;

    QQShareClickListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final void onClick(View view)
    {
        owner.pendingAction = "2";
        Bundle bundle = new Bundle();
        // When buyCount is 5, the title, target URL and summary are left out, and the picture goes
        // under "imageLocalUrl" instead of "imageUrl".
        if(owner.buyCount != 5)
        {
            bundle.putString("title", owner.shareBean.getTitle());
            bundle.putString("targetUrl", owner.shareBean.getWapURL());
            bundle.putString("summary", owner.shareBean.getContent());
        }
        String s;
        if(owner.buyCount == 5)
            s = "imageLocalUrl";
        else
            s = "imageUrl";
        // A goods without pictures is shared without one.
        String picPath = owner.goodsDetail.getListGoodsPic().isEmpty() ? null : owner.goodsDetail.getListGoodsPic().get(0).getPicPath();
        bundle.putString(s, picPath);
        if(owner.buyCount == 5)
            s = "imageLocalUrl";
        else
            s = "imageUrl";
        bundle.putString(s, picPath);
        bundle.putString("appName", "Go\u7701");
        // buyCount is passed as req_type and selectedIndex as cflag without further checks.
        bundle.putInt("req_type", owner.buyCount);
        bundle.putInt("cflag", owner.selectedIndex);
        if(owner.buyCount == 2)
            bundle.putString("audio_url", "mEditTextAudioUrl.getText().toString()");
        // Bit 1 of selectedIndex is tested before bit 2, so with selectedIndex 3 only the first
        // toast shows, and with 0 neither does.
        if((owner.selectedIndex & 1) != 0)
            owner.showToast("\u5728\u597D\u53CB\u9009\u62E9\u5217\u8868\u4F1A\u81EA\u52A8\u6253\u5F00\u5206\u4EAB\u5230qzone\u7684\u5F39\u7A97~~~");
        else
        if((owner.selectedIndex & 2) != 0)
            owner.showToast("\u5728\u597D\u53CB\u9009\u62E9\u5217\u8868\u9690\u85CF\u4E86qzone\u5206\u4EAB\u9009\u9879~~~");
        owner.shareToQQ(bundle);
    }
}
