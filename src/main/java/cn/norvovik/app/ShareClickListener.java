/*
 * Shares the owner's activity as a web page through wxUtils, using the share content's URL, text
 * and title. Only when that call reports success does it start ShareThread to record the share.
 */
package cn.norvovik.app;

import android.util.Log;
import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    final ActiveDetail owner;

    ShareClickListener(ActiveDetail activedetail) {
        owner = activedetail;
    }

    @Override
    public final void onClick(View view) {
        // These prints dereference shareContent, so it must already be set before this click. The
        // detail handler sets it on a successful load.
        System.out.println((new StringBuilder("objShareBean:")).append(owner.shareContent).toString());
        System.out.println((new StringBuilder("objShareBean1:")).append(owner.shareContent.getWapURL()).toString());
        System.out.println((new StringBuilder("objShareBean2:")).append(owner.shareContent.getContent()).toString());
        System.out.println((new StringBuilder("objShareBean3:")).append(owner.shareContent.getTitle()).toString());
        // shareType is stored on the owner before the thread starts, because ShareThread reads it
        // from there.
        owner.shareType = "4";
        boolean flag = owner.wxUtils.sendWebpage(owner.shareContent.getWapURL(), owner.shareContent.getContent(), null, owner.shareContent.getTitle(), false);
        if (flag) {
            new ShareThread(owner).start();
        } else {
            Log.i("c", "false");
        }
    }
}
