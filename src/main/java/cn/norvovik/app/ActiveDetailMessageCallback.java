/*
 * Routes showMessage calls from the MessageCallback base to ActiveDetail.displayMessage on the
 * owner screen, which is passed in separately from the base's detail.
 */
package cn.norvovik.app;

final class ActiveDetailMessageCallback extends MessageCallback {
    final ActiveDetail owner;

    ActiveDetailMessageCallback(ActiveDetail detail, ActiveDetail outer) {
        super(detail);
        this.owner = outer;
    }

    @Override
    public final void showMessage(String message) {
        ActiveDetail.displayMessage(owner, message);
    }
}
