/*
 * MessageCallback2 subclass whose showMessage toasts the text on the second ActiveGoodsDetail, not
 * the one passed to super.
 */
package cn.norvovik.app;

final class ShowMessageCallback extends MessageCallback2
{

    final ActiveGoodsDetail owner2;

    ShowMessageCallback(ActiveGoodsDetail activegoodsdetail, ActiveGoodsDetail activegoodsdetail1)
    {
        super(activegoodsdetail);
        owner2 = activegoodsdetail1;
    }

    @Override
    public final void showMessage(String s)
    {
        owner2.showToast(s);
    }
}
