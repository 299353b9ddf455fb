/*
 * Asks memberHelper.getGift for the current account's sign-in gift and keeps the reply in
 * member.lastCode. A normal reply sends 1, an exception-style reply sends 2 so the handler can
 * show it, and a blank reply sends 0. With no user, nothing is sent.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

/**
 * 签到操作线程
 */
public final class SignInStatusTask implements Runnable {
    final Member member;
    public SignInStatusTask(Member member){
        this.member = member;
    }
    public final void run() {
        if(Member.user != null){
            // Stored on member because handler case 2 shows this text on the main thread.
            member.lastCode = member.memberHelper.getGift(Member.user.getAccount());
            if(!StringUtil.isBlank(member.lastCode)){
                if(!StringUtil.isExceptionMessage(member.lastCode)){
                    //刷新数据，隐藏签到按钮
                    member.handler.sendEmptyMessage(1);
                }else
                {
                    member.handler.sendEmptyMessage(2);
                }
            }else{
                member.handler.sendEmptyMessage(0);
            }
        }
    }
}
