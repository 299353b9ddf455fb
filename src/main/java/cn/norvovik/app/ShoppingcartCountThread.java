/*
 * Loads the cart count for the static user id into owner.response, then posts 40 for no reply, 41
 * for code 200 or 42 otherwise.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class ShoppingcartCountThread extends Thread {
    final ActiveDetail owner;

    private ShoppingcartCountThread(ActiveDetail activedetail) {
        super();
        owner = activedetail;
    }

    ShoppingcartCountThread(ActiveDetail activedetail, byte marker) {
        this(activedetail);
    }

    @Override
    public final void run() {
        // With a blank user id nothing is requested and no message is posted, so the shown cart
        // count stays as it was.
        if(StringUtil.isBlank(ActiveDetail.uid)) return;
        owner.response = owner.cartLoader.getCartCount(ActiveDetail.uid);
        if(owner.response == null)
            owner.handler.sendEmptyMessage(40);
        else
        if(owner.response.getCode() == 200)
            owner.handler.sendEmptyMessage(41);
        else
        owner.handler.sendEmptyMessage(42);
    }
}
