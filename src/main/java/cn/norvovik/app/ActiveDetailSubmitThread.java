/*
 * Signs the current user up for the owner's activity using owner.activationCode, so that field
 * must be set before start() is called.
 */
package cn.norvovik.app;

final class ActiveDetailSubmitThread extends Thread {
    final ActiveDetail owner;

    private ActiveDetailSubmitThread(ActiveDetail activedetail) {
        super();
        owner = activedetail;
    }

    ActiveDetailSubmitThread(ActiveDetail activedetail, byte marker) {
        this(activedetail);
    }

    @Override
    public final void run() {
        super.run();
        owner.response = owner.dataLoader.signActivity(ActiveDetail.uid, (new StringBuilder(String.valueOf(owner.aid))).toString(), owner.activationCode);
        // As in the free variant, a null reply posts 10 and any reply posts 31, which leaves the
        // code check to the handler.
        if (owner.response == null) {
            owner.handler.sendEmptyMessage(10);
        } else {
            owner.handler.sendEmptyMessage(31);
        }
    }
}
