/*
 * Background thread that sends member.inputCode for Member.uid to accountHelper.exchangeCode and
 * keeps the reply in member.exchangeResult. It then tells member.handler the outcome: 10 when the
 * reply is null, 21 otherwise.
 */
package cn.norvovik.app;

final class CodeExchangeThread2 extends Thread {
    final Member member;
    CodeExchangeThread2(Member member){
        this.member = member;
    }
    public final void run(){
        super.run();
        // Written before the message is sent, because handler case 21 reads exchangeResult on the
        // main thread.
        member.exchangeResult=member.accountHelper.exchangeCode(Member.uid, member.inputCode);
        if (member.exchangeResult==null) {
            member.handler.sendEmptyMessage(10);
        }else {
            member.handler.sendEmptyMessage(21);
        }
    }
}
