/*
 * Reports a share to the server off the UI thread, sending the static user id, the fixed value
 * "1", the activity id and the owner's current shareType.
 */
package cn.norvovik.app;

import cn.norvovik.api2.ShopDataLoader;

final class ShareThread extends Thread {
    final ActiveDetail owner;

    ShareThread(ActiveDetail activedetail) {
        super();
        owner = activedetail;
    }

    @Override
    public final void run() {
        ShopDataLoader.share(ActiveDetail.uid, "1", (new StringBuilder(String.valueOf(owner.aid))).toString(), owner.shareType, owner.context);
    }
}
