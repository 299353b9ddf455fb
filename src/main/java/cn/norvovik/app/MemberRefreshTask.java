/*
 * Reloads the signed-in user's account from memberHelper, passing the last message update time. A
 * usable reply rewrites the shared userInfo and Member.user, sends message 3 and marks the screen
 * for refresh. No user sends message 4; a blank reply does nothing; an exception-style reply only
 * hides the progress indicator.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

/**
 * 刷新用户账户数据线程
 */
final class MemberRefreshTask implements Runnable
{
    final Member member;
    MemberRefreshTask(Member member) {
        this.member = member;
    }
	@Override
	public final void run() {
        if(Member.user != null){
            String result = member.memberHelper.getMember(Member.user.getAccount(), Member.userInfo.getMsgUpdateTime());
            if(!StringUtil.isBlank(result)){
                if(!StringUtil.isExceptionMessage(result)){
                    //刷新更新userinfo
                    Member.userInfo.setUser(true, result);
                    // Re-read after setUser so that handler case 3 compares the new points against
                    // the ones on screen.
                    Member.user = Member.userInfo.getUser();
                    member.handler.sendEmptyMessage(3);
                    //刷新底部用户信息
                    Member.markNeedsRefresh(member);
                }else{
                    // This path sends no message, so progress is hidden here directly.
                    member.hideProg();
                }
            }
        }else{
            member.handler.sendEmptyMessage(4);
        }
    }
}
