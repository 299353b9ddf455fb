/*
 * Callback base that holds an ActiveGoodsDetail; showMessage does nothing unless a subclass
 * overrides it.
 */
package cn.norvovik.app;

public class MessageCallback2
{

    final ActiveGoodsDetail owner;

    public MessageCallback2(ActiveGoodsDetail activegoodsdetail)
    {
        this.owner = activegoodsdetail;
    }

    public void showMessage(String s)
    {
    }
}
