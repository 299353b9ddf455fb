/*
 * Background thread that signs the current user up for the owner's activity with the fixed code
 * "0", stores the reply in owner.response and reports the outcome through owner.handler.
 */
package cn.norvovik.app;

final class ActiveDetailFreeSubmitThread extends Thread {
    final ActiveDetail owner;

    private ActiveDetailFreeSubmitThread(ActiveDetail activedetail) {
        super();
        owner = activedetail;
    }

    ActiveDetailFreeSubmitThread(ActiveDetail activedetail, byte marker) {
        this(activedetail);
    }

    @Override
    public final void run() {
        super.run();
        owner.response = owner.dataLoader.signActivity(ActiveDetail.uid, (new StringBuilder(String.valueOf(owner.aid))).toString(), "0");
        // A null reply posts message 10. Any non-null reply, whatever its code, posts 31, and the
        // handler then checks response.getCode().
        if (owner.response == null) {
            owner.handler.sendEmptyMessage(10);
        } else {
            owner.handler.sendEmptyMessage(31);
        }
    }
}
