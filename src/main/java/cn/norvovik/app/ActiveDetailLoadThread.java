/*
 * Fetches the activity detail for the owner's aid and the static user id off the UI thread and
 * stores it in owner.detailResult. It then posts 0 for no reply, 1 for code 200 or 2 for any other
 * code to owner.handler.
 */
package cn.norvovik.app;

final class ActiveDetailLoadThread extends Thread {
    final ActiveDetail owner;

    private ActiveDetailLoadThread(ActiveDetail activedetail) {
        super();
        owner = activedetail;
    }

    ActiveDetailLoadThread(ActiveDetail activedetail, byte marker) {
        this(activedetail);
    }

    @Override
    public final void run() {
        // The field is written before any message is posted, so the handler always reads this
        // fresh result.
        owner.detailResult = owner.dataLoader.getActivityDetail((new StringBuilder(String.valueOf(owner.aid))).toString(), ActiveDetail.uid);
        if (owner.detailResult == null) {
            owner.handler.sendEmptyMessage(0);
        } else if (owner.detailResult.getCode() == 200) {
            owner.handler.sendEmptyMessage(1);
        } else {
            owner.handler.sendEmptyMessage(2);
        }
    }
}
