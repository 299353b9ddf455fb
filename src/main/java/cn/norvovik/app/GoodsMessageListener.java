/*
 * Forwards both success and failure strings unchanged to owner.sendToastMessage, so either outcome
 * is shown to the user the same way.
 */
package cn.norvovik.app;

final class GoodsMessageListener implements StringCallback {
    final ActiveGoodsDetail owner;

    GoodsMessageListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onSuccess(String s) {
        owner.sendToastMessage(s);
    }

    @Override
    public final void onFailure(String msg) {
        owner.sendToastMessage(msg);
    }
}
