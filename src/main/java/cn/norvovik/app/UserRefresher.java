/*
 * Reloads the signed-in user's data from historyHelper and refreshes MainActivity's static user
 * state. A non-blank, non-exception reply is written into userInfo. If the user is still logged
 * in, the account and Pop_Msg are copied to BMapApiApplication and message 3 is sent; otherwise
 * message 4 is sent. No user, a blank reply or an exception reply sends nothing.
 */
package cn.norvovik.app;

import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.util.StringUtil;

/**
 * 刷新用户账户数据线程
 */
final class UserRefresher implements Runnable {
    final MainActivity activity;
    UserRefresher(MainActivity activity) {
        this.activity = activity;
    }
	@Override
	public final void run() {
        if(MainActivity.user != null){
            String result = activity.historyHelper.getMember(MainActivity.user.getAccount(), MainActivity.userInfo.getMsgUpdateTime());
            if(!StringUtil.isBlank(result)){
                if(!StringUtil.isExceptionMessage(result)){
                    //刷新更新userinfo
                    MainActivity.userInfo.setUser(true, result);
                    // Re-read after setUser, so the checks and copies below use the new data.
                    MainActivity.user = MainActivity.userInfo.getUser();
                    if(MainActivity.userInfo.getUserIsLogin()){
                        // The chained assignment gives MainActivity.uid and
                        // BMapApiApplication.account the same account string.
                        BMapApiApplication.account = MainActivity.uid = MainActivity.user.getAccount();
                        BMapApiApplication.userId = MainActivity.user.getPop_Msg();
                        activity.handler.sendEmptyMessage(3);
                    }else
                    {
                        activity.handler.sendEmptyMessage(4);
                    }
                }
            }
        }
    }
}
