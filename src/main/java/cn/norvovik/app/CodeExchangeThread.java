/*
 * Exchanges owner.activationCode for the static user id off the UI thread and stores the reply in
 * owner.codeResult. It posts 10 when the reply is null and 21 otherwise, so the code must be set
 * before start().
 */
package cn.norvovik.app;

final class CodeExchangeThread extends Thread {
    final ActiveDetail owner;

    private CodeExchangeThread(ActiveDetail activedetail) {
        super();
        owner = activedetail;
    }

    CodeExchangeThread(ActiveDetail activedetail, byte marker) {
        this(activedetail);
    }

    @Override
    public final void run() {
        super.run();
        owner.codeResult = owner.dataLoader.exchangeCode(ActiveDetail.uid, owner.activationCode);
        if (owner.codeResult == null) {
            owner.handler.sendEmptyMessage(10);
        } else {
            owner.handler.sendEmptyMessage(21);
        }
    }
}
